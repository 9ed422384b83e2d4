/*
 * Abstract binding for a passcode entry layout. It holds typed references to back and logo images,
 * a password view, four text views, a divider and the root ConstraintLayout. The constructor
 * stores each argument in a final field. passcode and tvError are separate parameters from
 * passwordView and errorText, so each holds whatever is passed in its own position.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.briretia.paylater.widget.PasswordView;

public abstract class PasswordInputBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final PasswordView passwordView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final View divider;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final com.briretia.paylater.widget.PasswordView passcode;

    @NonNull
    public final android.widget.TextView tvError;

    /**
     * Parameter order differs from field order: passcode and tvError come last.
     */
    protected PasswordInputBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ImageView backIcon,
        ImageView logoImage,
        PasswordView passwordView,
        TextView titleText,
        TextView subtitleText,
        TextView hintText,
        TextView errorText,
        View divider,
        ConstraintLayout rootLayout,
            com.briretia.paylater.widget.PasswordView passcode,
            android.widget.TextView tvError
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Assignment order is free here, since each final field is set exactly once and none is
        // read in the constructor.
        this.tvError = tvError;
        this.passcode = passcode;
        this.backIcon = backIcon;
        this.logoImage = logoImage;
        this.passwordView = passwordView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.errorText = errorText;
        this.divider = divider;
        this.rootLayout = rootLayout;
    }

}
