package app.databinding;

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

import common.DiscountItemModel;
import databinding.LayoutLoadErrorBinding;

/**
 * Abstract binding whose subclass fills these fields and implements setViewModel. Several fields
 * are bindings of included layouts, not views: loadError, textGuideline, itemDetail,
 * newPaymentMethodLayout and shimmerPlaceholder. Their views are reached through those objects.
 */
public abstract class ConfirmPaymentBinding3 extends ViewDataBinding {

    public final AnnouncementView announcementView;
    public final AppCompatTextView paymentMethodText;
    public final TextView titleText;
    public final ImageView backIcon;
    public final AppCompatTextView promoCodeText;
    public final FrameLayout loadingContainer;
    public final RelativeLayout tenorContainer;
    public final LayoutLoadErrorBinding loadError;
    public final TenorLayout tenorLayout;
    public final TextView voucherText;
    public final ContractGroupLayout contractGroup;
    public final GradientScaleLoadingButton confirmButton;
    public final ImageView closeIcon;
    public final TextGuidelineBinding textGuideline;
    public final LinearLayout voucherContainer;
    public final CustomizedToolbar toolbar;
    public final GradientScaleLoadingButton payButton;
    public final ShimmerPlaceholderBinding3 shimmerPlaceholder;
    public final LinearLayout paymentMethodContainer;
    public final ItemDetailBinding itemDetail;
    public final NewPaymentMethodBinding newPaymentMethodLayout;
    public final ImageView paymentMethodIcon;
    public final LinearLayout contentLayout;
    public final TextView paybleText;
    public final LinearLayout footerLayout;
    public final DiscountItemModel discountItem;
    public final TextView priceText;
    public final TextView totalText;
    public final ConstraintLayout rootLayout;
    public final TextView disclaimerText;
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
    protected ConfirmPaymentBinding3(Object _bindingComponent, View _root, int _localFieldCount, AnnouncementView announcementView, ConstraintLayout rootLayout, TextView titleText, GradientScaleLoadingButton confirmButton, LinearLayout contentLayout, LinearLayout footerLayout, ContractGroupLayout contractGroup, TextView priceText, DiscountItemModel discountItem, LayoutLoadErrorBinding loadError, ImageView backIcon, ImageView closeIcon, TextGuidelineBinding textGuideline, ItemDetailBinding itemDetail, LinearLayout paymentMethodContainer, ImageView paymentMethodIcon, AppCompatTextView paymentMethodText, NewPaymentMethodBinding newPaymentMethodLayout, FrameLayout loadingContainer, LinearLayout voucherContainer, TextView voucherText, RelativeLayout tenorContainer, GradientScaleLoadingButton payButton, ShimmerPlaceholderBinding3 shimmerPlaceholder, TenorLayout tenorLayout, CustomizedToolbar toolbar, AppCompatTextView promoCodeText, TextView disclaimerText, TextView totalText, TextView paybleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.announcementView = announcementView;
        this.paymentMethodText = paymentMethodText;
        this.titleText = titleText;
        this.backIcon = backIcon;
        this.promoCodeText = promoCodeText;
        this.loadingContainer = loadingContainer;
        this.tenorContainer = tenorContainer;
        this.loadError = loadError;
        this.tenorLayout = tenorLayout;
        this.voucherText = voucherText;
        this.contractGroup = contractGroup;
        this.confirmButton = confirmButton;
        this.closeIcon = closeIcon;
        this.textGuideline = textGuideline;
        this.voucherContainer = voucherContainer;
        this.toolbar = toolbar;
        this.payButton = payButton;
        this.shimmerPlaceholder = shimmerPlaceholder;
        this.paymentMethodContainer = paymentMethodContainer;
        this.itemDetail = itemDetail;
        this.newPaymentMethodLayout = newPaymentMethodLayout;
        this.paymentMethodIcon = paymentMethodIcon;
        this.contentLayout = contentLayout;
        this.paybleText = paybleText;
        this.footerLayout = footerLayout;
        this.discountItem = discountItem;
        this.priceText = priceText;
        this.totalText = totalText;
        this.rootLayout = rootLayout;
        this.disclaimerText = disclaimerText;
    }

    /**
     * Abstract: the concrete binding decides how a new view model is stored and rebound.
     */
    public abstract void setViewModel(ConfirmPaymentViewModel viewModel);

    @androidx.annotation.Nullable
    public ConfirmPaymentViewModel getViewModel() {
        return mViewModel;
    }
}
