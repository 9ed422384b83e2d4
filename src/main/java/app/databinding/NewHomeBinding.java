/*
 * Abstract data-binding holder for a home screen built around a SmartRefreshLayout with a
 * HomePageRefreshHeader, a RecyclerView feed, header and bottom layouts, a loading animation and a
 * message text. The constructor fixes the ten views in final fields. The bound NewHomeViewModel
 * lives in a separate mutable field that is handled by subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.briretia.core.view.SuperTextView;
import com.briretia.paylater.moudle.main.ui.viewModel.NewHomeViewModel;
import com.briretia.paylater.widget.HomePageRefreshHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class NewHomeBinding extends ViewDataBinding {
  public final LinearLayout contentLayout;

  public final ConstraintLayout headerLayout;

  public final HomePageRefreshHeader refreshHeader;

  public final ImageView backgroundImage;

  public final LottieAnimationView loadingAnimation;

  public final ConstraintLayout bottomLayout;

  public final RecyclerView feedList;

  public final ImageView scrollTopIcon;

  public final SuperTextView messageText;

  public final SmartRefreshLayout refreshLayout;

  /**
   * Protected and non-final so a subclass can store the model; this class never writes it, so it
   * stays null until a subclass assigns it.
   */
  protected NewHomeViewModel mViewModel;

  protected NewHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, ConstraintLayout headerLayout,
      HomePageRefreshHeader refreshHeader, ImageView backgroundImage,
      LottieAnimationView loadingAnimation, ConstraintLayout bottomLayout, RecyclerView feedList,
      ImageView scrollTopIcon, SuperTextView messageText, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.refreshHeader = refreshHeader;
    this.backgroundImage = backgroundImage;
    this.loadingAnimation = loadingAnimation;
    this.bottomLayout = bottomLayout;
    this.feedList = feedList;
    this.scrollTopIcon = scrollTopIcon;
    this.messageText = messageText;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Abstract: storing the model and any resulting view updates are left to the subclass.
   */
  public abstract void setViewModel(NewHomeViewModel viewModel);

  @androidx.annotation.Nullable
  public NewHomeViewModel getViewModel() {
      return mViewModel;
  }
}
