/*
 * Binds a payment result layout to a BasePaymentResultViewModel and to an included points layout.
 * setViewModel stores the model, sets a dirty bit and requests a rebind. executeBindings then
 * reads the model's countdown LiveData, observes it as local field 0 and writes its value onto
 * retryButton. The included headerBinding is kept in step, because invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to it. Every access to
 * mDirtyFlags happens under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.briretia.commonbiz.BR;
import com.briretia.commonbiz.R;
import com.briretia.paylater.moudle.payment.result.ui.viewModel.BasePaymentResultViewModel;

public class PaymentResultBindingImpl extends PaymentResultBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots in all. Slot 1, a LinearLayout, holds the include of
        // layout_payment_successful_simple_points; that layout's binding lands in slot 3 and
        // reaches the parent as a PaymentSuccessfulSimplePointsBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"layout_payment_successful_simple_points"},
            new int[] {3},
            new int[] {R.layout.layout_payment_successful_simple_points});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.successfulIcon, 4);
        sViewsWithIds.put(R.id.paymentState, 5);
        sViewsWithIds.put(R.id.orders_state_container, 6);
        sViewsWithIds.put(R.id.rvRecommendations, 7);
        sViewsWithIds.put(R.id.titleSection, 8);
        sViewsWithIds.put(R.id.tvTitle, 9);
        sViewsWithIds.put(R.id.ivClose, 10);
        sViewsWithIds.put(R.id.buttonLayout, 11);
        sViewsWithIds.put(R.id.latAnimation, 12);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;

    public PaymentResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PaymentResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves id 0 for the countdown LiveData and id 1 for the
        // included binding, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (PaymentSuccessfulSimplePointsBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.briretia.paylater.widget.behavior.CoordinatorRecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.retryButton.setTag(null);
        this.detailLayout.setTag(null);
        setContainedBinding(headerBinding);
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the catch-all flag and one of the bits in the 0xd mask, so the next
            // executeBindings re-reads the countdown text. The included binding is invalidated
            // too, so both rebind together.
            mDirtyFlags = 0x8L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(BasePaymentResultViewModel viewModel) {
        // Sets bit 0x4 so that executeBindings re-reads getCountdownText from the new model. A
        // null model ends with null being passed to setText on the button.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted and any other id returns false; a value of the wrong type
        // throws ClassCastException at the cast.
        if (com.briretia.commonbiz.BR.viewModel == variableId) {
            setViewModel((BasePaymentResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessage((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeIncludedViewModel((PaymentSuccessfulSimplePointsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.lifecycle.MutableLiveData<String> ViewModelMessage, int fieldId) {
        // Only a BR._all change marks bit 0x1; any other property id returns false and sets
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedViewModel(PaymentSuccessfulSimplePointsBinding IncludedViewModel, int fieldId) {
        // Bit 0x2 lies outside the 0xd mask, so a change here alone leaves the retry text as it
        // is, while executeBindings still runs the included binding.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the included binding, so its LiveData bindings follow the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMessage = null;
        com.briretia.paylater.moudle.payment.result.ui.viewModel.BasePaymentResultViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMessageAndroidxLifecycleLiveDataString = null;

        // Mask 0xd covers bits 0x1, 0x4 and 0x8: a countdown change, a new view model or a full
        // invalidate. For example, after setViewModel the flags are 0x4, and 0x4 & 0xd is 4, so
        // the LiveData is fetched again.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                viewModelMessageAndroidxLifecycleLiveDataString = viewModel.getCountdownText();
            }
            // Registers the LiveData as local field 0 and replaces any earlier one, so its changes
            // come back through onChangeViewModelMessage; passing null removes the observer.
            updateLiveDataRegistration(0, viewModelMessageAndroidxLifecycleLiveDataString);


            if (viewModelMessageAndroidxLifecycleLiveDataString != null) {
                viewModelMessage = viewModelMessageAndroidxLifecycleLiveDataString.getValue();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.retryButton, viewModelMessage);
        }
        // Runs the included binding's pending work on every pass, whatever bits were set here.
        ViewDataBinding.executeBindingsOn(headerBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.countdownText
        flag 1 (0x2L): headerBinding
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
