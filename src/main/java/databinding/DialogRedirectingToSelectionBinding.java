package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of dialog_redirecting_to_selection.xml, as its binding declares them.
 */
public abstract class DialogRedirectingToSelectionBinding extends ViewDataBinding {
    protected DialogRedirectingToSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
