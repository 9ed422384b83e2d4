/*
 * Holds a list dialog's title, two dividers, RecyclerView and empty-state text, and inflates the
 * dialog layout into this binding type. The three-argument inflate() supplies the default binding
 * component and delegates to the four-argument one, which does the inflation.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briretia.commonbiz.R;

public abstract class ConvenienceStoreListBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView tvEmpty;

  /**
   * The order is titleText, divider, itemList, tvEmpty, footerDivider. The two View
   * arguments, and any TextView, fit either View slot without a compile error.
   */
  protected ConvenienceStoreListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, View divider, RecyclerView itemList, TextView tvEmpty,
      View footerDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.footerDivider = footerDivider;
    this.titleText = titleText;
    this.itemList = itemList;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static ConvenienceStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConvenienceStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding created for that layout, and the cast succeeds only if
    // that is this class or a subclass. With attachToRoot true, the inflated view is added to
    // root.
    return (ConvenienceStoreListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_convenience_store_list_dialog, root, attachToRoot, component);
  }
}
