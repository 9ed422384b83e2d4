/*
 * Abstract base for a bills screen holding twenty references a subclass passes in. Eighteen are
 * views: amount and bill texts with their arrows and containers, a refresh layout, a due date,
 * overdue and pay-now texts, three dividers, a root and a title. The other two are nested bindings
 * for the empty and load-error states. The constructor stores each once in a final field. It also
 * keeps a BillsIdViewModel reference read through a getter, with no setter declared.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views FragmentBillsIdBindingImpl binds, as its base declares them.
 */
public abstract class FragmentBillsIdBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView allAmount;

    @NonNull
    public final android.widget.TextView allBill;

    @NonNull
    public final android.widget.ImageView allBillArrow;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout allBillContainer;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout billContainer;

    @NonNull
    public final android.widget.TextView currentAmount;

    @NonNull
    public final android.widget.TextView currentBill;

    @NonNull
    public final android.widget.ImageView currentBillArrow;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout currentBillContainer;

    @NonNull
    public final android.widget.TextView dueDate;

    /**
     * Holds another binding object, not a view; the empty-state views are reached through its own
     * fields.
     */
    @NonNull
    public final app.databinding.ScrollAnimationBinding emptyStateBinding;

    /**
     * Its type comes from the databinding package, not app.databinding like the other nested
     * binding.
     */
    @NonNull
    public final databinding.LayoutLoadErrorBinding loadErrorBinding;

    @NonNull
    public final android.widget.TextView overdue;

    @NonNull
    public final android.widget.TextView payNow;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final android.view.View splitLine1;

    @NonNull
    public final android.view.View splitLine2;

    @NonNull
    public final android.view.View splitLine3;

    @NonNull
    public final android.widget.TextView tabBillsTitle;

    /**
     * Twenty parameters follow the three ViewDataBinding arguments, and many share TextView,
     * ConstraintLayout or View types. A caller that swaps, for example, splitLine1 and splitLine2
     * still compiles.
     */
    protected FragmentBillsIdBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView allAmount,
            android.widget.TextView allBill,
            android.widget.ImageView allBillArrow,
            androidx.constraintlayout.widget.ConstraintLayout allBillContainer,
            com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
            androidx.constraintlayout.widget.ConstraintLayout billContainer,
            android.widget.TextView currentAmount,
            android.widget.TextView currentBill,
            android.widget.ImageView currentBillArrow,
            androidx.constraintlayout.widget.ConstraintLayout currentBillContainer,
            android.widget.TextView dueDate,
            app.databinding.ScrollAnimationBinding emptyStateBinding,
            databinding.LayoutLoadErrorBinding loadErrorBinding,
            android.widget.TextView overdue,
            android.widget.TextView payNow,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            android.view.View splitLine1,
            android.view.View splitLine2,
            android.view.View splitLine3,
            android.widget.TextView tabBillsTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allAmount = allAmount;
        this.allBill = allBill;
        this.allBillArrow = allBillArrow;
        this.allBillContainer = allBillContainer;
        this.refreshLayout = refreshLayout;
        this.billContainer = billContainer;
        this.currentAmount = currentAmount;
        this.currentBill = currentBill;
        this.currentBillArrow = currentBillArrow;
        this.currentBillContainer = currentBillContainer;
        this.dueDate = dueDate;
        this.emptyStateBinding = emptyStateBinding;
        this.loadErrorBinding = loadErrorBinding;
        this.overdue = overdue;
        this.payNow = payNow;
        this.rootLayout = rootLayout;
        this.splitLine1 = splitLine1;
        this.splitLine2 = splitLine2;
        this.splitLine3 = splitLine3;
        this.tabBillsTitle = tabBillsTitle;
    }

    /**
     * Null until assigned; with no setter here, only subclasses or code in this package can set
     * it.
     */
    protected com.briretia.paylater.moudle.main.ui.viewModel.BillsIdViewModel billsIdViewModel;

    /**
     * Returns null when no view model has been assigned.
     */
    @androidx.annotation.Nullable
    public com.briretia.paylater.moudle.main.ui.viewModel.BillsIdViewModel getBillsIdViewModel() {
        return billsIdViewModel;
    }
}
