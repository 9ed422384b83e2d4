/*
 * Turns an inflated view tree into typed view references and tracks whether a rebind is pending.
 * The public constructor has mapBindings fill an 11-slot array, with the root at slot 0 and slots
 * 1 to 10 taken from the id table. The private constructor hands those slots to the superclass,
 * tags the root and marks the binding dirty. A single dirty-flag word, guarded by the instance
 * lock, links invalidateAll, hasPendingBindings and executeBindings.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briretia.payment.v1.R;

import com.briretia.payment.v1.BR;

/**
 * Binds activity_payment_method_v1.xml: maps its views and includes; the layout has no expressions.
 */
public class PaymentMethodBindingImpl extends app.binding.ManagePaymentMethodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot in the bindings array; the slots must be unique and below the
        // array size of 11 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.llDebitCardPrompt, 2);
        sViewsWithIds.put(R.id.ivDebitCardIc, 3);
        sViewsWithIds.put(R.id.tvDebitCardTitle, 4);
        sViewsWithIds.put(R.id.tvDebitCardContent, 5);
        sViewsWithIds.put(R.id.rvPaymentMethods, 6);
        sViewsWithIds.put(R.id.crvRetry, 7);
        sViewsWithIds.put(R.id.llButtomTip, 8);
        sViewsWithIds.put(R.id.bottomSection, 9);
        sViewsWithIds.put(R.id.btnAddPaymentMethod, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PaymentMethodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PaymentMethodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: bindings[9] goes first
        // as a FrameLayout and bindings[10] second as a Button. If a view's type changes in the
        // layout, its cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.Button) bindings[10]
            , (com.briretia.paylater.widget.CommRetryView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.briretia.core.view.CustomizedToolbar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared so that setRootTag can store this binding on the root view.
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
        boolean variableSet = true;
        // Any id other than viewModel returns false; a non-null object of another type throws
        // ClassCastException on the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.briretia.paylater.moudle.paymentMethod.viewModel.ManagePaymentMethodViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.briretia.paylater.moudle.paymentMethod.viewModel.ManagePaymentMethodViewModel ViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested, since
        // executeBindings reads nothing.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, because no view property depends on a
            // variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
