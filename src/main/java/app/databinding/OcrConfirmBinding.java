/*
 * Holds a layout with two Buttons, two LinearLayouts, a RecyclerView and three TextViews. A
 * subclass passes each view once through the constructor, and the class declares no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class OcrConfirmBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonOne;

  @NonNull
  public final Button buttonTwo;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  /**
   * Same-typed parameters are matched by position only. buttonOne and buttonTwo, layoutOne and
   * layoutTwo, or textOne to textThree would swap without a compile error if the order changed.
   */
  protected OcrConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonOne, Button buttonTwo, LinearLayout layoutOne, LinearLayout layoutTwo,
      RecyclerView recyclerView, TextView textOne, TextView textTwo, TextView textThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.recyclerView = recyclerView;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
  }
}
