/*
 * Declares the typed view fields of the new-home fragment layout and fills them once from its
 * constructor. Three fields are plain views. The other three are bindings of included layouts for
 * the normal, skeleton and load-error states. A subclass does the mapping and passes each view up
 * in parameter order.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of fragment_new_home.xml, as its binding declares them.
 */
public abstract class FragmentNewHomeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout loadingLayout;

    @NonNull
    public final android.widget.ImageView ivCampaignButton;

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lavCampaignButton;

    /**
     * This and the next two fields are whole bindings, not views, so their views are reached
     * through them.
     */
    @NonNull
    public final app.databinding.HomePageBinding homeStateNormal;

    @NonNull
    public final databinding.NewHomeSkeletonBinding skeletonScreen;

    @NonNull
    public final databinding.LayoutLoadErrorBinding homeStateDataLoadError;

    /**
     * Arguments are stored by position, so a subclass passing them in another order would place
     * the wrong view in each field.
     */
    protected FragmentNewHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.FrameLayout loadingLayout,
            android.widget.ImageView ivCampaignButton,
            com.airbnb.lottie.LottieAnimationView lavCampaignButton,
            app.databinding.HomePageBinding homeStateNormal,
            databinding.NewHomeSkeletonBinding skeletonScreen,
            databinding.LayoutLoadErrorBinding homeStateDataLoadError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingLayout = loadingLayout;
        this.ivCampaignButton = ivCampaignButton;
        this.lavCampaignButton = lavCampaignButton;
        this.homeStateNormal = homeStateNormal;
        this.skeletonScreen = skeletonScreen;
        this.homeStateDataLoadError = homeStateDataLoadError;
    }
}
