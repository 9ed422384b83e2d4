/*
 * Holds final references to a ConstraintLayout, a close ImageView, a Lottie animation view, a
 * RelativeLayout and three nested bindings, one of them a NewHomeBinding, all assigned once by the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final databinding.LayoutLoadErrorBinding headerView;

  /**
   * This is a whole nested binding, not a view, and its own fields give access to the views inside
   * it.
   */
  @NonNull
  public final NewHomeBinding contentLayout;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final databinding.NewHomeSkeletonBinding footerView;

  /**
   * LottieAnimationView is an ImageView subclass, so an animation view passed as closeButton would
   * still compile. Argument order alone keeps the two apart.
   */
  protected LottieLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, databinding.LayoutLoadErrorBinding headerView, NewHomeBinding contentLayout,
      ImageView closeButton, LottieAnimationView animationView, RelativeLayout loadingLayout,
      databinding.NewHomeSkeletonBinding footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.headerView = headerView;
    this.contentLayout = contentLayout;
    this.closeButton = closeButton;
    this.animationView = animationView;
    this.loadingLayout = loadingLayout;
    this.footerView = footerView;
  }
}
