/*
 * Declares the order details views as public final fields, plus a view model slot, for a concrete
 * binding to fill. BaseOrderDetailsBindingImpl casts entries from its mapped bindings array and
 * passes them to the protected constructor. That constructor hands the bookkeeping arguments to
 * ViewDataBinding, then assigns each view once. The view model is read through getViewModel and
 * written only by the subclass's setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The views BaseOrderDetailsBindingImpl binds, as its base declares them.
 */
public abstract class BaseOrderDetailsBinding extends ViewDataBinding {
    /**
     * Field order follows the constructor's parameter order, not slot order.
     * BaseOrderDetailsBindingImpl fills this first field from slot 10.
     */
    @NonNull
    public final android.widget.TextView atomePointsDiscount;

    @NonNull
    public final android.widget.ImageView ivServiceFeeTip;

    @NonNull
    public final android.widget.TextView orderAmountHint;

    @NonNull
    public final android.widget.LinearLayout orderAmountLayout;

    @NonNull
    public final android.widget.TextView orderAmountNum;

    @NonNull
    public final android.widget.TextView orderIdHint;

    @NonNull
    public final android.widget.TextView orderIdId;

    /**
     * The only ConstraintLayout here. The implementation casts slot 1 to this type, so a different
     * view type at that id throws ClassCastException during construction.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout orderIdLayout;

    @NonNull
    public final android.widget.LinearLayout pointsLayout;

    @NonNull
    public final android.widget.TextView processingFeeHint;

    @NonNull
    public final android.widget.LinearLayout processingFeeLayout;

    @NonNull
    public final android.widget.TextView processingFeeNum;

    @NonNull
    public final android.widget.TextView totalPayableHint;

    @NonNull
    public final android.widget.LinearLayout totalPayableLayout;

    @NonNull
    public final android.widget.TextView totalPayableNum;

    @NonNull
    public final android.widget.TextView voucherDiscount;

    @NonNull
    public final android.widget.LinearLayout voucherLayout;

    /**
     * _localFieldCount is the number of observed fields. BaseOrderDetailsBindingImpl passes 0
     * because it observes nothing.
     */
    protected BaseOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView atomePointsDiscount,
            android.widget.ImageView ivServiceFeeTip,
            android.widget.TextView orderAmountHint,
            android.widget.LinearLayout orderAmountLayout,
            android.widget.TextView orderAmountNum,
            android.widget.TextView orderIdHint,
            android.widget.TextView orderIdId,
            androidx.constraintlayout.widget.ConstraintLayout orderIdLayout,
            android.widget.LinearLayout pointsLayout,
            android.widget.TextView processingFeeHint,
            android.widget.LinearLayout processingFeeLayout,
            android.widget.TextView processingFeeNum,
            android.widget.TextView totalPayableHint,
            android.widget.LinearLayout totalPayableLayout,
            android.widget.TextView totalPayableNum,
            android.widget.TextView voucherDiscount,
            android.widget.LinearLayout voucherLayout) {
        // Runs before the assignments, and the final fields are never reassigned, so each view
        // reference is fixed for the binding's life.
        super(_bindingComponent, _root, _localFieldCount);
        this.atomePointsDiscount = atomePointsDiscount;
        this.ivServiceFeeTip = ivServiceFeeTip;
        this.orderAmountHint = orderAmountHint;
        this.orderAmountLayout = orderAmountLayout;
        this.orderAmountNum = orderAmountNum;
        this.orderIdHint = orderIdHint;
        this.orderIdId = orderIdId;
        this.orderIdLayout = orderIdLayout;
        this.pointsLayout = pointsLayout;
        this.processingFeeHint = processingFeeHint;
        this.processingFeeLayout = processingFeeLayout;
        this.processingFeeNum = processingFeeNum;
        this.totalPayableHint = totalPayableHint;
        this.totalPayableLayout = totalPayableLayout;
        this.totalPayableNum = totalPayableNum;
        this.voucherDiscount = voucherDiscount;
        this.voucherLayout = voucherLayout;
    }

    /**
     * Protected so the subclass can write it. Nothing observes it, so changing it does not refresh
     * any view by itself.
     */
    protected com.briretia.paylater.moudle.order.ui.viewmodel.OrderDetailsViewModel mViewModel;

    /**
     * setVariable with BR.viewModel also routes here, casting its Object argument.
     */
    public abstract void setViewModel(@Nullable com.briretia.paylater.moudle.order.ui.viewmodel.OrderDetailsViewModel mViewModel);

    @androidx.annotation.Nullable
    public com.briretia.paylater.moudle.order.ui.viewmodel.OrderDetailsViewModel getViewModel() {
        // Returns null until a model has been set.
        return mViewModel;
    }
}
