package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of layout_empty_debit_card.xml, as its binding declares them.
 */
public abstract class LayoutEmptyDebitCardBinding extends ViewDataBinding {
    protected LayoutEmptyDebitCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
