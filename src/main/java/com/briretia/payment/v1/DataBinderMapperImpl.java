/*
 * Maps this module's data-binding layouts to their binding classes. A layout resource id is first
 * translated through LAYOUT_IDS into a local code from 1 to 6. getDataBinder then compares the
 * root view's tag with the expected "layout/<name>_0" string and builds the matching binding,
 * throwing when the tag is missing or different. Ids outside the table yield null, leaving them to
 * the mappers returned by collectDependencies. getLayoutId reverses the mapping by reflection, and
 * convertBrIdToString names the two BR ids.
 */
package com.briretia.payment.v1;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.binding.BaseAddPaymentMethodBindingImpl;
import app.binding.BindBankAccountBindingImpl;
import app.binding.BindCardBindingImpl;
import app.binding.ManagePaymentMethodBindingImpl;
import app.binding.BaseManagePaymentMethodBindingImpl;
import app.binding.PaymentMethodListBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 always
   * means "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYBASEADDPAYMENTMETHODV1 = 1;

  private static final int LAYOUT_ACTIVITYBASEMANAGEMETHODPAYMENTV1 = 2;

  private static final int LAYOUT_ACTIVITYPAYMENTMETHODMULTITYPEV1 = 3;

  private static final int LAYOUT_ACTIVITYPAYMENTMETHODV1 = 4;

  private static final int LAYOUT_LAYOUTBINDBANKACCOUNTFORMV1 = 5;

  private static final int LAYOUT_LAYOUTBINDCARDFORMV1 = 6;

  /**
   * Keyed by R.layout id; the capacity of 6 matches the six put calls below.
   */
  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(6);

  static {
    LAYOUT_IDS.put(R.layout.activity_base_add_payment_method_v1, LAYOUT_ACTIVITYBASEADDPAYMENTMETHODV1);
    LAYOUT_IDS.put(R.layout.activity_base_manage_method_payment_v1, LAYOUT_ACTIVITYBASEMANAGEMETHODPAYMENTV1);
    LAYOUT_IDS.put(R.layout.activity_payment_method_multi_type_v1, LAYOUT_ACTIVITYPAYMENTMETHODMULTITYPEV1);
    LAYOUT_IDS.put(R.layout.activity_payment_method_v1, LAYOUT_ACTIVITYPAYMENTMETHODV1);
    LAYOUT_IDS.put(R.layout.layout_bind_bank_account_form_v1, LAYOUT_LAYOUTBINDBANKACCOUNTFORMV1);
    LAYOUT_IDS.put(R.layout.layout_bind_card_form_v1, LAYOUT_LAYOUTBINDCARDFORMV1);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 fits the four mappers added next. They handle layouts and BR ids that
    // belong to the libraries and modules this one builds on.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.briretia.commonbiz.DataBinderMapperImpl());
    result.add(new com.briretia.core.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For R.layout.layout_bind_card_form_v1 this yields 6 and the last case below. For an id
    // missing from the table it yields 0, and the method falls through to return null.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a binding, so this fails loudly
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case LAYOUT_ACTIVITYBASEADDPAYMENTMETHODV1: {
          // Only the "_0" tag is accepted. Any other tag, even one naming the same layout, reaches
          // the throw below.
          if("layout/activity_base_add_payment_method_v1_0".equals(tag)) {
            return new BaseAddPaymentMethodBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_add_payment_method_v1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASEMANAGEMETHODPAYMENTV1: {
          if("layout/activity_base_manage_method_payment_v1_0".equals(tag)) {
            return new BaseManagePaymentMethodBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_manage_method_payment_v1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTMETHODMULTITYPEV1: {
          // The pairing is not by name: the multi-type layout builds PaymentMethodListBindingImpl,
          // while activity_payment_method_v1 below builds ManagePaymentMethodBindingImpl. Keep the
          // pairs together when renaming either side.
          if("layout/activity_payment_method_multi_type_v1_0".equals(tag)) {
            return new PaymentMethodListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_method_multi_type_v1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTMETHODV1: {
          if("layout/activity_payment_method_v1_0".equals(tag)) {
            return new ManagePaymentMethodBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_method_v1 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBINDBANKACCOUNTFORMV1: {
          if("layout/layout_bind_bank_account_form_v1_0".equals(tag)) {
            return new BindBankAccountBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_bind_bank_account_form_v1 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBINDCARDFORMV1: {
          if("layout/layout_bind_card_form_v1_0".equals(tag)) {
            return new BindCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_bind_card_form_v1 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from LAYOUT_IDS, so other mappers can claim them.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // The multi-view overload builds no binding for any input. For a known layout it only requires
    // the first view to carry a tag, and throws if it does not.
    if(views == null || views.length == 0) {
      return null;
    }
    if(LAYOUT_IDS.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reads a root tag ("layout/<name>_0") back into the id of the layout it names; 0 when the
   * layout is not one of this module's.
   */
  @Override
  public int getLayoutId(String tag) {
    // Example: "layout/layout_bind_card_form_v1_0" passes both checks. substring(7, length - 2)
    // then strips the 7-character "layout/" prefix and the 2-character "_0" suffix, leaving
    // "layout_bind_card_form_v1".
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      // Reads the static int field of that name from R.layout. A name with no such field throws a
      // NoSuchFieldException, which the catch below turns into 0.
      int id = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // The id counts only if LAYOUT_IDS holds it, so a field found in R.layout but absent from
      // the table still returns 0.
      return LAYOUT_IDS.get(id) > 0 ? id : 0;
    } catch (ReflectiveOperationException e) {
      return 0;
    }
  }

  /**
   * The names of this module's BR ids, for the binding library's messages.
   */
  private static final SparseArray<String> BR_NAMES = new SparseArray<String>(2);

  static {
    BR_NAMES.put(BR._all, "_all");
    BR_NAMES.put(BR.viewModel, "viewModel");
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id not put into BR_NAMES above.
    return BR_NAMES.get(localId);
  }
}
