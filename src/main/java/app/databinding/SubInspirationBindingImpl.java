/*
 * Binds a refresh container holding a list and four included state layouts (load error, two
 * skeletons, empty) to a SubInspirationViewModel. Two LiveData values of the model drive the
 * container's load-more switch and load-finished state. Setting the model or a LiveData change ORs
 * a bit into dirtyFlags and requests a rebind. executeBindings then snapshots the bits, re-reads
 * only the values those bits cover and calls the SmartRefreshExtKt helpers. Invalidation, pending
 * checks, lifecycle owner and execution are passed on to the four child bindings, so they rebind
 * together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briretia.commonbiz.BR;
import app.refresh.SmartRefreshExtKt;

public class SubInspirationBindingImpl extends SubInspirationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots; setIncludes places the four layouts inside the view at slot 1, the
        // FrameLayout, and their bindings land in slots 2 to 5 in the order listed.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1
            , new String[] {"layout_load_error", "layout_inspiration_skeleton", "layout_inspiration_single_column_skeleton", "layout_empty_inspiration"}
            , new int[] {2, 3, 4, 5}
            , new int[] {com.briretia.core.R.layout.layout_load_error,
                com.briretia.commonbiz.R.layout.layout_inspiration_skeleton,
                com.briretia.commonbiz.R.layout.layout_inspiration_single_column_skeleton,
                com.briretia.commonbiz.R.layout.layout_empty_inspiration});
        sViewsWithIds = new SparseIntArray();
        // The list is the only plain id lookup; the root SmartRefreshLayout takes slot 0.
        sViewsWithIds.put(com.briretia.commonbiz.R.id.rvInspiration, 6);
    }
    // views
    @NonNull
    private final FrameLayout containerView;
    // 0x1 loadFinished, 0x2..0x10 included layouts, 0x20 loadMoreEnabled, 0x40 viewModel, 0x80 full rebind
    private long dirtyFlags = -1L;
    public SubInspirationBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots are the root, the container, the four includes and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SubInspirationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields, matching cases 0 to 5 of onFieldChange. executeBindings registers the
        // loadFinished LiveData on field 0 and loadMoreEnabled on field 5.
        super(bindingComponent, root, 6
            , (app.databinding.LottieScrollBinding) bindings[5]
            , (databinding.LayoutLoadErrorBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (app.databinding.InspirationSingleColumnSkeletonBinding) bindings[4]
            , (app.databinding.InspirationSkeletonBinding) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        // Each included binding is registered as a child of this one, so its rebind requests go
        // through this binding.
        setContainedBinding(this.emptyView);
        setContainedBinding(this.errorView);
        this.containerView = (android.widget.FrameLayout) bindings[1];
        this.containerView.setTag(null);
        setContainedBinding(this.singleColumnSkeletonView);
        setContainedBinding(this.skeletonView);
        // Root and container tags are cleared after mapping so these views carry no layout tag.
        this.srlInspirations.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 lies inside all three masks used in executeBindings (0xe1, 0xc1, 0xe0), so
                // both LiveData values are re-read and both helpers run.
                dirtyFlags = 0x80L;
        }
        // The children are invalidated as well, because this binding's flags do not cover their
        // views.
        errorView.invalidateAll();
        skeletonView.invalidateAll();
        singleColumnSkeletonView.invalidateAll();
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The binding is pending if it or any of the four children has unapplied changes; the
        // children are checked in the same order executeBindings runs them.
        if (errorView.hasPendingBindings()) {
            return true;
        }
        if (skeletonView.hasPendingBindings()) {
            return true;
        }
        if (singleColumnSkeletonView.hasPendingBindings()) {
            return true;
        }
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.briretia.paylater.moudle.main.ui.viewModel.SubInspirationViewModel ViewModel) {
        // The field is written before 0x40 is set, so the next executeBindings sees the new model;
        // notifyPropertyChanged tells observers of this binding that viewModel changed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner reaches each child, so LiveData they observe follows the same lifecycle.
        errorView.setLifecycleOwner(lifecycleOwner);
        skeletonView.setLifecycleOwner(lifecycleOwner);
        singleColumnSkeletonView.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and the cast throws ClassCastException for an object of
        // another type. Any other id returns false and changes nothing.
        if (com.briretia.commonbiz.BR.viewModel == variableId) {
            setViewModel((com.briretia.paylater.moudle.main.ui.viewModel.SubInspirationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local field id to its dirty bit: 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8, 4 to
        // 0x10 and 5 to 0x20. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSkeletonState((app.databinding.InspirationSingleColumnSkeletonBinding) object, fieldId);
            case 2 :
                return onChangeEmptyState((app.databinding.InspirationSkeletonBinding) object, fieldId);
            case 3 :
                return onChangeLoadingState((app.databinding.LottieScrollBinding) object, fieldId);
            case 4 :
                return onChangeErrorState((databinding.LayoutLoadErrorBinding) object, fieldId);
            case 5 :
                return onChangeRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveData, int fieldId) {
        // A change to the whole object (BR._all) sets 0x1 and returns true so that a rebind is
        // requested; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSkeletonState(app.databinding.InspirationSingleColumnSkeletonBinding EmptyInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyState(app.databinding.InspirationSkeletonBinding oldShimmer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingState(app.databinding.LottieScrollBinding ProgressmentOutInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorState(databinding.LayoutLoadErrorBinding ErrorInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same rule applies to field 5, which sets 0x20, the bit that executeBindings treats as
     * loadMoreEnabled.
     */
    private boolean onChangeRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving while views
            // are updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadFinished = null;
        boolean viewModelLoadFinishedGetValue = false;
        com.briretia.paylater.moudle.main.ui.viewModel.SubInspirationViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadMoreEnabled = null;
        java.lang.Boolean viewModelLoadMoreEnabledGetValue = null;

        // 0xe1 is the union of the two masks below; each mask is its value's own bit plus 0x40 and
        // 0x80.
        if ((dirtyFlags & 0xe1L) != 0) {


            // Runs on a loadFinished change (0x1), a new model (0x40) or a full rebind (0x80). For
            // example, flags of 0x20 alone give 0x20 & 0xc1 = 0, so loadFinished is not re-read.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadFinished
                        viewModelLoadFinished = viewModel.getLoadFinished();
                    }
                    // Observes the current LiveData as local field 0; with a null model null is
                    // passed, which drops the earlier observation.
                    updateLiveDataRegistration(0, viewModelLoadFinished);


                    // safeUnbox turns a null value into false, so finishLoadMoreWhen always
                    // receives a primitive.
                    if (viewModelLoadFinished != null) {
                        // read androidx.lifecycle.LiveData.getValue()
                        viewModelLoadFinishedGetValue = safeUnbox(viewModelLoadFinished.getValue());
                    }
            }
            // Runs for 0x20, 0x40 or 0x80. For example, flags of 0x40 from setViewModel match both
            // this mask and 0xc1, so both values are read.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadMoreEnabled
                        viewModelLoadMoreEnabled = viewModel.getLoadMoreEnabled();
                    }
                    // Registered as local field 5, whose changes set 0x20.
                    updateLiveDataRegistration(5, viewModelLoadMoreEnabled);


                    // The value stays boxed, so a null model or a null value passes null to
                    // setEnableLoadMore.
                    if (viewModelLoadMoreEnabled != null) {
                        // read androidx.lifecycle.LiveData.getValue()
                        viewModelLoadMoreEnabledGetValue = viewModelLoadMoreEnabled.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Applied only when the load-more value was re-read; otherwise the container keeps its
            // last setting.
            SmartRefreshExtKt.setEnableLoadMore(this.srlInspirations, viewModelLoadMoreEnabledGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // With a null model or a null value, false is passed.
            SmartRefreshExtKt.finishLoadMoreWhen(this.srlInspirations, viewModelLoadFinishedGetValue);
        }
        // The children bind after this binding's own views, in the same order used everywhere
        // else.
        executeBindingsOn(errorView);
        executeBindingsOn(skeletonView);
        executeBindingsOn(singleColumnSkeletonView);
        executeBindingsOn(emptyView);
    }
}
