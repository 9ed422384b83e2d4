/*
 * Holds the views of a layout with a ViewPager, a MagicIndicator tab strip, a Lottie status
 * include, dividers and a title; it has no variables. The final fields come from the protected
 * constructor. The six public non-final fields are never assigned by this class, so they stay null
 * until set from outside.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

//CHECKSTYLE:OFF
public abstract class PagerIndicatorBinding extends ViewDataBinding {

    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    /**
     * A nested binding for an included layout rather than a view.
     */
    @NonNull
    public final LottieStatusBinding
            statusView;
    @NonNull
    public final View topDivider;
    @NonNull
    public final androidx.legacy.widget.Space spacer;
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator indicator;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final View placeholder;
    @NonNull
    public final TextView titleText;

    /** The bills page's title and load-state views; set by the binding of fragment_bills_v1. */
    public View titleContainer;
    public View frameBillTitle;
    public View tabBillsTitle;
    public View splitLineTitle;
    public View billContentLoad;
    public databinding.LayoutLoadErrorBinding billContentError;

    /**
     * Only the nine final views are taken here; the constructor never touches the non-final
     * fields.
     */
    protected PagerIndicatorBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            androidx.viewpager.widget.ViewPager viewPager,
            LottieStatusBinding statusView,
            View topDivider,
            androidx.legacy.widget.Space spacer,
            net.lucode.hackware.magicindicator.MagicIndicator indicator,
            View bottomDivider,
            FrameLayout container,
            View placeholder,
            TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
        this.statusView = statusView;
        this.topDivider = topDivider;
        this.spacer = spacer;
        this.indicator = indicator;
        this.bottomDivider = bottomDivider;
        this.container = container;
        this.placeholder = placeholder;
        this.titleText = titleText;
    }

}
//CHECKSTYLE:ON
