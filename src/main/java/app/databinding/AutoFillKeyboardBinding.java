/*
 * Binds a keyboard layout whose root is a KeyBoardFrameLayout, with a divider and an auto-fill
 * text view. There are no variables, so binding passes only reset the dirty flag. mapBindings
 * collects the views into an array, and the private constructor passes them to the superclass. It
 * then tags the root and schedules the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briretia.commonbiz.R;
import com.briretia.paylater.widget.KeyBoardFrameLayout;

public class AutoFillKeyboardBinding extends KeyboardBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with all bits set, so the binding is pending until its first pass.
     */
    private long mDirtyFlags = -1L;

    public AutoFillKeyboardBinding(DataBindingComponent bindingComponent, View root) {
        // The size 3 covers the root in slot 0 and the two id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds.put(R.id.bottomDivider, 1);
        sViewsWithIds.put(R.id.tvAutoFill, 2);
    }

    private AutoFillKeyboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 goes to the superclass as the second view argument, not kept in a
        // local field as in the other row bindings.
        super(bindingComponent, root, 0, (View) bindings[1], (KeyBoardFrameLayout) bindings[0], (AppCompatTextView) bindings[2]);
        // Clears the tag mapBindings read, then registers this binding on root; invalidateAll must
        // follow so the first pass is requested.
        this.fullscreenRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
