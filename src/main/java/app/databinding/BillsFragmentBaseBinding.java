/*
 * Holds final references to a screen's RecyclerView, pay button, overdue hint row and
 * SmartRefreshLayout, plus two included bindings (emptyView and errorView), for a concrete
 * subclass. The subclass passes every view in through the constructor, and they are never
 * reassigned. The BillsViewModel sits in a protected field that the subclass's setBillsViewModel
 * fills, and both getters read that same field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briretia.paylater.moudle.main.ui.viewModel.BillsViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import databinding.LayoutLoadErrorBinding;

public abstract class BillsFragmentBaseBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView billsOrdersRv;

    @NonNull
    public final Button payButton;

    @NonNull
    public final LoadingBinding emptyView;

    @NonNull
    public final LayoutLoadErrorBinding errorView;

    @NonNull
    public final LinearLayout overdueHintLayout;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    // variables
    @Nullable
    protected BillsViewModel viewModel;

    public abstract void setBillsViewModel(@Nullable BillsViewModel viewModel);

    /**
     * localFieldCount is handed to ViewDataBinding unchanged and sizes the observer slots the
     * subclass may register. emptyView and errorView are bindings of included layouts, not plain
     * views, so their roots are reached through those bindings.
     */
    protected BillsFragmentBaseBinding(Object bindingComponent, View root, int localFieldCount,
      RecyclerView billsOrdersRv, Button payButton, LoadingBinding emptyView,
      LayoutLoadErrorBinding errorView, LinearLayout overdueHintLayout,
      SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.billsOrdersRv = billsOrdersRv;
        this.payButton = payButton;
        this.emptyView = emptyView;
        this.errorView = errorView;
        this.overdueHintLayout = overdueHintLayout;
        this.refreshLayout = refreshLayout;
    }

    @androidx.annotation.Nullable
    public BillsViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Reads the same field as getViewModel, so both return null until a model has been stored.
     */
    @androidx.annotation.Nullable
    public BillsViewModel getBillsViewModel() {
        return viewModel;
    }
}
