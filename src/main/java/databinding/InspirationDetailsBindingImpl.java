/*
 * Fills the details binding. mapBindings walks the root into a 7-slot array: slot 0 is the root
 * LinearLayout; slots 1 to 3 are the toolbar, container and list found by id; slots 4 to 6 are the
 * shimmer, empty and error include bindings. The three includes are attached as children. The flag
 * cycle forwards invalidation, pending checks and execution to the empty and error includes. No
 * variable is declared, so setVariable accepts nothing.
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

/**
 * Binds activity_inspiration_details.xml: maps its views and includes; the layout has no expressions.
 */
public class InspirationDetailsBindingImpl extends InspirationDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // All three includes sit under slot 0, the root. Names, target slots and layout ids are
        // parallel arrays, so the n-th entry of each describes the same include.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"activity_inspiration_details_shimmer", "layout_load_empty", "layout_load_error"},
            new int[] {4, 5, 6},
            new int[] {R.layout.activity_inspiration_details_shimmer, R.layout.layout_load_empty, R.layout.layout_load_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.rvRecommendedPosts, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public InspirationDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order and superclass argument order coincide here. A cast that does not match the
     * layout raises ClassCastException during inflation.
     */
    private InspirationDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.briretia.core.view.CustomizedToolbar) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (app.databinding.InspirationDetailsShimmerBinding) bindings[4]
            , (databinding.LayoutLoadEmptyBinding) bindings[5]
            , (databinding.LayoutLoadErrorBinding) bindings[6]
            );
        // Each include is registered as a child, so its lifecycle and rebinding are driven from
        // this binding.
        setContainedBinding(this.shimmer);
        setContainedBinding(this.emptyLayout);
        setContainedBinding(this.errorLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The flag starts with all bits set; this call lowers it to 0x1 and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        this.emptyLayout.invalidateAll();
        this.errorLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when this binding's own flag or either the empty or error include reports
     * pending work. The includes are checked after the lock is released.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.emptyLayout.hasPendingBindings()) {
            return true;
        }
        if (this.errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for every id because the layout declares no variables. The view model in the
     * parent class is set only through its own setter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyLayout.setLifecycleOwner(lifecycleOwner);
        this.errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag, then runs the pending bindings of the empty and error includes, in that
     * order.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.emptyLayout);
        executeBindingsOn(this.errorLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
