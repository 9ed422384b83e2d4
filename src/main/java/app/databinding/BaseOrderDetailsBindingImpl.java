/*
 * Concrete binding for an order details layout. The constructor maps the inflated tree into an
 * 18-slot array, hands slots 1 to 17 to the superclass view fields and keeps slot 0 as the root
 * LinearLayout. It accepts one variable, an OrderDetailsViewModel, through setVariable or
 * setViewModel. No expressions are bound, so executeBindings only clears the dirty flags, and
 * hasPendingBindings reports whether any flag is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briretia.commonbiz.R;
import com.briretia.paylater.moudle.order.ui.viewmodel.OrderDetailsViewModel;

public class BaseOrderDetailsBindingImpl extends BaseOrderDetailsBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. Slot 0 is reserved for the root, so
        // numbering starts at 1. For example, R.id.voucherLayout goes to slot 7, which the
        // constructor passes as the last view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_id_layout, 1);
        sViewsWithIds.put(R.id.order_id_hint, 2);
        sViewsWithIds.put(R.id.order_id_id, 3);
        sViewsWithIds.put(R.id.order_amount_layout, 4);
        sViewsWithIds.put(R.id.order_amount_hint, 5);
        sViewsWithIds.put(R.id.order_amount_num, 6);
        sViewsWithIds.put(R.id.voucherLayout, 7);
        sViewsWithIds.put(R.id.voucherDiscount, 8);
        sViewsWithIds.put(R.id.pointsLayout, 9);
        sViewsWithIds.put(R.id.atomePointsDiscount, 10);
        sViewsWithIds.put(R.id.processing_fee_layout, 11);
        sViewsWithIds.put(R.id.processing_fee_hint, 12);
        sViewsWithIds.put(R.id.ivServiceFeeTip, 13);
        sViewsWithIds.put(R.id.processing_fee_num, 14);
        sViewsWithIds.put(R.id.total_payable_layout, 15);
        sViewsWithIds.put(R.id.total_payable_hint, 16);
        sViewsWithIds.put(R.id.total_payable_num, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRoot;

    public BaseOrderDetailsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size, one more than the highest slot (17), so it must cover slots 0 to
        // 17 for every mapped view to get a place.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private BaseOrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. Each cast
        // must match the view class in the layout, or construction throws ClassCastException. The
        // 0 is the number of observed local fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag links the root view back to this binding.
        this.mRoot.setTag(null);
        this.setRootTag(root);
        // Replaces the all-ones field default with 0x2L and schedules a rebind, so
        // hasPendingBindings returns true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is pending. The read holds the same lock that
            // invalidateAll and executeBindings use when they write the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id leaves the binding unchanged and returns
        // false, so the caller knows the variable does not belong to this layout.
        if (com.briretia.commonbiz.BR.viewModel == variableId) {
            setViewModel((OrderDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing in the layout depends on the view model, so a rebind only resets the flags
            // to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
	
	@Override
	public void setViewModel(@Nullable OrderDetailsViewModel ViewModel) {
		// Only stores the model: no dirty bit is set and no rebind is requested, which matches
		// executeBindings having no views to update.
		this.mViewModel = ViewModel;
	}
}
