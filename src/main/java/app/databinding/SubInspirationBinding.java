package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The views SubInspirationBinding2 binds, as its base declares them.
 */
public abstract class SubInspirationBinding extends ViewDataBinding {
    @NonNull
    public final app.databinding.LottieScrollBinding emptyInclude;

    @NonNull
    public final databinding.LayoutLoadErrorBinding errorInclude;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvInspiration;

    @NonNull
    public final app.databinding.EmptyInclusionBinding singleColumnSkeletonInclude;

    @NonNull
    public final app.databinding.ShimmerGridBinding skeletonInclude;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    protected SubInspirationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            app.databinding.LottieScrollBinding emptyInclude,
            databinding.LayoutLoadErrorBinding errorInclude,
            androidx.recyclerview.widget.RecyclerView rvInspiration,
            app.databinding.EmptyInclusionBinding singleColumnSkeletonInclude,
            app.databinding.ShimmerGridBinding skeletonInclude,
            com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyInclude = emptyInclude;
        this.errorInclude = errorInclude;
        this.rvInspiration = rvInspiration;
        this.singleColumnSkeletonInclude = singleColumnSkeletonInclude;
        this.skeletonInclude = skeletonInclude;
        this.refreshLayout = refreshLayout;
    }

    protected com.briretia.paylater.moudle.main.ui.viewModel.SubInspirationViewModel mViewModel;

    public abstract void setViewModel(@Nullable com.briretia.paylater.moudle.main.ui.viewModel.SubInspirationViewModel mViewModel);

    @androidx.annotation.Nullable
    public com.briretia.paylater.moudle.main.ui.viewModel.SubInspirationViewModel getViewModel() {
        return mViewModel;
    }
}
