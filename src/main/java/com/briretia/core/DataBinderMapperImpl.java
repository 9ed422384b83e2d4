/*
 * Maps this module's four data-binding layouts to their binding classes. A static SparseIntArray
 * turns each layout resource id into a small local constant. getDataBinder looks that constant up,
 * checks the root view's tag against the expected "layout/<name>_0" string and builds the matching
 * binding, returning null for layouts not in the table. collectDependencies lists two further
 * mappers, from the androidx base adapters and from com.chad.library, and getLayoutId turns a tag
 * back into a resource id.
 */
package com.briretia.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import databinding.ItemLoadErrorBinding;
import databinding.LayoutLoadEmptyBinding;
import databinding.LayoutLoadErrorBindingImpl;
import databinding.LayoutLoadRunningBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 always
   * means the layout is not mapped here.
   */
  private static final int LAYOUT_ITEMLOADERROR = 1;

  private static final int LAYOUT_LAYOUTLOADEMPTY = 2;

  private static final int LAYOUT_LAYOUTLOADERROR = 3;

  private static final int LAYOUT_LAYOUTLOADRUNNING = 4;

  /**
   * Sized for the four entries the static block puts into it.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(4);

  static {
    layoutIds.put(R.layout.item_load_error, LAYOUT_ITEMLOADERROR);
    layoutIds.put(R.layout.layout_load_empty, LAYOUT_LAYOUTLOADEMPTY);
    layoutIds.put(R.layout.layout_load_error, LAYOUT_LAYOUTLOADERROR);
    layoutIds.put(R.layout.layout_load_running, LAYOUT_LAYOUTLOADRUNNING);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: R.layout.layout_load_error gives 3; an id from any other module gives 0 and goes
    // straight to the final null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // The tag is what selects and checks the binding, so an untagged root of a known layout is
        // an error rather than a null result.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMLOADERROR: {
          // A known layout whose root carries any other tag throws IllegalArgumentException that
          // names the tag it received.
          if ("layout/item_load_error_0".equals(tag)) {
            return new ItemLoadErrorBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_load_error is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOADEMPTY: {
          if ("layout/layout_load_empty_0".equals(tag)) {
            return new LayoutLoadEmptyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_load_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOADERROR: {
          if ("layout/layout_load_error_0".equals(tag)) {
            // Unlike the other three layouts, this one is bound through its Impl class.
            return new LayoutLoadErrorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_load_error is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOADRUNNING: {
          if ("layout/layout_load_running_0".equals(tag)) {
            return new LayoutLoadRunningBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_load_running is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is required; no binding is built from a view array, so the
      // result is null here too.
      final Object tag = views[0].getTag();
      if(tag == null) {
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
    // Tags without the "layout/" prefix or the "_0" suffix cannot name a root layout and give 0 at
    // once.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      // Example: for "layout/item_load_error_0", the 7 characters of "layout/" and the trailing
      // "_0" are cut off, leaving "item_load_error", whose static int field on R.layout is read as
      // the id.
      int id = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // A layout that exists in R but is not one of the four mapped here still gives 0.
      return layoutIds.get(id) > 0 ? id : 0;
    } catch (ReflectiveOperationException e) {
      // A name with no matching R.layout field lands here and gives 0 instead of throwing.
      return 0;
    }
  }

  /**
   * This module declares no bindable variables, so it names no BR id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
