/*
 * Concrete binding for the load-error layout. mapBindings fills ten slots, with the root
 * LinearLayout at 0 and nine ids at 1 to 9, and the private constructor passes slots 1 to 9 to the
 * superclass in its argument order. The root is kept privately as mboundView0. Rebind state is a
 * dirty flag that invalidateAll sets to 1 and executeBindings clears, both under the instance
 * lock, and there are no variables or observed fields.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briretia.core.R;

/**
 * Binds layout_load_error.xml: maps its views and includes; the layout has no expressions.
 */
public class LayoutLoadErrorBindingImpl extends LayoutLoadErrorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the argument positions in the constructor call below; for
        // example, slot 3 feeds btnRetry and slot 6 feeds retry. Reordering only one side wires
        // the wrong Button.
        sViewsWithIds.put(R.id.errorView, 1);
        sViewsWithIds.put(R.id.ivArrow, 2);
        sViewsWithIds.put(R.id.btnRetry, 3);
        sViewsWithIds.put(R.id.btRetry, 4);
        sViewsWithIds.put(R.id.retryButton, 5);
        sViewsWithIds.put(R.id.retry, 6);
        sViewsWithIds.put(R.id.tvRetry, 7);
        sViewsWithIds.put(R.id.btnAction, 8);
        sViewsWithIds.put(R.id.btnRefresh, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutLoadErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten is the root slot plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutLoadErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            );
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
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True until executeBindings clears the flag; the constructor's invalidateAll leaves it at
        // 1.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is rejected, since the layout declares no variables.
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
