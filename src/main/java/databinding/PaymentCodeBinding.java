/*
 * Binds the payment code screen, which has sixteen views by ID and four included layouts: safety
 * tips, a placeholder, a load error and a session-expired block. It observes two LiveData fields
 * of the view model, errorState and sessionExpired, and sets the error and expired blocks to
 * VISIBLE or GONE from their values. Dirty bits record what changed: 0x1 errorState, 0x2
 * sessionExpired, 0x4 a new view model, 0x8 a full invalidate. executeBindings re-reads only the
 * branches those bits select, then runs the four children.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.LifecycleOwner;

import com.briretia.commonbiz.R;

/**
 * Binds activity_payment_code.xml: maps its views and includes, and shows the error and session-expired
 * blocks while the view model's errorState and sessionExpired say so.
 */
public class PaymentCodeBinding extends ActivityPaymentCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-one slots: the root at 0, the sixteen ID views at 1 to 16, and the four includes
        // at 17 to 20 under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, new String[] {"layout_payment_code_tips", "layout_payment_code_place_holder", "layout_load_error", "item_session_expired"},
            new int[] {17, 18, 19, 20},
            new int[] {R.layout.layout_payment_code_tips, R.layout.layout_payment_code_place_holder, R.layout.layout_load_error, R.layout.item_session_expired});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarContainer, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.rootLayout, 3);
        sViewsWithIds.put(R.id.contentLayout, 4);
        sViewsWithIds.put(R.id.barcodeImage, 5);
        sViewsWithIds.put(R.id.codeText, 6);
        sViewsWithIds.put(R.id.hintText, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.overlay, 9);
        sViewsWithIds.put(R.id.qrImage, 10);
        sViewsWithIds.put(R.id.ivBarCode, 11);
        sViewsWithIds.put(R.id.ivQrCode, 12);
        sViewsWithIds.put(R.id.qrBg, 13);
        sViewsWithIds.put(R.id.tapToView, 14);
        sViewsWithIds.put(R.id.tvBarTitle, 15);
        sViewsWithIds.put(R.id.tvPaymentCode, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PaymentCodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private PaymentCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves observer slots 0 and 1, which executeBindings fills with
        // errorState and sessionExpired.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[1]
            , (com.briretia.core.view.CustomizedToolbar) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (app.databinding.PaymentCodeTipsBinding) bindings[17]
            , (app.databinding.PaymentCodePlaceholderBinding) bindings[18]
            , (databinding.LayoutLoadErrorBinding) bindings[19]
            , (databinding.ItemSessionExpiredBinding) bindings[20]
            );
        // Each included binding is registered as contained, so its rebind requests and pending
        // work go through this binding.
        setContainedBinding(this.safetyTips);
        setContainedBinding(this.shimmer);
        setContainedBinding(this.layoutError);
        setContainedBinding(this.layoutExpired);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit. It lies in both masks 0xd and 0xe, so the next
                // pass re-reads both LiveData fields.
                mDirtyFlags = 0x8L;
        }
        this.safetyTips.invalidateAll();
        this.shimmer.invalidateAll();
        this.layoutError.invalidateAll();
        this.layoutExpired.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked in order, and the first one with pending work returns true.
        if (this.safetyTips.hasPendingBindings() || this.shimmer.hasPendingBindings()) {
            return true;
        }
        if (this.layoutError.hasPendingBindings()) {
            return true;
        }
        if (this.layoutExpired.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel ID is accepted; a value of another type throws ClassCastException in
        // the cast.
        if (com.briretia.commonbiz.BR.viewModel == variableId) {
            setViewModel((com.briretia.paylater.moudle.scan.vm.PaymentCodeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.briretia.paylater.moudle.scan.vm.PaymentCodeViewModel viewModel) {
        // Storing the new model and setting 0x4 makes the next pass read both LiveData fields from
        // it and re-register their observers. With a null model both registrations are cleared and
        // both blocks become GONE.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies property-change callbacks on this binding before scheduling the rebind.
        notifyPropertyChanged(com.briretia.commonbiz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner given to super is what the errorState and sessionExpired LiveData observers
        // are bound to; the children get the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.safetyTips.setLifecycleOwner(lifecycleOwner);
        this.shimmer.setLifecycleOwner(lifecycleOwner);
        this.layoutError.setLifecycleOwner(lifecycleOwner);
        this.layoutExpired.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ID is the slot passed to updateLiveDataRegistration: 0 for errorState, 1
        // for sessionExpired. Any other ID returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSessionExpired((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelErrorState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelErrorState, int fieldId) {
        // A LiveData change is reported with BR._all; only that case marks the field dirty and
        // returns true so a rebind follows.
        if (fieldId == com.briretia.commonbiz.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSessionExpired(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSessionExpired, int fieldId) {
        // Sets 0x2, which lies in mask 0xe but not 0xd, so only the expired block is re-read.
        if (fieldId == com.briretia.commonbiz.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock. A change arriving during the pass
            // sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.briretia.paylater.moudle.scan.vm.PaymentCodeViewModel viewModel = mViewModel;
        // Both start at 0, which equals View.VISIBLE, but each is applied only under the same mask
        // that computes it, so an unset value is never written.
        int viewModelErrorStateViewVISIBLEViewGONE = 0;
        int viewModelSessionExpiredViewVISIBLEViewGONE = 0;

        // 0xf covers all four bits; if none is set, no LiveData is read.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is errorState, a new model or a full invalidate. For example, a sessionExpired
            // change alone (0x2) gives 0x2 & 0xd = 0 and skips this branch.
            if ((dirtyFlags & 0xdL) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelErrorState = null;
                if (viewModel != null) {
                    // read viewModel.errorState
                    viewModelErrorState = viewModel.getErrorState();
                }
                // Re-registers observer slot 0 on the current LiveData, dropping any earlier one;
                // a null LiveData leaves the slot unobserved.
                updateLiveDataRegistration(0, viewModelErrorState);
                // read viewModel.errorState.getValue() ? View.VISIBLE : View.GONE
                viewModelErrorStateViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorState != null ? viewModelErrorState.getValue() : null) ? View.VISIBLE : View.GONE;
            }
            // 0xe is sessionExpired, a new model or a full invalidate. An errorState change alone
            // (0x1) gives 0x1 & 0xe = 0 and skips it.
            if ((dirtyFlags & 0xeL) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSessionExpired = null;
                if (viewModel != null) {
                    // read viewModel.sessionExpired
                    viewModelSessionExpired = viewModel.getSessionExpired();
                }
                // A null or false value unboxes to false, so the expired block goes GONE unless
                // the value is true.
                updateLiveDataRegistration(1, viewModelSessionExpired);
                // read viewModel.sessionExpired.getValue() ? View.VISIBLE : View.GONE
                viewModelSessionExpiredViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSessionExpired != null ? viewModelSessionExpired.getValue() : null) ? View.VISIBLE : View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // Visibility is applied to the include's root view, so the whole error block shows or
            // hides together.
            this.layoutError.getRoot().setVisibility(viewModelErrorStateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.layoutExpired.getRoot().setVisibility(viewModelSessionExpiredViewVISIBLEViewGONE);
        }
        // Children run after this binding's own views, in the order they were registered.
        executeBindingsOn(this.safetyTips);
        executeBindingsOn(this.shimmer);
        executeBindingsOn(this.layoutError);
        executeBindingsOn(this.layoutExpired);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
