/*
 * Abstract data-binding holder for a page around a StyleWebView with title, subtitle and action
 * texts, a close icon and two image views. The protected constructor forwards root data to
 * ViewDataBinding and stores each view in a final field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.briretia.paylater.moudle.stylewebview.StyleWebView;

public abstract class StyleWebBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView subtitleText;

  public final ImageView iconView;

  public final AppCompatImageView closeIcon;

  public final TextView actionText;

  public final StyleWebView webView;

    /**
     * A second ImageView besides iconView; it is the last constructor argument, so the two are
     * told apart only by their position.
     */
    @NonNull
    public final android.widget.ImageView iconImage;

  protected StyleWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, ImageView iconView, AppCompatImageView closeIcon,
      TextView actionText, StyleWebView webView,
            android.widget.ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconView = iconView;
    this.closeIcon = closeIcon;
    this.actionText = actionText;
    this.webView = webView;
  }
}
