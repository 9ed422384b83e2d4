/*
 * Turns the deals-list layout into typed fields of its parent binding: a root row, a frame holding
 * three included layouts, and a list view. The constructor maps the view tree once into a six-slot
 * array and passes the slots to the super constructor. It then registers the three included
 * bindings as children and marks itself dirty. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each handle this binding first, then the empty, error and
 * skeleton children in that order. The view model is stored, but no bind step reads it.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.LifecycleOwner;

import com.briretia.commonbiz.R;

import com.briretia.commonbiz.BR;

/**
 * Binds fragment_deals_list.xml: maps its views and includes; the layout has no expressions.
 */
public class DealsListBinding extends app.databinding.DealsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the frame, 2 to 4 the included bindings, and 5 the list. The
        // same count is passed to mapBindings, so the two must stay equal.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The three includes sit inside the view in slot 1 and land in slots 2, 3 and 4. Names,
        // slots and layout ids are paired by array position, so reordering one array without the
        // others mismatches them.
        sIncludes.setIncludes(1, new String[] {"layout_deals_empty", "layout_load_error", "layout_deals_skeleton"},
            new int[] {2, 3, 4},
            new int[] {R.layout.layout_deals_empty, R.layout.layout_load_error, R.layout.layout_deals_skeleton});
        sViewsWithIds = new SparseIntArray();
        // The list is found by its id alone and placed in slot 5, which the constructor casts to
        // RecyclerView.
        sViewsWithIds.put(R.id.rvDeals, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DealsListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DealsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (app.databinding.DealsEmptyBinding) bindings[2]
            , (databinding.LayoutLoadErrorBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (app.databinding.CardSkeletonBinding) bindings[4]
            );
        // invalidateAll, called at the end of this constructor, dereferences these three children,
        // so the super constructor must already have stored them in these fields.
        setContainedBinding(this.emptyView);
        setContainedBinding(this.errorView);
        setContainedBinding(this.skeletonView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initialisation leaves mDirtyFlags as all ones. This call narrows it to 1,
        // invalidates each child and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards the flag against a concurrent executeBindings, which clears it under the
        // same monitor.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        this.emptyView.invalidateAll();
        this.errorView.invalidateAll();
        this.skeletonView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means this binding still owes a pass. Only after that are the
            // children asked, stopping at the first that answers yes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.emptyView.hasPendingBindings()) {
            return true;
        }
        if (this.errorView.hasPendingBindings()) {
            return true;
        }
        if (this.skeletonView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A non-null value of another type throws ClassCastException here. Any id other than
            // viewModel returns false and changes nothing.
            setViewModel((com.briretia.paylater.moudle.deals.ui.viewModel.DealsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model without setting a dirty bit or calling requestRebind, so setting it alone
     * triggers no refresh.
     */
    public void setViewModel(@Nullable com.briretia.paylater.moudle.deals.ui.viewModel.DealsViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner after this binding, so all four observe with one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyView.setLifecycleOwner(lifecycleOwner);
        this.errorView.setLifecycleOwner(lifecycleOwner);
        this.skeletonView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports no change, since zero local fields were given to the super
        // constructor and none are observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the children bind, so an invalidateAll made during this
            // pass sets it again and gets its own later pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.emptyView);
        executeBindingsOn(this.errorView);
        executeBindingsOn(this.skeletonView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
