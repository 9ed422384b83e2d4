/*
 * Binds an overdue payment screen of 33 slots: a toolbar, a scroll view with amount, fee, waiver
 * and payment method rows, an action button, and an included payment method layout. Its one data
 * link is the action button's enabled state, read from the view model's isPayAllowed LiveData.
 * Setting the view model, or a change to that LiveData, raises a dirty bit and leads to a rebind.
 * executeBindings then re-reads and re-registers the LiveData and sets the button, and the
 * included binding is invalidated, checked, given the owner and executed along with this one.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.briretia.commonbiz.R;

public class OverduePaymentBinding extends BaseOverdueBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;

  private static final android.util.SparseIntArray viewIdMap;

  static {
    // Slot 2 (the content ConstraintLayout) includes the payment method layout into slot 3.
    includedLayouts =new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
    includedLayouts.setIncludes(2, new String[] {"layout_new_payment_method"}, new int[] {3}, new int[] {com.briretia.commonbiz.R.layout.layout_new_payment_method});
    viewIdMap = new android.util.SparseIntArray();
    // Ids map to slots 4 to 32; slots 0 to 3 are the root, the action button, the content layout
    // and the include, which have no entry here.
    viewIdMap.put(R.id.toolbar_container, 4);
    viewIdMap.put(R.id.container, 5);
    viewIdMap.put(R.id.ll_bottom_bar, 6);
    viewIdMap.put(R.id.divider, 7);
    viewIdMap.put(R.id.scrollView, 8);
    viewIdMap.put(R.id.cl_header, 9);
    viewIdMap.put(R.id.announcementView, 10);
    viewIdMap.put(R.id.tvTitle, 11);
    viewIdMap.put(R.id.tvTotalDueAmount, 12);
    viewIdMap.put(R.id.detail, 13);
    viewIdMap.put(R.id.tvBillAmountTitle, 14);
    viewIdMap.put(R.id.tvBillAmount, 15);
    viewIdMap.put(R.id.v_admin, 16);
    viewIdMap.put(R.id.tvAdminFeeTitle, 17);
    viewIdMap.put(R.id.tvAdminFee, 18);
    viewIdMap.put(R.id.v_waived, 19);
    viewIdMap.put(R.id.rlWaivedInfo, 20);
    viewIdMap.put(R.id.tvWaivedTitle, 21);
    viewIdMap.put(R.id.tvWaivedAmount, 22);
    viewIdMap.put(R.id.llServiceFeeSection, 23);
    viewIdMap.put(R.id.tvProcessingFeeTitle, 24);
    viewIdMap.put(R.id.ivServiceFeeTip, 25);
    viewIdMap.put(R.id.tvProcessingFee, 26);
    viewIdMap.put(R.id.v_processing_fee, 27);
    viewIdMap.put(R.id.paymentMethodLayout, 28);
    viewIdMap.put(R.id.tvPaymentMethodTitle, 29);
    viewIdMap.put(R.id.tvPaymentMethodNumber, 30);
    viewIdMap.put(R.id.ivPaymentMethodLogo, 31);
    viewIdMap.put(R.id.imageArrow, 32);
  }

  private final android.widget.LinearLayout summaryLayout;

  private final androidx.constraintlayout.widget.ConstraintLayout contentLayout2;

  // dirty bits: 0x1 included layout, 0x2 pay-allowed data, 0x4 view model, 0x8 full rebind
  private long pendingFlags;

  public OverduePaymentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, includedLayouts, viewIdMap));
  }

  private OverduePaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields: 0 is the included payment method binding and 1 is the pay-allowed LiveData
    // registered in executeBindings.
    super(bindingComponent, root, 2
        , (com.briretia.paylater.moudle.payment.widget.AnnouncementView) bindings[10]
        , (android.widget.Button) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (android.view.View) bindings[7]
        , (android.widget.ImageView) bindings[32]
        , (android.widget.ImageView) bindings[31]
        , (android.widget.ImageView) bindings[25]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[23]
        , (NewPaymentMethodBinding) bindings[3]
        , (android.widget.FrameLayout) bindings[28]
        , (android.widget.RelativeLayout) bindings[20]
        , (androidx.core.widget.NestedScrollView) bindings[8]
        , (com.briretia.core.view.CustomizedToolbar) bindings[4]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[21]
        , (android.view.View) bindings[16]
        , (android.view.View) bindings[27]
        , (android.view.View) bindings[19]
        );
    this.pendingFlags = -1;
    // Makes the included binding part of this one so that it binds along with it.
    setContainedBinding(this.newPaymentMethodLayout);
    // Clears the tags that mapBindings used to locate these bound views.
    this.actionButton.setTag(null);
    this.summaryLayout = (android.widget.LinearLayout) bindings[0];
    this.summaryLayout.setTag(null);
    this.contentLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
    this.contentLayout2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // 8 is the full-rebind bit, which falls inside the 0xe mask in executeBindings.
        this.pendingFlags = 8;
    }
    newPaymentMethodLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (pendingFlags != 0) {
        return true;
      }
    }
    if (newPaymentMethodLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; it goes through setViewModel so that the dirty bit and
        // rebind follow.
        if (com.briretia.commonbiz.BR.viewModel == variableId) {
            setViewModel((com.briretia.paylater.moudle.payment.overdue.ui.viewModel.OverduePaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId)  {
    switch (localFieldId) {
        case 0 :
            // Field 0 fires when the included layout changes, and field 1 when the pay-allowed
            // LiveData emits.
            return onDueStateChanged((NewPaymentMethodBinding) variable, fieldId);
        case 1 :
            return onEnabledChanged((androidx.lifecycle.MutableLiveData<Boolean>) variable, fieldId);
    }
    return false;
  }
  private boolean onDueStateChanged(NewPaymentMethodBinding DueState, int fieldId) {
    if (fieldId == com.briretia.commonbiz.BR._all) {
      synchronized(this) {
        pendingFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onEnabledChanged(androidx.lifecycle.MutableLiveData<Boolean> Enabled, int fieldId) {
    // Only a whole-value change counts; it sets 0x2 so that the next executeBindings re-reads the
    // LiveData value.
    if (fieldId == com.briretia.commonbiz.BR._all) {
      synchronized(this) {
        pendingFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included layout gets the same owner; the data binding library observes LiveData only
    // while an owner is set.
    newPaymentMethodLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setViewModel(com.briretia.paylater.moudle.payment.overdue.ui.viewModel.OverduePaymentViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // 0x4 marks the view model as changed; it lies inside the 0xe mask, so the next pass
      // re-reads isPayAllowed.
      pendingFlags |= 0x4L;
    }
    // Notifies listeners of this binding's own viewModel property before the rebind is scheduled.
    notifyPropertyChanged(com.briretia.commonbiz.BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared under the lock, so a change arriving mid-pass sets fresh bits
    // for the next pass instead of being lost.
    synchronized(this) {
        dirtyFlags = pendingFlags;
        pendingFlags = 0;
    }
    com.briretia.paylater.moudle.payment.overdue.ui.viewModel.OverduePaymentViewModel viewModel = this.viewModel;
    boolean viewModelEnabledGetValueBoolean = false;
    androidx.lifecycle.LiveData<Boolean> viewModelEnabled = null;
        // 0xe covers 0x2, 0x4 and 0x8. A pass triggered only by the included layout skips this
        // block, since 0x1 & 0xe = 0, and leaves the button untouched.
        if ((dirtyFlags & 0xeL) != 0) {
          if (viewModel != null) {
            viewModelEnabled = viewModel.isPayAllowed();
          }
          // Re-registers local field 1 on the current LiveData; with no view model it passes null,
          // which drops any earlier registration.
          updateLiveDataRegistration(1, viewModelEnabled);


          // safeUnbox turns a null LiveData or a null value into false, so the button stays
          // disabled until isPayAllowed holds true.
          viewModelEnabledGetValueBoolean = ViewDataBinding.safeUnbox(viewModelEnabled != null ? viewModelEnabled.getValue() : null);
        }
    if ((dirtyFlags & 0xeL) != 0) {

      this.actionButton.setEnabled(viewModelEnabledGetValueBoolean);
    }
    // The included layout's pending bindings run last, after this binding's own view.
    ViewDataBinding.executeBindingsOn(this.newPaymentMethodLayout);
  }
}
