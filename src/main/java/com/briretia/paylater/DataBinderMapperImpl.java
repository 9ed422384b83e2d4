/*
 * Maps this module's one layout, activity_personal_information_edit, to its binding class, and
 * lists the mappers of other modules. layoutIds turns the resource id into a local constant.
 * getDataBinder checks the root view's tag and builds the binding, and getLayoutId turns a tag
 * back into the resource id. Any other layout gives null or 0, leaving it to the listed mappers.
 */
package com.briretia.paylater;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

import tw.atome.paylater.R;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYPERSONALINFORMATIONEDIT = 1;

  /**
   * Keyed by R.layout id, valued by the local constant used in the switch below.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(R.layout.activity_personal_information_edit, LAYOUT_ACTIVITYPERSONALINFORMATIONEDIT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The data binding runtime also consults these mappers, so layouts from those modules still
    // resolve.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.briretia.biometrics.DataBinderMapperImpl());
    result.add(new com.briretia.commonbiz.DataBinderMapperImpl());
    result.add(new com.briretia.core.DataBinderMapperImpl());
    result.add(new com.briretia.payment.DataBinderMapperImpl());
    result.add(new com.briretia.payment.v1.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // SparseIntArray.get gives 0 for an unknown key, so the local constants start at 1 and 0 means
    // the layout is not this module's.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPERSONALINFORMATIONEDIT: {
          // Only the exact root tag matches; any other tag on a known layout throws instead of
          // returning null.
          if ("layout/activity_personal_information_edit_0".equals(tag)) {
            return new databinding.ActivityPersonalInformationEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_information_edit is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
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
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      // For "layout/activity_personal_information_edit_0", substring(7, length - 2) drops the
      // 7-character "layout/" and the 2-character "_0", leaving
      // "activity_personal_information_edit", whose static R.layout field holds the id.
      int id = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      return layoutIds.get(id) > 0 ? id : 0;
    } catch (ReflectiveOperationException e) {
      // A name with no R.layout field ends here and gives 0 instead of throwing.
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
