/*
 * Binds a share dialog layout with a top bar, a title and a RecyclerView of share channels. There
 * are no variables, so binding passes only reset the dirty flag. mapBindings places the
 * ConstraintLayout root at slot 0 and the ids at slots 1 to 3. The constructor passes those to the
 * superclass in reverse.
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

public class ShareChannelBinding extends ShareDialogBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot table for the three ids set below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final ConstraintLayout rootLayout;

    /**
     * -1L keeps the binding pending until its first pass.
     */
    private long mDirtyFlags = -1L;

    public ShareChannelBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root plus three ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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
     * Only the flag reset happens, since nothing is bound.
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
        sViewsWithIds.put(R.id.rcy_share_channel, 3);
    }

    private ShareChannelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots 3, 2, 1: the list, then the title, then the top bar.
        super(bindingComponent, root, 0, (RecyclerView) bindings[3], (TextView) bindings[2], (View) bindings[1]);
        // The root is held here so its mapping tag can be cleared before setRootTag registers this
        // binding.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
