/*
 * Holds the placeholder views of a loading skeleton: a shimmer container, two rounded corner views
 * and seven plain View blocks.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.briretia.core.view.RoundedCornerView;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class InspirationDetailsShimmerBinding extends ViewDataBinding {
  @NonNull
  public final RoundedCornerView cornerLeft;

  @NonNull
  public final RoundedCornerView cornerRight;

  /**
   * The binding starts and stops nothing itself, so any shimmer animation is driven through this
   * reference.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final View skShipping;

  @NonNull
  public final View skShippingPrice;

  @NonNull
  public final View vPrice;

  @NonNull
  public final View vPriceTitle;

  @NonNull
  public final View vRemove;

  @NonNull
  public final View vTitle;

  @NonNull
  public final View vTurn;

  /**
   * Parameters follow field order; the seven View and two RoundedCornerView parameters share
   * types, so a misordered call compiles but stores the wrong placeholder.
   */
  protected InspirationDetailsShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedCornerView cornerLeft, RoundedCornerView cornerRight,
      ShimmerFrameLayout shimmerLayout, View skShipping, View skShippingPrice, View vPrice,
      View vPriceTitle, View vRemove, View vTitle, View vTurn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cornerLeft = cornerLeft;
    this.cornerRight = cornerRight;
    this.shimmerLayout = shimmerLayout;
    this.skShipping = skShipping;
    this.skShippingPrice = skShippingPrice;
    this.vPrice = vPrice;
    this.vPriceTitle = vPriceTitle;
    this.vRemove = vRemove;
    this.vTitle = vTitle;
    this.vTurn = vTurn;
  }
}
