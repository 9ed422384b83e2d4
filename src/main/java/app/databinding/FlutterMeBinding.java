/*
 * Abstract base with no view fields of its own, only a ViewModel reference that callers set and
 * read.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of fragment_flutter_me.xml, as its binding declares them.
 */
public abstract class FlutterMeBinding extends ViewDataBinding {
    protected FlutterMeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    protected androidx.lifecycle.ViewModel mViewModel;

    public androidx.lifecycle.ViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Only stores the reference; it neither marks the binding dirty nor requests a rebind.
     */
    public void setViewModel(androidx.lifecycle.ViewModel viewModel) {
        mViewModel = viewModel;
    }
}
