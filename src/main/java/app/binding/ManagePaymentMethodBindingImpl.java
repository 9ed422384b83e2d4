/*
 * Feeds the payment-method RecyclerView from the view model's list LiveData. setViewModel sets
 * 0x2, a LiveData change sets 0x1 through local field 0, and invalidateAll sets 0x4; each requests
 * a rebind. executeBindings takes the bits, re-registers the LiveData observer, reads its current
 * value and hands it to setAdapterData. All other views are only referenced.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.refresh.SmartRefreshExtKt;

import com.briretia.core.view.CustomizedToolbar;
import com.briretia.paylater.moudle.paymentMethod.viewModel.ManagePaymentMethodViewModel;
import com.briretia.paylater.widget.CommRetryView;
import com.briretia.payment.v1.BR;
import com.briretia.payment.v1.R;

import java.io.Serializable;
import java.util.List;

/**
 * Dirty bits: 0x1 list LiveData, 0x2 view model, 0x4 full rebind from invalidateAll(). Mask 0x7 means any of
 * them refreshes the list.
 */
public class ManagePaymentMethodBindingImpl extends ManagePaymentMethodBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes; nine views come by id in slots 2 to 10, and the list in slot 1 through its
        // tag, which the constructor clears.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_buttom_tip, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.ll_debit_card_prompt, 4);
        sViewsWithIds.put(R.id.iv_debit_card_ic, 5);
        sViewsWithIds.put(R.id.tv_debit_card_title, 6);
        sViewsWithIds.put(R.id.tv_debit_card_content, 7);
        sViewsWithIds.put(R.id.bottomSection, 8);
        sViewsWithIds.put(R.id.btnAddPaymentMethod, 9);
        sViewsWithIds.put(R.id.crv_retry, 10);
    }
    private final ConstraintLayout rootLayout;

    public ManagePaymentMethodBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ManagePaymentMethodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, for the list LiveData.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[8]
            , (Button) bindings[9]
            , (CommRetryView) bindings[10]
            , (ImageView) bindings[5]
            , (View) bindings[2]
            , (ConstraintLayout) bindings[4]
            , (RecyclerView) bindings[1]
            , (CustomizedToolbar) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvPaymentMethods.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR: 0x4 alone passes the same 0x7 mask, so earlier bits add
            // nothing.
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
    public void setViewModel(ManagePaymentMethodViewModel ViewModel) {
        // Stored before flagging, so the scheduled pass reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; others return false.
        if (com.briretia.commonbiz.BR.viewModel == variableId) {
            setViewModel((ManagePaymentMethodViewModel) variable);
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
                return onChangeListLiveData((MutableLiveData<List<Serializable>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListLiveData(MutableLiveData<List<Serializable>> ListLiveData, int fieldId) {
        // Whole-object notifications set 0x1 and report a change; other ids report none.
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
            // Bits are swapped out under the lock, so a change during the pass schedules another.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ManagePaymentMethodViewModel viewModel = mViewModel;
        LiveData<List<Serializable>> listLiveData = null;
        List<Serializable> listLiveDataGetValue = null;

        // Example: a new list value gives 0x1, a new view model 0x2 and invalidateAll 0x4; each
        // passes 0x7, so all three take the same path.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.listLiveData
                    listLiveData = viewModel.getPaymentMethodList();
                }
            // Points observer slot 0 at the current LiveData; when the view model is null this
            // drops any earlier observation.
            updateLiveDataRegistration(0, listLiveData);

                    // read viewModel.listLiveData.getValue()
                    listLiveDataGetValue = listLiveData != null ? listLiveData.getValue() : null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Receives null when there is no view model or the LiveData holds no value yet.
            SmartRefreshExtKt.setAdapterData(this.rvPaymentMethods, listLiveDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
