/*
 * Binds the empty-inspiration layout as a LottieScrollBinding, whose root scroll view is also one
 * of its typed fields. A button and an animation view are found by id. The constructor maps three
 * slots, passes all three up, clears the root's tag, attaches to the root and schedules a pass.
 * Each pass only clears the dirty flag, since nothing is bound.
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
 * Binds layout_empty_inspiration.xml as LottieScrollBinding: maps its views; the layout has no expressions.
 */
public class EmptyInspirationBinding extends app.databinding.LottieScrollBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 hold the id-only views, and slot 0 is the tagged root scroll view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionButton, 1);
        sViewsWithIds.put(R.id.animationView, 2);
    }
    // views

    public EmptyInspirationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // null is passed in place of an include table, as the layout has none. The count of 3
        // covers the root plus the two id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private EmptyInspirationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from slot 0 is passed up as the last view argument, so the parent exposes it as
        // the scrollView field.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            );
        // scrollView is the root from slot 0, so this clears the tag used to map the root.
        this.scrollView.setTag(null);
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
            // The flag is read and returned under the same lock that executeBindings uses to clear
            // it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is refused because no variable is declared.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
