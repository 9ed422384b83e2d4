/*
 * Binds the verify code screen: a LinearLayout root and fourteen views found by id, plus two view
 * model variables. Construction maps the views, tags the root and calls invalidateAll, which sets
 * the dirty flag and requests a rebind. setVariable sends each known variable id to its setter and
 * reports any other id as not set. Setting the verify view model sets bit 0x2 and requests a
 * rebind, and executeBindings then clears all flags and, when that model is present, hands its
 * code callback to the code input view. The login view model is stored but is not read during a
 * binding pass.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briretia.commonbiz.R;

import com.briretia.commonbiz.BR;

/**
 * Binds fragment_verify.xml: maps its views and includes; the layout has no expressions.
 */
public class VerifyBinding extends app.databinding.LoginVerifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views get slots 1 to 14 by id, and slot 0 stays for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clRoot, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.viewDivider, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvSubtitle, 5);
        sViewsWithIds.put(R.id.tvPhone, 6);
        sViewsWithIds.put(R.id.pinEntry, 7);
        sViewsWithIds.put(R.id.verifyCodeInputLayout, 8);
        sViewsWithIds.put(R.id.tvResend, 9);
        sViewsWithIds.put(R.id.tvCountdown, 10);
        sViewsWithIds.put(R.id.clSendCode, 11);
        sViewsWithIds.put(R.id.verifyCodeResend, 12);
        sViewsWithIds.put(R.id.tvError, 13);
        sViewsWithIds.put(R.id.tvHint, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public VerifyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root plus the fourteen ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private VerifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the superclass constructor's, not slot order: for example slots 13 and 14
        // come before slot 8, and slot 8 (verifyCodeInputLayout) is cast to the same input class
        // as slot 7.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[3]
            , (com.briretia.core.view.CustomizedToolbar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.briretia.paylater.widget.PinEntryEditText) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.briretia.paylater.widget.PinEntryEditText) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        // Returns true only for the two ids the layout declares; the caller can use false to see
        // that this layout has no such variable.
        boolean variableSet = true;
        if (BR.loginViewModel == variableId) {
            setLoginViewModel((com.briretia.paylater.moudle.login.ui.viewmodel.LoginViewModel) variable);
        }
        else if (BR.verifyViewModel == variableId) {
            // A value of the wrong type fails here with a ClassCastException.
            setVerifyViewModel((com.briretia.paylater.moudle.login.ui.viewmodel.VerifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLoginViewModel(@Nullable com.briretia.paylater.moudle.login.ui.viewmodel.LoginViewModel LoginViewModel) {
        // This setter neither changes the dirty flag nor requests a rebind.
        this.mLoginViewModel = LoginViewModel;
    }

    public void setVerifyViewModel(@Nullable com.briretia.paylater.moudle.login.ui.viewmodel.VerifyViewModel VerifyViewModel) {
        this.mVerifyViewModel = VerifyViewModel;
        synchronized(this) {
            // OR keeps bits already set, so a full invalidate stays pending as well.
            mDirtyFlags |= 0x2L;
        }
        // Only schedules a pass; the callback reaches the view when executeBindings runs, not
        // during this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the view is touched, so a setter called during the work
            // below marks the binding dirty again and gets another pass.
            mDirtyFlags = 0;
        }
        // A complete code goes to the verify view model, which logs in with it.
        if (mVerifyViewModel != null) {
            // With a null model the view is left as it is, so a callback bound earlier stays
            // attached.
            this.verifyCodeInputLayout.bind(mVerifyViewModel.getVerifyCodeCallback());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
