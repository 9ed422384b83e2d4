/*
 * Maps the views of a layout with no bound expressions into the base class fields. The public
 * constructor has mapBindings fill six slots, with the root at 0 and the ids from the table at 1
 * to 5. The private constructor casts those slots into the base constructor's order, clears the
 * root's tag and calls invalidateAll. The pass that follows only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briretia.commonbiz.R;

/**
 * Binds layout_confirm_skeleton_new.xml: maps its shimmer and placeholder views; the layout has no expressions.
 */
public class ConfirmSkeletonNewBindingImpl extends ConfirmSkeletonNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number here must match a cast in the private constructor and stay below the
        // count of 6 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmerLayout, 1);
        sViewsWithIds.put(R.id.placeholderFirst, 2);
        sViewsWithIds.put(R.id.placeholderSecond, 3);
        sViewsWithIds.put(R.id.placeholderThird, 4);
        sViewsWithIds.put(R.id.placeholderFourth, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ConfirmSkeletonNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ConfirmSkeletonNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed. Slots 2 to 5 fill the placeholders and slot
        // 1, the shimmer, goes last because the base constructor lists it last.
        super(bindingComponent, root, 0
            , (com.briretia.core.view.RoundedCornerView) bindings[2]
            , (com.briretia.core.view.RoundedCornerView) bindings[3]
            , (com.briretia.core.view.RoundedCornerView) bindings[4]
            , (com.briretia.core.view.RoundedCornerView) bindings[5]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used, so hasPendingBindings reports true until
                // executeBindings clears it.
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
        // No variables are declared, so every variable id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a pass only resets the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
