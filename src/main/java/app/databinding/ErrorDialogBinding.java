/*
 * Holds typed references to a dialog's action TextView, close and state icons, toolbar and content
 * text, each assigned once by the constructor and read directly by callers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.briretia.core.view.CustomizedToolbar;

public abstract class ErrorDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView button;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView stateIcon;

  @NonNull
  public final CustomizedToolbar toolbar;

  @NonNull
  public final TextView contentText;

  /**
   * The two ImageView parameters and the two TextView parameters are told apart only by position,
   * so callers must keep this order.
   */
  protected ErrorDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView button, ImageView ivClose, ImageView stateIcon, CustomizedToolbar toolbar,
      TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.ivClose = ivClose;
    this.stateIcon = stateIcon;
    this.toolbar = toolbar;
    this.contentText = contentText;
  }
}
