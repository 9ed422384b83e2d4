package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

/**
 * The root field is a RelativeLayout reference kept alongside the root view that the base class
 * holds.
 */
public abstract class SwitchRowBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final SwitchCompat switchView;

  protected SwitchRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout root, SwitchCompat switchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.switchView = switchView;
  }
}
