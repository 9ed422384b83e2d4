/*
 * Holds typed references to eleven views of a layout built around a CustomizedToolbar. The views
 * are a content FrameLayout, a body and a button LinearLayout, a confirm Button, two ImageViews
 * and four TextViews. The class declares no variables and no inflate helper, so a subclass builds
 * it. The subclass passes each view through the protected constructor, which only stores it in a
 * final field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.briretia.core.view.CustomizedToolbar;

public abstract class ToolbarContentBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView titleView;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final LinearLayout buttonLayout;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final LinearLayout bodyLayout;
    @NonNull
    public final TextView actionView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final CustomizedToolbar toolbar;
    /**
     * The four TextView parameters and the two LinearLayout parameters are told apart only by
     * position, so a call must follow this order exactly. A swap still compiles but wires the
     * wrong fields.
     */
    protected ToolbarContentBinding(Object bindingComponent, View root, int localFieldCount
        , TextView titleView
        , FrameLayout contentFrame
        , Button confirmButton
        , LinearLayout buttonLayout
        , ImageView closeIcon
        , TextView subtitleView
        , TextView descriptionView
        , LinearLayout bodyLayout
        , TextView actionView
        , ImageView imageView
        , CustomizedToolbar toolbar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.contentFrame = contentFrame;
        this.confirmButton = confirmButton;
        this.buttonLayout = buttonLayout;
        this.closeIcon = closeIcon;
        this.subtitleView = subtitleView;
        this.descriptionView = descriptionView;
        this.bodyLayout = bodyLayout;
        this.actionView = actionView;
        this.imageView = imageView;
        this.toolbar = toolbar;
    }
}
