/*
 * Holds the views of the voucher list screen, including a recycler view, a refresh layout, a
 * confirm button and two toolbars, together with its MyVoucherViewModel variable. The class is
 * abstract: a subclass supplies the views through the protected constructor and implements
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.briretia.paylater.moudle.promotion.ui.voucher.MyVoucherViewModel;

//CHECKSTYLE:OFF
public abstract class MyVoucherBinding extends ViewDataBinding {

    @Bindable
    protected MyVoucherViewModel mViewModel;

    @NonNull
    public final Button confirmButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final com.briretia.core.view.CustomizedToolbar toolbar;

    @NonNull
    public final com.briretia.core.view.CustomizedToolbar titleBarOverlap;

    @NonNull
    public final android.widget.TextView voucherFAQ;

    /**
     * The fields are assigned in a different order from the parameters, which does not matter
     * because each is assigned exactly once.
     */
    protected MyVoucherBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            Button confirmButton,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
            com.briretia.core.view.CustomizedToolbar toolbar,
            com.briretia.core.view.CustomizedToolbar titleBarOverlap,
            android.widget.TextView voucherFAQ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.voucherFAQ = voucherFAQ;
        this.titleBarOverlap = titleBarOverlap;
        this.confirmButton = confirmButton;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    /**
     * Implemented by the subclass; getViewModel returns mViewModel, which is null until a model is
     * assigned.
     */
    public abstract void setViewModel(@Nullable MyVoucherViewModel viewModel);

    @androidx.annotation.Nullable
    public MyVoucherViewModel getViewModel() {
        return mViewModel;
    }
}
