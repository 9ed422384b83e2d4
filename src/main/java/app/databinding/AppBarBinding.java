/*
 * Holds three views of an app bar screen for a generated subclass: a collapsing toolbar, a
 * floating action button and the binding of an included content layout. Each final field is
 * assigned once in the constructor, and _localFieldCount goes to ViewDataBinding to size its
 * observed-field tracking.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_debug.xml, as its binding declares them.
 */
public abstract class AppBarBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout;

    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fab;

    @NonNull
    public final databinding.ContentScrollingBinding contentLayout;

    protected AppBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout,
            com.google.android.material.floatingactionbutton.FloatingActionButton fab,
            databinding.ContentScrollingBinding contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarLayout = toolbarLayout;
        this.fab = fab;
        this.contentLayout = contentLayout;
    }
}
