/*
 * Holds an error layout with a Button, an ImageView, a NestedScrollView and two TextViews. A
 * subclass supplies each view once through the constructor, and the class declares no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class InspirationLoadErrorBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  /**
   * textView1 and textView2 share a type, so only their argument order decides which field
   * receives which view.
   */
  protected InspirationLoadErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ImageView imageView, NestedScrollView scrollView, TextView textView1,
      TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.imageView = imageView;
    this.scrollView = scrollView;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }
}
