/*
 * Exposes the views of a payment confirmation screen as public final fields, together with a
 * PreConfirmPaymentViewModel slot. The fields cover the amount, fee, note, detail and total texts,
 * a toolbar, the buttons and their containers, an announcement view and the payment method area. A
 * subclass passes the views in through the protected constructor and stores the model through
 * setViewModel, which getViewModel then reads back. The payment method area includes a nested
 * layout whose own binding sits in newPaymentMethodLayout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class PreConfirmPaymentBinding extends ViewDataBinding {
    @NonNull
    public final com.briretia.paylater.moudle.payment.widget.AnnouncementView announcementView;
    @NonNull
    public final android.widget.LinearLayout infoLayout;
    @NonNull
    public final android.widget.Button confirmButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout buttonLayout;
    @NonNull
    public final com.briretia.core.view.GradientScaleLoadingButton payButton;
    @NonNull
    public final android.widget.LinearLayout bottomLayout;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final android.widget.FrameLayout flCreatePayment;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.ImageView ivPaymentMethodLogo;
    @NonNull
    public final android.widget.LinearLayout llContent;
    @NonNull
    public final android.widget.ImageView closeImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    /**
     * A child binding rather than a view; the views of the included layout are reached through its
     * own fields.
     */
    @NonNull
    public final app.databinding.NewPaymentMethodBinding newPaymentMethodLayout;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.FrameLayout paymentMethodLayout;
    @NonNull
    public final com.briretia.core.view.CustomizedToolbar toolbar;
    @NonNull
    public final android.widget.TextView amountText;
    @NonNull
    public final android.widget.TextView feeText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView noteText;
    @NonNull
    public final android.widget.TextView detailText;
    @NonNull
    public final android.widget.TextView totalText;
    /**
     * Stays null until a subclass's setViewModel stores a model; getViewModel returns whatever is
     * held here.
     */
    protected com.briretia.paylater.moudle.payment.confirm.PreConfirmPaymentViewModel mViewModel;
    /**
     * Takes twenty-two views in a fixed order and stores each under the field of the same name. A
     * subclass passing them in another order would swap views of the same type without a compile
     * error, such as amountText and feeText.
     */
    protected PreConfirmPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.briretia.paylater.moudle.payment.widget.AnnouncementView announcementView
        , android.widget.LinearLayout infoLayout, android.widget.Button confirmButton, androidx.constraintlayout.widget.ConstraintLayout buttonLayout
        , com.briretia.core.view.GradientScaleLoadingButton payButton, android.widget.LinearLayout bottomLayout
        , android.widget.ScrollView scrollView, android.widget.FrameLayout flCreatePayment, android.widget.ImageView iconImage
        , android.widget.ImageView ivPaymentMethodLogo, android.widget.LinearLayout llContent, android.widget.ImageView closeImage
        , androidx.appcompat.widget.AppCompatTextView titleText, app.databinding.NewPaymentMethodBinding newPaymentMethodLayout
        , android.widget.TextView subtitleText, android.widget.FrameLayout paymentMethodLayout
        , com.briretia.core.view.CustomizedToolbar toolbar, android.widget.TextView amountText, android.widget.TextView feeText, androidx.appcompat.widget.AppCompatTextView noteText
        , android.widget.TextView detailText, android.widget.TextView totalText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.announcementView = announcementView;
        this.infoLayout = infoLayout;
        this.confirmButton = confirmButton;
        this.buttonLayout = buttonLayout;
        this.payButton = payButton;
        this.bottomLayout = bottomLayout;
        this.scrollView = scrollView;
        this.flCreatePayment = flCreatePayment;
        this.iconImage = iconImage;
        this.ivPaymentMethodLogo = ivPaymentMethodLogo;
        this.llContent = llContent;
        this.closeImage = closeImage;
        this.titleText = titleText;
        this.newPaymentMethodLayout = newPaymentMethodLayout;
        this.subtitleText = subtitleText;
        this.paymentMethodLayout = paymentMethodLayout;
        this.toolbar = toolbar;
        this.amountText = amountText;
        this.feeText = feeText;
        this.noteText = noteText;
        this.detailText = detailText;
        this.totalText = totalText;
    }
    /**
     * Abstract, so each concrete binding decides how a new model reaches the views; the annotation
     * allows null.
     */
    public abstract void setViewModel(@Nullable com.briretia.paylater.moudle.payment.confirm.PreConfirmPaymentViewModel viewModel);

    @androidx.annotation.Nullable
    public com.briretia.paylater.moudle.payment.confirm.PreConfirmPaymentViewModel getViewModel() {
        return mViewModel;
    }
}
