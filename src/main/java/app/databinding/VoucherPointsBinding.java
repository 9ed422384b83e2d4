/*
 * Finds the views of a voucher and points row by id and passes them to ItemDetailBinding, keeping
 * only the LinearLayout root for itself. Nothing is bound. The layout has no variables, so
 * setVariable and onFieldChange always return false, and each binding pass only clears the flag
 * that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briretia.commonbiz.R;

public class VoucherPointsBinding extends ItemDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven ids fill slots 1 to 11 and the root takes slot 0, which is why mapBindings gets a
        // size of 12. For example, R.id.points goes to slot 10 and reaches the parent as a
        // TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clVoucher, 1);
        sViewsWithIds.put(R.id.voucherImg, 2);
        sViewsWithIds.put(R.id.voucherArrow, 3);
        sViewsWithIds.put(R.id.voucher, 4);
        sViewsWithIds.put(R.id.discountInfo, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.clPoints, 7);
        sViewsWithIds.put(R.id.pointsImg, 8);
        sViewsWithIds.put(R.id.atome, 9);
        sViewsWithIds.put(R.id.points, 10);
        sViewsWithIds.put(R.id.pointArrow, 11);
    }
    // views
    private final LinearLayout rootLayout;

    public VoucherPointsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private VoucherPointsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter list, not the slot order: bindings[9]
        // (R.id.atome) comes first and bindings[2] (R.id.voucherImg) comes last.
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[5]
            , (View) bindings[6]
            , (ImageView) bindings[11]
            , (TextView) bindings[10]
            , (ImageView) bindings[8]
            , (TextView) bindings[4]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root before setRootTag links the root to
        // this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the single flag 0x1, so hasPendingBindings returns true until executeBindings
            // clears it.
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
