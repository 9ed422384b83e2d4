/*
 * Abstract base that holds a toolbar and a button as final fields. The constructor stores them
 * once, from views a subclass supplies.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_kyc_landing_page.xml, as its binding declares them.
 */
public abstract class KycLandingPageBinding extends ViewDataBinding {
    @NonNull
    public final com.briretia.core.view.CustomizedToolbar toolbar;

    @NonNull
    public final android.widget.Button button;

    protected KycLandingPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.briretia.core.view.CustomizedToolbar toolbar,
            android.widget.Button button) {
        // The local field count goes to ViewDataBinding, which sizes its tracking of observed
        // fields by it.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.button = button;
    }
}
