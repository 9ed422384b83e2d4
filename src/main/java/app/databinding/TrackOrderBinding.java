/*
 * Abstract data-binding holder for an order-tracking screen. A ConstraintLayout Group, two
 * dividers, an item RecyclerView and six text views come in through the constructor and stay
 * fixed. Seven further view fields are public and non-final, so they are null until something
 * assigns them. The TrackOrderViewModel is kept in a protected field that subclasses handle.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briretia.paylater.moudle.order.ui.viewmodel.TrackOrderViewModel;

public abstract class TrackOrderBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group, which sets visibility for the views it references together rather
   * than holding them as children.
   */
  public final Group group;

  public final View topDivider;

  public final View bottomDivider;

  public final RecyclerView itemList;

  public final TextView statusText;

  public final TextView orderIdText;

  public final TextView dateText;

  public final TextView priceText;

  public final TextView addressText;

  public final TextView totalText;

  // Views the tracking screen looks up that the constructor does not take; TrackOrderBindingImpl sets them.
  public TextView tvTitle;
  public TextView tvDesc;
  public RecyclerView rvEmailAccounts;
  public View groupAddOrder;
  public TextView tvAddOrder;
  public TextView tvSafeTip;
  public TextView tvTerms;

  /**
   * Null until a subclass stores a model; only getViewModel reads it here.
   */
  protected TrackOrderViewModel mViewModel;

  protected TrackOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group group, View topDivider, View bottomDivider, RecyclerView itemList, TextView statusText,
      TextView orderIdText, TextView dateText, TextView priceText, TextView addressText,
      TextView totalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.group = group;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.itemList = itemList;
    this.statusText = statusText;
    this.orderIdText = orderIdText;
    this.dateText = dateText;
    this.priceText = priceText;
    this.addressText = addressText;
    this.totalText = totalText;
  }

  /**
   * Abstract: the subclass decides how the model is stored and applied.
   */
  public abstract void setViewModel(TrackOrderViewModel viewModel);

  @androidx.annotation.Nullable
  public TrackOrderViewModel getViewModel() {
      return mViewModel;
  }
}
