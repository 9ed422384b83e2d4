/*
 * Finds the views of an ID type row through a three-entry id table and passes them to the parent
 * binding. The dirty flag only records whether the one empty binding pass has run since the last
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briretia.commonbiz.R;

/**
 * Binds the ID type row. It has no expressions and only finds the three texts and the root for
 * OcrIdTypeColumnBinding.
 */
public class OcrIdTypeColumnBindingImpl extends OcrIdTypeColumnBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_id_type_label, 1);
        sViewsWithIds.put(R.id.tv_id_type, 2);
        sViewsWithIds.put(R.id.tv_change, 3);
    }

    public OcrIdTypeColumnBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 4 covers the root at slot 0 and the three ids at slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OcrIdTypeColumnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The texts go to the parent in reverse slot order: bindings[3] (R.id.tv_change) comes
        // first and bindings[1] (R.id.tv_id_type_label) comes last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // rootLayout is not declared in this class; the inherited field is used here to clear the
        // root's tag before setRootTag links the root to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags. With no variables, setVariable and onFieldChange always return
        // false, so nothing else is ever marked dirty.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
