/*
 * Binds the add-payment-method layout to its view model: the submit button's enabled state follows
 * the view model's binding-status LiveData, and the progress toolbar receives the view model's
 * item status list. Changes arrive through setViewModel, the LiveData observer and the included
 * switch-row binding; each ORs a bit into mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears the bits under the lock, updates only the views whose mask matches, and finally
 * flushes the nested switch row. The constructor calls invalidateAll so the first pass fills
 * everything.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.databinding.SwitchRowBinding;

import com.briretia.core.view.CustomizedToolbar;
import com.briretia.core.view.ImproveInfoProgressIndicatorToolbar;
import com.briretia.payment.v1.BR;
import com.briretia.payment.v1.R;
import com.briretia.payment.v1.bind.ui.viewModel.BaseAddPaymentMethodViewModel;

import java.util.List;

/**
 * Dirty bits: 0x1 included switch row, 0x2 submit-enabled LiveData, 0x4 view model, 0x8 full
 * rebind set by invalidateAll().
 */
public class BaseAddPaymentMethodBindingImpl extends BaseAddPaymentMethodBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Eight binding slots; the included switch row's binding goes into slot 4 and sits inside
        // the view in slot 2, the bottom-tip container.
        sIncludes.setIncludes(2, 
            new String[] {"layout_set_card_as_primary"},
            new int[] {4},
            new int[] {com.briretia.commonbiz.R.layout.layout_set_card_as_primary});
        // Views located by resource id map to slots 5 to 7; slots 1 and 3 are located through
        // their layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_toolbar, 5);
        sViewsWithIds.put(R.id.toolbar_container, 6);
        sViewsWithIds.put(R.id.bindCardTips, 7);
    }
    private final ConstraintLayout rootLayout;

    public BaseAddPaymentMethodBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns the slot array that the private constructor casts into the typed
        // fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BaseAddPaymentMethodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields: index 0 for the included row and index 1 for the
        // binding-status LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (TextView) bindings[7]
            , (Button) bindings[3]
            , (ImproveInfoProgressIndicatorToolbar) bindings[1]
            , (SwitchRowBinding) bindings[4]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[5]
            , (CustomizedToolbar) bindings[6]
            );
        // Views mapped through their layout tags have those tags cleared once the references are
        // held.
        this.submitButton.setTag(null);
        this.progressToolbar.setTag(null);
        // Registers the switch row as a child binding so this binding drives its rebinding.
        setContainedBinding(this.setCardAsPrimary);
        this.llBottomTip.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings pass fills every bound view, even
        // before a view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: pending bits collapse into 0x8, which both masks in executeBindings()
            // contain.
            mDirtyFlags = 0x8L;
        }
        // The included row is invalidated too, so a full refresh of this screen also refreshes the
        // switch row.
        setCardAsPrimary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the switch row counts as pending here, because executeBindings flushes
        // it.
        if (setCardAsPrimary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData bound inside the switch row is observed with the same owner.
        setCardAsPrimary.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and changes nothing, and
        // an object of another type under this id fails the cast.
        if (com.briretia.commonbiz.BR.viewModel == variableId) {
            setViewModel((BaseAddPaymentMethodViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the registration indexes; an unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedLayout((SwitchRowBinding) object, fieldId);
            case 1 :
                return onChangeEnabledLiveData((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedLayout(SwitchRowBinding IncludedLayout, int fieldId) {
        // Only a whole-object change (BR._all) marks the included row dirty; other field ids
        // report no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnabledLiveData(MutableLiveData<Boolean> EnabledLiveData, int fieldId) {
        // A change reported as BR._all sets 0x2, which recomputes the button on the next pass but
        // leaves the progress toolbar alone.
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
        // The field is written before the dirty bit, so executeBindings, which reads mViewModel
        // after taking the bits, sees the new object.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding's viewModel property; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the bits in one synchronized step means a change that arrives during
        // the pass sets a fresh bit and gets its own rebind rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean enabledLiveDataGetValue = false;
        BaseAddPaymentMethodViewModel viewModel = mViewModel;
        List progressList = null;

        // 0x2: enabled live data changed, 0x4: view model changed
        if ((dirtyFlags & 0xeL) != 0) {
                // Example: a LiveData-only change gives dirtyFlags 0x2; 0x2 & 0xc is 0, so
                // progressList stays null and the toolbar is not touched, while 0x2 & 0xe still
                // recomputes the button. A new view model (0x4) or invalidateAll (0x8) passes both
                // masks.
                if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    // read viewModel.progressList
                    progressList = viewModel.getItemStatusInfoList();
                }

                LiveData enabledLiveData = null;
                if (viewModel != null) {
                    // read viewModel.bindingStatus
                    enabledLiveData = viewModel.getBindingStatus();
                }
            // Re-points observer slot 1 at the current view model's LiveData; with a null view
            // model the earlier observation is dropped, so a replaced view model stops driving the
            // button.
            updateLiveDataRegistration(1, enabledLiveData);

                    // read viewModel.bindingStatus.getValue()
                    enabledLiveDataGetValue = ViewDataBinding.safeUnbox(enabledLiveData != null ? (Boolean) enabledLiveData.getValue() : null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null view model or a null LiveData value unboxes to false, which leaves the button
            // disabled.
            this.submitButton.setEnabled(enabledLiveDataGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Runs only for 0x4 or 0x8, so the list is not pushed again on each status change;
            // with no view model the toolbar receives null.
            this.progressToolbar.setData(progressList);
        }
        // Runs on every pass regardless of bits; the switch row applies its own pending changes,
        // if any.
        ViewDataBinding.executeBindingsOn(this.setCardAsPrimary);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
