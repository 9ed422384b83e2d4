/*
 * Abstract data-binding holder for a delete-card sheet with no view model. The constructor stores
 * the delete button, divider, content layout, toolbar and the included primary-card switch row
 * binding for direct use by callers.
 */
package app.payment.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.briretia.core.view.CustomizedToolbar;

import app.databinding.SwitchRowBinding;

public abstract class DeleteCardSheetBinding extends ViewDataBinding {

  public final Button btnDelete;

  public final View divider;

  /**
   * A nested binding, not a view; the subclass invalidates and executes it.
   */
  public final SwitchRowBinding cardPrimary;

  public final LinearLayout llContent;

  public final CustomizedToolbar toolbar;

  protected DeleteCardSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDelete, View divider, SwitchRowBinding cardPrimary, LinearLayout llContent,
      CustomizedToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.divider = divider;
    this.cardPrimary = cardPrimary;
    this.llContent = llContent;
    this.toolbar = toolbar;
  }
}
