/*
 * Concrete binding for a header layout with three ImageViews and two AppCompatTextViews under a
 * ConstraintLayout root. The constructor maps the tree into a 6-slot array, passes slots 1 to 5 to
 * BasePayHeaderBinding and keeps slot 0 as mRoot. With no variables, invalidateAll sets the dirty
 * flag and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briretia.commonbiz.R;

public class PayHeaderBinding extends BasePayHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers differ from the superclass argument order: ivMenu is slot 5 but is passed
        // first.
        sViewsWithIds.put(R.id.ivPayWithAtome, 1);
        sViewsWithIds.put(R.id.tvStatus, 2);
        sViewsWithIds.put(R.id.tvVoucher, 3);
        sViewsWithIds.put(R.id.ivSave, 4);
        sViewsWithIds.put(R.id.ivMenu, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mRoot;

    public PayHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 covers slot 0 for the root and slots 1 to 5 from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PayHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mRoot = (ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag ties the root view to this binding.
        this.mRoot.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // True from construction until the first executeBindings, because invalidateAll
                // leaves 0x1L set.
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variables are declared, so this returns false for every id.
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
