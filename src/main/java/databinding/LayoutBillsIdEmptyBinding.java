/*
 * Binds a scrolling empty-state layout. Its root NestedScrollView goes to the superclass as the
 * scroll view, and the title, animation, message and action text are mapped by id. mapBindings
 * fills five slots, with the root at 0 and the four ids at 1 to 4, and the private constructor
 * hands all five to the superclass. Rebind state is a dirty flag that invalidateAll sets and
 * executeBindings clears, both under the instance lock.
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
 * Binds layout_bills_id_empty.xml as ScrollAnimationBinding: maps its views; the layout has no expressions.
 */
public class LayoutBillsIdEmptyBinding extends app.databinding.ScrollAnimationBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.animationView, 2);
        sViewsWithIds.put(R.id.messageText, 3);
        sViewsWithIds.put(R.id.actionText, 4);
    }
    // views

    public LayoutBillsIdEmptyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has no includes, so null goes straight to mapBindings and no sIncludes field
        // is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private LayoutBillsIdEmptyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            );
        // The root reaches this class only through the inherited scrollView field, so its tag is
        // cleared there.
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
            // True from construction until the first executeBindings, because the constructor's
            // invalidateAll leaves the flag at 1.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
