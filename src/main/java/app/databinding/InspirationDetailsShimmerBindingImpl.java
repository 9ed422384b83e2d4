/*
 * Binds a shimmer placeholder layout: a ShimmerFrameLayout root with plain views and two
 * RoundedCornerView blocks. There are no variables, so binding only resets the dirty flag.
 * mapBindings fills 10 slots from sViewsWithIds. The private constructor then passes them to the
 * superclass in an order unrelated to the id order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briretia.commonbiz.R;
import com.briretia.core.view.RoundedCornerView;
import com.facebook.shimmer.ShimmerFrameLayout;

public class InspirationDetailsShimmerBindingImpl extends InspirationDetailsShimmerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * -1L means pending until the first executeBindings pass.
     */
    private long mDirtyFlags = -1L;

    public InspirationDetailsShimmerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 slots: the root at 0 and nine ids at 1 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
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
     * With nothing to bind, the pass only marks the binding clean.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds.put(R.id.v_top, 1);
        sViewsWithIds.put(R.id.v_desc, 2);
        sViewsWithIds.put(R.id.v_logo, 3);
        sViewsWithIds.put(R.id.v_name, 4);
        sViewsWithIds.put(R.id.v_label, 5);
        sViewsWithIds.put(R.id.v_price, 6);
        sViewsWithIds.put(R.id.v_post, 7);
        sViewsWithIds.put(R.id.rcv1, 8);
        sViewsWithIds.put(R.id.rcv2, 9);
    }

    private InspirationDetailsShimmerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 8, 9, 0, 2, 5, 3, 4, 7, 6, 1. The root shimmer layout is the third
        // argument, and the two rounded views come first.
        super(bindingComponent, root, 0, (RoundedCornerView) bindings[8], (RoundedCornerView) bindings[9], (ShimmerFrameLayout) bindings[0], (View) bindings[2], (View) bindings[5], (View) bindings[3], (View) bindings[4], (View) bindings[7], (View) bindings[6], (View) bindings[1]);
        // Clears the tag on the shimmer root so the mapped layout is not rebound, then records
        // this binding on root.
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
