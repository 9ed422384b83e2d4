/*
 * Gathers a layout's views, among them a CustomizedToolbar, a LottieAnimationView and two
 * ConstraintLayout containers, into final fields set once by the protected constructor. It
 * declares no bound variables or setters, so these fields are all a caller has to work with.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.briretia.core.view.CustomizedToolbar;

public abstract class ToolbarLottieBinding extends ViewDataBinding {
  public final TextView tvTitle;

  public final TextView tvSubtitle;

  public final ConstraintLayout clContent;

  public final ConstraintLayout clRoot;

  public final ImageView ivLeft;

  public final ImageView ivRight;

  public final LottieAnimationView lottieView;

  public final CustomizedToolbar toolbar;

  public final TextView tvLabel1;

  public final TextView tvLabel2;

  public final TextView tvLabel3;

  /**
   * The five TextViews and the two ConstraintLayouts share types, so passing them out of order
   * still compiles but assigns the wrong views.
   */
  protected ToolbarLottieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, TextView tvSubtitle, ConstraintLayout clContent, ConstraintLayout clRoot,
      ImageView ivLeft, ImageView ivRight, LottieAnimationView lottieView, CustomizedToolbar toolbar,
      TextView tvLabel1, TextView tvLabel2, TextView tvLabel3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.clContent = clContent;
    this.clRoot = clRoot;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.lottieView = lottieView;
    this.toolbar = toolbar;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
  }
}
