/*
 * Holds the views of the fragment_bank_selector_dialog layout: a ConfirmButtonBinding header, a
 * LayoutLoadRunningBinding list section, a RecyclerView and a divider. A generated subclass passes
 * these views to the constructor. The static inflate methods inflate that layout and cast the
 * result to this type. The three-argument overload supplies the default binding component and
 * forwards to the four-argument one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briretia.commonbiz.R;

import databinding.LayoutLoadRunningBinding;

public abstract class BaseBankSelectorBinding extends ViewDataBinding {
  @NonNull
  public final ConfirmButtonBinding headerBinding;

  @NonNull
  public final LayoutLoadRunningBinding listBinding;

  @NonNull
  public final RecyclerView rvBanks;

  @NonNull
  public final View divider;

  /**
   * Subclasses pass views already found in the inflated tree. The fields are final, so these
   * references stay fixed for the life of the binding.
   */
  protected BaseBankSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConfirmButtonBinding headerBinding, LayoutLoadRunningBinding listBinding, RecyclerView rvBanks,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    this.listBinding = listBinding;
    this.rvBanks = rvBanks;
    this.divider = divider;
  }

  @NonNull
  public static BaseBankSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent is nullable, so the component passed on may be null when
    // no default has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseBankSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns a plain ViewDataBinding. The cast succeeds only if the layout's
    // generated binding is a subclass of this type; otherwise it throws ClassCastException.
    return ((BaseBankSelectorBinding)inflateInternal(inflater, R.layout.fragment_bank_selector_dialog, root, attachToRoot, component));
  }
}
