/*
 * Holds direct references to the views of a loading layout: four rounded placeholder views and the
 * shimmer container around them. A subclass looks up the views and passes them to the constructor,
 * which forwards the three base arguments to ViewDataBinding and then stores each view once in a
 * final field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.briretia.core.view.RoundedCornerView;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Four RoundedCornerView placeholders and a ShimmerFrameLayout. The placeholders are separate
 * fields, so adding one means a new constructor argument in every implementation.
 */
public abstract class ConfirmSkeletonNewBinding extends ViewDataBinding {

    @NonNull
    public final RoundedCornerView placeholderFirst;

    @NonNull
    public final RoundedCornerView placeholderSecond;

    @NonNull
    public final RoundedCornerView placeholderThird;

    @NonNull
    public final RoundedCornerView placeholderFourth;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    protected ConfirmSkeletonNewBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        RoundedCornerView placeholderFirst,
        RoundedCornerView placeholderSecond,
        RoundedCornerView placeholderThird,
        RoundedCornerView placeholderFourth,
        ShimmerFrameLayout shimmerLayout
    ) {
        // The four placeholders share one type, so passing them in the wrong order still compiles
        // and only shows up as swapped views at run time.
        super(_bindingComponent, _root, _localFieldCount);
        this.placeholderFirst = placeholderFirst;
        this.placeholderSecond = placeholderSecond;
        this.placeholderThird = placeholderThird;
        this.placeholderFourth = placeholderFourth;
        this.shimmerLayout = shimmerLayout;
    }

}
