/*
 * Holds final references to a status layout's retry button, Lottie animation view and its title
 * and message texts. Each is set once by the protected constructor, and no variables or bound
 * values live here.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieStatusBinding extends ViewDataBinding {
  @NonNull
  public final Button retryButton;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  protected LottieStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button retryButton, LottieAnimationView animationView, TextView titleText,
      TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retryButton = retryButton;
    this.animationView = animationView;
    this.titleText = titleText;
    this.messageText = messageText;
  }
}
