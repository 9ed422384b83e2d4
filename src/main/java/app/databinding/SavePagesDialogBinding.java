package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of dialog_save_pages.xml, as its binding declares them.
 */
public abstract class SavePagesDialogBinding extends ViewDataBinding {
    protected SavePagesDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
