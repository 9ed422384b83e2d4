/*
 * Declares the confirm-payment screen's views and six included layout bindings as final fields,
 * plus a view model slot. ConfirmPaymentBindingBaseImpl maps them from its bindings array and
 * passes them to the constructor in parameter order. Its setViewModel stores the view model and
 * schedules a rebind. In that rebind the pay button's enabled state is recomputed and the view
 * model is pushed to the merchant and rewards bindings. getViewModel returns the stored value,
 * which is null until setViewModel is called.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The views ConfirmPaymentBindingBaseImpl binds, as its base declares them.
 */
public abstract class ConfirmPaymentBindingBase extends ViewDataBinding {
    @NonNull
    public final com.briretia.paylater.moudle.payment.widget.AnnouncementView announcementView;

    @NonNull
    public final android.widget.LinearLayout orderInfoLayout;

    @NonNull
    public final android.widget.LinearLayout contentContainer;

    @NonNull
    public final com.briretia.paylater.widget.ContractGroupLayout contractGroupLayout;

    /**
     * This and the other five binding-typed fields are included layouts. The Impl attaches each
     * with setContainedBinding and forwards invalidateAll, setLifecycleOwner and executeBindings
     * to all of them.
     */
    @NonNull
    public final databinding.LayoutLoadEmptyBinding emptyLayout;

    @NonNull
    public final databinding.LayoutLoadErrorBinding errorLayout;

    @NonNull
    public final android.widget.ImageView ivPaymentMethodArrow;

    @NonNull
    public final android.widget.ImageView ivPaymentMethodLogo;

    @NonNull
    public final ConfirmPaymentMerchantBinding merchantInfoLayout;

    @NonNull
    public final ConfirmPaymentBinding rewardsLayout;

    @NonNull
    public final NewPaymentMethodBinding paymentMethodLayout;

    @NonNull
    public final android.widget.FrameLayout paymentMethodContainer;

    @NonNull
    public final android.widget.RelativeLayout simpleButtonLayout;

    /**
     * The Impl enables this button only when order-plan data is present, termsChecked is true and
     * payAllowed is true. Any null among these counts as false.
     */
    @NonNull
    public final com.briretia.core.view.GradientScaleLoadingButton payButton;

    @NonNull
    public final ConfirmSkeletonNewBinding skeletonLayout;

    @NonNull
    public final com.briretia.paylater.moudle.payment.widget.TenorLayout2 tenLayout;

    @NonNull
    public final com.briretia.core.view.CustomizedToolbar toolbar;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPaymentMethodNumber;

    @NonNull
    public final android.widget.TextView tvPaymentMethodTitle;

    /**
     * Several parameters share a type, such as two LinearLayouts and two ImageViews, so an order
     * mismatch still compiles. The Impl passes slots 13, 2, 12, 20, 6, 5, 19, 18, 8, 10, 9, 15,
     * 21, 4, 7, 14, 11, 17 and 16, in this order.
     */
    protected ConfirmPaymentBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            com.briretia.paylater.moudle.payment.widget.AnnouncementView announcementView,
            android.widget.LinearLayout orderInfoLayout,
            android.widget.LinearLayout contentContainer,
            com.briretia.paylater.widget.ContractGroupLayout contractGroupLayout,
            databinding.LayoutLoadEmptyBinding emptyLayout,
            databinding.LayoutLoadErrorBinding errorLayout,
            android.widget.ImageView ivPaymentMethodArrow,
            android.widget.ImageView ivPaymentMethodLogo,
            ConfirmPaymentMerchantBinding merchantInfoLayout,
            ConfirmPaymentBinding rewardsLayout,
            NewPaymentMethodBinding paymentMethodLayout,
            android.widget.FrameLayout paymentMethodContainer,
            android.widget.RelativeLayout simpleButtonLayout,
            com.briretia.core.view.GradientScaleLoadingButton payButton,
            ConfirmSkeletonNewBinding skeletonLayout,
            com.briretia.paylater.moudle.payment.widget.TenorLayout2 tenLayout,
            com.briretia.core.view.CustomizedToolbar toolbar,
            androidx.appcompat.widget.AppCompatTextView tvPaymentMethodNumber,
            android.widget.TextView tvPaymentMethodTitle) {
        // The Impl passes 9 local fields, matching ids 0 to 8 in its onFieldChange.
        super(_bindingComponent, _root, _localFieldCount);
        this.announcementView = announcementView;
        this.orderInfoLayout = orderInfoLayout;
        this.contentContainer = contentContainer;
        this.contractGroupLayout = contractGroupLayout;
        this.emptyLayout = emptyLayout;
        this.errorLayout = errorLayout;
        this.ivPaymentMethodArrow = ivPaymentMethodArrow;
        this.ivPaymentMethodLogo = ivPaymentMethodLogo;
        this.merchantInfoLayout = merchantInfoLayout;
        this.rewardsLayout = rewardsLayout;
        this.paymentMethodLayout = paymentMethodLayout;
        this.paymentMethodContainer = paymentMethodContainer;
        this.simpleButtonLayout = simpleButtonLayout;
        this.payButton = payButton;
        this.skeletonLayout = skeletonLayout;
        this.tenLayout = tenLayout;
        this.toolbar = toolbar;
        this.tvPaymentMethodNumber = tvPaymentMethodNumber;
        this.tvPaymentMethodTitle = tvPaymentMethodTitle;
    }

    /**
     * Written through setViewModel and read at the start of each executeBindings pass, so a change
     * shows only on the next pass.
     */
    protected com.briretia.paylater.moudle.payment.confirm.ConfirmPaymentViewModel viewModel;

    /**
     * The Impl sets dirty bit 0x200, notifies BR.viewModel and requests a rebind. Null is
     * accepted: the pass then finds no order-plan data, disables the pay button and passes null to
     * the merchant and rewards bindings.
     */
    public abstract void setViewModel(@Nullable com.briretia.paylater.moudle.payment.confirm.ConfirmPaymentViewModel viewModel);

    @androidx.annotation.Nullable
    public com.briretia.paylater.moudle.payment.confirm.ConfirmPaymentViewModel getViewModel() {
        return viewModel;
    }
}
