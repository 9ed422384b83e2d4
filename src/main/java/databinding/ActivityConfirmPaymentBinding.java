/*
 * Exposes the views of the payment confirmation screen as final fields: the merchant header, the
 * amount and discount summaries, the tenor choice, the payment method row, the agreement rows, the
 * buttons, and the loading, empty and error states. A subclass passes every view to the
 * constructor once, and callers then read the fields directly. getViewModel returns whatever the
 * subclass last stored in mViewModel.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.briretia.core.view.CustomizedToolbar;
import com.briretia.core.view.GradientScaleLoadingButton;
import com.briretia.paylater.moudle.payment.confirm.ConfirmPaymentViewModel;
import com.briretia.paylater.moudle.payment.widget.AnnouncementView;
import com.briretia.paylater.moudle.payment.widget.TenorLayout;
import com.briretia.paylater.widget.ContractGroupLayout;

import app.databinding.NewPaymentMethodBinding;
import app.databinding.CardSkeletonBinding;

/**
 * Abstract binding whose subclass fills these fields and implements setViewModel. Several fields
 * are bindings of included layouts, not views: errorLayout, confirmPaymentAmount, confirmPaymentDiscount,
 * newPaymentMethodLayout and confirmSkeleton. Their views are reached through those objects.
 */
public abstract class ActivityConfirmPaymentBinding extends ViewDataBinding {

    public final AnnouncementView announcementView;
    public final AppCompatTextView merchantName;
    public final TextView cashback;
    public final ImageView ivPaymentMethodArrow;
    public final AppCompatTextView tvPaymentMethodNumber;
    public final FrameLayout paymentMethodLayout;
    public final RelativeLayout simpleButtonLayout;
    /**
     * Typed as LayoutLoadErrorBinding from this package, like confirmPaymentAmount and
     * confirmPaymentDiscount, so it needs no import.
     */
    public final LayoutLoadErrorBinding errorLayout;
    public final TenorLayout tenorLayout;
    public final TextView purchaseAmount;
    public final ContractGroupLayout contractGroupLayout;
    /**
     * confirmButton and simpleButton are both GradientScaleLoadingButton. Only the field name
     * tells them apart when wiring clicks or loading states.
     */
    public final GradientScaleLoadingButton confirmButton;
    public final ImageView ivPaymentMethodLogo;
    public final ConfirmPaymentAmountBinding confirmPaymentAmount;
    public final LinearLayout paymentSummaryLayout;
    public final CustomizedToolbar toolbar;
    public final GradientScaleLoadingButton simpleButton;
    /**
     * confirmSkeleton and newPaymentMethodLayout are imported from app.databinding, while the
     * other binding-typed fields sit in this package.
     */
    public final CardSkeletonBinding confirmSkeleton;
    public final LinearLayout paymentMethodContainer;
    public final ConfirmPaymentDiscountBinding confirmPaymentDiscount;
    public final NewPaymentMethodBinding newPaymentMethodLayout;
    public final ImageView merchantLogo;
    public final LinearLayout confirmButtonLayout;
    public final TextView tvVoucherOrPromo;
    public final LinearLayout contentContainer;
    /**
     * emptyLayout is also a binding, LayoutLoadEmptyBinding, rather than a view. Its views are
     * reached through it, just as with errorLayout.
     */
    public final LayoutLoadEmptyBinding emptyLayout;
    public final TextView discountInfo;
    public final TextView tvTodayPaymentAmount;
    /**
     * buttonLayout is a ConstraintLayout, while confirmButtonLayout is a LinearLayout and
     * simpleButtonLayout a RelativeLayout. The three container fields cannot be swapped for one
     * another.
     */
    public final ConstraintLayout buttonLayout;
    public final TextView tvPaymentMethodTitle;
    /**
     * Null until a subclass assigns it, so any code reading it must allow for a missing view
     * model.
     */
    protected ConfirmPaymentViewModel mViewModel;

