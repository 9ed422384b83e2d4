/*
 * Abstract base keeping final references to a store-list screen's views, among them a
 * SmartRefreshLayout, its EmptyRefreshHeader, a RecyclerView and a MerchantBottomBar. Two included
 * layouts are exposed as their own binding objects. Every field is set once by the protected
 * constructor, and no view model or variable is declared, so this class binds no data itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briretia.paylater.widget.EmptyRefreshHeader;
import com.briretia.paylater.widget.MerchantBottomBar;
import com.google.android.material.internal.BaselineLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class StoreListBinding extends ViewDataBinding {
  @NonNull
  public final BaselineLayout headerBaseline;

  @NonNull
  public final BaselineLayout footerBaseline;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Group storeGroup;

  @NonNull
  public final ImageFilterView logoView;

  @NonNull
  public final ImageFilterView coverView;

  @NonNull
  public final ImageView badgeImage;

  /**
   * An included layout is held as its binding, not as a View, so its views are reached through
   * this object and its root through getRoot().
   */
  @NonNull
  public final NoNetConnectionBinding headerInclude;

  /**
   * The skeleton include is held the same way, as a MerchantHomepageV2SkeletonBinding.
   */
  @NonNull
  public final MerchantHomepageV2SkeletonBinding storeInclude;

  @NonNull
  public final MerchantBottomBar bottomBar;

  @NonNull
  public final RecyclerView storeList;

  @NonNull
  public final EmptyRefreshHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final View topBackground;

  @NonNull
  public final View topContentBackground;

  @NonNull
  public final View divider;

  @NonNull
  public final View footerDivider;

  /**
   * Nineteen arguments follow the component, the root and the local field count, in field order.
   * Same-typed pairs, such as the two BaselineLayouts or the two ImageFilterViews, are told apart
   * only by position.
   */
  protected StoreListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaselineLayout headerBaseline, BaselineLayout footerBaseline,
      ConstraintLayout rootLayout, Group storeGroup, ImageFilterView logoView,
      ImageFilterView coverView, ImageView badgeImage, NoNetConnectionBinding headerInclude,
      MerchantHomepageV2SkeletonBinding storeInclude, MerchantBottomBar bottomBar, RecyclerView storeList,
      EmptyRefreshHeader refreshHeader, SmartRefreshLayout refreshLayout, TextView titleText,
      TextView descText, View topBackground, View topContentBackground, View divider,
      View footerDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBaseline = headerBaseline;
    this.footerBaseline = footerBaseline;
    this.rootLayout = rootLayout;
    this.storeGroup = storeGroup;
    this.logoView = logoView;
    this.coverView = coverView;
    this.badgeImage = badgeImage;
    // Stores the included binding object itself, so callers reach its views through it rather than
    // through this binding's own fields.
    this.headerInclude = headerInclude;
    this.storeInclude = storeInclude;
    this.bottomBar = bottomBar;
    this.storeList = storeList;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.descText = descText;
    this.topBackground = topBackground;
    this.topContentBackground = topContentBackground;
    this.divider = divider;
    this.footerDivider = footerDivider;
  }
}
