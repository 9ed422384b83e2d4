/*
 * Binds a dialog layout with a root LinearLayout, a top bar view, a title text view and a
 * RecyclerView, and declares no variables or observed values. The constructor maps four slots,
 * passes three views to the superclass and flags a full rebind. executeBindings only clears the
 * flags, so nothing is ever written to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.briretia.commonbiz.R;

public class OutletsBinding extends OutletsDialogBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // These views are found by ID: vTopBar lands at index 1, tvTitle at 2 and rvOutlets at 3,
        // while index 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vTopBar, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.rvOutlets, 3);
    }

    private final LinearLayout root;

    public OutletsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private OutletsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the RecyclerView, title and top bar, the reverse of their index
        // order.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[3]
                , (AppCompatTextView) bindings[2]
                , (View) bindings[1]
        );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        // root here is the constructor parameter, which shadows the field of the same name; the
        // field can only be reached as this.root.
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // bits of bindings that still have to be evaluated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
