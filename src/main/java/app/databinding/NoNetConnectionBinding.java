/*
 * Holds final references to the text and image views of a no-connection layout, assigned once in
 * the constructor. It has no bound variables, so nothing here changes after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class NoNetConnectionBinding extends ViewDataBinding {
  public final TextView tvTitle;

  public final ImageView ivStart;

  public final ImageView ivEnd;

  public final TextView tvSubtitle;

  public final TextView tvDesc;

  protected NoNetConnectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, ImageView ivStart, ImageView ivEnd, TextView tvSubtitle, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.ivStart = ivStart;
    this.ivEnd = ivEnd;
    this.tvSubtitle = tvSubtitle;
    this.tvDesc = tvDesc;
  }
}
