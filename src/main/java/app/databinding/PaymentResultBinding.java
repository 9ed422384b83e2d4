/*
 * Holds typed references to a payment result layout and one BasePaymentResultViewModel variable.
 * The views are button and overlay frames, a retry Button, close and result icons, a
 * LottieAnimationView, an included PaymentSuccessfulSimplePointsBinding, an orders-state
 * LinearLayout, a CoordinatorRecyclerView, and title and message texts. Views reach the final
 * fields only through the protected constructor. The model is set through setViewModel, which
 * subclasses implement, and is read back by getViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.briretia.paylater.moudle.payment.result.ui.viewModel.BasePaymentResultViewModel;
import com.briretia.paylater.widget.behavior.CoordinatorRecyclerView;

public abstract class PaymentResultBinding extends ViewDataBinding {

    // views
    @NonNull
    public final FrameLayout buttonLayout;
    @NonNull
    public final Button retryButton;
    @NonNull
    public final ImageView resultIcon;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final LinearLayout detailLayout;
    @NonNull
    public final PaymentSuccessfulSimplePointsBinding headerBinding;
    @NonNull
    public final LinearLayout ordersStateContainer;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final CoordinatorRecyclerView recyclerView;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final FrameLayout overlayLayout;
    @NonNull
    public final TextView messageView;
    // variables
    protected BasePaymentResultViewModel viewModel;
    /**
     * The parameter order differs from the field declaration order: closeIcon is third and
     * resultIcon tenth. The two FrameLayouts share a type, with buttonLayout first and
     * overlayLayout eleventh, and so do the two ImageViews, so callers must follow this list
     * exactly.
     */
    protected PaymentResultBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout buttonLayout
        , Button retryButton
        , ImageView closeIcon
        , LottieAnimationView animationView
        , LinearLayout detailLayout
        , PaymentSuccessfulSimplePointsBinding headerBinding
        , LinearLayout ordersStateContainer
        , TextView titleView
        , CoordinatorRecyclerView recyclerView
        , ImageView resultIcon
        , FrameLayout overlayLayout
        , TextView messageView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.buttonLayout = buttonLayout;
        this.retryButton = retryButton;
        this.resultIcon = resultIcon;
        this.animationView = animationView;
        this.detailLayout = detailLayout;
        this.headerBinding = headerBinding;
        this.ordersStateContainer = ordersStateContainer;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
        this.closeIcon = closeIcon;
        this.overlayLayout = overlayLayout;
        this.messageView = messageView;
    }
    public abstract void setViewModel(@Nullable BasePaymentResultViewModel viewModel);

    @androidx.annotation.Nullable
    public BasePaymentResultViewModel getViewModel() {
        // Returns null until the protected field is assigned, since it has no initializer.
        return viewModel;
    }
}
