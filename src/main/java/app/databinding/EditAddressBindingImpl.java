package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briretia.commonbiz.R;

import com.briretia.commonbiz.BR;

/**
 * Binds activity_edit_address.xml: maps its views and includes; the layout has no expressions.
 */
public class EditAddressBindingImpl extends EditAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button, 1);
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.field, 3);
        sViewsWithIds.put(R.id.field1, 4);
        sViewsWithIds.put(R.id.field2, 5);
        sViewsWithIds.put(R.id.field3, 6);
        sViewsWithIds.put(R.id.field4, 7);
        sViewsWithIds.put(R.id.field5, 8);
        sViewsWithIds.put(R.id.field6, 9);
        sViewsWithIds.put(R.id.field7, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.etAddress, 12);
        sViewsWithIds.put(R.id.etAddressLine2, 13);
        sViewsWithIds.put(R.id.etCountry, 14);
        sViewsWithIds.put(R.id.etEmail, 15);
        sViewsWithIds.put(R.id.etFirstName, 16);
        sViewsWithIds.put(R.id.etLastName, 17);
        sViewsWithIds.put(R.id.etPhoneNumber, 18);
        sViewsWithIds.put(R.id.etZip, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EditAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private EditAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.view.View) bindings[2]
            , (com.briretia.moudle.credit.ui.AACField) bindings[3]
            , (com.briretia.moudle.credit.ui.AACField) bindings[4]
            , (com.briretia.moudle.credit.ui.AACField) bindings[5]
            , (com.briretia.moudle.credit.ui.AACField) bindings[6]
            , (com.briretia.moudle.credit.ui.AACField) bindings[7]
            , (com.briretia.moudle.credit.ui.AACField) bindings[8]
            , (com.briretia.moudle.credit.ui.AACField) bindings[9]
            , (com.briretia.moudle.credit.ui.AACField) bindings[10]
            , (com.briretia.core.view.CustomizedToolbar) bindings[11]
            , (com.briretia.moudle.credit.ui.AACField) bindings[12]
            , (com.briretia.moudle.credit.ui.AACField) bindings[13]
            , (com.briretia.moudle.credit.ui.AACField) bindings[14]
            , (com.briretia.moudle.credit.ui.AACField) bindings[15]
            , (com.briretia.moudle.credit.ui.AACField) bindings[16]
            , (com.briretia.moudle.credit.ui.AACField) bindings[17]
            , (com.briretia.moudle.credit.ui.AACField) bindings[18]
            , (com.briretia.moudle.credit.ui.AACField) bindings[19]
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
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.briretia.paylater.moudle.address.ui.viewModel.EditAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.briretia.paylater.moudle.address.ui.viewModel.EditAddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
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
