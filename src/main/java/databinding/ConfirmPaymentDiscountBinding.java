/*
 * Binds the payment discount layout, which has no binding expressions, directly on
 * ViewDataBinding. Two container views and two text views are exposed as public fields. The
 * constructor looks them up into a 5-entry array with the root in slot 0, casts each to its field
 * type, and schedules a single pass that only clears the dirty flag.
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
 * Binds layout_confirm_payment_discount.xml: maps its views and includes; the layout has no expressions.
 */
public class ConfirmPaymentDiscountBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 plus the root's slot 0 give the 5 entries the public constructor asks for.
        // A new id would need both a new slot and a larger count.
        sViewsWithIds.put(R.id.voucherLayout, 1);
        sViewsWithIds.put(R.id.pointsLayout, 2);
        sViewsWithIds.put(R.id.tvVoucher, 3);
        sViewsWithIds.put(R.id.tvPoints, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.view.View voucherLayout;
    @NonNull
    public final android.view.View pointsLayout;
    @NonNull
    public final android.widget.TextView tvVoucher;
    @NonNull
    public final android.widget.TextView tvPoints;

    public ConfirmPaymentDiscountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ConfirmPaymentDiscountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // voucherLayout and pointsLayout are typed as plain View, so these two casts accept any
        // view class.
        this.voucherLayout = (android.view.View) bindings[1];
        this.pointsLayout = (android.view.View) bindings[2];
        this.tvVoucher = (android.widget.TextView) bindings[3];
        this.tvPoints = (android.widget.TextView) bindings[4];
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
        // This is true only between invalidateAll and the next executeBindings, since nothing else
        // sets the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is refused.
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
