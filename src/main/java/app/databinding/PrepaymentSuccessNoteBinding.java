/*
 * Holds nine views in public final fields that a concrete binding fills once through the protected
 * constructor. The subclass casts each view from its mapped array and passes it in this parameter
 * order, along with the observable slot count handed to ViewDataBinding. Nothing here reads or
 * changes the views afterward.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views PrepaymentSuccessNoteBindingImpl binds, as its base declares them.
 */
public abstract class PrepaymentSuccessNoteBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView amount;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView amountHint;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout merchantLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView merchantNameHint;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView orderId;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView orderIdHint;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout orderIdLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout paidTodayLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvMerchantBrandName;

    /**
     * Arguments are taken by position: six share AppCompatTextView and three share
     * ConstraintLayout, so swapping two of one type still compiles and points a field at the wrong
     * view.
     */
    protected PrepaymentSuccessNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.AppCompatTextView amount,
            androidx.appcompat.widget.AppCompatTextView amountHint,
            androidx.constraintlayout.widget.ConstraintLayout merchantLayout,
            androidx.appcompat.widget.AppCompatTextView merchantNameHint,
            androidx.appcompat.widget.AppCompatTextView orderId,
            androidx.appcompat.widget.AppCompatTextView orderIdHint,
            androidx.constraintlayout.widget.ConstraintLayout orderIdLayout,
            androidx.constraintlayout.widget.ConstraintLayout paidTodayLayout,
            androidx.appcompat.widget.AppCompatTextView tvMerchantBrandName) {
        // The shown subclass passes 0 here, as it observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.amountHint = amountHint;
        this.merchantLayout = merchantLayout;
        this.merchantNameHint = merchantNameHint;
        this.orderId = orderId;
        this.orderIdHint = orderIdHint;
        this.orderIdLayout = orderIdLayout;
        this.paidTodayLayout = paidTodayLayout;
        this.tvMerchantBrandName = tvMerchantBrandName;
    }

}
