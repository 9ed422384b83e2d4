/*
 * Holds a single RecyclerView, passed once by a subclass constructor; it declares no variables or
 * inflate helpers.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerOnlyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected BaseRecyclerOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
