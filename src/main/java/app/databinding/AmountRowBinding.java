/*
 * Holds direct references to a row's icon, amount, label and secondary text views for a
 * data-binding layout that binds no state of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AmountRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView secondaryText;

  /**
   * Parameters arrive as icon, amount, label, secondaryText; the three TextViews share a type, so
   * swapping them still compiles.
   */
  protected AmountRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView amount, TextView label, TextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.icon = icon;
    this.label = label;
    this.secondaryText = secondaryText;
  }
}
