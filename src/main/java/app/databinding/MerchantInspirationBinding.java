/*
 * Holds the views of the merchant inspiration screen and its MerchantInspirationViewModel
 * variable. The class is abstract: a subclass passes the views in through the protected
 * constructor and implements setViewModel. Three fields are nested bindings rather than views:
 * scrollable content, a load-error layout and a shimmer skeleton.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.briretia.paylater.moudle.inspiration.ui.viewModel.MerchantInspirationViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import databinding.LayoutLoadErrorBinding;

//CHECKSTYLE:OFF
public abstract class MerchantInspirationBinding extends ViewDataBinding {

    @Bindable
    protected MerchantInspirationViewModel mViewModel;

    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ScrollableContentBinding scrollableContent;
    @NonNull
    public final LayoutLoadErrorBinding
            loadErrorBinding;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Typed as the Impl class rather than its base binding, so the skeleton passed in must be
     * exactly that class.
     */
    @NonNull
    public final MerchantHomepageV2SkeletonBindingImpl
            shimmerSkeleton;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final com.briretia.core.view.CustomizedToolbar toolbar;

    protected MerchantInspirationBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            LinearLayout contentLayout,
            ScrollableContentBinding scrollableContent,
            LayoutLoadErrorBinding loadErrorBinding,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            MerchantHomepageV2SkeletonBindingImpl shimmerSkeleton,
            SmartRefreshLayout refreshLayout,
            com.briretia.core.view.CustomizedToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.scrollableContent = scrollableContent;
        this.loadErrorBinding = loadErrorBinding;
        this.recyclerView = recyclerView;
        this.shimmerSkeleton = shimmerSkeleton;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    /**
     * Implemented by the subclass, and the argument may be null.
     */
    public abstract void setViewModel(@Nullable MerchantInspirationViewModel viewModel);

    @androidx.annotation.Nullable
    public MerchantInspirationViewModel getViewModel() {
        return mViewModel;
    }
}
