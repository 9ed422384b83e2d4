/*
 * Keeps two final view references, a RelativeLayout and a SwitchCompat, assigned once in the
 * constructor and read directly by callers.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

/**
 * The views of layout_set_card_as_primary.xml: the primary-card row and its switch.
 */
public abstract class SwitchRowBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutPrimary;

  @NonNull
  public final SwitchCompat switchPrimary;

  /**
   * The two parameters have unrelated view types, so passing them in the wrong order fails to
   * compile.
   */
  protected SwitchRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutPrimary, SwitchCompat switchPrimary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPrimary = layoutPrimary;
    this.switchPrimary = switchPrimary;
  }
}
