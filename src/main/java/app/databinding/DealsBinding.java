package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briretia.paylater.moudle.deals.ui.viewModel.DealsViewModel;

/**
 * The deals screen binding. dealsHeader, emptyState and footerLayout are bindings of included
 * layouts, not views.
 */
public abstract class DealsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final DealsHeaderBinding dealsHeader;

  @NonNull
  public final databinding.LayoutLoadErrorBinding emptyState;

  @NonNull
  public final RecyclerView dealsList;

  @NonNull
  public final SkeletonPlaceholderBinding2 footerLayout;

  /**
   * Set through setViewModel and may be null.
   */
  protected DealsViewModel mViewModel;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDeals;

  protected DealsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, DealsHeaderBinding dealsHeader, databinding.LayoutLoadErrorBinding emptyState,
      RecyclerView dealsList, SkeletonPlaceholderBinding2 footerLayout,
            androidx.recyclerview.widget.RecyclerView rvDeals) {
    super(_bindingComponent, _root, _localFieldCount);
        this.rvDeals = rvDeals;
    this.container = container;
    this.dealsHeader = dealsHeader;
    this.emptyState = emptyState;
    this.dealsList = dealsList;
    this.footerLayout = footerLayout;
  }

  public abstract void setViewModel(@Nullable DealsViewModel viewModel);

  @androidx.annotation.Nullable
  public DealsViewModel getViewModel() {
      return mViewModel;
  }
}
