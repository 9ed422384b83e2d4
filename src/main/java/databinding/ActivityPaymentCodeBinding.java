/*
 * Holds the payment code screen's views: the toolbar, barcode and QR images with their code and
 * hint texts, a tapToView text, an overlay view, and four bindings for safety tips, a placeholder,
 * a load error and an expired session. A subclass passes every view to the constructor, which
 * stores each once, and it implements setViewModel. getViewModel returns what mViewModel holds,
 * which is null until set.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_payment_code.xml, as its binding declares them.
 */
public abstract class ActivityPaymentCodeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout toolbarContainer;

    @NonNull
    public final com.briretia.core.view.CustomizedToolbar toolbar;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final android.widget.LinearLayout contentLayout;

    @NonNull
    public final android.widget.ImageView barcodeImage;

    @NonNull
    public final android.widget.TextView codeText;

    @NonNull
    public final android.widget.TextView hintText;

    @NonNull
    public final android.view.View divider;

    @NonNull
    public final android.view.View overlay;

    @NonNull
    public final android.widget.ImageView qrImage;

    /**
     * barcodeImage and ivBarCode, and likewise qrImage and ivQrCode, are separate fields filled
     * from separate parameters. Choose by exact field name.
     */
    @NonNull
    public final android.widget.ImageView ivBarCode;

    @NonNull
    public final android.widget.ImageView ivQrCode;

    @NonNull
    public final android.view.View qrBg;

    @NonNull
    public final android.widget.TextView tapToView;

    @NonNull
    public final android.widget.TextView tvBarTitle;

    @NonNull
    public final android.widget.TextView tvPaymentCode;

    /**
     * safetyTips and shimmer come from app.databinding, while layoutError and layoutExpired come
     * from this package. All four are bindings, not views.
     */
    @NonNull
    public final app.databinding.PaymentCodeTipsBinding safetyTips;

    @NonNull
    public final app.databinding.PaymentCodePlaceholderBinding shimmer;

    @NonNull
    public final databinding.LayoutLoadErrorBinding layoutError;

    @NonNull
    public final databinding.ItemSessionExpiredBinding layoutExpired;

    /**
     * The twenty parameters follow the field order. Many share a type (TextView, ImageView, View),
     * so a swapped pair still compiles and binds the wrong view.
     */
    protected ActivityPaymentCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.FrameLayout toolbarContainer,
            com.briretia.core.view.CustomizedToolbar toolbar,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            android.widget.LinearLayout contentLayout,
            android.widget.ImageView barcodeImage,
            android.widget.TextView codeText,
            android.widget.TextView hintText,
            android.view.View divider,
            android.view.View overlay,
            android.widget.ImageView qrImage,
            android.widget.ImageView ivBarCode,
            android.widget.ImageView ivQrCode,
            android.view.View qrBg,
            android.widget.TextView tapToView,
            android.widget.TextView tvBarTitle,
            android.widget.TextView tvPaymentCode,
            app.databinding.PaymentCodeTipsBinding safetyTips,
            app.databinding.PaymentCodePlaceholderBinding shimmer,
            databinding.LayoutLoadErrorBinding layoutError,
            databinding.ItemSessionExpiredBinding layoutExpired) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarContainer = toolbarContainer;
        this.toolbar = toolbar;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.barcodeImage = barcodeImage;
        this.codeText = codeText;
        this.hintText = hintText;
        this.divider = divider;
        this.overlay = overlay;
        this.qrImage = qrImage;
        this.ivBarCode = ivBarCode;
        this.ivQrCode = ivQrCode;
        this.qrBg = qrBg;
        this.tapToView = tapToView;
        this.tvBarTitle = tvBarTitle;
        this.tvPaymentCode = tvPaymentCode;
        this.safetyTips = safetyTips;
        this.shimmer = shimmer;
        this.layoutError = layoutError;
        this.layoutExpired = layoutExpired;
    }

    protected com.briretia.paylater.moudle.scan.vm.PaymentCodeViewModel mViewModel;

    /**
     * Abstract and accepting null, so the concrete binding decides whether storing a model also
     * schedules a rebind.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable com.briretia.paylater.moudle.scan.vm.PaymentCodeViewModel viewModel);

    @androidx.annotation.Nullable
    public com.briretia.paylater.moudle.scan.vm.PaymentCodeViewModel getViewModel() {
        return mViewModel;
    }
}
