/*
 * Binds a bills screen whose SmartRefreshLayout follows a loading LiveData from a BillsIdViewModel
 * and which hosts an empty-state and a load-error layout as child bindings. The constructor maps
 * 21 views, registers the two children and calls invalidateAll, which dirties this binding and
 * both children. Observed changes arrive in onFieldChange, which sets one dirty bit per source.
 * executeBindings then reads the view model, re-registers the loading LiveData and updates the
 * refresh layout before running both child bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.refresh.SmartRefreshExtKt;
import com.briretia.commonbiz.BR;
import com.briretia.commonbiz.R;
import com.briretia.paylater.moudle.main.ui.viewModel.BillsIdViewModel;
import databinding.LayoutLoadErrorBinding;

public class FragmentBillsIdBindingImpl extends FragmentBillsIdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // The container at slot 2 holds two included layouts whose bindings go into slots 3 and 4;
        // the id table maps the other views to slots 5 to 20.
        includes = new ViewDataBinding.IncludedLayouts(21);
        includes.setIncludes(2, new String[] {"layout_bills_id_empty", "layout_load_error"},
                new int[] {3, 4},
                new int[] {R.layout.layout_bills_id_empty, com.briretia.core.R.layout.layout_load_error});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tab_bills_title, 5);
        viewsWithIds.put(R.id.split_line_1, 6);
        viewsWithIds.put(R.id.bill_container, 7);
        viewsWithIds.put(R.id.current_bill_container, 8);
        viewsWithIds.put(R.id.current_bill, 9);
        viewsWithIds.put(R.id.overdue, 10);
        viewsWithIds.put(R.id.current_amount, 11);
        viewsWithIds.put(R.id.due_date, 12);
        viewsWithIds.put(R.id.pay_now, 13);
        viewsWithIds.put(R.id.current_bill_arrow, 14);
        viewsWithIds.put(R.id.split_line_2, 15);
        viewsWithIds.put(R.id.all_bill_container, 16);
        viewsWithIds.put(R.id.all_bill, 17);
        viewsWithIds.put(R.id.all_amount, 18);
        viewsWithIds.put(R.id.all_bill_arrow, 19);
        viewsWithIds.put(R.id.split_line_3, 20);
    }
    // views
    @NonNull
    private final FrameLayout frameContainer;

    public FragmentBillsIdBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, includes, viewsWithIds));
    }
    private FragmentBillsIdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves observer slots 0 to 2, matching the three cases handled in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (ScrollAnimationBinding) bindings[3]
            , (LayoutLoadErrorBinding) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[5]
            );
        this.refreshLayout.setTag(null);
        // Registering the included bindings as children routes a child's rebind request through
        // this binding.
        setContainedBinding(this.emptyStateBinding);
        setContainedBinding(this.loadErrorBinding);
        this.frameContainer = (FrameLayout) bindings[2];
        this.frameContainer.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 lies inside both the 0x1c and 0x18 masks in executeBindings. A full
                // invalidation therefore re-reads the loading value and the refresh action as well
                // as calling finishRefreshWhen. The children are invalidated here too, otherwise
                // their views would not be rebound.
                this.dirtyFlags = 0x10L;
        }
        this.emptyStateBinding.invalidateAll();
        this.loadErrorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, so this returns true until the
        // children have run too.
        if (emptyStateBinding.hasPendingBindings()) {
            return true;
        }
        if (loadErrorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the children's LiveData observers follow the same lifecycle as
        // this binding's.
        this.emptyStateBinding.setLifecycleOwner(lifecycleOwner);
        this.loadErrorBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 are the included bindings, and slot 2 is the loading LiveData registered
        // in executeBindings. Each handler returns true only for BR._all, and true asks for a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyState((ScrollAnimationBinding) object, fieldId);
            case 1 :
                return onChangeBillsState((LayoutLoadErrorBinding) object, fieldId);
            case 2 :
                return onChangeLoading((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyState(ScrollAnimationBinding EmptyState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBillsState(LayoutLoadErrorBinding BillsState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 alone makes executeBindings re-read the loading value and call finishLoadMoreWhen.
     * It leaves the refresh action untouched because 0x4 is outside the 0x18 mask.
     */
    private boolean onChangeLoading(androidx.lifecycle.MutableLiveData<Boolean> Loading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving while this pass
        // runs sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean billsViewModelLoadingValue = false;
        BillsIdViewModel billsViewModel = this.billsIdViewModel;
        Boolean billsViewModelLoadingGetValue = null;
        kotlin.jvm.functions.Function0 billsViewModelLoadMoreAction = null;
        // 0x1c covers the loading bit 0x4, bit 0x8 and the invalidateAll bit 0x10. Example: after
        // invalidateAll the flags are 0x10, so both the action and the loading value are read.
        // After a LiveData change alone the flags are 0x4, so only the loading value is read.
        long loadingDirty = (dirtyFlags & 0x1cL);
        if (loadingDirty != 0) {
            // When billsViewModel is null the action stays null and is later passed as null to
            // setOnLoadMoreAction.
            if ((dirtyFlags & 0x18L) != 0 && billsViewModel != null) {
                billsViewModelLoadMoreAction = billsViewModel.getRefreshAction();
            }
            LiveData billsViewModelLoading = null;
            if (billsViewModel != null) {
                billsViewModelLoading = billsViewModel.getLoading();
            }
            // Passing null here drops any earlier registration in slot 2, so changes to a
            // previously used LiveData no longer trigger rebinds.
            updateLiveDataRegistration(2, billsViewModelLoading);
            if (billsViewModelLoading != null) {
                billsViewModelLoadingGetValue = (Boolean) billsViewModelLoading.getValue();
            }
            // safeUnbox turns a null Boolean into false, so a missing view model or an unset
            // LiveData value yields false.
            billsViewModelLoadingValue = ViewDataBinding.safeUnbox(billsViewModelLoadingGetValue);
        }
        // 0x10 is only set by invalidateAll
        if ((dirtyFlags & 0x10L) != 0) {
            SmartRefreshExtKt.finishRefreshWhen(this.refreshLayout, true);
        }
        if (loadingDirty != 0) {
            SmartRefreshExtKt.finishLoadMoreWhen(this.refreshLayout, billsViewModelLoadingValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            SmartRefreshExtKt.setOnLoadMoreAction(this.refreshLayout, billsViewModelLoadMoreAction);
        }
        // The children run after this binding's own views on every pass, whichever bits were set.
        executeBindingsOn(this.emptyStateBinding);
        executeBindingsOn(this.loadErrorBinding);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
