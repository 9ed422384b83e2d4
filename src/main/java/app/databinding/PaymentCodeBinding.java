/*
 * Holds the views of the payment code screen, including barcode and QR images, code and hint text,
 * a toolbar and several included layouts, together with its PaymentCodeViewModel variable. The
 * class is abstract: a subclass passes the 13 views in through the protected constructor and
 * implements setViewModel, while getViewModel reads back the stored field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.briretia.paylater.moudle.scan.vm.PaymentCodeViewModel;

//CHECKSTYLE:OFF
public abstract class PaymentCodeBinding extends ViewDataBinding {

    @Bindable
    protected PaymentCodeViewModel mViewModel;

    @NonNull
    public final android.widget.ImageView barcodeImage;
    @NonNull
    public final android.widget.TextView codeText;
    @NonNull
    public final android.widget.TextView hintText;
    @NonNull
    public final View divider;
    /**
     * lottieStatus, paymentMethodView, actionButton and shimmerPlaceholder are bindings rather
     * than views.
     */
    @NonNull
    public final LottieStatusBinding
            lottieStatus;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final View overlay;
    @NonNull
    public final ImageView qrImage;
    /**
     * PaymentCodeTipsBinding is used without an import, so it resolves in this package.
     */
    @NonNull
    public final PaymentCodeTipsBinding paymentMethodView;
    @NonNull
    public final ActionButtonBinding
            actionButton;
    /**
     * Typed as the Impl class, so the value passed in must be exactly that class.
     */
    @NonNull
    public final SkuListSkeletonBindingImpl
            shimmerPlaceholder;
    @NonNull
    public final com.briretia.core.view.CustomizedToolbar toolbar;

    /**
     * Each argument is stored in its same-named field; _localFieldCount only reaches the base
     * class.
     */
    protected PaymentCodeBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ImageView barcodeImage,
            android.widget.TextView codeText,
            android.widget.TextView hintText,
            View divider,
            LottieStatusBinding lottieStatus,
            android.widget.LinearLayout contentLayout,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            View overlay,
            ImageView qrImage,
            PaymentCodeTipsBinding paymentMethodView,
            ActionButtonBinding actionButton,
            SkuListSkeletonBindingImpl shimmerPlaceholder,
            com.briretia.core.view.CustomizedToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barcodeImage = barcodeImage;
        this.codeText = codeText;
        this.hintText = hintText;
        this.divider = divider;
        this.lottieStatus = lottieStatus;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.overlay = overlay;
        this.qrImage = qrImage;
        this.paymentMethodView = paymentMethodView;
        this.actionButton = actionButton;
        this.shimmerPlaceholder = shimmerPlaceholder;
        this.toolbar = toolbar;
    }

    /**
     * Implemented by the subclass, and the argument may be null.
     */
    public abstract void setViewModel(@Nullable PaymentCodeViewModel viewModel);

    @androidx.annotation.Nullable
    public PaymentCodeViewModel getViewModel() {
        return mViewModel;
    }
}
