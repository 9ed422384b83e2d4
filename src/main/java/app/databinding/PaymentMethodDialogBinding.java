/*
 * Abstract base for a payment-method dialog binding: it keeps final references to the dialog's
 * views, set once by the protected constructor, and offers static inflate methods that build a
 * binding from the fragment_payment_method_dialog layout. The three-argument inflate fetches the
 * default component from DataBindingUtil and delegates to the four-argument one. That one passes
 * the layout id to ViewDataBinding.inflateInternal and returns the result as this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briretia.commonbiz.R;

public abstract class PaymentMethodDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ConstraintLayout clDbCardUnavailable;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final Group groupBtnConfirm;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final RecyclerView rvPaymentMethods;

  @NonNull
  public final TextView tvAnnouncementContent;

  @NonNull
  public final TextView tvAnnouncementTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View bottomDivider;

  /**
   * Twelve views arrive in field order after the component, the root and the local field count.
   */
  protected PaymentMethodDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, ConstraintLayout clDbCardUnavailable, ConstraintLayout clContent,
      ConstraintLayout headerLayout, Group groupBtnConfirm, ImageView iconView, View dividerView,
      RecyclerView rvPaymentMethods, TextView tvAnnouncementContent, TextView tvAnnouncementTitle, TextView tvTitle,
      View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.clDbCardUnavailable = clDbCardUnavailable;
    this.clContent = clContent;
    this.headerLayout = headerLayout;
    this.groupBtnConfirm = groupBtnConfirm;
    this.iconView = iconView;
    this.dividerView = dividerView;
    this.rvPaymentMethods = rvPaymentMethods;
    this.tvAnnouncementContent = tvAnnouncementContent;
    this.tvAnnouncementTitle = tvAnnouncementTitle;
    this.tvTitle = tvTitle;
    this.bottomDivider = bottomDivider;
  }

  /**
   * parent may be null; with attachToParent true, the inflated root is added to parent.
   */
  @NonNull
  public static PaymentMethodDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the component set app-wide through DataBindingUtil, which may be null, and delegates to
    // the overload below.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentMethodDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // component is handed on unchanged to inflateInternal together with the layout id, and the
    // generic result is returned as this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_payment_method_dialog, parent, attachToParent, component);
  }
}
