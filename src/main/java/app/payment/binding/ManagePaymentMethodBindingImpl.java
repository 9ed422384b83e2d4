/*
 * Concrete binding for the manage-payment-method screen that feeds the view model's payment method
 * list LiveData into the RecyclerView. Setting the view model sets bit 0x2, and a new list value
 * sets 0x1 through the registered LiveData; each leads to a rebind. executeBindings takes and
 * clears the mask, re-reads the LiveData, re-registers it as local field 0 and passes its current
 * value to setAdapterData. Every other view is only mapped for direct access.
 */
package app.payment.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.briretia.core.view.CustomizedToolbar;
import com.briretia.paylater.moudle.paymentMethod.viewModel.ManagePaymentMethodViewModel;
import com.briretia.payment.R;

import java.io.Serializable;
import java.util.List;

import com.briretia.payment.BR;
import app.refresh.SmartRefreshExtKt;

public class ManagePaymentMethodBindingImpl extends ManagePaymentMethodBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Field names differ from the IDs: ll_buttom_tip in slot 2 becomes llButtomTip, and
        // layoutEmptyPaymentMethod in slot 8 becomes layoutEmptyPaymentMethod.
        sViewsWithIds.put(R.id.ll_buttom_tip, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.ll_debit_card_prompt, 4);
        sViewsWithIds.put(R.id.iv_debit_card_ic, 5);
        sViewsWithIds.put(R.id.tv_debit_card_title, 6);
        sViewsWithIds.put(R.id.tv_debit_card_content, 7);
        sViewsWithIds.put(R.id.layoutEmptyPaymentMethod, 8);
        sViewsWithIds.put(R.id.bottomSection, 9);
        sViewsWithIds.put(R.id.btnAddPaymentMethod, 10);
    }
    // views
    private final ConstraintLayout rootLayout;
    // variables
    // dirty bits: 0x1 payment method list, 0x2 view model, 0x4 full invalidation
    private long mDirtyFlags = -1L;
    public ManagePaymentMethodBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: 0 is the root, 1 the RecyclerView, and 2 to 10 the IDs listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ManagePaymentMethodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observed field, index 0, for the payment method list LiveData.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[9]
            , (Button) bindings[10]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[8]
            , (View) bindings[2]
            , (ConstraintLayout) bindings[4]
            , (RecyclerView) bindings[1]
            , (CustomizedToolbar) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Cleared because the list view was located by its binding tag during mapping.
        this.rvPaymentMethods.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is within the 0x7 mask, so a full invalidation reloads the list.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel ID is accepted. Other IDs return false, and a value of the wrong type
        // fails the cast.
        if (com.briretia.commonbiz.BR.viewModel == variableId) {
            setViewModel((ManagePaymentMethodViewModel) variable);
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
                return onPaymentMethodsChanged((MutableLiveData) variable, fieldId);
        }
        return false;
    }
    private boolean onPaymentMethodsChanged(MutableLiveData<List<Serializable>> viewModelPaymentMethodList, int fieldId) {
        // Only whole-value changes (BR._all) mark the list dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ManagePaymentMethodViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass fetch the new view model's LiveData and move the
            // observation to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so list changes during the pass set bits for a later
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List androidxDatabindingViewDataBindingSafeUnboxViewModelPaymentMethodListGetValueJavaUtilList = null;
        LiveData viewModelPaymentMethodList = null;
        ManagePaymentMethodViewModel viewModel = mViewModel;

        // Mask 0x7 covers every bit, so any change redoes the whole read. Example: the list
        // LiveData emits, onPaymentMethodsChanged sets 0x1, and this pass re-reads
        // getPaymentMethodList and passes the new value to the adapter.
        if ((dirtyFlags & 0x7L) != 0) {

                // read viewModel.paymentMethodList
                viewModelPaymentMethodList = (viewModel != null) ? viewModel.getPaymentMethodList() : null;
            // Keeps field 0 tied to the current view model's LiveData. With no view model, null is
            // registered.
            updateLiveDataRegistration(0, viewModelPaymentMethodList);

                // read viewModel.paymentMethodList.getValue()
                if (viewModelPaymentMethodList != null) {
                    // A LiveData without a value yet leaves the list null.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPaymentMethodListGetValueJavaUtilList = (List) viewModelPaymentMethodList.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Called on every pass that has any dirty bit. The list is null when there is no view
            // model, no LiveData or no value.
            SmartRefreshExtKt.setAdapterData(this.rvPaymentMethods, androidxDatabindingViewDataBindingSafeUnboxViewModelPaymentMethodListGetValueJavaUtilList);
        }
    }
}
