/*
 * Declares the typed views of the inspiration details screen as final public fields, which a
 * subclass fills once from its mapped views. It also declares a settable view model reference. The
 * shimmer, empty and error includes are exposed as binding objects rather than plain views.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_inspiration_details.xml, as its binding declares them.
 */
public abstract class InspirationDetailsBinding extends ViewDataBinding {
    @NonNull
    public final com.briretia.core.view.CustomizedToolbar toolbar;

    @NonNull
    public final android.widget.FrameLayout container;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRecommendedPosts;

    @NonNull
    public final app.databinding.InspirationDetailsShimmerBinding shimmer;

    @NonNull
    public final databinding.LayoutLoadEmptyBinding emptyLayout;

    @NonNull
    public final databinding.LayoutLoadErrorBinding errorLayout;

    /**
     * Each argument is stored exactly as received. _localFieldCount tells the base class how many
     * observable fields the subclass tracks.
     */
    protected InspirationDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.briretia.core.view.CustomizedToolbar toolbar,
            android.widget.FrameLayout container,
            androidx.recyclerview.widget.RecyclerView rvRecommendedPosts,
            app.databinding.InspirationDetailsShimmerBinding shimmer,
            databinding.LayoutLoadEmptyBinding emptyLayout,
            databinding.LayoutLoadErrorBinding errorLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.container = container;
        this.rvRecommendedPosts = rvRecommendedPosts;
        this.shimmer = shimmer;
        this.emptyLayout = emptyLayout;
        this.errorLayout = errorLayout;
    }

    /**
     * Plain holder: setViewModel assigns it and getViewModel returns it, with no rebind triggered.
     * It is null until set.
     */
    protected com.briretia.paylater.moudle.inspiration.ui.viewModel.MerchantInspirationViewModel mViewModel;

    public com.briretia.paylater.moudle.inspiration.ui.viewModel.MerchantInspirationViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(com.briretia.paylater.moudle.inspiration.ui.viewModel.MerchantInspirationViewModel viewModel) {
        mViewModel = viewModel;
    }
}
