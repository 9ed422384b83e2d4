/*
 * Binds the convenience store picker layout, which has a top bar, title, store list, divider line
 * and confirm button. Binding passes have nothing to evaluate and only clear the dirty flag.
 * mapBindings places the root at slot 0 and the five ids at slots 1 to 5. The private constructor
 * passes the slots to the superclass in reverse order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briretia.commonbiz.R;

public class ConvenienceStoreListBindingImpl extends ConvenienceStoreListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Id to slot table used by mapBindings; slot values must stay below the array size of 6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public ConvenienceStoreListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 is the root slot plus five id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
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

    /**
     * Nothing is bound here; resetting the flag to 0 makes hasPendingBindings report false
     * afterwards.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds.put(R.id.view_top_bar, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.rv_stores, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.btn_confirm, 5);
    }

    private ConvenienceStoreListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots 5, 4, 3, 2, 1, so the confirm button comes first and the top bar last.
        super(bindingComponent, root, 0, (TextView) bindings[5], (View) bindings[4], (RecyclerView) bindings[3], (TextView) bindings[2], (View) bindings[1]);
        // The ConstraintLayout root is not given to the superclass, so it is held in its own
        // field.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
