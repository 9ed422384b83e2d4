/*
 * Abstract data-binding holder for a rewards dialog page with a RecyclerView and an empty-state
 * view, plus static factories that inflate the dialog_rewards_page layout into this binding type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briretia.commonbiz.R;

public abstract class RewardsDialogBinding extends ViewDataBinding {
  public final RecyclerView rv;

  public final View emptyView;

  protected RewardsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, View emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.emptyView = emptyView;
  }

  /**
   * Takes the process-wide default binding component from DataBindingUtil and delegates to the
   * four-argument overload. attachToRoot has its LayoutInflater meaning: with true, the inflated
   * layout is added to root.
   */
  public static RewardsDialogBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardsDialogBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot,
      final Object component) {
    // inflateInternal inflates the layout by resource id and returns its binding cast to this
    // type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_rewards_page, root, attachToRoot, component);
  }
}
