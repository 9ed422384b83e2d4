/*
 * Base binding for a recommendation skeleton layout that holds a guideline, seven rounded
 * placeholder views and the shimmer container as final fields assigned once.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.briretia.core.view.RoundedCornerView;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class RecoInspirationSkeletonBinding extends ViewDataBinding {
    public final Guideline guideline;

    public final RoundedCornerView rcv1;

    public final RoundedCornerView rcv2;

    public final RoundedCornerView rcv3;

    public final RoundedCornerView rcv4;

    public final RoundedCornerView rcv5;

    public final RoundedCornerView rcv6;

    public final RoundedCornerView rcv7;

    public final ShimmerFrameLayout shimmerFrameLayout;

    /**
     * The seven RoundedCornerView parameters share a type, so the order rcv1 to rcv7 is not
     * checked by the compiler.
     */
    protected RecoInspirationSkeletonBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guideline,
                                   RoundedCornerView rcv1, RoundedCornerView rcv2, RoundedCornerView rcv3,
                                   RoundedCornerView rcv4, RoundedCornerView rcv5, RoundedCornerView rcv6,
                                   RoundedCornerView rcv7, ShimmerFrameLayout shimmerFrameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.rcv1 = rcv1;
        this.rcv2 = rcv2;
        this.rcv3 = rcv3;
        this.rcv4 = rcv4;
        this.rcv5 = rcv5;
        this.rcv6 = rcv6;
        this.rcv7 = rcv7;
        this.shimmerFrameLayout = shimmerFrameLayout;
    }
}
