/*
 * Abstract base that stores the icon and label views a subclass finds by id; both fields are set
 * once in the constructor and never change.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for an icon-and-label layout. RefreshLayoutBinding holds one as its layoutHeader.
 */
public abstract class EmptySkuBinding extends ViewDataBinding {
    public final ImageView ivIcon;

    public final TextView tvLabel;

    protected EmptySkuBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivIcon, TextView tvLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvLabel = tvLabel;
    }
}
