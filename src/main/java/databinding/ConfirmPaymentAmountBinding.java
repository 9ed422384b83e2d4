/*
 * Binds the payment amount layout, which has no binding expressions, directly on ViewDataBinding,
 * with its four id'd views as public fields. The constructor looks the views up into a 5-entry
 * array with the root in slot 0 and casts each to its field's type. It then schedules one pass
 * that only clears the dirty flag.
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
 * Binds layout_confirm_payment_amount.xml: maps its views and includes; the layout has no expressions.
 */
public class ConfirmPaymentAmountBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The highest slot, 4, plus the root at slot 0 is why 5 entries are requested below.
        sViewsWithIds.put(R.id.tvAmount, 1);
        sViewsWithIds.put(R.id.earnPoints, 2);
        sViewsWithIds.put(R.id.cap, 3);
        sViewsWithIds.put(R.id.tvExtraTag, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvAmount;
    @NonNull
    public final android.widget.TextView earnPoints;
    @NonNull
    public final android.view.View cap;
    @NonNull
    public final android.widget.TextView tvExtraTag;

    public ConfirmPaymentAmountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ConfirmPaymentAmountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots: no LiveData or observable field is watched here.
        super(bindingComponent, root, 0);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.tvAmount = (android.widget.TextView) bindings[1];
        this.earnPoints = (android.widget.TextView) bindings[2];
        // cap is kept as a plain View, so any view class under that id passes the cast.
        this.cap = (android.view.View) bindings[3];
        this.tvExtraTag = (android.widget.TextView) bindings[4];
        // Clearing the root's tag and then setting this binding as the root tag lets the binding
        // be looked up again from the root view.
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
        // No variables exist, so any id is refused.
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
