/*
 * Exposes a FrameLayout container, the RecyclerView rvDeals and three nested bindings as final
 * fields set once by the constructor. It also holds a DealsViewModel slot, which the abstract
 * setViewModel fills and getViewModel reads.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briretia.paylater.moudle.deals.ui.viewModel.DealsViewModel;

/**
 * The deals screen binding. emptyView, errorView and skeletonView are bindings of included
 * layouts, not views.
 */
public abstract class DealsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final DealsEmptyBinding emptyView;

  @NonNull
  public final databinding.LayoutLoadErrorBinding errorView;

  @NonNull
  public final RecyclerView rvDeals;

  @NonNull
  public final CardSkeletonBinding skeletonView;

  /**
   * Not assigned in this class, so it stays null until an implementation of setViewModel stores a
   * model.
   */
  protected DealsViewModel mViewModel;

  /**
   * The three nested binding parameters each have their own type, so passing them in the wrong
   * order fails to compile instead of binding the wrong object.
   */
  protected DealsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, DealsEmptyBinding emptyView, databinding.LayoutLoadErrorBinding errorView,
      RecyclerView rvDeals, CardSkeletonBinding skeletonView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.rvDeals = rvDeals;
    this.skeletonView = skeletonView;
  }

  public abstract void setViewModel(@Nullable DealsViewModel viewModel);

  /**
   * Returns mViewModel as it stands.
   */
  @androidx.annotation.Nullable
  public DealsViewModel getViewModel() {
      return mViewModel;
  }
}
