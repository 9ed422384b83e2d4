/*
 * Declares the views and included-layout bindings of an inspiration list screen, along with its
 * one variable, the view model. The protected constructor stores each reference once, and the
 * subclass supplies them from its mapped slots. The subclass also implements setViewModel, which
 * records the model in mViewModel and schedules a rebind, while getViewModel just returns that
 * field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The views SubInspirationBindingImpl binds, as its base declares them.
 */
public abstract class SubInspirationBinding extends ViewDataBinding {
    @NonNull
    public final app.databinding.LottieScrollBinding emptyView;

    @NonNull
    public final databinding.LayoutLoadErrorBinding errorView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvInspiration;

    @NonNull
    public final app.databinding.InspirationSingleColumnSkeletonBinding singleColumnSkeletonView;

    @NonNull
    public final app.databinding.InspirationSkeletonBinding skeletonView;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout srlInspirations;

    /**
     * Parameters follow alphabetical field order, not layout order, so a subclass must match its
     * slots to them by name.
     */
    protected SubInspirationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            app.databinding.LottieScrollBinding emptyView,
            databinding.LayoutLoadErrorBinding errorView,
            androidx.recyclerview.widget.RecyclerView rvInspiration,
            app.databinding.InspirationSingleColumnSkeletonBinding singleColumnSkeletonView,
            app.databinding.InspirationSkeletonBinding skeletonView,
            com.scwang.smart.refresh.layout.SmartRefreshLayout srlInspirations) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.errorView = errorView;
        this.rvInspiration = rvInspiration;
        this.singleColumnSkeletonView = singleColumnSkeletonView;
        this.skeletonView = skeletonView;
        this.srlInspirations = srlInspirations;
    }

    /**
     * The subclass's binding pass reads this field. It stays null until setViewModel is called, so
     * getViewModel may return null.
     */
    protected com.briretia.paylater.moudle.main.ui.viewModel.SubInspirationViewModel mViewModel;

    public abstract void setViewModel(@Nullable com.briretia.paylater.moudle.main.ui.viewModel.SubInspirationViewModel mViewModel);

    @androidx.annotation.Nullable
    public com.briretia.paylater.moudle.main.ui.viewModel.SubInspirationViewModel getViewModel() {
        return mViewModel;
    }
}
