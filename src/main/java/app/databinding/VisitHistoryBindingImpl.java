/*
 * Binds the visit history screen to a VisitHistoryViewModel: the history list fills
 * rvVisitHistoryList, while a load-finished flag and a load-more callback drive the
 * SmartRefreshLayout. Two included layouts, an empty state and a load error view, sit inside the
 * content container and are rebound, invalidated and given the lifecycle owner whenever this
 * binding is. setViewModel marks bit 0x10; executeBindings reads from the model, re-registers
 * LiveData under local ids 0 and 3, and applies each value only when a dirty bit it depends on is
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.briretia.commonbiz.R;
import com.briretia.paylater.moudle.merchant.data.HistoryItem;
import com.briretia.paylater.moudle.merchant.ui.viewModel.VisitHistoryViewModel;

import java.util.List;

import com.briretia.commonbiz.BR;
import databinding.LayoutLoadErrorBinding;
import app.refresh.SmartRefreshExtKt;
import kotlin.jvm.functions.Function0;

public class VisitHistoryBindingImpl extends VisitHistoryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Declares includes for seven slots; the entry is keyed on slot 2, the content
        // FrameLayout, and puts the empty-state binding in slot 4 and the load-error binding in
        // slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2
                , new String[] {"layout_history_empty", "layout_load_error"}
                , new int[] {4, 5}
                , new int[] {R.layout.layout_history_empty, com.briretia.core.R.layout.layout_load_error});
        // Only the toolbar is found by id; the refresh layout in slot 1, the content container in
        // slot 2 and the list in slot 3 are bound views that mapBindings finds by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_container, 6);
    }

    /**
     * Bits: 0x1 history list, 0x2 empty layout, 0x4 error layout, 0x8 load-finished, 0x10 view
     * model, 0x20 full invalidation.
     */
    private long mDirtyFlags = -1;
    // views
    private final ConstraintLayout mRootLayout;
    private final FrameLayout mContentContainer;

    public VisitHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private VisitHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves local ids 0 to 3, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
                , (app.databinding.EmptyStateBinding) bindings[4]
                , (LayoutLoadErrorBinding) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
                , (com.briretia.core.view.CustomizedToolbar) bindings[6]
        );
        // Registers both included bindings as children of this one.
        setContainedBinding(this.emptyView);
        setContainedBinding(this.errorView);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mContentContainer = (android.widget.FrameLayout) bindings[2];
        this.mContentContainer.setTag(null);
        this.rvVisitHistoryList.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work queued in either included layout counts as pending even when this binding's own
        // flags are clear.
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
            // Sets only 0x20, the sole trigger for finishRefreshWhen in executeBindings, then
            // invalidates both included layouts as well.
            mDirtyFlags = 0x20L;
        }
        emptyView.invalidateAll();
        errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (com.briretia.commonbiz.BR.viewModel == variableId) {
            setViewModel((com.briretia.paylater.moudle.merchant.ui.viewModel.VisitHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 3 are the LiveData registered in executeBindings, and ids 1 and 2 are the
        // included bindings; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHistoryList((androidx.lifecycle.LiveData<java.util.List<HistoryItem>>) object, fieldId);
            case 1 :
                return onChangeEmptyLayout((app.databinding.EmptyStateBinding) object, fieldId);
            case 2 :
                return onChangeErrorLayout((LayoutLoadErrorBinding) object, fieldId);
            case 3 :
                return onChangeLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHistoryList(androidx.lifecycle.LiveData<java.util.List<HistoryItem>> HistoryList, int fieldId) {
        // Only BR._all sets bit 0x1; any narrower property id leaves the flags unchanged and
        // reports no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyLayout(app.databinding.EmptyStateBinding EmptyLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorLayout(LayoutLoadErrorBinding ErrorLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Loading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setViewModel(@Nullable com.briretia.paylater.moudle.merchant.ui.viewModel.VisitHistoryViewModel ViewModel) {
        // Bit 0x10 falls in masks 0x31, 0x30 and 0x38, so a new model re-reads the list, the
        // load-more action and the load-finished flag and re-registers both LiveData sources.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared together under the lock, so a change during the pass
            // queues a fresh bit for the next one.
            mDirtyFlags = 0;
        }
        VisitHistoryViewModel viewModel = this.mViewModel;
        // Stays false when bit 0x38 is clear, but it is applied only under that same mask.
        boolean viewModelLoadFinishedBoolean = false;
        List<HistoryItem> viewModelHistoryListGetValue = null;
        Function0 viewModelLoadMoreAction;

        // 0x39 leaves out bits 0x2 and 0x4; those only lead to the nested rebinds at the end,
        // which run on every pass.
        if ((dirtyFlags & 0x39L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<List<HistoryItem>> viewModelHistoryList = null;
                if (viewModel != null) {
                    viewModelHistoryList = viewModel.getHistory();
                }
                // Moves the slot-0 observation to the current history LiveData, or drops it when
                // the model is null, so later list changes reach onChangeHistoryList.
                updateLiveDataRegistration(0, viewModelHistoryList);
                if (viewModelHistoryList != null) {
                    viewModelHistoryListGetValue = viewModelHistoryList.getValue();
                } else {
                    viewModelHistoryListGetValue = null;
                }
            } else {
                viewModelHistoryListGetValue = null;
            }
            // The load-more action is a plain callback, not LiveData, so it is re-read only on a
            // model change or full invalidation (0x30), never when a LiveData fires.
            viewModelLoadMoreAction = (dirtyFlags & 0x30L) != 0 && viewModel != null ? viewModel.getRefreshData() : null;
            // Example: only the load-finished LiveData fires, so flags are 0x8; 0x31 and 0x30 give
            // 0, so neither the list nor the action is applied, while 0x38 re-reads
            // getLoadFinished and calls finishLoadMoreWhen.
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData viewModelLoadFinished = null;
                if (viewModel != null) {
                    viewModelLoadFinished = viewModel.getLoadFinished();
                }
                updateLiveDataRegistration(3, viewModelLoadFinished);
                viewModelLoadFinishedBoolean = ViewDataBinding.safeUnbox(viewModelLoadFinished != null ? (java.lang.Boolean) viewModelLoadFinished.getValue() : null);
            }
        } else {
            viewModelLoadMoreAction = null;
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The list passed is null when there is no model or the LiveData holds no value.
            SmartRefreshExtKt.setAdapterData(this.rvVisitHistoryList, viewModelHistoryListGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only on a full invalidation, and always with true.
            SmartRefreshExtKt.finishRefreshWhen(this.refreshLayout, true);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            SmartRefreshExtKt.finishLoadMoreWhen(this.refreshLayout, viewModelLoadFinishedBoolean);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            SmartRefreshExtKt.setOnLoadMoreAction(this.refreshLayout, viewModelLoadMoreAction);
        }
        // The included layouts rebind after this binding's own views on every pass, whatever the
        // flags.
        executeBindingsOn(emptyView);
        executeBindingsOn(errorView);
    }
}
