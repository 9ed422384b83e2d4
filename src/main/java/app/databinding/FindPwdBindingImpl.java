/*
 * Binds a layout whose only mapped view is its root FrameLayout, and declares no variables or
 * observed values. The constructor maps one slot, hands the root to the superclass as contentFrame
 * and flags a full rebind. executeBindings only clears the flags, so hasPendingBindings is true
 * only until the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

public class FindPwdBindingImpl extends FindPwdBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public FindPwdBindingImpl(DataBindingComponent bindingComponent, View root) {
        // With no includes and no ID table, mapBindings fills a single slot, index 0, from the
        // root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FindPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]
        );
        this.contentFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the initial all-ones value with a single bit; any nonzero value is
            // enough for hasPendingBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variable is declared, so every id is rejected with false.
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // bits of bindings that still have to be evaluated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
