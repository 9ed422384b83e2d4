/*
 * Holds final references to a title, message and action TextView, a Lottie animation view and a
 * nested scroll view of one layout, assigned once by the constructor for direct access.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ScrollAnimationBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The three TextViews are separated only by position, so the caller must pass title, message and
   * action in that order.
   */
  protected ScrollAnimationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, LottieAnimationView animationView, TextView messageText,
      TextView actionText, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.animationView = animationView;
    this.messageText = messageText;
    this.actionText = actionText;
    this.scrollView = scrollView;
  }
}
