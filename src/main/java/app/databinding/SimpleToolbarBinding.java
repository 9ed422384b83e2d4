/*
 * Abstract base keeping final references to a toolbar layout's button, icons, layouts,
 * CustomizedToolbar and texts, each assigned once by the protected constructor. No variable or
 * view model is declared, so nothing here binds data.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.briretia.core.view.CustomizedToolbar;

public abstract class SimpleToolbarBinding extends ViewDataBinding {
  @NonNull
  public final Button closeButton;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final CustomizedToolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView actionText;

  /**
   * Views map to fields by position only. Two ImageViews, two LinearLayouts and four TextViews
   * share types, so swapping same-typed arguments compiles but puts views in the wrong fields.
   */
  protected SimpleToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button closeButton, ImageView leftIcon, ImageView rightIcon, LinearLayout topLayout,
      LinearLayout bottomLayout, CustomizedToolbar toolbar, TextView titleText,
      TextView subtitleText, TextView hintText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.actionText = actionText;
  }
}
