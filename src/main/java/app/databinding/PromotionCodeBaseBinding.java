/*
 * Declares eighteen views of a layout as public final fields that a subclass sets once through the
 * protected constructor. The subclass supplies each view already cast, plus the observable slot
 * count, which is handed unchanged to ViewDataBinding before any field is assigned. No method here
 * reads, writes or observes view state.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views PromotionCodeBinding binds, as its base declares them.
 */
public abstract class PromotionCodeBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button applyPromoCode;

    /**
     * cancelButton is a TextView and clearButton an ImageView, so neither offers Button members
     * without a cast.
     */
    @NonNull
    public final android.widget.TextView cancelButton;

    @NonNull
    public final android.widget.ImageView clearButton;

    @NonNull
    public final android.widget.Button confirmPromotion;

    @NonNull
    public final android.widget.LinearLayout content;

    @NonNull
    public final android.widget.FrameLayout emptyApplyLayout;

    @NonNull
    public final android.widget.Button emptyConfirm;

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView emptyImage;

    @NonNull
    public final android.widget.TextView emptyText;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout emptyView;

    /**
     * promotionCode is an EditText, the only editable input type among these fields.
     */
    @NonNull
    public final android.widget.EditText promotionCode;

    @NonNull
    public final android.widget.RelativeLayout promotionCodeInputOverlay;

    @NonNull
    public final android.widget.FrameLayout rootLayout;

    @NonNull
    public final android.widget.TextView title;

    /**
     * viewPromotionPlace and viewTopBar are typed as plain View, so any view from the layout fits
     * these two parameters without a compile error, and callers get no widget-specific methods
     * without a cast.
     */
    @NonNull
    public final android.view.View viewPromotionPlace;

    @NonNull
    public final android.view.View viewTopBar;

    @NonNull
    public final android.widget.LinearLayout voucherLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView vouchersRecyclerView;

    /**
     * Every parameter is matched by position only. cancelButton, emptyText and title are all
     * TextView, which an EditText also satisfies, and the three Buttons are interchangeable too,
     * so a misordered subclass call compiles and binds the wrong view.
     */
    protected PromotionCodeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button applyPromoCode,
            android.widget.TextView cancelButton,
            android.widget.ImageView clearButton,
            android.widget.Button confirmPromotion,
            android.widget.LinearLayout content,
            android.widget.FrameLayout emptyApplyLayout,
            android.widget.Button emptyConfirm,
            com.airbnb.lottie.LottieAnimationView emptyImage,
            android.widget.TextView emptyText,
            androidx.constraintlayout.widget.ConstraintLayout emptyView,
            android.widget.EditText promotionCode,
            android.widget.RelativeLayout promotionCodeInputOverlay,
            android.widget.FrameLayout rootLayout,
            android.widget.TextView title,
            android.view.View viewPromotionPlace,
            android.view.View viewTopBar,
            android.widget.LinearLayout voucherLayout,
            androidx.recyclerview.widget.RecyclerView vouchersRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyPromoCode = applyPromoCode;
        this.cancelButton = cancelButton;
        this.clearButton = clearButton;
        this.confirmPromotion = confirmPromotion;
        this.content = content;
        this.emptyApplyLayout = emptyApplyLayout;
        this.emptyConfirm = emptyConfirm;
        this.emptyImage = emptyImage;
        this.emptyText = emptyText;
        this.emptyView = emptyView;
        this.promotionCode = promotionCode;
        this.promotionCodeInputOverlay = promotionCodeInputOverlay;
        this.rootLayout = rootLayout;
        this.title = title;
        this.viewPromotionPlace = viewPromotionPlace;
        this.viewTopBar = viewTopBar;
        this.voucherLayout = voucherLayout;
        this.vouchersRecyclerView = vouchersRecyclerView;
    }

}
