/*
 * Abstract data binding for the bills screen. It exposes a list, an action button, a refresh
 * layout, spacers, a title, two included layouts and a bindable BillsViewModel. The subclass
 * supplies every view through the protected constructor. The view model field is not set by that
 * constructor and is read back through getViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.briretia.paylater.moudle.main.ui.viewModel.BillsViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import databinding.LayoutLoadErrorBinding;

public abstract class BillsBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Button actionButton;

    /**
     * paymentInfo and loadErrorLayout are bindings of included layouts, not views, so their inner
     * views are reached through those objects.
     */
    @NonNull
    public final LoadingBinding paymentInfo;

    @NonNull
    public final LayoutLoadErrorBinding loadErrorLayout;

    @NonNull
    public final Space topSpace;

    @NonNull
    public final LinearLayout buttonRow;

    @NonNull
    public final Space bottomSpace;

    @NonNull
    public final View divider;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView titleText;

    @Bindable
    protected BillsViewModel mViewModel;

    protected BillsBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ConstraintLayout contentLayout,
        RecyclerView recyclerView,
        Button actionButton,
        LoadingBinding paymentInfo,
        LayoutLoadErrorBinding loadErrorLayout,
        Space topSpace,
        LinearLayout buttonRow,
        Space bottomSpace,
        View divider,
        SmartRefreshLayout refreshLayout,
        TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.actionButton = actionButton;
        this.paymentInfo = paymentInfo;
        this.loadErrorLayout = loadErrorLayout;
        this.topSpace = topSpace;
        this.buttonRow = buttonRow;
        this.bottomSpace = bottomSpace;
        this.divider = divider;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
    }

    /**
     * Returns the current model, or null if none has been assigned; it does not create one.
     */
    @androidx.annotation.Nullable
    public BillsViewModel getViewModel() {
        return mViewModel;
    }
}
