/*
 * Binds the card form to its view model: the expiry, CVV and name fields take validation functions
 * from the view model, and the card logo image shows the resource id held in the view model's
 * card-icon LiveData. That LiveData is observed through local field 0, so a value change sets bit
 * 0x1 and refreshes only the logo. Replacing the view model or invalidating refreshes both. The
 * card-number field and the debit tip are referenced but not bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.briretia.moudle.credit.ui.AACField;
import com.briretia.paylater.utils.ImageLoaderKt;
import com.briretia.payment.v1.BR;
import com.briretia.payment.v1.R;
import com.briretia.payment.v1.bind.ui.viewModel.BindCardViewModel;

/**
 * Dirty bits: 0x1 card-logo LiveData, 0x2 view model, 0x4 full rebind from invalidateAll(). The logo uses all
 * three (0x7); the field rules use only 0x6.
 */
public class BindCardBindingImpl extends BindCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes; slots 5 and 6 come by id and slots 1 to 4 through layout tags, which the
        // constructor clears.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etCardNumber, 5);
        sViewsWithIds.put(R.id.llDebitCardsTip, 6);
    }
    private final ConstraintLayout rootLayout;

    public BindCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BindCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: index 0 for the card-icon LiveData.
        super(bindingComponent, root, 1
            , (AACField) bindings[5]
            , (AACField) bindings[4]
            , (AACField) bindings[2]
            , (AACField) bindings[3]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[6]
            );
        this.etValidDate.setTag(null);
        this.etCvv.setTag(null);
        this.etName.setTag(null);
        this.ivCardLogo.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (com.briretia.commonbiz.BR.viewModel == variableId) {
            setViewModel((BindCardViewModel) variable);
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
                // Any other local id reports no change.
                return onChangeCardTypeLiveData((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardTypeLiveData(MutableLiveData<Integer> CardTypeLiveData, int fieldId) {
        // Whole-object notifications mark 0x1, which passes the logo mask 0x7 but not the rule
        // mask 0x6.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(BindCardViewModel ViewModel) {
        // Stored before the bit is set, so the pass triggered below reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are swapped out under the lock, so changes that arrive during the pass trigger a
        // later one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindCardViewModel viewModel = mViewModel;
        LiveData<Integer> cardTypeLiveData = null;
        int cardTypeLiveDataGetValueSafeUnboxInt = 0;
        Integer cardTypeLiveDataGetValue = null;
        kotlin.jvm.functions.Function1<String, String> holderValidRule = null;
        kotlin.jvm.functions.Function1<String, String> expiryValidRule = null;
        kotlin.jvm.functions.Function1<String, String> cvvValidRule = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // The LiveData is fetched for any bit, including 0x1 alone, because both the
                // observer registration and the logo depend on it.
                if (viewModel != null) {
                    // read viewModel.cardLogo
                    cardTypeLiveData = viewModel.getCardIconRes();
                }
            // Re-registers slot 0 on the current LiveData; a null view model passes null and stops
            // observing the old one.
            updateLiveDataRegistration(0, cardTypeLiveData);

                    // read viewModel.cardLogo.getValue()
                    cardTypeLiveDataGetValue = cardTypeLiveData != null ? cardTypeLiveData.getValue() : null;

                    // read safeUnbox(viewModel.cardLogo.getValue())
                    cardTypeLiveDataGetValueSafeUnboxInt = ViewDataBinding.safeUnbox(cardTypeLiveDataGetValue);

            // validation rules only change with the view model
            if ((dirtyFlags & 0x6L) != 0) {
                    // Example: dirtyFlags 0x1 (icon changed) skips this block, so the three rule
                    // variables stay null; they are not applied either, because the later 0x6
                    // check also fails.
                    if (viewModel != null) {
                        holderValidRule = viewModel.getValidateNameOnCard();
                        expiryValidRule = viewModel.getValidateCardDate();
                        cvvValidRule = viewModel.getValidateCardVcc();
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs only for 0x2 or 0x4; with a null view model all three fields get a null rule.
            this.etValidDate.setValidRule(expiryValidRule);
            this.etCvv.setValidRule(cvvValidRule);
            this.etName.setValidRule(holderValidRule);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A missing view model or a null LiveData value unboxes to 0, and that 0 is passed as
            // the resource id.
            ImageLoaderKt.setImageRes(this.ivCardLogo, cardTypeLiveDataGetValueSafeUnboxInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
