/*
 * Holds a bank-card placeholder's LinearLayout with its label and value text views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyBankCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView value;

  /**
   * The root field comes from its own argument; _root goes only to super.
   */
  protected EmptyBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, TextView label, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.root = root;
    this.value = value;
  }
}
