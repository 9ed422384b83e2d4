/*
 * Binds the card form to one BindCardViewModel. Three validation functions go to the CVV, name and
 * date fields, and the card-brand LiveData's integer goes to the logo. setViewModel sets 0x2, a
 * change in the LiveData sets 0x1 through onFieldChange, and invalidateAll sets 0x4.
 * executeBindings takes and clears the mask under the lock. It re-registers the LiveData and
 * updates the logo on any bit, and re-reads the validators only on 0x2 or 0x4.
 */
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
 * Binds layout_bind_card_form.xml: the view model's expiry, holder and CVV rules on their fields and its card-brand
 * icon on the logo. Dirty bits: 0x1 card-brand LiveData, 0x2 view model, 0x4 full rebind from invalidateAll().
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
        // localFieldCount 1 gives the single observation slot, 0, used for the card-brand
        // LiveData. Arguments follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 1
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
        // Clears the tags of exactly the four views that executeBindings writes to.
        this.etCvv.setTag(null);
        this.etName.setTag(null);
        this.etValidDate.setTag(null);
        this.ivCardLogo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll uses 0x4 rather than 0x1, because 0x1 is already the LiveData's
                // bit here.
                mDirtyFlags = 0x4L;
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
        synchronized(this) {
            // Marks only the view-model bit, which executeBindings tests through both the 0x6 and
            // the 0x7 masks.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCardBrandIcon((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCardBrandIcon(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCardBrandIcon, int fieldId) {
        // A LiveData change is reported with BR._all, so only that id marks the logo dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together means changes made during the pass set bits for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.briretia.payment.bind.ui.viewModel.BindCardViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCardBrandIcon = null;
        java.lang.Integer viewModelCardBrandIconGetValue = null;
        // Stays 0 when the view model, its LiveData or the value is null, because safeUnbox maps
        // null to 0.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCardBrandIconGetValue = 0;
        kotlin.jvm.functions.Function1<java.lang.String, java.lang.String> viewModelValidateCardDate = null;
        kotlin.jvm.functions.Function1<java.lang.String, java.lang.String> viewModelValidateNameOnCard = null;
        kotlin.jvm.functions.Function1<java.lang.String, java.lang.String> viewModelValidateCardVcc = null;

        // A LiveData-only change (0x1) passes this 0x7 test but fails the inner 0x6 test. In that
        // case the logo updates and the validators are left alone.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.cardBrandIcon
                    viewModelCardBrandIcon = viewModel.getCardBrandIcon();
                }
                // Moves observation to the current view model's LiveData, so an old view model's
                // LiveData no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelCardBrandIcon);

                if (viewModelCardBrandIcon != null) {
                    // read viewModel.cardBrandIcon.getValue()
                    viewModelCardBrandIconGetValue = viewModelCardBrandIcon.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.cardBrandIcon.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelCardBrandIconGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCardBrandIconGetValue);
            // 0x6 means a new view model or a full rebind; only then are the three validators
            // read.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.validateCardDate
                        viewModelValidateCardDate = viewModel.getValidateCardDate();
                        // read viewModel.validateNameOnCard
                        viewModelValidateNameOnCard = viewModel.getValidateNameOnCard();
                        // read viewModel.validateCardVcc
                        viewModelValidateCardVcc = viewModel.getValidateCardVcc();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.etCvv.setValidRule(viewModelValidateCardVcc);
            // With a null view model, all three fields receive null as their rule.
            this.etName.setValidRule(viewModelValidateNameOnCard);
            this.etValidDate.setValidRule(viewModelValidateCardDate);
        }
        // Runs on any dirty bit, passing the unboxed icon value, which is 0 when absent.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            com.briretia.paylater.utils.ImageLoaderKt.setImageRes(this.ivCardLogo, androidxDatabindingViewDataBindingSafeUnboxViewModelCardBrandIconGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
