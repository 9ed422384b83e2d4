/*
 * Holds a congratulations screen's toolbar, animation view, title, message, subtitle and action
 * button, each stored once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.briretia.core.view.CustomizedToolbar;

public abstract class CongratulationsBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonAction;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView messageSubtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final CustomizedToolbar toolbar;

  /**
   * Parameters arrive as buttonAction, lottie, toolbar, message, messageSubtitle, title; the three
   * TextViews share a type, and Button is itself a TextView, so a swap compiles silently.
   */
  protected CongratulationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonAction, LottieAnimationView lottie, CustomizedToolbar toolbar, TextView message,
      TextView messageSubtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAction = buttonAction;
    this.lottie = lottie;
    this.message = message;
    this.messageSubtitle = messageSubtitle;
    this.title = title;
    this.toolbar = toolbar;
  }
}
