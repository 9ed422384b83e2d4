/*
 * Holds the views of an email edit layout (a field, a toolbar and a title), which the constructor
 * stores as final fields for subclasses that pass them in; it has no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.briretia.core.view.CustomizedToolbar;
import com.briretia.moudle.credit.ui.AACField;

public abstract class EmailEditBinding extends ViewDataBinding {
  @NonNull
  public final AACField aacField;

  @NonNull
  public final CustomizedToolbar toolbar;

  @NonNull
  public final TextView titleView;

  protected EmailEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AACField aacField, CustomizedToolbar toolbar, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aacField = aacField;
    this.toolbar = toolbar;
    this.titleView = titleView;
  }
}
