package app.payment.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briretia.payment.R;

import com.briretia.payment.BR;

/**
 * Binds layout_bind_card_form.xml: maps its views and includes; the layout has no expressions.
 */
public class LayoutBindCardFormBinding extends BindCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etCardNumber, 1);
        sViewsWithIds.put(R.id.etValidDate, 2);
        sViewsWithIds.put(R.id.etExpiry, 3);
        sViewsWithIds.put(R.id.etCardExpiry, 4);
        sViewsWithIds.put(R.id.etCvv, 5);
        sViewsWithIds.put(R.id.etCardCvv, 6);
        sViewsWithIds.put(R.id.etName, 7);
        sViewsWithIds.put(R.id.etHolderName, 8);
        sViewsWithIds.put(R.id.etCardHolder, 9);
        sViewsWithIds.put(R.id.ivCardLogo, 10);
        sViewsWithIds.put(R.id.llCardForm, 11);
        sViewsWithIds.put(R.id.llDebitCardsTip, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutBindCardFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutBindCardFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.briretia.moudle.credit.ui.AACField) bindings[1]
            , (com.briretia.moudle.credit.ui.AACField) bindings[3]
            , (com.briretia.moudle.credit.ui.AACField) bindings[5]
            , (com.briretia.moudle.credit.ui.AACField) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (com.briretia.moudle.credit.ui.AACField) bindings[7]
            , (com.briretia.moudle.credit.ui.AACField) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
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
            setViewModel((com.briretia.payment.bind.ui.viewModel.BindCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.briretia.payment.bind.ui.viewModel.BindCardViewModel ViewModel) {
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
