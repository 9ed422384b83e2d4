/*
 * Binds the order tracking layout: a LinearLayout root, a toolbar found by id and three included
 * layouts, each with its own binding. Construction maps them into five slots, registers the three
 * child bindings with this one, tags the root and calls invalidateAll. Dirty state is spread over
 * the tree: invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each act on
 * this binding first and then pass the same call to every included binding. This layout has no
 * variables or expressions of its own, so its flag exists only to mark that a pass is due.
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
 * Binds activity_track_order.xml: maps its views and includes; the layout has no expressions.
 */
public class TrackOrderActivityBindingImpl extends app.databinding.TrackOrderActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 5, one entry per slot of the array that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Index 0 says the includes sit directly under the root view; the three layout names are
        // placed in slots 2, 3 and 4 in that order.
        sIncludes.setIncludes(0, new String[] {"layout_bind_email", "layout_bind_email_empty", "layout_load_error"},
            new int[] {2, 3, 4},
            new int[] {R.layout.layout_bind_email, R.layout.layout_bind_email_empty, R.layout.layout_load_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TrackOrderActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root 0, toolbar 1 and the three included bindings 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TrackOrderActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (app.databinding.TrackOrderBinding) bindings[2]
            , (app.databinding.BindEmailEmptyBinding) bindings[3]
            , (databinding.LayoutLoadErrorBinding) bindings[4]
            , (com.briretia.core.view.CustomizedToolbar) bindings[1]
            );
        // Needs the superclass constructor to have stored the child binding fields first. A rebind
        // asked for by a registered child is then routed through this binding.
        setContainedBinding(this.layoutBindEmail);
        setContainedBinding(this.layoutEmpty);
        setContainedBinding(this.layoutError);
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
        // Children are invalidated as well, so a full refresh also reaches what they display.
        this.layoutBindEmail.invalidateAll();
        this.layoutEmpty.invalidateAll();
        this.layoutError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked in turn, so the method returns true as soon as any binding in
        // the tree still has work pending.
        if (this.layoutBindEmail.hasPendingBindings()) {
            return true;
        }
        if (this.layoutEmpty.hasPendingBindings()) {
            return true;
        }
        if (this.layoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included binding gets the same owner, so anything it observes is tied to the same
        // lifecycle as the parent.
        this.layoutBindEmail.setLifecycleOwner(lifecycleOwner);
        this.layoutEmpty.setLifecycleOwner(lifecycleOwner);
        this.layoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the children run, so a request made during their pass
            // marks this binding dirty again.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings now, in layout order, as part of this pass.
        executeBindingsOn(this.layoutBindEmail);
        executeBindingsOn(this.layoutEmpty);
        executeBindingsOn(this.layoutError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
