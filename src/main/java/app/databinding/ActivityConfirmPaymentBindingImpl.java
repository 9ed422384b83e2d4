/*
 * Binds the confirm-payment screen to a ConfirmPaymentViewModel. It switches the included amount
 * and discount layouts against the confirm button layout and payment summary, and enables the two
 * confirm buttons only when the order plan is loaded and two view-model flags are true. Changes
 * arrive through setViewModel, invalidateAll or callbacks from the observed StateFlow and LiveData
 * values. Each of these ORs a bit into mDirtyFlags and asks for a rebind, and executeBindings
 * later snapshots and clears the bits and does only the work they select. Six included bindings
 * share this cycle: pending state, invalidation, lifecycle owner and execution are all forwarded
 * to them from here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.briretia.commonbiz.R;
import com.briretia.commonbiz.network.ConfirmPaymentData;
import com.briretia.core.network.vo.Resource;
import com.briretia.paylater.moudle.payment.confirm.ConfirmPaymentViewModel;
import com.briretia.commonbiz.BR;
import databinding.LayoutLoadEmptyBinding;
import databinding.LayoutLoadErrorBinding;
import databinding.ConfirmPaymentAmountBinding;
import databinding.ConfirmPaymentDiscountBinding;

public class ActivityConfirmPaymentBindingImpl extends databinding.ActivityConfirmPaymentBinding  {

    /**
     * Maps four container slots (1, 2, 3 and 6) to the layouts included inside them and to the
     * array slots (9 to 14) that receive their bindings; mapBindings reads this while filling the
     * array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 15 to 32, so mapBindings can place views that have an id but no
     * binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Slots 0, 1 and 3 are kept only in these three fields, not passed to the base class; in this
     * class the constructor clears their tags and nothing else reads them.
     */
    @NonNull
    private final android.widget.LinearLayout rootContainer;
    @NonNull
    private final android.widget.FrameLayout frameContainer;
    @NonNull
    private final android.widget.LinearLayout innerContainer;

    static {
        // 33 is the total slot count (0 to 32) and must match the count passed to mapBindings in
        // the public constructor; both change together when a slot is added.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        // Slot 1 holds three includes, so the names, target slots and layout ids are matched by
        // position: error goes to 9, empty to 10, skeleton to 11.
        sIncludes.setIncludes(1, new String[] {"layout_load_error", "layout_load_empty", "layout_confirm_skeleton"},
            new int[] {9, 10, 11},
            new int[] {com.briretia.core.R.layout.layout_load_error, com.briretia.core.R.layout.layout_load_empty,
                com.briretia.commonbiz.R.layout.layout_confirm_skeleton});
        sIncludes.setIncludes(2, new String[] {"layout_new_payment_method"}, new int[] {12},
            new int[] {com.briretia.commonbiz.R.layout.layout_new_payment_method});
        sIncludes.setIncludes(3, new String[] {"layout_confirm_payment_discount"}, new int[] {13},
            new int[] {com.briretia.commonbiz.R.layout.layout_confirm_payment_discount});
        sIncludes.setIncludes(6, new String[] {"layout_confirm_payment_amount"}, new int[] {14},
            new int[] {com.briretia.commonbiz.R.layout.layout_confirm_payment_amount});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.contentContainer, 16);
        sViewsWithIds.put(R.id.announcementView, 17);
        sViewsWithIds.put(R.id.merchantLogo, 18);
        sViewsWithIds.put(R.id.merchantName, 19);
        sViewsWithIds.put(R.id.purchaseAmount, 20);
        sViewsWithIds.put(R.id.tenLayout, 21);
        sViewsWithIds.put(R.id.paymentMethodLayout, 22);
        sViewsWithIds.put(R.id.tvPaymentMethodTitle, 23);
        sViewsWithIds.put(R.id.tvPaymentMethodNumber, 24);
        sViewsWithIds.put(R.id.ivPaymentMethodLogo, 25);
        sViewsWithIds.put(R.id.ivPaymentMethodArrow, 26);
        sViewsWithIds.put(R.id.contractGroupLayout, 27);
        sViewsWithIds.put(R.id.cashback, 28);
        sViewsWithIds.put(R.id.tvVoucherOrPromo, 29);
        sViewsWithIds.put(R.id.discountInfo, 30);
        sViewsWithIds.put(R.id.simpleButtonLayout, 31);
        sViewsWithIds.put(R.id.tvTodayPaymentAmount, 32);
    }
    /**
     * One bit per observed source or cause, assigned in onFieldChange and read in executeBindings.
     * Starting at -1 marks everything dirty until the constructor's invalidateAll replaces it with
     * 0x400.
     */
    private long mDirtyFlags = -1L;

    public ActivityConfirmPaymentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 33-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private ActivityConfirmPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[]bindings) {
        // 9 is the count of locally observed fields, matching ids 0 to 8 in onFieldChange; the
        // cast arguments follow the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 9
            , (com.briretia.paylater.moudle.payment.widget.AnnouncementView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[28]
            , (com.briretia.core.view.GradientScaleLoadingButton) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (com.briretia.paylater.widget.ContractGroupLayout) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (LayoutLoadEmptyBinding) bindings[10]
            , (LayoutLoadErrorBinding) bindings[9]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , (ConfirmPaymentAmountBinding) bindings[14]
            , (ConfirmPaymentDiscountBinding) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (NewPaymentMethodBinding) bindings[12]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[31]
            , (com.briretia.core.view.GradientScaleLoadingButton) bindings[5]
            , (CardSkeletonBinding) bindings[11]
            , (com.briretia.paylater.moudle.payment.widget.TenorLayout) bindings[21]
            , (com.briretia.core.view.CustomizedToolbar) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[29]
            );
        // Clearing these tags removes the binding markers left by the layout. Each
        // setContainedBinding links an included binding to this one, so its rebind requests pass
        // through this binding.
        this.buttonLayout.setTag(null);
        this.confirmButton.setTag(null);
        this.paymentMethodContainer.setTag(null);
        setContainedBinding(this.emptyLayout);
        setContainedBinding(this.errorLayout);
        setContainedBinding(this.confirmPaymentAmount);
        setContainedBinding(this.confirmPaymentDiscount);
        this.confirmButtonLayout.setTag(null);
        this.rootContainer = (android.widget.LinearLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.frameContainer = (android.widget.FrameLayout) bindings[1];
        this.frameContainer.setTag(null);
        this.innerContainer = (android.widget.LinearLayout) bindings[3];
        this.innerContainer.setTag(null);
        setContainedBinding(this.newPaymentMethodLayout);
        this.paymentSummaryLayout.setTag(null);
        this.simpleButton.setTag(null);
        setContainedBinding(this.confirmSkeleton);
        // invalidateAll comes last because it touches the included bindings and schedules the
        // first executeBindings, so every field must already be assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        if (confirmSkeleton.hasPendingBindings()) {
            return true;
        }
        if (newPaymentMethodLayout.hasPendingBindings()) {
            return true;
        }
        if (confirmPaymentDiscount.hasPendingBindings()) {
            return true;
        }
        if (confirmPaymentAmount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x400 is the full-refresh bit and lies inside both masks executeBindings tests
            // (0x668 and 0x600), so everything is recomputed; the included bindings are
            // invalidated too, so they rebind in the same pass.
            mDirtyFlags = 1024L;
        }
        errorLayout.invalidateAll();
        emptyLayout.invalidateAll();
        confirmSkeleton.invalidateAll();
        newPaymentMethodLayout.invalidateAll();
        confirmPaymentDiscount.invalidateAll();
        confirmPaymentAmount.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeConfirmPaymentDiscount((ConfirmPaymentDiscountBinding) object, fieldId);
            case 1 :
                return onChangeNewPaymentMethod((NewPaymentMethodBinding) object, fieldId);
            case 2 :
                return onChangeEmptyLayout((LayoutLoadEmptyBinding) object, fieldId);
            case 3 :
                return onChangeResourceFlow((kotlinx.coroutines.flow.StateFlow<com.briretia.core.network.vo.Resource<com.briretia.commonbiz.network.ConfirmPaymentData>>) object, fieldId);
            case 4 :
                return onChangeErrorLayout((LayoutLoadErrorBinding) object, fieldId);
            case 5 :
                return onChangePaymentEnabled((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeConfirmEnabled((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeConfirmPaymentAmount((ConfirmPaymentAmountBinding) object, fieldId);
            case 8 :
                return onChangeConfirmSkeleton((CardSkeletonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConfirmPaymentDiscount(ConfirmPaymentDiscountBinding ConfirmPaymentDiscount, int fieldId) {
        // Every handler reacts only to BR._all, a change of the whole observed object. Returning
        // true makes the base class schedule a rebind; 0x1 is in neither mask executeBindings
        // tests, so the pass it causes only runs the included bindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewPaymentMethod(NewPaymentMethodBinding NewPaymentMethod, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyLayout(LayoutLoadEmptyBinding EmptyLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x8 lies in the 0x668 mask, so a new flow value makes executeBindings reread the plan state
     * and recompute the button state.
     */
    private boolean onChangeResourceFlow(kotlinx.coroutines.flow.StateFlow<Resource<ConfirmPaymentData>> ResourceFlow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorLayout(LayoutLoadErrorBinding ErrorLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x20 lies in 0x668, so a change in isTermsChecked recomputes whether the buttons are
     * enabled.
     */
    private boolean onChangePaymentEnabled(androidx.lifecycle.MutableLiveData<Boolean> PaymentEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x40 lies in 0x668 as well, so a change in isPayAllowed also recomputes button enablement.
     */
    private boolean onChangeConfirmEnabled(androidx.lifecycle.MutableLiveData<Boolean> ConfirmEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfirmPaymentAmount(ConfirmPaymentAmountBinding ConfirmPaymentAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfirmSkeleton(CardSkeletonBinding ConfirmSkeleton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The base call comes first, then the same owner is forwarded to every included binding so
        // that their LiveData observers follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
        confirmSkeleton.setLifecycleOwner(lifecycleOwner);
        newPaymentMethodLayout.setLifecycleOwner(lifecycleOwner);
        confirmPaymentDiscount.setLifecycleOwner(lifecycleOwner);
        confirmPaymentAmount.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable ConfirmPaymentViewModel ViewModel) {
        // The field is written before bit 0x200 is set, so a pass that sees the bit also reads the
        // new model. notifyPropertyChanged tells anyone observing this binding's viewModel
        // property.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and clearing under the lock means a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one model, even if setViewModel runs in
        // the meantime.
        ConfirmPaymentViewModel viewModel = mViewModel;
        boolean buttonsEnabled = false;
        // 0x668 is full refresh 0x400 plus new model 0x200, isPayAllowed 0x40, isTermsChecked 0x20
        // and plan flow 0x8. Any of these rereads the plan state.
        long planFlags = dirtyFlags & 0x668L;
        boolean hasPlanData;
        int detailVisibility;
        int summaryVisibility;
        if (planFlags != 0L) {
            kotlinx.coroutines.flow.StateFlow<Resource<ConfirmPaymentData>> orderPlanStateFlow = null;
            if (viewModel != null) {
                orderPlanStateFlow = viewModel.getOrderPlanStateFlow();
            }
            // Registers the current flow under local id 3 and replaces any earlier registration
            // for that id, so an old model's flow stops driving this binding.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 3, orderPlanStateFlow);
            Resource<ConfirmPaymentData> orderPlanState = null;
            if (orderPlanStateFlow != null) {
                orderPlanState = orderPlanStateFlow.getValue();
            }
            // Only a Resource with non-null data counts as loaded; a null flow, a null value or
            // null data all make this false.
            hasPlanData = (orderPlanState != null ? orderPlanState.getData() : null) != null;
            if (planFlags != 0L) {
                if (hasPlanData) {
                    // 0x10000 makes the isTermsChecked read below happen; 0x8000 records the other
                    // branch and is not tested again in this method.
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            // detailMode (the loyalty branch A test) is read with a plain getter and is not
            // observed. It is reread only on a full refresh or a new view model (0x600).
            long viewModelFlags = dirtyFlags & 0x600L;
            if (viewModelFlags != 0L) {
                boolean detailMode = false;
                if (viewModel != null) {
                    detailMode = viewModel.isLoyaltyBranchA();
                }
                if (viewModelFlags != 0L) {
                    if (detailMode) {
                        // These branch bits are not tested again later in this method.
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                    }
                }
                // When isLoyaltyBranchA is true, the amount and discount includes are shown and
                // the confirm button layout and summary are hidden; when it is false, the reverse
                // holds.
                detailVisibility = detailMode ? View.VISIBLE : View.GONE;
                summaryVisibility = detailMode ? View.GONE : View.VISIBLE;
            } else {
                // 0 is only a placeholder: the visibility setters run only under 0x600, and that
                // is exactly when real values are computed.
                detailVisibility = 0;
                summaryVisibility = 0;
            }
        } else {
            hasPlanData = false;
            detailVisibility = 0;
            summaryVisibility = 0;
        }
        boolean paymentEnabled;
        // isTermsChecked is read and registered under id 5 only when plan data exists. Otherwise
        // its registration is left as it was and the value stays false.
        if ((dirtyFlags & 0x10000L) != 0L) {
            LiveData<Boolean> paymentEnabledLiveData = null;
            if (viewModel != null) {
                paymentEnabledLiveData = viewModel.isTermsChecked();
            }
            updateLiveDataRegistration(5, paymentEnabledLiveData);
            paymentEnabled = safeUnbox(paymentEnabledLiveData != null ? paymentEnabledLiveData.getValue() : null);
        } else {
            paymentEnabled = false;
        }
        long enableFlags = dirtyFlags & 0x668L;
        if (enableFlags != 0L) {
            // Without plan data the buttons stay disabled, even if the terms flag happens to be
            // true.
            if (!hasPlanData) {
                paymentEnabled = false;
            }
            if (enableFlags != 0L) {
                if (paymentEnabled) {
                    // 0x1000 gates the isPayAllowed read below, so that LiveData is consulted only
                    // after the terms check has passed.
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            paymentEnabled = false;
        }
        boolean confirmEnabled;
        // Read and registered under id 6 only on that path; safeUnbox turns a null value into
        // false.
        if ((dirtyFlags & 0x1000L) != 0L) {
            LiveData<Boolean> confirmEnabledLiveData = null;
            if (viewModel != null) {
                confirmEnabledLiveData = viewModel.isPayAllowed();
            }
            updateLiveDataRegistration(6, confirmEnabledLiveData);
            confirmEnabled = safeUnbox(confirmEnabledLiveData != null ? confirmEnabledLiveData.getValue() : null);
        } else {
            confirmEnabled = false;
        }
        // buttons are enabled only when plan data is loaded and both view model flags are set
        long bindFlags = 0x668L & dirtyFlags;
        // Example with only 0x20 dirty: 0x20 & 0x668 is non-zero, so the flow is reread. Data is
        // present, so 0x10000 is set; terms true sets 0x1000; isPayAllowed true gives
        // buttonsEnabled true. 0x20 & 0x600 is zero, so visibility is untouched.
        if (bindFlags != 0L && paymentEnabled) {
            buttonsEnabled = confirmEnabled;
        }
        if (bindFlags != 0L) {
            // Both buttons always receive the same value.
            this.confirmButton.setEnabled(buttonsEnabled);
            this.simpleButton.setEnabled(buttonsEnabled);
        }
        // Only a full refresh or a new model changes visibility, so the two includes always share
        // one state and the button layout and summary share the opposite one.
        if ((dirtyFlags & 0x600L) != 0L) {
            this.confirmPaymentAmount.getRoot().setVisibility(detailVisibility);
            this.confirmPaymentDiscount.getRoot().setVisibility(detailVisibility);
            this.confirmButtonLayout.setVisibility(summaryVisibility);
            this.paymentSummaryLayout.setVisibility(summaryVisibility);
        }
        // The included bindings run after this binding's own views, in a fixed order, whether or
        // not any of their bits were set.
        executeBindingsOn(errorLayout);
        executeBindingsOn(emptyLayout);
        executeBindingsOn(this.confirmSkeleton);
        executeBindingsOn(newPaymentMethodLayout);
        executeBindingsOn(confirmPaymentDiscount);
        executeBindingsOn(confirmPaymentAmount);
    }
}
