/*
 * Holds final references to the manage screen's views, set once by the subclass constructor and
 * read directly by callers.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.databinding.SwitchRowBinding;

import com.briretia.core.view.CustomizedToolbar;

/**
 * Base binding for the manage-payment-method screen: toolbar, divider, primary-card switch row and delete
 * button. It has no view model.
 */
public abstract class BaseManagePaymentMethodBinding extends ViewDataBinding {
  public final Button btnDel;

  public final View divider;

  /**
   * A nested binding rather than a view; the subclass registers it as a child and forwards
   * invalidation and lifecycle to it.
   */
  public final SwitchRowBinding setCardAsPrimary;

  public final LinearLayout llContainer;

  public final CustomizedToolbar toolbar;

  protected BaseManagePaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDel, View divider, SwitchRowBinding setCardAsPrimary, LinearLayout llContainer,
      CustomizedToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDel = btnDel;
    this.divider = divider;
    this.setCardAsPrimary = setCardAsPrimary;
    this.llContainer = llContainer;
    this.toolbar = toolbar;
  }
}
