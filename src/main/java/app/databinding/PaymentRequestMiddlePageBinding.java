/*
 * Holds a payment-request page's confirm button, close ImageButton, animation view and message
 * text.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class PaymentRequestMiddlePageBinding extends ViewDataBinding {
  @NonNull
  public final Button confirm;

  @NonNull
  public final ImageButton ivClose;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final TextView message;

  /**
   * Button is a TextView subclass, so the confirm button would also fit the message slot without a
   * compile error.
   */
  protected PaymentRequestMiddlePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirm, ImageButton ivClose, LottieAnimationView lottie, TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.ivClose = ivClose;
    this.lottie = lottie;
    this.message = message;
  }
}
