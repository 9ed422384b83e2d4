/*
 * Shows or hides a LinearLayout container according to the view model's pay-allowed value.
 * setViewModel (also reached through setVariable) stores a ConfirmPaymentViewModel and sets dirty
 * bit 0x1L; invalidateAll sets 0x2L, and both request a rebind. executeBindings takes and clears
 * the flags under the lock. If either bit was set, it reads isPayAllowed once and applies the
 * matching visibility. No model field is registered for observation, so the container updates only
 * when one of those calls requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briretia.commonbiz.R;

import com.briretia.commonbiz.BR;

public class ConfirmPaymentBindingImpl extends ConfirmPaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 has no entry here: the container is found through the binding tag the layout
        // gives views with expressions. The id table fills slots 2 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.earnRewards, 2);
        sViewsWithIds.put(R.id.cashback, 3);
        sViewsWithIds.put(R.id.earnPoints, 4);
        sViewsWithIds.put(R.id.tvExtraTag, 5);
        sViewsWithIds.put(R.id.cap, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mRoot;

    public ConfirmPaymentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 for the root, 1 for the tagged container, and 2 to 6 from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ConfirmPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, cap (slot
        // 6) is passed first and container (slot 1) fifth.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the binding tag that identified the container during mapping.
        this.container.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.setRootTag(root);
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
        synchronized(this) {
                // 0x2L marks a full invalidation. Together with 0x1L from setViewModel it forms
                // the 0x3L mask that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Other ids return false and leave the stored model
        // untouched.
        if (com.briretia.commonbiz.BR.viewModel == variableId) {
            setViewModel((com.briretia.paylater.moudle.payment.confirm.ConfirmPaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is registered here and no field change triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A setter called while the views are
        // being updated then sets fresh bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.briretia.paylater.moudle.payment.confirm.ConfirmPaymentViewModel viewModelJavaLangObjectNull = mViewModel;
        int viewModelIsPayAllowedViewVISIBLEViewGONE = 0;
        boolean viewModelIsPayAllowedBoolean = false;

        // Example: after construction the flags are 0x2L, and 0x2L & 0x3L is non-zero, so
        // visibility is computed even before any model is set. With a null model the value stays
        // false and the container becomes GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModelJavaLangObjectNull != null) {
                    // safeUnbox turns a null value into false, so an unset pay-allowed value also
                    // hides the container.
                    viewModelIsPayAllowedBoolean = safeUnbox(viewModelJavaLangObjectNull.isPayAllowed().getValue());
                }
            // Records the chosen branch in the local copy: 0x8L for true, 0x4L for false. Both
            // bits lie outside the 0x3L mask tested below.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsPayAllowedBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // visible only while paying is allowed
                viewModelIsPayAllowedViewVISIBLEViewGONE = ((viewModelIsPayAllowedBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        // Skipped when neither bit was set, so a rebind caused by something else leaves the
        // container's visibility as it was.
        if ((dirtyFlags & 0x3L) != 0) {
            this.container.setVisibility(viewModelIsPayAllowedViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void setViewModel(@Nullable com.briretia.paylater.moudle.payment.confirm.ConfirmPaymentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // The bit is set under the same lock executeBindings uses. Observers of the viewModel
        // property are then notified, and the rebind is scheduled that applies the new visibility.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
