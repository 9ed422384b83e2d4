/*
 * Abstract data-binding holder for a visit-history list: a RecyclerView inside a
 * SmartRefreshLayout, a toolbar, and two nested bindings for the empty and error states. The
 * constructor fixes all five references. The VisitHistoryViewModel is kept in a mutable protected
 * field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import databinding.LayoutLoadErrorBinding;

import com.briretia.core.view.CustomizedToolbar;
import com.briretia.paylater.moudle.merchant.ui.viewModel.VisitHistoryViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * emptyView and errorView are nested bindings for included layouts, not views. Reach their views
 * through their own fields.
 */
public abstract class VisitHistoryBinding extends ViewDataBinding {
  public final EmptyStateBinding emptyView;

  public final LayoutLoadErrorBinding errorView;

  public final RecyclerView rvVisitHistoryList;

  public final SmartRefreshLayout refreshLayout;

  public final CustomizedToolbar toolbar;

  /**
   * Null until a subclass assigns it; this class only reads it.
   */
  protected VisitHistoryViewModel mViewModel;

  protected VisitHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyStateBinding emptyView, LayoutLoadErrorBinding errorView, RecyclerView rvVisitHistoryList,
      SmartRefreshLayout refreshLayout, CustomizedToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.rvVisitHistoryList = rvVisitHistoryList;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so storing the model in mViewModel is up to the subclass.
   */
  public abstract void setViewModel(VisitHistoryViewModel viewModel);

  @androidx.annotation.Nullable
  public VisitHistoryViewModel getViewModel() {
      return mViewModel;
  }
}
