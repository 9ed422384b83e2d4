/*
 * Abstract binding for a summary card layout. It holds text views, linear and frame containers, a
 * status icon and two included layout bindings. The protected constructor receives every piece
 * from a subclass and stores it in a public final field, so callers reach the views directly and
 * set their content in code.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryCardBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout headerContainer;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final LinearLayout contentContainer;

    /**
     * summaryInfo and actionBar are bindings of included layouts, not views, so their inner views
     * are reached through those objects.
     */
    @NonNull
    public final PrepaymentSuccessNoteBinding summaryInfo;

    @NonNull
    public final PaymentSuccessfulSimplePointsBinding actionBar;

    @NonNull
    public final LinearLayout footerContainer;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView feeText;

    @NonNull
    public final FrameLayout topContainer;

    @NonNull
    public final FrameLayout bottomContainer;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final FrameLayout overlayContainer;

    @NonNull
    public final TextView noteText;

    /**
     * Fifteen views and bindings follow the three base arguments, in field order. Several share a
     * type, so a swapped argument would compile and silently bind the wrong view.
     */
    protected SummaryCardBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        TextView titleText,
        LinearLayout headerContainer,
        TextView subtitleText,
        LinearLayout contentContainer,
        PrepaymentSuccessNoteBinding summaryInfo,
        PaymentSuccessfulSimplePointsBinding actionBar,
        LinearLayout footerContainer,
        TextView amountText,
        TextView feeText,
        FrameLayout topContainer,
        FrameLayout bottomContainer,
        ImageView statusIcon,
        TextView dateText,
        FrameLayout overlayContainer,
        TextView noteText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.headerContainer = headerContainer;
        this.subtitleText = subtitleText;
        this.contentContainer = contentContainer;
        this.summaryInfo = summaryInfo;
        this.actionBar = actionBar;
        this.footerContainer = footerContainer;
        this.amountText = amountText;
        this.feeText = feeText;
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
        this.statusIcon = statusIcon;
        this.dateText = dateText;
        this.overlayContainer = overlayContainer;
        this.noteText = noteText;
    }

}
