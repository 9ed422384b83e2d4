/*
 * Exposes a skeleton layout of eight RoundedCornerView blocks and a ShimmerFrameLayout container
 * as public final fields. The protected constructor fills them once, after ViewDataBinding
 * receives the component, root and slot count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.briretia.core.view.RoundedCornerView;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class CardSkeletonBinding extends ViewDataBinding {

    public final RoundedCornerView cardOne;
    public final RoundedCornerView cardTwo;
    public final RoundedCornerView cardThree;
    public final RoundedCornerView cardFour;
    public final RoundedCornerView cardFive;
    public final RoundedCornerView cardSix;
    public final RoundedCornerView cardSeven;
    public final RoundedCornerView cardEight;
    public final ShimmerFrameLayout shimmerContainer;

    /**
     * The eight card parameters share one type, so position alone decides which view becomes
     * cardOne through cardEight; a subclass must pass them in that order.
     */
    protected CardSkeletonBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedCornerView cardOne, RoundedCornerView cardTwo, RoundedCornerView cardThree, RoundedCornerView cardFour, RoundedCornerView cardFive, RoundedCornerView cardSix, RoundedCornerView cardSeven, RoundedCornerView cardEight, ShimmerFrameLayout shimmerContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.cardFour = cardFour;
        this.cardFive = cardFive;
        this.cardSix = cardSix;
        this.cardSeven = cardSeven;
        this.cardEight = cardEight;
        this.shimmerContainer = shimmerContainer;
    }

}
