/*
 * Abstract data-binding holder for a toolbar-style entry layout. It holds two dividers, a back
 * ImageButton, four AppCompatTextViews, a CustomizedToolbar and an icon. The protected constructor
 * passes root data to ViewDataBinding and stores all nine views in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.briretia.core.view.CustomizedToolbar;

public abstract class PersonalInfoEntryBinding extends ViewDataBinding {
  public final View dividerTop;

  public final View dividerBottom;

  public final AppCompatTextView leftText;

  public final ImageButton backButton;

  public final AppCompatTextView centerText;

  public final AppCompatTextView rightText;

  public final AppCompatTextView actionText;

  public final CustomizedToolbar toolbar;

  public final ImageView iconView;

  /**
   * leftText, centerText, rightText and actionText share one type, so their position in this
   * argument list is all that ties each to its field; a swap compiles silently.
   */
  protected PersonalInfoEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerTop, View dividerBottom, AppCompatTextView leftText, ImageButton backButton,
      AppCompatTextView centerText, AppCompatTextView rightText, AppCompatTextView actionText,
      CustomizedToolbar toolbar, ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.leftText = leftText;
    this.backButton = backButton;
    this.centerText = centerText;
    this.rightText = rightText;
    this.actionText = actionText;
    this.toolbar = toolbar;
    this.iconView = iconView;
  }
}
