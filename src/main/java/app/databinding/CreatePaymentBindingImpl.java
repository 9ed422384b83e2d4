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
 * Binds activity_create_payment.xml: maps its views and includes; the layout has no expressions.
 */
public class CreatePaymentBindingImpl extends CreatePaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.amountInput, 1);
        sViewsWithIds.put(R.id.currencyText, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.clearButton, 4);
        sViewsWithIds.put(R.id.infoLayout, 5);
        sViewsWithIds.put(R.id.backspaceIcon, 6);
        sViewsWithIds.put(R.id.dotIcon, 7);
        sViewsWithIds.put(R.id.checkIcon, 8);
        sViewsWithIds.put(R.id.hintText, 9);
        sViewsWithIds.put(R.id.confirmButton, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.amount, 12);
        sViewsWithIds.put(R.id.content, 13);
        sViewsWithIds.put(R.id.ivBackground, 14);
        sViewsWithIds.put(R.id.ivClear, 15);
        sViewsWithIds.put(R.id.ivInterestTip, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CreatePaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private CreatePaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[10]
            , (com.briretia.core.view.CustomizedToolbar) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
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
            setViewModel((com.briretia.paylater.moudle.payment.create.CreatePaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.briretia.paylater.moudle.payment.create.CreatePaymentViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The amount typed is the view model's amountInput (two-way binding, view to model).
            this.amount.addTextChangedListener(new android.text.TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(android.text.Editable s) {
                    if (mViewModel != null) {
                        mViewModel.getAmountInput().setValue(s.toString());
                    }
                }
            });
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
