/*
 * Binds a payment request status page with a close button, a loading animation, a status text and
 * a retry button. Binding passes have nothing to evaluate and only reset the dirty flag.
 * mapBindings returns 5 slots, with the ConstraintLayout root at 0 held locally. The remaining
 * slots go to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.briretia.commonbiz.R;

public class PaymentRequestMiddlePageBindingImpl extends PaymentRequestMiddlePageBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Filled in the static block with slots 1 to 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public PaymentRequestMiddlePageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root plus four ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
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

    /**
     * Sets one dirty bit, then requests a rebind outside the lock.
     */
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

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds.put(R.id.ib_close, 1);
        sViewsWithIds.put(R.id.lav_status_loading, 2);
        sViewsWithIds.put(R.id.tv_status, 3);
        sViewsWithIds.put(R.id.btn_retry, 4);
    }

    private PaymentRequestMiddlePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 4, 1, 2, 3, so the retry button precedes the close button.
        super(bindingComponent, root, 0, (Button) bindings[4], (ImageButton) bindings[1], (LottieAnimationView) bindings[2], (TextView) bindings[3]);
        // Kept locally because the superclass receives only the child views.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
