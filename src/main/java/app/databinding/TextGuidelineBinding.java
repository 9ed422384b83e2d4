/*
 * Holds final references to an icon, three text views and a ConstraintLayout Guideline, each set
 * once in the constructor. The Guideline draws nothing and serves only as a line other views are
 * positioned against.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class TextGuidelineBinding extends ViewDataBinding {
  public final ImageView ivIcon;

  public final TextView tvTitle;

  public final Guideline guideline;

  public final TextView tvSubtitle;

  public final TextView tvNote;

  protected TextGuidelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvTitle, Guideline guideline, TextView tvSubtitle,
      TextView tvNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.guideline = guideline;
    this.tvSubtitle = tvSubtitle;
    this.tvNote = tvNote;
  }
}
