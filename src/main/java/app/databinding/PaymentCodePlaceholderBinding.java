/*
 * Holds a shimmer container and three placeholder views for a loading placeholder layout, each
 * stored as a final field by the constructor; any binding behaviour comes from a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class PaymentCodePlaceholderBinding extends ViewDataBinding {
  public final ShimmerFrameLayout shimmerLayout;

  public final View firstPlaceholder;

  public final View secondPlaceholder;

  public final View thirdPlaceholder;

  protected PaymentCodePlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout shimmerLayout, View firstPlaceholder, View secondPlaceholder,
      View thirdPlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerLayout = shimmerLayout;
    this.firstPlaceholder = firstPlaceholder;
    this.secondPlaceholder = secondPlaceholder;
    this.thirdPlaceholder = thirdPlaceholder;
  }
}
