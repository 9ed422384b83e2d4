/*
 * Builds a MerchantInfoBinding from an inflated view tree. The ID table gives each of the eight
 * named views a slot, and mapBindings fills a nine-slot array with the root at slot 0. The
 * constructor hands slots 1 through 8 to the parent in the parent's parameter order, then tags the
 * root and schedules a first pass. The dirty-flag word is guarded by the object's monitor;
 * invalidateAll sets it and executeBindings clears it, binding nothing.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briretia.commonbiz.R;

/**
 * Binds dialog_merchant_info.xml: maps its views and includes; the layout has no expressions.
 */
public class MerchantInfoBindingImpl extends MerchantInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indexes read in the private constructor. Shifting one
        // would hand a view to the wrong field or fail its cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivMerchantLogo, 1);
        sViewsWithIds.put(R.id.tvMerchantName, 2);
        sViewsWithIds.put(R.id.tvFollow, 3);
        sViewsWithIds.put(R.id.llOutlets, 4);
        sViewsWithIds.put(R.id.tvOutletCount, 5);
        sViewsWithIds.put(R.id.llSavedPages, 6);
        sViewsWithIds.put(R.id.tvSavedPageCount, 7);
        sViewsWithIds.put(R.id.llAutoFill, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MerchantInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 plus the eight IDs mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MerchantInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange has no field to report and
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ID is accepted, so any call returns false, telling the caller the variable
        // does not belong to this layout.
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
