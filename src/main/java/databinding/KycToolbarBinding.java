/*
 * Declares the toolbar, container and finish button that a generated subclass supplies; the class
 * has no binding logic of its own.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_dopa_personal_info.xml, as its binding declares them.
 */
public abstract class KycToolbarBinding extends ViewDataBinding {
    @NonNull
    public final com.briretia.core.view.KYCToolBar toolbar;

    @NonNull
    public final android.widget.LinearLayout container;

    @NonNull
    public final android.widget.Button editInfoFinishComplete;

    protected KycToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.briretia.core.view.KYCToolBar toolbar,
            android.widget.LinearLayout container,
            android.widget.Button editInfoFinishComplete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.container = container;
        this.editInfoFinishComplete = editInfoFinishComplete;
    }
}
