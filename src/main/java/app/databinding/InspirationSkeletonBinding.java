/*
 * Exposes a skeleton layout of eighteen RoundedCornerView blocks, a Guideline and a
 * ShimmerFrameLayout as public final fields. The protected constructor passes the component, root
 * and slot count to ViewDataBinding and then stores each view. Because assignment is by name, the
 * scattered declaration order of the fields has no effect.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.briretia.core.view.RoundedCornerView;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class InspirationSkeletonBinding extends ViewDataBinding {

    public final RoundedCornerView card12;
    public final RoundedCornerView card11;
    public final RoundedCornerView card8;
    public final RoundedCornerView card14;
    public final RoundedCornerView card6;
    public final RoundedCornerView card3;
    public final RoundedCornerView card18;
    public final RoundedCornerView card16;
    public final ShimmerFrameLayout shimmerContainer;
    public final RoundedCornerView card7;
    public final RoundedCornerView card13;
    public final RoundedCornerView card10;
    public final RoundedCornerView card1;
    public final RoundedCornerView card17;
    public final RoundedCornerView card2;
    public final RoundedCornerView card15;
    public final RoundedCornerView card9;
    public final Guideline guideline;
    public final RoundedCornerView card4;
    public final RoundedCornerView card5;

    /**
     * Parameters run guideline, then card1 to card18 in numeric order, then shimmerContainer. The
     * eighteen cards share one type, so a subclass that passes them out of order compiles but
     * binds each field to the wrong view.
     */
    protected InspirationSkeletonBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guideline, RoundedCornerView card1, RoundedCornerView card2, RoundedCornerView card3, RoundedCornerView card4, RoundedCornerView card5, RoundedCornerView card6, RoundedCornerView card7, RoundedCornerView card8, RoundedCornerView card9, RoundedCornerView card10, RoundedCornerView card11, RoundedCornerView card12, RoundedCornerView card13, RoundedCornerView card14, RoundedCornerView card15, RoundedCornerView card16, RoundedCornerView card17, RoundedCornerView card18, ShimmerFrameLayout shimmerContainer) {
        // _localFieldCount sizes the base class's table of observable slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.card12 = card12;
        this.card11 = card11;
        this.card8 = card8;
        this.card14 = card14;
        this.card6 = card6;
        this.card3 = card3;
        this.card18 = card18;
        this.card16 = card16;
        this.shimmerContainer = shimmerContainer;
        this.card7 = card7;
        this.card13 = card13;
        this.card10 = card10;
        this.card1 = card1;
        this.card17 = card17;
        this.card2 = card2;
        this.card15 = card15;
        this.card9 = card9;
        this.guideline = guideline;
        this.card4 = card4;
        this.card5 = card5;
    }

}
