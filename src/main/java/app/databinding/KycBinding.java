/*
 * Holds references to a KYC screen's views: toolbar, avatar image, two LinearLayouts, a divider
 * and seven text views. Each view is passed to the constructor and stored in a final field, so
 * none can be reassigned, and the class binds no data itself.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.briretia.core.view.KYCToolBar;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class KycBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final KYCToolBar toolbar;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final TextView valueText;

  /**
   * The argument order differs from the field order: container comes before avatarImage, and
   * divider is last. Two LinearLayouts and six TextViews share types, so a same-typed argument in
   * the wrong slot still compiles.
   */
  protected KycBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ShapeableImageView avatarImage, LinearLayout headerLayout,
      AppCompatTextView titleText, KYCToolBar toolbar, TextView footerText, TextView hintText,
      TextView statusText, TextView subtitleText, TextView valueText, TextView labelText,
      View divider) {
    // Each field is set from the parameter of the same name; divider is typed View, so any view
    // also fits its slot.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.container = container;
    this.divider = divider;
    this.footerText = footerText;
    this.headerLayout = headerLayout;
    this.hintText = hintText;
    this.labelText = labelText;
    this.statusText = statusText;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.valueText = valueText;
  }
}
