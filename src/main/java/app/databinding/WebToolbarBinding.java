package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The binding type of the web page's toolbar include, as WebViewBinding declares it; the web
 * layout's binding holds none (WebViewBindingImpl passes null), so it declares no views.
 */
public abstract class WebToolbarBinding extends ViewDataBinding {
    protected WebToolbarBinding(Object _bindingComponent, @NonNull View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
