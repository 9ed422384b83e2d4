/*
 * Abstract data-binding holder for a layout with an action Button, a Lottie animation view and a
 * NestedScrollView; the protected constructor forwards root data to ViewDataBinding, then fixes
 * the three views in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieScrollBinding extends ViewDataBinding {
  public final Button actionButton;

  public final LottieAnimationView animationView;

  public final NestedScrollView scrollView;

  protected LottieScrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, LottieAnimationView animationView, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.animationView = animationView;
    this.scrollView = scrollView;
  }
}
