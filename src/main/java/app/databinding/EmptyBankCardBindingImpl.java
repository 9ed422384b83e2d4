/*
 * Binds an empty bank card layout whose LinearLayout root and two text views go to the superclass.
 * There are no variables or observed fields, so binding passes only reset the flag. mapBindings
 * returns 3 slots: the root at 0, then tv_number at 1 and tv_other_info at 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briretia.commonbiz.R;

/**
 * Empty bank card binding with no variables. The flag only tracks the first pass.
 */
public class EmptyBankCardBindingImpl extends EmptyBankCardBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * All bits set until executeBindings clears it on the first pass.
     */
    private long mDirtyFlags = -1L;

    public EmptyBankCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root plus the two ids registered below.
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
        sViewsWithIds.put(R.id.tv_number, 1);
        sViewsWithIds.put(R.id.tv_other_info, 2);
    }

    private EmptyBankCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at slot 0 is passed to the superclass rather than stored locally.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2]);
        // this.root names the field, which differs from the parameter root used on the next line;
        // both refer to the layout root here.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