    /**
     * Callers rely on this parameter order, which differs from the field order. The two
     * GradientScaleLoadingButtons, the two AppCompatTextViews and the many TextViews share types,
     * so a misplaced argument still compiles.
     */
    protected ActivityConfirmPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount, AnnouncementView announcementView, ConstraintLayout buttonLayout, TextView cashback, GradientScaleLoadingButton confirmButton, LinearLayout confirmButtonLayout, LinearLayout contentContainer, ContractGroupLayout contractGroupLayout, TextView discountInfo, LayoutLoadEmptyBinding emptyLayout, LayoutLoadErrorBinding errorLayout, ImageView ivPaymentMethodArrow, ImageView ivPaymentMethodLogo, ConfirmPaymentAmountBinding confirmPaymentAmount, ConfirmPaymentDiscountBinding confirmPaymentDiscount, LinearLayout paymentMethodContainer, ImageView merchantLogo, AppCompatTextView merchantName, NewPaymentMethodBinding newPaymentMethodLayout, FrameLayout paymentMethodLayout, LinearLayout paymentSummaryLayout, TextView purchaseAmount, RelativeLayout simpleButtonLayout, GradientScaleLoadingButton simpleButton, CardSkeletonBinding confirmSkeleton, TenorLayout tenorLayout, CustomizedToolbar toolbar, AppCompatTextView tvPaymentMethodNumber, TextView tvPaymentMethodTitle, TextView tvTodayPaymentAmount, TextView tvVoucherOrPromo) {
        // The base records the root and the local field count before any field is set. Nothing
        // here reads the fields, so the order of the assignments below has no effect.
        super(_bindingComponent, _root, _localFieldCount);
        // Each line copies one parameter into the field of the same name, with no check or
        // conversion. A null passed in stays null in the field.
        this.announcementView = announcementView;
        this.merchantName = merchantName;
        this.cashback = cashback;
        this.ivPaymentMethodArrow = ivPaymentMethodArrow;
        this.tvPaymentMethodNumber = tvPaymentMethodNumber;
        this.paymentMethodLayout = paymentMethodLayout;
        this.simpleButtonLayout = simpleButtonLayout;
        this.errorLayout = errorLayout;
        this.tenorLayout = tenorLayout;
        this.purchaseAmount = purchaseAmount;
        this.contractGroupLayout = contractGroupLayout;
        this.confirmButton = confirmButton;
        this.ivPaymentMethodLogo = ivPaymentMethodLogo;
        this.confirmPaymentAmount = confirmPaymentAmount;
        this.paymentSummaryLayout = paymentSummaryLayout;
        this.toolbar = toolbar;
        this.simpleButton = simpleButton;
        this.confirmSkeleton = confirmSkeleton;
        this.paymentMethodContainer = paymentMethodContainer;
        this.confirmPaymentDiscount = confirmPaymentDiscount;
        this.newPaymentMethodLayout = newPaymentMethodLayout;
        this.merchantLogo = merchantLogo;
        this.confirmButtonLayout = confirmButtonLayout;
        this.tvVoucherOrPromo = tvVoucherOrPromo;
        this.contentContainer = contentContainer;
        this.emptyLayout = emptyLayout;
        this.discountInfo = discountInfo;
        this.tvTodayPaymentAmount = tvTodayPaymentAmount;
        this.buttonLayout = buttonLayout;
        this.tvPaymentMethodTitle = tvPaymentMethodTitle;
    }

    /**
     * Abstract: the concrete binding decides how a new view model is stored and rebound.
     */
    public abstract void setViewModel(ConfirmPaymentViewModel viewModel);

    @androidx.annotation.Nullable
    public ConfirmPaymentViewModel getViewModel() {
        // Reads the protected field directly. It is non-null only after the subclass's
        // setViewModel has stored a model there.
        return mViewModel;
    }
}
