/*
 * Concrete binding for the add-payment-method layout. It maps the inflated view tree into numbered
 * slots and keeps a bit mask of what has changed. Three events each set a bit and lead to a
 * rebind: setting the view model, an emission from the view model's getValidState LiveData, or a
 * whole-object change in the included primary-card row. executeBindings then takes and clears the
 * mask and updates only the confirm button and progress toolbar whose bits are set. The included
 * row's own bindings are invalidated and executed alongside this binding's.
 */
package app.payment.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.briretia.core.view.CustomizedToolbar;
import com.briretia.core.view.ImproveInfoProgressIndicatorToolbar;
import com.briretia.payment.R;
import com.briretia.payment.bind.ui.viewModel.BaseAddPaymentMethodViewModel;

import com.briretia.payment.BR;
import app.databinding.SwitchRowBinding;

import java.util.List;

public class AddPaymentMethodBindingImpl extends AddPaymentMethodBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include sits inside the view in slot 2 (llBottomTip), and its binding lands in slot
        // 4, which the constructor casts to SwitchRowBinding.
        sIncludes.setIncludes(
            2, new String[] {"layout_set_card_as_primary"},
            new int[] {4}, new int[] {com.briretia.commonbiz.R.layout.layout_set_card_as_primary});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_toolbar, 5);
        sViewsWithIds.put(R.id.toolbar_container, 6);
        sViewsWithIds.put(R.id.ll_payment_tip, 7);
        sViewsWithIds.put(R.id.tv_payment_tip_title, 8);
        sViewsWithIds.put(R.id.tv_payment_tip_desc, 9);
        sViewsWithIds.put(R.id.llFormContainer, 10);
        sViewsWithIds.put(R.id.bindCardTips, 11);
    }
    // views
    private final LinearLayout llBottomTip;
    private final ConstraintLayout rootLayout;
    // variables
    // dirty bits: 0x1 cardPrimary, 0x2 tip data, 0x4 view model, 0x8 full invalidation
    private long mDirtyFlags = -1L;
    public AddPaymentMethodBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AddPaymentMethodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two cases handled in onFieldChange.
        super(bindingComponent, root, 2
            , (TextView) bindings[11]
            , (Button) bindings[3]
            , (ImproveInfoProgressIndicatorToolbar) bindings[1]
            , (SwitchRowBinding) bindings[4]
            , (FrameLayout) bindings[10]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[5]
            , (CustomizedToolbar) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            );
        this.btnConfirm.setTag(null);
        this.progressToolbar.setTag(null);
        // Marks the included row as contained by this binding, so rebind requests from the row are
        // routed through this one.
        setContainedBinding(this.cardPrimary);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.llBottomTip = (LinearLayout) bindings[2];
        this.llBottomTip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with the full-invalidation bit 0x8 alone. Both masks in
                // executeBindings include that bit, so every bound view is refreshed.
                mDirtyFlags = 0x8L;
        }
        // The included row keeps its own mask and must be invalidated separately.
        cardPrimary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cardPrimary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets LiveData bound inside the included row observe under the
        // same lifecycle.
        cardPrimary.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel ID is accepted, and any other ID returns false. A value of another
        // type fails the cast with ClassCastException.
        if (com.briretia.commonbiz.BR.viewModel == variableId) {
            setViewModel((BaseAddPaymentMethodViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCardPrimaryChanged((SwitchRowBinding) variable, fieldId);
            case 1 :
                return onTipDataChanged((MutableLiveData) variable, fieldId);
        }
        return false;
    }
    private boolean onCardPrimaryChanged(SwitchRowBinding CardPrimary, int fieldId) {
        // Only whole-object changes (BR._all) mark the row dirty. Other field IDs return false and
        // are left unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires when the LiveData registered as field 1 emits. Setting 0x2 makes the next pass re-read
     * its value and update only the confirm button.
     */
    private boolean onTipDataChanged(MutableLiveData<Boolean> tipData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(BaseAddPaymentMethodViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside both masks in executeBindings, so a new view model refreshes
            // both the button and the progress toolbar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock means changes that arrive during this pass
        // set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List viewModelItemStatusInfoList = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelTipDataGetValueJavaLangObjectUnboxedBoolean = false;
        LiveData viewModelTipData = null;
        BaseAddPaymentMethodViewModel viewModel = mViewModel;
        Boolean viewModelTipDataGetValueJavaLangObject = null;

        // Mask 0xe is bits 0x2, 0x4 and 0x8. A change only in the included row (0x1) skips every
        // read here and just runs the row's bindings below.
        if ((dirtyFlags & 0xeL) != 0) {

                // Mask 0xc is the view-model and full-invalidation bits. Example: a mask of 0x2
                // passes 0xe but fails 0xc, so only the button updates and the status list is not
                // re-read.
                if ((dirtyFlags & 0xcL) != 0) {

                        // read viewModel != null
                        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                        // read viewModel != null ? viewModel.itemStatusInfoList : null
                        viewModelItemStatusInfoList = ((viewModelJavaLangObjectNull) ? (viewModel.getItemStatusInfoList()) : (null));
                }

                // read viewModel.validState
                viewModelTipData = (viewModel != null) ? viewModel.getValidState() : null;
            // Re-points field 1 at the current view model's LiveData so its later emissions reach
            // onTipDataChanged. With no view model, null is passed.
            updateLiveDataRegistration(1, viewModelTipData);

                // read viewModel.tipData.getValue()
                viewModelTipDataGetValueJavaLangObject = (viewModelTipData != null) ? (Boolean) viewModelTipData.getValue() : null;
                // read safeUnbox(viewModel.tipData.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelTipDataGetValueJavaLangObjectUnboxedBoolean = ViewDataBinding.safeUnbox(viewModelTipDataGetValueJavaLangObject);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // safeUnbox turns a null into false, so the button is disabled when there is no view
            // model, no LiveData or no value yet.
            this.btnConfirm.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelTipDataGetValueJavaLangObjectUnboxedBoolean);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.progressToolbar.setData(viewModelItemStatusInfoList);
        }
        // Runs unconditionally, so the included row applies its own pending bindings on every pass
        // of this one.
        ViewDataBinding.executeBindingsOn(this.cardPrimary);
    }
}
