package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.briretia.paylater.moudle.payment.widget.FlexboxLayout;
import com.google.android.material.internal.BaselineLayout;

/**
 * View holder for one payment detail layout; every field is final and set exactly once in the
 * constructor from the argument of the same name.
 */
public abstract class PaymentDetailBinding extends ViewDataBinding {

  public final BaselineLayout baselineLayout;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout footerLayout;

  public final FlexboxLayout flexboxLayout;

  public final ImageView iconView;

  public final ImageFilterView imageFilterView;

  public final ImageView arrowView;

  public final FrameLayout badgeLayout;

  public final TextView nameText;

  public final TextView statusText;

  public final TextView dueText;

  public final TextView dateText;

  public final TextView amountText;

  public final TextView feeText;

  public final TextView totalText;

  public final View dividerView;

  public final View spacerView;

  /**
   * Arguments are stored in this fixed order without checks, so a null argument leaves that field
   * null for the binding's whole life. Several arguments share a type, so swapping two of them
   * still compiles but wires the wrong views.
   */
  protected PaymentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaselineLayout baselineLayout, ConstraintLayout contentLayout,
      ConstraintLayout footerLayout, FlexboxLayout flexboxLayout, ImageView iconView,
      ImageFilterView imageFilterView, ImageView arrowView, FrameLayout badgeLayout,
      TextView nameText, TextView statusText, TextView dueText, TextView dateText,
      TextView amountText, TextView feeText, TextView totalText, View dividerView, View spacerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baselineLayout = baselineLayout;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.flexboxLayout = flexboxLayout;
    this.iconView = iconView;
    this.imageFilterView = imageFilterView;
    this.arrowView = arrowView;
    this.badgeLayout = badgeLayout;
    this.nameText = nameText;
    this.statusText = statusText;
    this.dueText = dueText;
    this.dateText = dateText;
    this.amountText = amountText;
    this.feeText = feeText;
    this.totalText = totalText;
    this.dividerView = dividerView;
    this.spacerView = spacerView;
  }

}
