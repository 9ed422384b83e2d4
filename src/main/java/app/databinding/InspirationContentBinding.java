/*
 * Gives callers one screen's CoordinatorLayout, recycler view, toolbar and two nested bindings as
 * final fields, each set once by the constructor. The nested bindings are held as binding objects,
 * so their inner views are read through them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.briretia.core.view.CustomizedToolbar;
import com.briretia.paylater.widget.behavior.CoordinatorRecyclerView;

public abstract class InspirationContentBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout contentLayout;

  @NonNull
  public final InspirationLoadErrorBinding errorLayout;

  @NonNull
  public final InspirationAuthorHeaderBinding headerLayout;

  @NonNull
  public final CoordinatorRecyclerView recyclerView;

  @NonNull
  public final CustomizedToolbar toolbar;

  /**
   * InspirationContentBindingImpl fills these parameters from slots 2, 4, 3, 6 and 5 in that
   * order, so this parameter order and its casts must change together.
   */
  protected InspirationContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout contentLayout, InspirationLoadErrorBinding errorLayout,
      InspirationAuthorHeaderBinding headerLayout,
      CoordinatorRecyclerView recyclerView, CustomizedToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.errorLayout = errorLayout;
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }
}
