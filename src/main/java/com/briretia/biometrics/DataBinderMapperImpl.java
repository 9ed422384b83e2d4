package com.briretia.biometrics;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The liveness module's mapper: binds the liveness screen's layout and the layouts it includes,
 * and hands on to the mappers of the modules it builds on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    String name = layoutName(layoutId);
    if (name == null) {
      return null;
    }
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    if (!("layout/" + name + "_0").equals(tag)) {
      throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.activity_liveness_new1) {
      return new databinding.ActivityLivenessNew1Binding(component, view);
    } else if (layoutId == R.layout.layout_liveness_content) {
      return new databinding.LayoutLivenessContentBinding(component, view);
    } else if (layoutId == R.layout.layout_liveness_guide) {
      return new databinding.LayoutLivenessGuideBinding(component, view);
    } else if (layoutId == R.layout.layout_liveness_error_title) {
      return new databinding.LayoutLivenessErrorTitleBinding(component, view);
    }
    return new databinding.LayoutLivenessPromotionBinding(component, view);
  }

  /** The name of one of this module's binding layouts, or null for any other layout. */
  private static String layoutName(int layoutId) {
    for (int i = 0; i < LAYOUTS.length; i++) {
      if (LAYOUTS[i] == layoutId) {
        return NAMES[i];
      }
    }
    return null;
  }

  private static final int[] LAYOUTS = {R.layout.activity_liveness_new1, R.layout.layout_liveness_content,
      R.layout.layout_liveness_guide, R.layout.layout_liveness_error_title, R.layout.layout_liveness_promotion};
  private static final String[] NAMES = {"activity_liveness_new1", "layout_liveness_content",
      "layout_liveness_guide", "layout_liveness_error_title", "layout_liveness_promotion"};

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  /**
   * Reads a root tag ("layout/<name>_0") back into the id of the layout it names; 0 when the
   * layout is not one of this module's.
   */
  @Override
  public int getLayoutId(String tag) {
    for (int i = 0; i < NAMES.length; i++) {
      if (("layout/" + NAMES[i] + "_0").equals(tag)) {
        return LAYOUTS[i];
      }
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.briretia.commonbiz.DataBinderMapperImpl());
    result.add(new com.briretia.core.DataBinderMapperImpl());
    return result;
  }
}
