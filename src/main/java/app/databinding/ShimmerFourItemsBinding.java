/*
 * Holds final references to a ShimmerFrameLayout and four RoundedCornerView placeholders, each set
 * once by the protected constructor; nothing is bound to them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.briretia.core.view.RoundedCornerView;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerFourItemsBinding extends ViewDataBinding {
  @NonNull
  public final RoundedCornerView placeholderOne;

  @NonNull
  public final RoundedCornerView placeholderTwo;

  @NonNull
  public final RoundedCornerView placeholderThree;

  @NonNull
  public final RoundedCornerView placeholderFour;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * The four placeholders come before the shimmer container; since they share one type, only their
   * position decides which field each view lands in.
   */
  protected ShimmerFourItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedCornerView placeholderOne, RoundedCornerView placeholderTwo,
      RoundedCornerView placeholderThree, RoundedCornerView placeholderFour,
      ShimmerFrameLayout shimmerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeholderOne = placeholderOne;
    this.placeholderTwo = placeholderTwo;
    this.placeholderThree = placeholderThree;
    this.placeholderFour = placeholderFour;
    this.shimmerLayout = shimmerLayout;
  }
}
