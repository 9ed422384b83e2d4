package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of a pull-to-refresh layout. The four layout fields are bindings of included layouts, not
 * views.
 */
public abstract class RefreshLayoutBinding extends ViewDataBinding {
  public final SmartRefreshLayout refreshLayout;

  public final EmptySkuBinding layoutHeader;

  public final SimpleActionBinding layoutContent;

  public final RecyclerBinding layoutFooter;

  public final SkuListSkeletonBinding layoutEmpty;

  /**
   * Each field is assigned exactly once here and stays final afterwards.
   */
  protected RefreshLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, EmptySkuBinding layoutHeader,
      SimpleActionBinding layoutContent, RecyclerBinding layoutFooter,
      SkuListSkeletonBinding layoutEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.layoutHeader = layoutHeader;
    this.layoutContent = layoutContent;
    this.layoutFooter = layoutFooter;
    this.layoutEmpty = layoutEmpty;
  }
}
