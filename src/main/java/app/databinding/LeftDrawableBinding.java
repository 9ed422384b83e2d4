/*
 * Abstract data-binding holder for a layout with a Button, an ImageView and a
 * LeftDrawableCenterTextView; the protected constructor passes root data to ViewDataBinding and
 * stores the three views in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.briretia.paylater.widget.LeftDrawableCenterTextView;

public abstract class LeftDrawableBinding extends ViewDataBinding {
  public final Button button;

  public final ImageView iconView;

  public final LeftDrawableCenterTextView textView;

  protected LeftDrawableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ImageView iconView, LeftDrawableCenterTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.iconView = iconView;
    this.textView = textView;
  }
}
