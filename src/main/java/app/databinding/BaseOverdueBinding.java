/*
 * Holds an overdue-payment layout: an AnnouncementView, a NestedScrollView content area, a footer
 * with an action Button, a payment-method section, and rows of TextViews and marker Views. The
 * payment-method section includes a nested NewPaymentMethodBinding. A subclass finds every view
 * and passes it in constructor order, and implements setViewModel for the single
 * OverduePaymentViewModel variable. getViewModel returns the protected viewModel field, which is
 * null until a subclass assigns it. No inflate helpers are declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.briretia.core.view.CustomizedToolbar;
import com.briretia.paylater.moudle.payment.overdue.ui.viewModel.OverduePaymentViewModel;
import com.briretia.paylater.moudle.payment.widget.AnnouncementView;

public abstract class BaseOverdueBinding extends ViewDataBinding {
  @NonNull
  public final AnnouncementView announcementView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView ivPaymentMethodLogo;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LinearLayout llServiceFeeSection;

  /**
   * This is the binding of an included layout, not a View. Its own views are reached through that
   * binding's fields.
   */
  @NonNull
  public final NewPaymentMethodBinding newPaymentMethodLayout;

  @NonNull
  public final FrameLayout paymentMethodLayout;

  @NonNull
  public final RelativeLayout rlWaivedInfo;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomizedToolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView noteText;

  /**
   * Typed as AppCompatTextView rather than TextView, so the cast a subclass applies to this view
   * must name that class.
   */
  @NonNull
  public final AppCompatTextView badgeText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView dueText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View vProcessingFee;

  @NonNull
  public final View vWaived;

  /**
   * Parameters are matched by position only, and many share a type: three ConstraintLayouts, three
   * ImageViews, two FrameLayouts and a long run of TextViews. Swapping two same-typed arguments
   * still compiles but binds the wrong view to the field.
   */
  protected BaseOverdueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnnouncementView announcementView, Button actionButton, ConstraintLayout contentLayout,
      ConstraintLayout container, ConstraintLayout footerLayout, View divider,
      ImageView imageLeft, ImageView ivPaymentMethodLogo, ImageView imageRight,
      FrameLayout frameContainer, LinearLayout llServiceFeeSection, NewPaymentMethodBinding newPaymentMethodLayout,
      FrameLayout paymentMethodLayout, RelativeLayout rlWaivedInfo, NestedScrollView scrollView,
      CustomizedToolbar toolbar, TextView titleText, TextView subtitleText, TextView amountText,
      TextView noteText, AppCompatTextView badgeText, TextView labelText, TextView valueText,
      TextView statusText, TextView dueText, TextView dateText, TextView feeText,
      TextView totalText, View dividerTop, View vProcessingFee, View vWaived) {
    super(_bindingComponent, _root, _localFieldCount);
    this.announcementView = announcementView;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.container = container;
    this.footerLayout = footerLayout;
    this.divider = divider;
    this.imageLeft = imageLeft;
    this.ivPaymentMethodLogo = ivPaymentMethodLogo;
    this.imageRight = imageRight;
    this.frameContainer = frameContainer;
    this.llServiceFeeSection = llServiceFeeSection;
    this.newPaymentMethodLayout = newPaymentMethodLayout;
    this.paymentMethodLayout = paymentMethodLayout;
    this.rlWaivedInfo = rlWaivedInfo;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.amountText = amountText;
    this.noteText = noteText;
    this.badgeText = badgeText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.statusText = statusText;
    this.dueText = dueText;
    this.dateText = dateText;
    this.feeText = feeText;
    this.totalText = totalText;
    this.dividerTop = dividerTop;
    this.vProcessingFee = vProcessingFee;
    this.vWaived = vWaived;
  }

  /**
   * Null is accepted; a subclass decides how the model is stored and when the views refresh from
   * it.
   */
  public abstract void setViewModel(@Nullable OverduePaymentViewModel viewModel);

  protected OverduePaymentViewModel viewModel;

  /**
   * Returns the protected field as it stands, so callers must handle null before a subclass has
   * set a model.
   */
  @androidx.annotation.Nullable
  public OverduePaymentViewModel getViewModel() {
      return viewModel;
  }
}
