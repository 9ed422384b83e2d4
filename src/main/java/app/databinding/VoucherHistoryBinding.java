/*
 * Exposes a list, a refresh container and a toolbar of a voucher history screen as public fields.
 * It also holds a VoucherHistoryViewModel slot that a subclass fills through setViewModel and
 * getViewModel reads.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class VoucherHistoryBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final com.briretia.core.view.CustomizedToolbar toolbar;
    /**
     * Stays null until setViewModel runs in a subclass; getViewModel returns it unchanged.
     */
    protected com.briretia.paylater.moudle.promotion.ui.history.VoucherHistoryViewModel mViewModel;
    protected VoucherHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , com.briretia.core.view.CustomizedToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }
    /**
     * Abstract, so the concrete binding decides how the model reaches the views; null is allowed
     * by the annotation.
     */
    public abstract void setViewModel(@Nullable com.briretia.paylater.moudle.promotion.ui.history.VoucherHistoryViewModel viewModel);

    @androidx.annotation.Nullable
    public com.briretia.paylater.moudle.promotion.ui.history.VoucherHistoryViewModel getViewModel() {
        return mViewModel;
    }
}
