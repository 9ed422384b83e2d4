/*
 * Attaches the OTP completion callback of an OTPViewModel to the pin entry field. setViewModel()
 * or invalidateAll() sets a dirty bit and schedules a rebind. executeBindings() then reads
 * getOnOtpCompleted() and passes it to BindingAdapters.setOnCompleteListener. Bit 1 means a new
 * view model and bit 2 a full refresh; no observable is registered.
 */
package app.databinding;

import adapter.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.briretia.commonbiz.BR;

import com.briretia.commonbiz.R;
import com.briretia.core.view.CustomizedToolbar;
import com.briretia.paylater.challenge.OTPViewModel;
import com.briretia.paylater.widget.PinEntryEditText;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public class OtpVerifyBinding extends OtpVerifyBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout mRoot;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // pinEntry sits in slot 1, which this table skips, so mapBindings finds it by its binding
        // tag and the constructor clears that tag afterwards.
        sViewsWithIds.put(R.id.toolbar_container, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.verify_tip, 4);
        sViewsWithIds.put(R.id.ll_common_verify_tip, 5);
        sViewsWithIds.put(R.id.verity_hint, 6);
        sViewsWithIds.put(R.id.verity_number, 7);
        sViewsWithIds.put(R.id.tvESignVerifyTip, 8);
        sViewsWithIds.put(R.id.tvResendSMS02, 9);
        sViewsWithIds.put(R.id.verify_code_resend, 10);
        sViewsWithIds.put(R.id.clSendCode, 11);
        sViewsWithIds.put(R.id.tvNotReceived, 12);
        sViewsWithIds.put(R.id.tvResendSMS01, 13);
        sViewsWithIds.put(R.id.line, 14);
        sViewsWithIds.put(R.id.tvCallMe, 15);
        sViewsWithIds.put(R.id.tvSwitch, 16);
    }

    public OtpVerifyBinding(DataBindingComponent bindingComponent, View root) {
        // 17 slots: the root in slot 0, pinEntry in slot 1 and the fifteen ids below in slots 2 to
        // 16.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private OtpVerifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order: slot 11 (clSendCode) comes first, and the
        // many TextView slots can be swapped without a compile error. A localFieldCount of 0
        // matches onFieldChange() returning false.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[11], (View) bindings[14], (LinearLayout) bindings[5], (TextView) bindings[3], (CustomizedToolbar) bindings[2], (TextView) bindings[15], (TextView) bindings[8], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[9], (AppCompatTextView) bindings[16], (PinEntryEditText) bindings[1], (TextView) bindings[10], (FrameLayout) bindings[4], (TextView) bindings[6], (TextView) bindings[7]);
        this.mDirtyFlags = -1L;
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.pinEntry.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // The full-refresh bit differs from the view model bit, but both fall inside mask 3 in
            // executeBindings().
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // The id checked is BR.otpViewModel; a value of the wrong type throws ClassCastException
        // at the cast.
        if (com.briretia.commonbiz.BR.otpViewModel == variableId) {
            setViewModel((OTPViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override  // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override  // app.databinding.OtpVerifyBaseBinding
    public void setViewModel(OTPViewModel oTPViewModel) {
        // The field is replaced before bit 1 is set and the rebind is requested, so the pending
        // pass reads the new model.
        this.viewModel = oTPViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.otpViewModel);
        super.requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Function1<String, Unit> onCompleted = null;
        OTPViewModel oTPViewModel = this.viewModel;
        // Example: after setViewModel() alone the flags are 1, and 1 & 3 is 1, so the listener is
        // bound again. A pass with neither bit set leaves pinEntry alone.
        long changed = 3 & dirtyFlags;
        // With a null view model, onCompleted stays null and that null is still handed to
        // setOnCompleteListener.
        if (!(changed == 0 || oTPViewModel == null)) {
            onCompleted = oTPViewModel.getOnOtpCompleted();
        }
        if (changed != 0) {
            BindingAdapters.setOnCompleteListener(this.pinEntry, onCompleted);
        }
    }
}
