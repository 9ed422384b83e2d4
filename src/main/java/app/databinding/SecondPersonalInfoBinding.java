/*
 * Stores four views that SecondPersonalInfoBindingImpl casts from its mapped slots and passes
 * through the protected constructor. Nothing else writes these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.briretia.core.view.CustomizedToolbar;

/**
 * Holds a LinearLayout, a subtitle, a toolbar and a divider. All are set once here and annotated
 * non-null.
 */
public abstract class SecondPersonalInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final CustomizedToolbar toolbar;

  @NonNull
  public final View divider;

  /**
   * The order is container, subtitleText, toolbar, divider. The Impl fills them from slots 2, 4, 1
   * and 3, so subtitleText is the view with id next.
   */
  protected SecondPersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, AppCompatTextView subtitleText, CustomizedToolbar toolbar,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
    this.divider = divider;
  }
}
