/*
 * Abstract binding for a scrolling page with a header image, a title, a description and a submit
 * button. A subclass passes in the views, and the protected constructor stores them in final
 * public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollableContentBinding extends ViewDataBinding {

    @NonNull
    public final Button submitButton;

    @NonNull
    public final ImageView headerImage;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView descriptionText;

    protected ScrollableContentBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        Button submitButton,
        ImageView headerImage,
        NestedScrollView scrollView,
        TextView titleText,
        TextView descriptionText
    ) {
        // The base constructor runs first and receives the root view and the number of observable
        // fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.headerImage = headerImage;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

}
