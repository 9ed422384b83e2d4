/*
 * Exposes three views (a scroll-to-top image, a brands list and a toolbar) as public fields, plus
 * an OpsCategoryViewModel slot that a subclass fills through setViewModel and getViewModel reads
 * back.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class OpsCategoryBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivScrollToTop;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView merchantBrands;
    @NonNull
    public final com.briretia.core.view.CustomizedToolbar toolbar;
    /**
     * Only subclasses write this field, so getViewModel returns null until setViewModel has run.
     */
    protected com.briretia.paylater.moudle.merchant.ui.viewModel.OpsCategoryViewModel mViewModel;
    protected OpsCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivScrollToTop
        , androidx.recyclerview.widget.RecyclerView merchantBrands, com.briretia.core.view.CustomizedToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivScrollToTop = ivScrollToTop;
        this.merchantBrands = merchantBrands;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(@Nullable com.briretia.paylater.moudle.merchant.ui.viewModel.OpsCategoryViewModel viewModel);

    @androidx.annotation.Nullable
    public com.briretia.paylater.moudle.merchant.ui.viewModel.OpsCategoryViewModel getViewModel() {
        return mViewModel;
    }
}
