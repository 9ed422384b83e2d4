/*
 * Binds a sort-menu dialog layout with a top bar and a menu container and no data variables, so it
 * only captures views. mapBindings fills three slots, with the root LinearLayout in slot 0.
 * setVariable, onFieldChange and executeBindings do nothing beyond returning false or clearing
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briretia.commonbiz.R;

public class ProductSortMenusDialogBindingImpl extends ProductSortMenusDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Values are slot indexes in the array from mapBindings, whose size of 3 covers the root
        // plus these two IDs.
        sViewsWithIds.put(R.id.vTopBar, 1);
        sViewsWithIds.put(R.id.menusContainer, 2);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public ProductSortMenusDialogBindingImpl(
            @NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
            mDirtyFlags = 0;
        }
    }

    private ProductSortMenusDialogBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The container in slot 2 is passed before the top bar in slot 1, following the superclass
        // parameter order rather than slot order.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (View) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, which only resets the flags.
        invalidateAll();
    }

}
