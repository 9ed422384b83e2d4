/*
 * Connects a merchant confirm-payment layout to a ConfirmPaymentViewModel and shows or hides
 * layoutOne according to the model's isPayAllowed value. setViewModel and invalidateAll set bits
 * in mDirtyFlags under the object's lock and request a rebind. executeBindings later copies and
 * clears those bits and, when bit 0x1 or 0x2 was set, reads the flag and applies the visibility.
 * The other views are found once in the constructor and handed to the superclass with no values
 * bound to them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briretia.commonbiz.R;
import com.briretia.paylater.moudle.payment.confirm.ConfirmPaymentViewModel;

import com.briretia.commonbiz.BR;

public class ConfirmPaymentMerchantBindingImpl extends ConfirmPaymentMerchantBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 (the root) and
        // slot 1 (the LinearLayout passed third to super) have no entry, so these ids cover slots
        // 2 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.merchantLogo, 2);
        sViewsWithIds.put(R.id.merchantName, 3);
        sViewsWithIds.put(R.id.vLine, 4);
        sViewsWithIds.put(R.id.llOrderAmount, 5);
        sViewsWithIds.put(R.id.tvOrderAmount, 6);
        sViewsWithIds.put(R.id.purchaseAmount, 7);
        sViewsWithIds.put(R.id.llVoucher, 8);
        sViewsWithIds.put(R.id.voucher, 9);
        sViewsWithIds.put(R.id.discountInfo, 10);
        sViewsWithIds.put(R.id.atome, 11);
        sViewsWithIds.put(R.id.points, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // dirty flag
    private long mDirtyFlags = -1L;
    public ConfirmPaymentMerchantBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                     @NonNull View root) {
        // 13 is the array size needed for slots 0 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ConfirmPaymentMerchantBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: no observable is registered, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        this.layoutOne.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the initial -1L with 0x2 and requests the first pass, so hasPendingBindings
        // stays true until executeBindings runs.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask that executeBindings tests, so a full invalidation
                // recomputes the visibility.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ConfirmPaymentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is also inside the 0x3 mask: from flags 0, setViewModel leaves 1, and 1 &
            // 0x3 is nonzero, so the next pass re-reads isPayAllowed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (com.briretia.commonbiz.BR.viewModel == variableId) {
            setViewModel((ConfirmPaymentViewModel) variable);
        }
        else {
            // Any other id returns false to tell the caller the variable was not taken.
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing under the lock means bits set by a later setViewModel survive
            // and lead to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConfirmPaymentViewModel viewModel = this.viewModel;
        // 0 equals View.VISIBLE, which is kept when paying is allowed.
        int viewModelPayAllowedVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            boolean viewModelPayAllowed;
            if (viewModel != null) {
                // safeUnbox turns a null Boolean, as from a LiveData with no value yet, into
                // false.
                viewModelPayAllowed = safeUnbox(viewModel.isPayAllowed().getValue());
            } else {
                // A null view model counts as not allowed, so layoutOne ends up GONE.
                viewModelPayAllowed = false;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelPayAllowed) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // the layout is only shown while paying is allowed
            if (!viewModelPayAllowed) {
                viewModelPayAllowedVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after setViewModel with isPayAllowed false, dirtyFlags is 1, the visibility
            // is GONE (8) and layoutOne disappears; once the value is true, the visibility is 0
            // and layoutOne shows.
            this.layoutOne.setVisibility(viewModelPayAllowedVisibility);
        }
    }
}
