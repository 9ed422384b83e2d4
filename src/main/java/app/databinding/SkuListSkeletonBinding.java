/*
 * Holds direct, typed references to the views of a loading skeleton screen so callers can reach
 * them without view lookups. A subclass maps the layout, casts each view and hands them to the
 * protected constructor, which first initialises ViewDataBinding and then stores each view in a
 * public final field. It declares no variables or bindable fields, so dirty tracking and rebinding
 * are left to the subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.briretia.core.view.RoundedCornerView;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Sixteen rounded placeholder views, one guideline and the shimmer layout. All are final and set
 * once.
 */
public abstract class SkuListSkeletonBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Guideline guideline;
    /**
     * Each numbered placeholder field gets the view whose id carries the same number, because the
     * subclass lists them in that order in both its id table and its constructor call.
     */
    @NonNull
    public final RoundedCornerView placeholderView1;
    @NonNull
    public final RoundedCornerView placeholderView2;
    @NonNull
    public final RoundedCornerView placeholderView3;
    @NonNull
    public final RoundedCornerView placeholderView4;
    @NonNull
    public final RoundedCornerView placeholderView5;
    @NonNull
    public final RoundedCornerView placeholderView6;
    @NonNull
    public final RoundedCornerView placeholderView7;
    @NonNull
    public final RoundedCornerView placeholderView8;
    @NonNull
    public final RoundedCornerView placeholderView9;
    @NonNull
    public final RoundedCornerView placeholderView10;
    @NonNull
    public final RoundedCornerView placeholderView11;
    @NonNull
    public final RoundedCornerView placeholderView12;
    @NonNull
    public final RoundedCornerView placeholderView13;
    @NonNull
    public final RoundedCornerView placeholderView14;
    @NonNull
    public final RoundedCornerView placeholderView15;
    @NonNull
    public final RoundedCornerView placeholderView16;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    /**
     * Order is the guideline, then placeholders 1 to 16 by number, then the shimmer layout. The
     * sixteen placeholders share one type, so a swap compiles and the numbered fields would point
     * at the wrong views.
     */
    protected SkuListSkeletonBinding(Object bindingComponent, View root, int localFieldCount
        , Guideline guideline
        , RoundedCornerView placeholderView1
        , RoundedCornerView placeholderView2
        , RoundedCornerView placeholderView3
        , RoundedCornerView placeholderView4
        , RoundedCornerView placeholderView5
        , RoundedCornerView placeholderView6
        , RoundedCornerView placeholderView7
        , RoundedCornerView placeholderView8
        , RoundedCornerView placeholderView9
        , RoundedCornerView placeholderView10
        , RoundedCornerView placeholderView11
        , RoundedCornerView placeholderView12
        , RoundedCornerView placeholderView13
        , RoundedCornerView placeholderView14
        , RoundedCornerView placeholderView15
        , RoundedCornerView placeholderView16
        , ShimmerFrameLayout shimmerLayout
        ) {
        // localFieldCount sizes the base class's table of observed fields. The skeleton subclass
        // passes 0 because it observes nothing.
        super(bindingComponent, root, localFieldCount);
        // Each parameter is stored unchanged under the field of the same name. No view is cast,
        // checked or reordered here.
        this.guideline = guideline;
        this.placeholderView1 = placeholderView1;
        this.placeholderView2 = placeholderView2;
        this.placeholderView3 = placeholderView3;
        this.placeholderView4 = placeholderView4;
        this.placeholderView5 = placeholderView5;
        this.placeholderView6 = placeholderView6;
        this.placeholderView7 = placeholderView7;
        this.placeholderView8 = placeholderView8;
        this.placeholderView9 = placeholderView9;
        this.placeholderView10 = placeholderView10;
        this.placeholderView11 = placeholderView11;
        this.placeholderView12 = placeholderView12;
        this.placeholderView13 = placeholderView13;
        this.placeholderView14 = placeholderView14;
        this.placeholderView15 = placeholderView15;
        this.placeholderView16 = placeholderView16;
        // The shimmer layout is stored last, matching its last place in the parameter list.
        this.shimmerLayout = shimmerLayout;
    }
}
