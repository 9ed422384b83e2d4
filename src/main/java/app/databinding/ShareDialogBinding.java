/*
 * Holds a share dialog's RecyclerView, placeholder text and top spacing view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ShareDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView placeholderText;

  @NonNull
  public final View topSpacing;

  /**
   * topSpacing is typed View, so any view, including the other two, fits that slot without a
   * compile error.
   */
  protected ShareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView placeholderText, View topSpacing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.placeholderText = placeholderText;
    this.topSpacing = topSpacing;
  }
}
