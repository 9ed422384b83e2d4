/*
 * Holds the email-check screen's input field, toolbar and two text actions (forgot and next) for
 * the class that builds the binding. The constructor hands the layout data to ViewDataBinding and
 * stores each view.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views EmailCheckLayoutBinding binds, as its base declares them.
 */
public abstract class ActivityCheckEmailBinding extends ViewDataBinding {
    @NonNull
    public final com.briretia.moudle.credit.ui.AACField afEmailCheckInput;

    @NonNull
    public final com.briretia.core.view.CustomizedToolbar toolbar;

    @NonNull
    public final android.widget.TextView tvEmailCheckForgot;

    @NonNull
    public final android.widget.TextView tvEmailCheckNext;

    protected ActivityCheckEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.briretia.moudle.credit.ui.AACField afEmailCheckInput,
            com.briretia.core.view.CustomizedToolbar toolbar,
            android.widget.TextView tvEmailCheckForgot,
            android.widget.TextView tvEmailCheckNext) {
        // The base set-up runs first; each view is then stored once in a final field and never
        // replaced.
        super(_bindingComponent, _root, _localFieldCount);
        this.afEmailCheckInput = afEmailCheckInput;
        this.toolbar = toolbar;
        this.tvEmailCheckForgot = tvEmailCheckForgot;
        this.tvEmailCheckNext = tvEmailCheckNext;
    }

}
