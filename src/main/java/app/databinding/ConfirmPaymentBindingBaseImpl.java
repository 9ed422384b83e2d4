/*
 * Binds the payment confirmation screen to a ConfirmPaymentViewModel and coordinates six included
 * layout bindings. setViewModel or a registered observable change sets bits in dirtyFlags.
 * executeBindings() snapshots and clears those bits, then uses the masks 0x651 and 0x600 to choose
 * which work to redo. Its main output is the pay button's enabled state: order-plan data present,
 * terms checked and payment allowed, with each later value read only when the earlier ones hold.
 * The view model is passed to the merchant and rewards includes, and every include is invalidated,
 * given the lifecycle owner and executed along with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.briretia.commonbiz.R;
import com.briretia.commonbiz.network.ConfirmPaymentData;
import com.briretia.core.network.vo.Resource;
import com.briretia.core.view.CustomizedToolbar;
import com.briretia.core.view.GradientScaleLoadingButton;
import com.briretia.paylater.moudle.payment.confirm.ConfirmPaymentViewModel;
import com.briretia.paylater.moudle.payment.widget.AnnouncementView;
import com.briretia.paylater.moudle.payment.widget.TenorLayout2;
import com.briretia.paylater.widget.ContractGroupLayout;
import com.briretia.commonbiz.BR;
import databinding.LayoutLoadEmptyBinding;
import databinding.LayoutLoadErrorBinding;
import kotlinx.coroutines.flow.StateFlow;

public class ConfirmPaymentBindingBaseImpl extends ConfirmPaymentBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 22 matches the slot count passed to mapBindings, covering slots 0 to 21.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // Slot 1 hosts three includes in slots 5 to 7, slot 2 hosts two in slots 8 and 9, and slot
        // 3 hosts one in slot 10; name, slot and layout id line up by position across the three
        // arrays.
        sIncludes.setIncludes(1, new String[] {"layout_load_error", "layout_load_empty", "layout_confirm_skeleton_new"},
                new int[] {5, 6, 7},
                new int[] {R.layout.layout_load_error, R.layout.layout_load_empty,
                com.briretia.commonbiz.R.layout.layout_confirm_skeleton_new});
        sIncludes.setIncludes(2, new String[] {"layout_confirm_payment_merchant", "layout_new_payment_method"},
                new int[] {8, 9},
                new int[] {com.briretia.commonbiz.R.layout.layout_confirm_payment_merchant,
                com.briretia.commonbiz.R.layout.layout_new_payment_method});
        sIncludes.setIncludes(3, new String[] {"layout_confirm_payment_earn_rewards"},
                new int[] {10},
                new int[] {com.briretia.commonbiz.R.layout.layout_confirm_payment_earn_rewards});
        // Views with ids take slots 11 to 21. Slots 0 to 4 appear neither here nor as includes, so
        // mapBindings finds them by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.contentContainer, 12);
        sViewsWithIds.put(R.id.announcementView, 13);
        sViewsWithIds.put(R.id.tenLayout, 14);
        sViewsWithIds.put(R.id.paymentMethodLayout, 15);
        sViewsWithIds.put(R.id.tvPaymentMethodTitle, 16);
        sViewsWithIds.put(R.id.tvPaymentMethodNumber, 17);
        sViewsWithIds.put(R.id.ivPaymentMethodLogo, 18);
        sViewsWithIds.put(R.id.ivPaymentMethodArrow, 19);
        sViewsWithIds.put(R.id.contractGroupLayout, 20);
        sViewsWithIds.put(R.id.simpleButtonLayout, 21);
    }
    // views
    @NonNull
    private final LinearLayout topLinearLayout;
    /**
     * Slot 1, the container that holds the error, empty and skeleton includes.
     */
    @NonNull
    private final FrameLayout contentFrame;
    /**
     * Slot 3, the container of the rewards include.
     */
    @NonNull
    private final LinearLayout bottomLinearLayout;

    /**
     * -1 sets every bit, so hasPendingBindings() reports pending work until the first executeBindings() runs.
     */
    private long dirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once and fills the 22-slot array by id and tag, creating
     * the include bindings; the private constructor then reads that array.
     */
    public ConfirmPaymentBindingBaseImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes,
                sViewsWithIds));
    }
    private ConfirmPaymentBindingBaseImpl(DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        // 9 is the number of local field ids. onFieldChange handles ids 0 to 8, and the
        // registrations in executeBindings() use 0, 4 and 6, all below it. The casts are positional, so each
        // index must match the slot the tables above assign.
        super(bindingComponent, root, 9
                , (AnnouncementView) bindings[13]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[12]
                , (ContractGroupLayout) bindings[20]
                , (LayoutLoadEmptyBinding) bindings[6]
                , (LayoutLoadErrorBinding) bindings[5]
                , (ImageView) bindings[19]
                , (ImageView) bindings[18]
                , (ConfirmPaymentMerchantBinding) bindings[8]
                , (ConfirmPaymentBinding) bindings[10]
                , (NewPaymentMethodBinding) bindings[9]
                , (FrameLayout) bindings[15]
                , (RelativeLayout) bindings[21]
                , (GradientScaleLoadingButton) bindings[4]
                , (ConfirmSkeletonNewBinding) bindings[7]
                , (TenorLayout2) bindings[14]
                , (CustomizedToolbar) bindings[11]
                , (AppCompatTextView) bindings[17]
                , (TextView) bindings[16]
                );
        // Clears the binding tag now that mapping has found the view; the tagged views stored
        // below get the same treatment.
        this.orderInfoLayout.setTag(null);
        // Registers each include as a child of this binding; the six calls are split around the
        // field assignments but together cover every include.
        setContainedBinding(emptyLayout);
        setContainedBinding(errorLayout);
        setContainedBinding(merchantInfoLayout);
        setContainedBinding(rewardsLayout);
        this.topLinearLayout = (LinearLayout) bindings[0];
        this.topLinearLayout.setTag(null);
        this.contentFrame = (FrameLayout) bindings[1];
        this.contentFrame.setTag(null);
        this.bottomLinearLayout = (LinearLayout) bindings[3];
        this.bottomLinearLayout.setTag(null);
        setContainedBinding(paymentMethodLayout);
        this.payButton.setTag(null);
        setContainedBinding(skeletonLayout);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Starts fully invalidated so the first executeBindings() evaluates every expression.
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Own bits are clear, so the answer depends on the includes; the first include with
        // pending work ends the scan.
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        if (skeletonLayout.hasPendingBindings()) {
            return true;
        }
        if (merchantInfoLayout.hasPendingBindings()) {
            return true;
        }
        if (paymentMethodLayout.hasPendingBindings()) {
            return true;
        }
        if (rewardsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 1024 is 0x400, the invalidate-all bit. It lies inside both the 0x651 and 0x600 masks in executeBindings(),
     * so every branch there runs. Each included binding is invalidated as well.
     */
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, so bits set earlier are dropped, but 0x400 alone already
            // satisfies both masks.
            dirtyFlags = 1024;
        }
        errorLayout.invalidateAll();
        emptyLayout.invalidateAll();
        skeletonLayout.invalidateAll();
        merchantInfoLayout.invalidateAll();
        paymentMethodLayout.invalidateAll();
        rewardsLayout.invalidateAll();
        requestRebind();
    }

    /**
     * localFieldId is the id used at registration. In executeBindings(), id 0 is registered for payAllowed, 4
     * for the order-plan value and 6 for termsChecked. The other ids belong to the included
     * bindings.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases 0 to 8 match the local field count of 9; any other id returns false and marks
        // nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingFlag((MutableLiveData) object, fieldId);
            case 1 :
                return onChangePaymentMethod((NewPaymentMethodBinding) object, fieldId);
            case 2 :
                return onChangeSkeleton((ConfirmSkeletonNewBinding) object, fieldId);
            case 3 :
                return onChangeEmptyState((LayoutLoadEmptyBinding) object, fieldId);
            case 4 :
                return onChangeResourceState((StateFlow<Resource<ConfirmPaymentData>>) object, fieldId);
            case 5 :
                return onChangeErrorState((LayoutLoadErrorBinding) object, fieldId);
            case 6 :
                return onChangeButtonEnabledFlag((MutableLiveData) object, fieldId);
            case 7 :
                return onChangeMerchantInfo((ConfirmPaymentMerchantBinding) object, fieldId);
            case 8 :
                return onChangeRewards((ConfirmPaymentBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, meaning the whole observed value changed; other field ids return
     * false. Bit 0x1 lies inside mask 0x651, so the next pass recomputes the pay button.
     */
    private boolean onChangeLoadingFlag(MutableLiveData<Boolean> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 lies outside both masks. Returning true only makes this binding pending and
     * schedules a pass in which the trailing executeBindingsOn calls are the only work.
     */
    private boolean onChangePaymentMethod(NewPaymentMethodBinding NewPaymentMethod, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x4, also outside both masks.
     */
    private boolean onChangeSkeleton(ConfirmSkeletonNewBinding ConfirmSkeletonNewBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x8, outside both masks.
     */
    private boolean onChangeEmptyState(LayoutLoadEmptyBinding DiscountItemModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 lies inside 0x651, so a new Resource in the order-plan flow reruns the whole chain
     * from the data check to the pay button.
     */
    private boolean onChangeResourceState(StateFlow<Resource<ConfirmPaymentData>> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x20, outside both masks.
     */
    private boolean onChangeErrorState(LayoutLoadErrorBinding LayoutLoadErrorBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 lies inside 0x651, so toggling terms recomputes the button.
     */
    private boolean onChangeButtonEnabledFlag(MutableLiveData<Boolean> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x80, outside both masks.
     */
    private boolean onChangeMerchantInfo(ConfirmPaymentMerchantBinding ConfirmPaymentMerchantBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x100, outside both masks.
     */
    private boolean onChangeRewards(ConfirmPaymentBinding ConfirmPaymentBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each include receives the same owner as this binding, so observers inside them follow one
     * lifecycle; a null owner is passed on to all of them too.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
        skeletonLayout.setLifecycleOwner(lifecycleOwner);
        merchantInfoLayout.setLifecycleOwner(lifecycleOwner);
        paymentMethodLayout.setLifecycleOwner(lifecycleOwner);
        rewardsLayout.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void setViewModel(@Nullable ConfirmPaymentViewModel ViewModel) {
        // Bit 0x200 lies in both masks, so the next pass rereads the flow, terms and pay flags
        // from the new model and hands it to the merchant and rewards includes. A null model is
        // accepted: every read is skipped and the button ends up disabled.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Only the viewModel variable is accepted; any other id leaves state unchanged and returns
        // false.
        boolean variableSet = true;
        if (com.briretia.commonbiz.BR.viewModel == variableId) {
            setViewModel((ConfirmPaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock, so a change arriving mid-pass sets fresh
        // bits for another pass instead of being lost. Bits 0x800 to 0x4000 are only ever set on
        // this local copy.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StateFlow<Resource<ConfirmPaymentData>> viewModelOrderPlanStateFlow = null;
        Resource<ConfirmPaymentData> viewModelOrderPlanStateFlowGetValue = null;
        ConfirmPaymentData getValueOrderPlanStateFlowData = null;
        boolean getValueOrderPlanStateFlowDataNotNull = false;
        // Read once, so every step of this pass works with the same view model.
        ConfirmPaymentViewModel viewModel = this.viewModel;
        LiveData<java.lang.Boolean> viewModelPayAllowed = null;
        boolean androidxLifecycleMutableLiveDataValueViewModelTermsCheckedJavaLangBooleanTrue = false;
        boolean getValueAndroidxLifecycleLiveDataValuePayAllowedJavaLangBooleanTrue = false;
        LiveData<java.lang.Boolean> viewModelTermsChecked = null;

        // Mask 0x651 covers payAllowed, the order-plan flow, termsChecked, viewModel and
        // invalidate-all; any of them can change the button, so the data check is redone.
        if ((dirtyFlags & 0x651L) != 0) {



                if (viewModel != null) {
                    // read viewModel.orderPlanStateFlow
                    viewModelOrderPlanStateFlow = viewModel.getOrderPlanStateFlow();
                }
                // Runs even when the model or flow is null, so id 4 always follows the flow of the
                // current model, or none.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelOrderPlanStateFlow);


                // Null propagates: a missing flow, Resource or data leaves the data reference
                // null, so the not-null flag stays false.
                if (viewModelOrderPlanStateFlow != null) {
                    // read viewModel.orderPlanStateFlow.getValue()
                    viewModelOrderPlanStateFlowGetValue = viewModelOrderPlanStateFlow.getValue();
                }


                if (viewModelOrderPlanStateFlowGetValue != null) {
                    // read viewModel.orderPlanStateFlow.getValue().getData()
                    getValueOrderPlanStateFlowData = viewModelOrderPlanStateFlowGetValue.getData();
                }

                // read viewModel.orderPlanStateFlow.getValue().getData() != null
                getValueOrderPlanStateFlowDataNotNull = getValueOrderPlanStateFlowData != null;
            if((dirtyFlags & 0x651L) != 0) {
                // Exactly one of 0x4000 and 0x2000 is set, and that choice decides whether terms
                // are read below.
                if(getValueOrderPlanStateFlowDataNotNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }

        // Runs only when order-plan data exists; otherwise termsChecked is neither read nor
        // re-registered in this pass.
        if ((dirtyFlags & 0x4000L) != 0) {



                if (viewModel != null) {
                    // read viewModel.termsChecked
                    viewModelTermsChecked = viewModel.isTermsChecked();
                }
                // Keeps id 6 bound to the current termsChecked LiveData, so its changes return
                // through onFieldChange as bit 0x40.
                updateLiveDataRegistration(6, viewModelTermsChecked);


                // read androidx.lifecycle.MutableLiveData.value viewModel.termsChecked
                androidxLifecycleMutableLiveDataValueViewModelTermsCheckedJavaLangBooleanTrue = ViewDataBinding.safeUnbox(viewModelTermsChecked != null ? viewModelTermsChecked.getValue() : null);
        }

        // The ternary keeps the terms value only when data is present, so the local now means data
        // present and terms checked; that result selects 0x1000 or 0x800.
        if((dirtyFlags & 0x651L) != 0) {



                // read (viewModel.orderPlanStateFlow.getValue().getData() != null) ? (viewModel.termsChecked) : (false)
                androidxLifecycleMutableLiveDataValueViewModelTermsCheckedJavaLangBooleanTrue = ((getValueOrderPlanStateFlowDataNotNull) ? (androidxLifecycleMutableLiveDataValueViewModelTermsCheckedJavaLangBooleanTrue) : (false));
            if((dirtyFlags & 0x651L) != 0) {
                if(androidxLifecycleMutableLiveDataValueViewModelTermsCheckedJavaLangBooleanTrue) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }

        // payAllowed is read and registered under id 0 only when data exists and terms are
        // checked; safeUnbox turns a null value into false.
        if ((dirtyFlags & 0x1000L) != 0) {



                if (viewModel != null) {
                    // read viewModel.payAllowed
                    viewModelPayAllowed = viewModel.isPayAllowed();
                }
                updateLiveDataRegistration(0, viewModelPayAllowed);


                // read androidx.lifecycle.MutableLiveData.value viewModel.payAllowed
                getValueAndroidxLifecycleLiveDataValuePayAllowedJavaLangBooleanTrue = ViewDataBinding.safeUnbox(viewModelPayAllowed != null ? viewModelPayAllowed.getValue() : null);
        }

        // Mask 0x600 is viewModel or invalidate-all only, so observable changes alone do not pass
        // the model to these includes again.
        if ((dirtyFlags & 0x600L) != 0) {

            this.merchantInfoLayout.setViewModel(viewModel);
            this.rewardsLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x651L) != 0) {

            // Enabled only if all three hold. Example: data present, termsChecked true and
            // payAllowed holding null set 0x4000, then 0x1000, then safeUnbox(null) gives false,
            // so setEnabled(false); with payAllowed true it becomes setEnabled(true).
            this.payButton.setEnabled(((androidxLifecycleMutableLiveDataValueViewModelTermsCheckedJavaLangBooleanTrue) ? (getValueAndroidxLifecycleLiveDataValuePayAllowedJavaLangBooleanTrue) : (false)));
        }
        // Includes execute after the parent has passed the view model to the merchant and rewards
        // bindings, so those two apply it in this same pass.
        ViewDataBinding.executeBindingsOn(errorLayout);
        ViewDataBinding.executeBindingsOn(emptyLayout);
        ViewDataBinding.executeBindingsOn(skeletonLayout);
        ViewDataBinding.executeBindingsOn(merchantInfoLayout);
        ViewDataBinding.executeBindingsOn(paymentMethodLayout);
        ViewDataBinding.executeBindingsOn(rewardsLayout);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.payAllowed
        flag 1 (0x2L): paymentMethodLayout
        flag 2 (0x4L): skeletonLayout
        flag 3 (0x8L): emptyLayout
        flag 4 (0x10L): viewModel.orderPlanStateFlow
        flag 5 (0x20L): errorLayout
        flag 6 (0x40L): viewModel.termsChecked
        flag 7 (0x80L): merchantInfoLayout
        flag 8 (0x100L): rewardsLayout
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): invalidate all
        flag 11 (0x800L): !(orderPlan data != null && viewModel.termsChecked)
        flag 12 (0x1000L): orderPlan data != null && viewModel.termsChecked
        flag 13 (0x2000L): orderPlan data == null
        flag 14 (0x4000L): orderPlan data != null
    flag mapping end*/
}
