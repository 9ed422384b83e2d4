/*
 * Maps the toolbar, refresh layout and list, then keeps them in step with one view model.
 * setViewModel marks bit 0x2 and requests a rebind. executeBindings then pushes the refresh and
 * load-more actions and, for each of the three LiveData, re-registers its observation slot and
 * pushes its current value. A later LiveData change comes back through onFieldChange, which sets
 * only that LiveData's bit, so the next pass refreshes just its view. mDirtyFlags is read and
 * written only under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briretia.commonbiz.R;

import com.briretia.commonbiz.BR;

/**
 * Binds activity_voucher_history.xml: maps its views; the refresh layout calls the view model's refresh and
 * load-more actions and finishes when it reports so, and the list shows the view model's vouchers.
 * Dirty bits: 0x1 invalidateAll, 0x2 view model, 0x4 vouchers, 0x8 refreshDone, 0x10 loadMoreDone.
 */
public class VoucherHistoryBindingImpl extends VoucherHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public VoucherHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VoucherHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 3 gives the three LiveData observation slots, 0 to 2, used in
        // executeBindings.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.briretia.core.view.CustomizedToolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.briretia.paylater.moudle.promotion.ui.history.VoucherHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.briretia.paylater.moudle.promotion.ui.history.VoucherHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is set under the lock, but the rebind request is made outside it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0 to 2 are the vouchers, refreshDone and loadMoreDone LiveData.
        if (fieldId == BR._all && localFieldId <= 2) {
            synchronized(this) {
                // The shift maps slot to bit: refreshDone, slot 1, gives 0x4 << 1 = 0x8, and
                // loadMoreDone, slot 2, gives 0x10.
                mDirtyFlags |= 0x4L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The mask is copied and cleared in one locked step, so a change arriving during this
            // pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.briretia.paylater.moudle.promotion.ui.history.VoucherHistoryViewModel viewModel = mViewModel;
        // 0x3 means a full rebind or a new view model; with a null view model the actions are not
        // set.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            app.refresh.SmartRefreshExtKt.setOnRefreshAction(this.refreshLayout, (kotlin.jvm.functions.Function0) viewModel.getRefreshAction());
            app.refresh.SmartRefreshExtKt.setOnLoadMoreAction(this.refreshLayout, (kotlin.jvm.functions.Function0) viewModel.getLoadMoreAction());
        }
        // 0x7 adds the vouchers bit, so a vouchers change alone (0x4) refreshes only the list.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.lifecycle.LiveData vouchers = viewModel != null ? viewModel.getVouchers() : null;
            // Swapping the LiveData in slot 0 stops observing the old one; null leaves the slot
            // with nothing observed.
            updateLiveDataRegistration(0, vouchers);
            app.refresh.SmartRefreshExtKt.setAdapterData(this.recyclerView, vouchers != null ? (java.util.List) vouchers.getValue() : null);
        }
        // 0xb is 0x1, 0x2 and 0x8 together: a full rebind, a new view model, or a refreshDone
        // change.
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.lifecycle.LiveData refreshFinished = viewModel != null ? viewModel.getRefreshDone() : null;
            updateLiveDataRegistration(1, refreshFinished);
            // safeUnbox turns a null value into false.
            app.refresh.SmartRefreshExtKt.finishRefreshWhen(this.refreshLayout, ViewDataBinding.safeUnbox(refreshFinished != null ? (Boolean) refreshFinished.getValue() : null));
        }
        // 0x13 is 0x1, 0x2 and 0x10 together, with the last bit for loadMoreDone.
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.lifecycle.LiveData loadMoreFinished = viewModel != null ? viewModel.getLoadMoreDone() : null;
            updateLiveDataRegistration(2, loadMoreFinished);
            app.refresh.SmartRefreshExtKt.finishLoadMoreWhen(this.refreshLayout, ViewDataBinding.safeUnbox(loadMoreFinished != null ? (Boolean) loadMoreFinished.getValue() : null));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
