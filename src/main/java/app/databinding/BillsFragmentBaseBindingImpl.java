/*
 * Binds the bills screen: a bills view model supplies a refresh action, an order list and a
 * loading flag, and these are pushed into the refresh layout and the orders list. Two included
 * layouts, an empty view and a load-error view, are bound as child bindings inside the frame in
 * slot 2. Setting the model, or a change in an observed LiveData, only ORs a bit into mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears the flags under the lock, updates
 * just the views whose bits are set, and always ends by flushing both child bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.briretia.commonbiz.BR;
import app.refresh.SmartRefreshExtKt;
import kotlin.jvm.functions.Function0;
import databinding.LayoutLoadErrorBinding;

import com.briretia.commonbiz.R;
import com.briretia.paylater.moudle.main.ui.viewModel.BillsViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public class BillsFragmentBaseBindingImpl extends BillsFragmentBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The two included layouts are placed inside the view in slot 2, and their bindings are
        // stored at slots 4 and 5, which the constructor passes on as emptyView and errorView.
        sIncludes.setIncludes(
                2,
                new String[]{"layout_bills_empty", "layout_load_error"},
                new int[]{4, 5},
                new int[]{R.layout.layout_bills_empty, com.briretia.core.R.layout.layout_load_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.overdue_hint_layout, 6);
        sViewsWithIds.put(R.id.check_pay, 7);
    }

    // Bits: 0x1 emptyView, 0x2 bill list, 0x4 loading, 0x8 errorView, 0x10 view model, 0x20 full rebind
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView2;

    public BillsFragmentBaseBindingImpl(
            @NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work counts both this binding's own flags and any unflushed changes in either
        // child binding.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        if (errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the full-rebind bit, and executeBindings includes it in every mask, so one
            // pass refreshes all views. The children are invalidated separately because these
            // flags do not cover their state.
            mDirtyFlags = 0x20L;
        }
        emptyView.invalidateAll();
        errorView.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only the billsViewModel ID is handled; any other ID returns false.
        if (com.briretia.commonbiz.BR.billsViewModel == variableId) {
            setBillsViewModel((BillsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases 1 and 2 match the local IDs passed to updateLiveDataRegistration in
        // executeBindings. In every case only a BR._all notification marks a bit dirty.
        switch (localFieldId) {
            case 0:
                return onChangeLayoutBillsEmpty(((LoadingBinding) object), fieldId);
            case 1:
                return onChangeViewModelBillList(((androidx.lifecycle.MediatorLiveData) object), fieldId);
            case 2:
                return onChangeViewModelLoading(((androidx.lifecycle.MutableLiveData) object), fieldId);
            case 3:
                return onChangeLayoutLoadError(((LayoutLoadErrorBinding) object), fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelBillList(androidx.lifecycle.MediatorLiveData<List<Object>> ViewModelBillList, int fieldId) {
        // LiveData changes are reported with BR._all, so this sets bit 0x2 and the next pass
        // re-reads the orders list.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutBillsEmpty(LoadingBinding LayoutBillsEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutLoadError(LayoutLoadErrorBinding LayoutLoadError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same owner, so their own LiveData observers follow this screen's
        // lifecycle.
        emptyView.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setBillsViewModel(@Nullable BillsViewModel viewModel) {
        // The model is stored first, and the rebind is requested last, so the scheduled pass sees
        // the new model. Bit 0x10 makes that pass re-read all three model properties.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.billsViewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared in one locked step, so a change that arrives during
            // this pass sets new bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BillsViewModel viewModel = this.viewModel;
        Function0 viewModelRefreshCommand = null;
        boolean viewModelLoadingGetValue = false;
        List viewModelBillList = null;

        // 0x36 joins the full-rebind, model, list and loading bits. Example: after
        // setBillsViewModel only 0x10 is set, which passes all three inner tests, so the refresh
        // action, orders and loading are all read. After a loading change only 0x4 is set, so only
        // the loading block and finishLoadMoreWhen run.
        if ((dirtyFlags & 0x36) != 0) {
            if ((dirtyFlags & 0x30) != 0) {
                if (viewModel != null) {
                    viewModelRefreshCommand = viewModel.getRefresh();
                }
            }
            if ((dirtyFlags & 0x32) != 0) {
                {
                    LiveData viewModelBillList1 = null;
                    if (viewModel != null) {
                        viewModelBillList1 = viewModel.getOrders();
                    }
                    // Registration comes before the value is read, so later changes to this
                    // LiveData reach onFieldChange as local ID 1. With a null model, null is
                    // passed and the list stays null.
                    updateLiveDataRegistration(1, viewModelBillList1);
                    if (viewModelBillList1 != null) {
                        viewModelBillList = (List) viewModelBillList1.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0x34) != 0) {
                {
                    {
                        LiveData viewModelLoading = null;
                        Boolean viewModelLoadingGetValue1 = null;
                        if (viewModel != null) {
                            viewModelLoading = viewModel.getLoading();
                        }
                        updateLiveDataRegistration(2, viewModelLoading);
                        if (viewModelLoading != null) {
                            viewModelLoadingGetValue1 = (Boolean) viewModelLoading.getValue();
                        }
                        // A null or unset loading value unboxes to false.
                        viewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoadingGetValue1);
                    }
                }
            }
        }
        if ((dirtyFlags & 0x32) != 0) {
            SmartRefreshExtKt.setAdapterData(this.billsOrdersRv, viewModelBillList);
        }
        // Runs only on a full rebind, and always with true.
        if ((dirtyFlags & 0x20) != 0) {
            SmartRefreshExtKt.finishRefreshWhen(this.refreshLayout, true);
        }
        if ((dirtyFlags & 0x34) != 0) {
            SmartRefreshExtKt.finishLoadMoreWhen(this.refreshLayout, viewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x30) != 0) {
            SmartRefreshExtKt.setOnLoadMoreAction(this.refreshLayout, viewModelRefreshCommand);
        }
        // Child bindings are flushed on every pass, whatever bits were set.
        ViewDataBinding.executeBindingsOn(emptyView);
        ViewDataBinding.executeBindingsOn(errorView);
    }

    private BillsFragmentBaseBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves local field IDs 0 to 3 for onFieldChange. The casts follow the superclass
        // parameter order; for example, bindings[7] is the check_pay button and bindings[1] the
        // refresh layout.
        super(bindingComponent, root, 4
                , (RecyclerView) bindings[3]
                , (Button) bindings[7]
                , (LoadingBinding) bindings[4]
                , (LayoutLoadErrorBinding) bindings[5]
                , (LinearLayout) bindings[6]
                , (SmartRefreshLayout) bindings[1]
        );
        this.billsOrdersRv.setTag(null);
        // Links the included bindings to this one as their containing binding.
        setContainedBinding(this.emptyView);
        setContainedBinding(this.errorView);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
