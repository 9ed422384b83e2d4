/*
 * Binds a small points layout with no variables or observed fields: a LinearLayout root in slot 0,
 * an icon in slot 1 and the received-points text in slot 2. The class only locates these views.
 * invalidateAll, hasPendingBindings and executeBindings set, test and clear one dirty bit, so text
 * and images have to be set on the views directly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briretia.commonbiz.R;

//CHECKSTYLE:OFF
public class PaymentSuccessfulSimplePointsBindingImpl extends PaymentSuccessfulSimplePointsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Null because this layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.atomePlusIcon, 1);
        sViewsWithIds.put(R.id.receivedPoints, 2);
    }
    private long mDirtyFlags = -1L;

    public PaymentSuccessfulSimplePointsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two ids in sViewsWithIds.
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PaymentSuccessfulSimplePointsBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // 0 observed fields; the arguments follow the base constructor's order (icon, text, root),
        // not slot order.
        super(
                bindingComponent,
                root,
                0,
                (android.widget.ImageView) bindings[1],
                (android.widget.TextView) bindings[2],
                (android.widget.LinearLayout) bindings[0]);
        // Only the root's binding tag is cleared.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        // Nothing is observed, so no change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, since there are no expressions to evaluate.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}

//CHECKSTYLE:ON
