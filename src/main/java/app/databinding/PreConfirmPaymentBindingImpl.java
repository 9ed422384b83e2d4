/*
 * Binds a PreConfirmPaymentViewModel to a payment layout that includes a NewPaymentMethodBinding.
 * Setting the view model, or a change in its payAllowed or formattedTotal LiveData, ORs a bit into
 * mDirtyFlags and leads to a rebind. executeBindings then takes and clears those bits under the
 * lock, re-registers the LiveData it reads, and updates payButton and the two texts. It then runs
 * the included layout's bindings. setLifecycleOwner is forwarded so the included binding observes
 * with the same owner.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.briretia.commonbiz.BR;
import com.briretia.core.utils.ResourceUtils;
import com.briretia.commonbiz.R;
import com.briretia.paylater.moudle.payment.confirm.PreConfirmPaymentViewModel;
import com.briretia.paylater.utils.ImageLoaderKt;

public class PreConfirmPaymentBindingImpl extends PreConfirmPaymentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
      // 23 slots, indices 0 to 22. The include at slot 6 sits inside the view at slot 1, which is
      // why newPaymentMethodLayout comes from bindings[6].
      sIncludes = new ViewDataBinding.IncludedLayouts(23);
      sIncludes.setIncludes(1, new String[] {"layout_new_payment_method"}, new int[] {6}, new int[] {R.layout.layout_new_payment_method});
      // Ids map to slots 7 to 22. Slot 0 is the root, read back as llRoot, and slot 6 is the
      // include.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.toolbar, 7);
      sViewsWithIds.put(R.id.llContent, 8);
      sViewsWithIds.put(R.id.contentContainer, 9);
      sViewsWithIds.put(R.id.announcementView, 10);
      sViewsWithIds.put(R.id.merchantName, 11);
      sViewsWithIds.put(R.id.tv_tenor_name, 12);
      sViewsWithIds.put(R.id.billsContainer, 13);
      sViewsWithIds.put(R.id.paymentMethodLayout, 14);
      sViewsWithIds.put(R.id.tvPaymentMethodTitle, 15);
      sViewsWithIds.put(R.id.tvPaymentMethodNumber, 16);
      sViewsWithIds.put(R.id.ivPaymentMethodLogo, 17);
      sViewsWithIds.put(R.id.imageArrow, 18);
      sViewsWithIds.put(R.id.flCreatePayment, 19);
      sViewsWithIds.put(R.id.btnCreatePayment, 20);
      sViewsWithIds.put(R.id.buttonLayout, 21);
      sViewsWithIds.put(R.id.tv_pay_today, 22);
  }
  private final android.widget.LinearLayout llRoot;

  public PreConfirmPaymentBindingImpl(DataBindingComponent bindingComponent, View root) {
      // The 23 must equal the size of sIncludes and cover every index the private constructor
      // reads, 0 to 22.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private PreConfirmPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // 3 is the local field count, one slot for each id that onFieldChange handles (0, 1 and 2).
      super(bindingComponent, root, 3
          , (com.briretia.paylater.moudle.payment.widget.AnnouncementView) bindings[10]
          , (android.widget.LinearLayout) bindings[13]
          , (android.widget.Button) bindings[20]
          , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
          , (com.briretia.core.view.GradientScaleLoadingButton) bindings[5]
          , (android.widget.LinearLayout) bindings[1]
          , (android.widget.ScrollView) bindings[9]
          , (android.widget.FrameLayout) bindings[19]
          , (android.widget.ImageView) bindings[18]
          , (android.widget.ImageView) bindings[17]
          , (android.widget.LinearLayout) bindings[8]
          , (android.widget.ImageView) bindings[2]
          , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
          , (NewPaymentMethodBinding) bindings[6]
          , (android.widget.TextView) bindings[3]
          , (android.widget.FrameLayout) bindings[14]
          , (com.briretia.core.view.CustomizedToolbar) bindings[7]
          , (android.widget.TextView) bindings[22]
          , (android.widget.TextView) bindings[4]
          , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
          , (android.widget.TextView) bindings[15]
          , (android.widget.TextView) bindings[12]
          );
      this.payButton.setTag(null);
      this.bottomLayout.setTag(null);
      this.llRoot = (android.widget.LinearLayout) bindings[0];
      this.llRoot.setTag(null);
      this.closeImage.setTag(null);
      // Makes the included binding's rebind requests go through this parent.
      setContainedBinding(newPaymentMethodLayout);
      this.subtitleText.setTag(null);
      this.feeText.setTag(null);
      setRootTag(root);
      // Must run after the fields are set, because it touches newPaymentMethodLayout. It also
      // replaces the all-ones initial flags with 0x10, which executeBindings needs before it loads
      // closeImage.
      invalidateAll();
  }
  @Override
  public boolean hasPendingBindings() {
      // Pending if any own bit is set, or, checked outside the lock, if the included binding has
      // pending work.
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      if (newPaymentMethodLayout.hasPendingBindings()) {
          return true;
      }
      return false;
  }
  @Override
  public void invalidateAll() {
      synchronized(this) {
          // Replaces the flags rather than ORing into them. Every mask in executeBindings contains
          // 0x10, so 0x10 & 0x19 and 0x10 & 0x1c are both non-zero and one pass rebinds
          // everything.
          mDirtyFlags = 0x10L;
      }
      newPaymentMethodLayout.invalidateAll();
      requestRebind();
  }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false. A value of the wrong type
        // fails at the cast.
        boolean variableSet = true;
        if (com.briretia.commonbiz.BR.viewModel == variableId) {
            setViewModel((com.briretia.paylater.moudle.payment.confirm.PreConfirmPaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
      // Slots follow updateLiveDataRegistration, not the handler names. Slot 0 is payAllowed and
      // slot 2 is formattedTotal. An unknown slot returns false, meaning no rebind.
      switch (localFieldId) {
          case 0 :
              return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable, variableId);
          case 1 :
              return onPaymentMethodChanged((NewPaymentMethodBinding) variable, variableId);
          case 2 :
              return onTitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) variable, variableId);
      }
      return false;
  }
  private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> liveData, int fieldId) {
      switch (fieldId) {
          // A LiveData value change arrives as BR._all and sets bit 0x1. The next pass then
          // refreshes only payButton, since 0x1 & 0x1c is zero.
          case BR._all: {
              synchronized(this) {
                  mDirtyFlags |= 0x1L;
              }
              return true;
          }
          default: {
              return false;
          }
      }
  }
  private boolean onPaymentMethodChanged(NewPaymentMethodBinding viewModelView, int fieldId) {
      switch (fieldId) {
          case BR._all: {
              synchronized(this) {
                  mDirtyFlags |= 0x2L;
              }
              return true;
          }
          default: {
              return false;
          }
      }
  }
  private boolean onTitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> liveData, int fieldId) {
      switch (fieldId) {
          // Sets bit 0x4, so the next pass resets both texts but leaves payButton alone, since 0x4
          // & 0x19 is zero.
          case BR._all: {
              synchronized(this) {
                  mDirtyFlags |= 0x4L;
              }
              return true;
          }
          default: {
              return false;
          }
      }
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      newPaymentMethodLayout.setLifecycleOwner(lifecycleOwner);
  }
  @Override
  public void setViewModel(com.briretia.paylater.moudle.payment.confirm.PreConfirmPaymentViewModel ViewModel) {
      // Bit 0x8 is in both 0x19 and 0x1c, so both LiveData are fetched again and re-registered.
      // closeImage is not reloaded, because that needs 0x10.
      this.mViewModel = ViewModel;
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(BR.viewModel);
      super.requestRebind();
  }
  @Override
  protected void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
          // Taking a snapshot and clearing under the lock means a change that arrives mid-pass
          // sets fresh bits for the next pass instead of being lost.
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      PreConfirmPaymentViewModel viewModel = mViewModel;
      // These defaults apply when the view model or its LiveData is null: the button ends up
      // disabled and the texts receive null.
      boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPayAllowed = false;
      java.lang.String viewModelFormattedTotal = null;

      // 0x1d holds every bit that needs either LiveData; 0x2 is not in it.
      if ((dirtyFlags & 0x1dL) != 0) {
          if ((dirtyFlags & 0x19L) != 0) {
              LiveData viewModelPayAllowed = null;
              if (viewModel != null) {
                  viewModelPayAllowed = viewModel.getPayAllowed();
              }
              // Re-registering on each read moves the observer to the current view model's
              // LiveData, or drops it when null.
              updateLiveDataRegistration(0, viewModelPayAllowed);
              // safeUnbox turns a null Boolean into false.
              androidxDatabindingViewDataBindingSafeUnboxViewModelPayAllowed = ViewDataBinding.safeUnbox(
                      viewModelPayAllowed != null ? (java.lang.Boolean) viewModelPayAllowed.getValue() : null);
          }
          if ((dirtyFlags & 0x1cL) != 0) {
              LiveData viewModelFormattedTotal1 = null;
              if (viewModel != null) {
                  viewModelFormattedTotal1 = viewModel.getFormattedTotal();
              }
              updateLiveDataRegistration(2, viewModelFormattedTotal1);
              if (viewModelFormattedTotal1 != null) {
                  viewModelFormattedTotal = (java.lang.String) viewModelFormattedTotal1.getValue();
              }
          }
      }
      if ((dirtyFlags & 0x19L) != 0) {
          payButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelPayAllowed);
      }
      if ((dirtyFlags & 0x10L) != 0) {
          // placeholder image, only bound on a full invalidation
          ImageLoaderKt.loadImage(this.closeImage, null, Boolean.TRUE, null, null,
                  ResourceUtils.getDrawable(this.closeImage.getContext(), R.drawable.ic_default_avatar), null);
      }
      // Both text views receive the same formattedTotal string.
      if ((dirtyFlags & 0x1cL) != 0) {
          TextViewBindingAdapter.setText(this.subtitleText, viewModelFormattedTotal);
          TextViewBindingAdapter.setText(this.feeText, viewModelFormattedTotal);
      }
      // Runs on every pass, whatever bits were set here.
      ViewDataBinding.executeBindingsOn(newPaymentMethodLayout);
  }
  /**
   * Read and written only inside synchronized(this) once construction is done.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.payAllowed
      flag 1 (0x2L): newPaymentMethodLayout
      flag 2 (0x4L): viewModel.formattedTotal
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
