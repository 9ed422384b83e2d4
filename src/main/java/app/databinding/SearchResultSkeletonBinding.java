/*
 * Keeps the card placeholder and the shimmer layout of the search-result skeleton, each stored
 * once by the constructor. SearchResultSkeletonBindingImpl fills rcvCard from slot 14 and
 * shimmerLayout from slot 0, the root.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.briretia.core.view.RoundedCornerView;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Both views arrive already inflated. This class only keeps the references.
 */
public abstract class SearchResultSkeletonBinding extends ViewDataBinding {
  public final RoundedCornerView rcvCard;

  public final ShimmerFrameLayout shimmerLayout;

  protected SearchResultSkeletonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedCornerView rcvCard, ShimmerFrameLayout shimmerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvCard = rcvCard;
    this.shimmerLayout = shimmerLayout;
  }
}
