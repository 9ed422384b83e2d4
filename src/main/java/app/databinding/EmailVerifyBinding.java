/*
 * Base binding for an email verification screen, holding a pin entry, a toolbar and four text
 * views as final fields set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.briretia.core.view.CustomizedToolbar;
import com.briretia.paylater.widget.PinEntryEditText;

public abstract class EmailVerifyBinding extends ViewDataBinding {
  @NonNull
  public final PinEntryEditText pinEntry;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final CustomizedToolbar toolbar;

  /**
   * The toolbar is the second parameter, though its field is declared last. The four TextView
   * parameters share a type, so swapping them still compiles.
   */
  protected EmailVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PinEntryEditText pinEntry, CustomizedToolbar toolbar, TextView titleText, TextView subtitleText,
      TextView hintText, TextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pinEntry = pinEntry;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.errorText = errorText;
    this.toolbar = toolbar;
  }
}
