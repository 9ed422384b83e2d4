/*
 * Holds a loading screen's animation view, message and subtitle texts, and a NestedScrollView.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LoadingBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView messageSubtitle;

  @NonNull
  public final NestedScrollView sv;

  /**
   * message and messageSubtitle are both TextView, so swapping them compiles.
   */
  protected LoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lottie, TextView message, TextView messageSubtitle,
      NestedScrollView sv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottie = lottie;
    this.message = message;
    this.messageSubtitle = messageSubtitle;
    this.sv = sv;
  }
}
