/*
 * Resolves this module's six data-binding layouts to their binding classes for the Android
 * data-binding library. A static table turns each layout resource id into a code from 1 to 6.
 * getDataBinder uses that code to pick a branch, checks the root view's tag and builds the
 * binding, and getLayoutId turns a tag back into a layout id through the same table.
 * collectDependencies lists the mappers of other modules, and convertBrIdToString names the two BR
 * ids declared here.
 */
package com.briretia.payment;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.payment.binding.AddPaymentMethodBindingImpl;
import app.payment.binding.BindBankAccountBindingImpl;
import app.payment.binding.DeleteCardSheetBindingImpl;
import app.payment.binding.EmptyPaymentMethodBindingImpl;
import app.payment.binding.LayoutBindCardFormBinding;
import app.payment.binding.ManagePaymentMethodBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids and values are branch codes. Codes start at 1 because
   * SparseIntArray.get returns 0 for a missing key, so 0 means the layout is not this module's.
   */
  private static final SparseIntArray layoutIdToCode = new SparseIntArray(6);

  static {
    layoutIdToCode.put(R.layout.activity_base_add_payment_method, 1);
    layoutIdToCode.put(R.layout.activity_base_manage_method_payment, 2);
    layoutIdToCode.put(R.layout.activity_payment_method, 3);
    layoutIdToCode.put(R.layout.activity_payment_method_multi_type, 4);
    layoutIdToCode.put(R.layout.layout_bind_bank_account_form, 5);
    layoutIdToCode.put(R.layout.layout_bind_card_form, 6);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Mappers of the four libraries this module builds on, so layouts and BR ids that those
    // modules own can be resolved as well.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.briretia.commonbiz.DataBinderMapperImpl());
    result.add(new com.briretia.core.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: R.layout.layout_bind_card_form gives code 6, so a root view tagged
    // "layout/layout_bind_card_form_0" yields a LayoutBindCardFormBinding. An id outside the table
    // gives 0 and falls through to null.
    int localizedLayoutId = layoutIdToCode.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Each branch accepts only the exact tag for its layout's root. Any other tag throws
          // IllegalArgumentException naming the layout and the tag received.
          if ("layout/activity_base_add_payment_method_0".equals(tag)) {
            return new AddPaymentMethodBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_add_payment_method is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_base_manage_method_payment_0".equals(tag)) {
            return new DeleteCardSheetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_manage_method_payment is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_payment_method_0".equals(tag)) {
            return new ManagePaymentMethodBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_method is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_payment_method_multi_type_0".equals(tag)) {
            return new EmptyPaymentMethodBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_method_multi_type is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/layout_bind_bank_account_form_0".equals(tag)) {
            return new BindBankAccountBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_bind_bank_account_form is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/layout_bind_card_form_0".equals(tag)) {
            return new LayoutBindCardFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_bind_card_form is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // For a layout in the table, the first view must carry a tag or this throws; in every other
    // case the method returns null.
    int localizedLayoutId = layoutIdToCode.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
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
    // The two pieces cannot overlap, so any tag that passes both checks has at least 9 characters
    // and the substring below stays in range.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      // Drops the 7-character prefix and the 2-character suffix, then reads the static int field
      // of R.layout with that name; "layout/layout_bind_card_form_0" reads layout_bind_card_form.
      // A name with no such field, such as the empty name left by "layout/_0", ends in the catch
      // and gives 0.
      int id = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // A real layout id that is missing from this module's table still gives 0.
      return layoutIdToCode.get(id) > 0 ? id : 0;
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
    // SparseArray.get returns null for any id other than the two registered above.
    return BR_NAMES.get(localId);
  }
}
