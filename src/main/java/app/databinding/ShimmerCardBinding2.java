/*
 * Holds final references to a CardView, a ShimmerFrameLayout and three plain views from one
 * layout. All five are passed once through the protected constructor; the class adds no bound
 * expressions or variables.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerCardBinding2 extends ViewDataBinding {
    public final CardView cardView;
    public final ShimmerFrameLayout shimmerLayout;
    public final View view1;
    public final View view2;
    public final View view3;

    protected ShimmerCardBinding2(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView,
                                  ShimmerFrameLayout shimmerLayout, View view1, View view2, View view3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.shimmerLayout = shimmerLayout;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
    }
}
