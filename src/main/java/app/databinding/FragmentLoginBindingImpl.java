/*
 * Binds the login layout's eight views that have IDs and accepts a login view model variable, but
 * no view here reads that model. setVariable routes the loginViewModel ID to setLoginViewModel,
 * which only stores the reference. With no observed fields, onFieldChange always returns false,
 * and executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briretia.commonbiz.R;
import com.briretia.moudle.credit.ui.AACField;
import com.briretia.paylater.moudle.login.ui.viewmodel.LoginViewModel;
import com.briretia.paylater.widget.ContractGroupLayout;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_title, 1);
        sViewsWithIds.put(R.id.country_img, 2);
        sViewsWithIds.put(R.id.country_name, 3);
        sViewsWithIds.put(R.id.country_code, 4);
        sViewsWithIds.put(R.id.phone_number, 5);
        sViewsWithIds.put(R.id.iv_clear, 6);
        sViewsWithIds.put(R.id.termsLayout, 7);
        sViewsWithIds.put(R.id.login_next, 8);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentLoginBindingImpl(
            @NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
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
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings report true until the scheduled
            // executeBindings clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable ID returns false and leaves the model untouched.
        if (com.briretia.commonbiz.BR.loginViewModel == variableId) {
            setLoginViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLoginViewModel(@Nullable LoginViewModel viewModel) {
        // Sets no dirty bit and requests no rebind. Since executeBindings reads no variable, a new
        // model changes no view.
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private FragmentLoginBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots come from the ID table, so country_code (4) and phone_number (5) both arrive as
        // AACField, and login_next (8) is the Button. The order must match the superclass
        // constructor's parameters.
        super(bindingComponent, root, 0
                , (AACField) bindings[4]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (ImageView) bindings[6]
                , (Button) bindings[8]
                , (TextView) bindings[1]
                , (AACField) bindings[5]
                , (ContractGroupLayout) bindings[7]
        );
        // The root ConstraintLayout has no ID entry and is always slot 0. Its binding tag is
        // cleared once the view has been captured.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
