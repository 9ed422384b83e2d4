/*
 * Binds a layout whose LinearLayout root holds a shimmer container and eight rounded placeholder
 * cards, found by id into slots 1 to 9. The public constructor runs mapBindings. The private one
 * casts the slots into the base fields, clears the root tag, tags the root and invalidates. With
 * no variables or observed fields, setVariable and onFieldChange return false and executeBindings
 * only resets mDirtyFlags.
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
 * Binds layout_confirm_skeleton.xml: maps its views and includes; the layout has no expressions.
 */
public class CardSkeletonBindingImpl extends CardSkeletonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmerContainer, 1);
        sViewsWithIds.put(R.id.cardOne, 2);
        sViewsWithIds.put(R.id.cardTwo, 3);
        sViewsWithIds.put(R.id.cardThree, 4);
        sViewsWithIds.put(R.id.cardFour, 5);
        sViewsWithIds.put(R.id.cardFive, 6);
        sViewsWithIds.put(R.id.cardSix, 7);
        sViewsWithIds.put(R.id.cardSeven, 8);
        sViewsWithIds.put(R.id.cardEight, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CardSkeletonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 10 slots: slot 0 for the root plus the nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CardSkeletonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cards go in slot order 2 to 9, and the shimmer container from slot 1 comes last to
        // match the base constructor's parameters.
        super(bindingComponent, root, 0
            , (com.briretia.core.view.RoundedCornerView) bindings[2]
            , (com.briretia.core.view.RoundedCornerView) bindings[3]
            , (com.briretia.core.view.RoundedCornerView) bindings[4]
            , (com.briretia.core.view.RoundedCornerView) bindings[5]
            , (com.briretia.core.view.RoundedCornerView) bindings[6]
            , (com.briretia.core.view.RoundedCornerView) bindings[7]
            , (com.briretia.core.view.RoundedCornerView) bindings[8]
            , (com.briretia.core.view.RoundedCornerView) bindings[9]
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
                // One bit is enough because no expression depends on which change happened. It
                // only marks a pass as pending.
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
        // The layout declares no variable, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this reset hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
