/*
 * Holds final, typed references to one layout's button, nested scroll view and text view, so
 * callers reach them without view lookups, while the ViewDataBinding base keeps the root view and
 * the rebind machinery.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ConfirmButtonBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView messageText;

  /**
   * A subclass passes the views it found in the inflated layout, and each field is set exactly
   * once here.
   */
  protected ConfirmButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, NestedScrollView scrollView, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.scrollView = scrollView;
    this.messageText = messageText;
  }
}
