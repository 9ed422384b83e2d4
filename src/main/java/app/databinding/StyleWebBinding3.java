/*
 * Holds final references to title, subtitle and action text, an icon, a back control and a
 * StyleWebView of one layout, each assigned once in the constructor so callers skip view lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.briretia.paylater.moudle.stylewebview.StyleWebView;

public abstract class StyleWebBinding3 extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final StyleWebView webView;

  /**
   * AppCompatImageView is an ImageView subclass, so iconImage and backButton can be swapped
   * without a compile error. Argument order is what keeps them right.
   */
  protected StyleWebBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, ImageView iconImage,
      AppCompatImageView backButton, TextView actionText, StyleWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.backButton = backButton;
    this.actionText = actionText;
    this.webView = webView;
  }
}
