/*
 * Holds three views of an empty-state layout (a Lottie animation view, a text view and a scroll
 * view), each set once by the constructor and exposed as a final field; binding behaviour is left
 * to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class EmptyStateBinding extends ViewDataBinding {
  public final LottieAnimationView animationView;

  public final TextView textView;

  public final NestedScrollView scrollView;

  protected EmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, TextView textView, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.textView = textView;
    this.scrollView = scrollView;
  }
}
