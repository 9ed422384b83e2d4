/*
 * Holds direct references to the views of a bank card layout, so callers reach them as public
 * final fields instead of looking each one up. A subclass supplies every view once through the
 * protected constructor, which hands the binding component, root view and observable slot count to
 * ViewDataBinding and then stores each view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class BankCardBinding extends ViewDataBinding {

    public final ConstraintLayout constraintRoot;
    public final ImageView ivCardBg;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView closeIcon;
    public final LinearLayout contentLayout;
    public final View mask;
    public final TextView amountText;
    public final TextView tvValidDate;
    public final TextView tvNoCard;
    public final TextView tvLastFour;
    public final LinearLayout llValidDate;
    public final Guideline guideline;

    /**
     * Parameters follow this order, not the field order. Six are TextView and two are ImageView,
     * so a subclass that passes same-typed views in swapped positions still compiles but binds the
     * wrong views.
     */
    protected BankCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintRoot, Guideline guideline, ImageView ivCardBg, ImageView closeIcon, LinearLayout contentLayout, LinearLayout llValidDate, View mask, TextView titleText, TextView subtitleText, TextView amountText, TextView tvValidDate, TextView tvNoCard, TextView tvLastFour) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintRoot = constraintRoot;
        this.guideline = guideline;
        this.ivCardBg = ivCardBg;
        this.closeIcon = closeIcon;
        this.contentLayout = contentLayout;
        this.llValidDate = llValidDate;
        this.mask = mask;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.tvValidDate = tvValidDate;
        this.tvNoCard = tvNoCard;
        this.tvLastFour = tvLastFour;
    }

}
