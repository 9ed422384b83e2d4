/*
 * Adds Hilt field injection to a bottom-sheet dialog fragment. On attach it wraps the host context
 * with FragmentComponentManager, then injects itself as a FlutterBottomSheetFragment through the
 * component cast to FlutterFragmentInjector. That wrapper is built once and returned from
 * getContext(), and layout inflaters are cloned onto a second wrapper tied to this fragment. The
 * component manager is created lazily under a private lock, and view models go through Hilt's
 * fragment factory.
 */
package com.briretia.commonbiz.flutter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltFlutterBottomSheet extends BottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Built on the first attach and then reused; null until then.
     */
    private ContextWrapper contextWrapper;

    /**
     * Holds the result of the FragmentGetContextFix flag check; when true, getContext() keeps
     * returning the wrapper even after super.getContext() becomes null.
     */
    private boolean hasBaseContext;

    private void initializeContext() {

        if (contextWrapper == null) {
            // Uses super.getContext(), because the overridden getContext() calls back into this
            // method and would recurse before contextWrapper is assigned.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasBaseContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public Context getContext() {

        // Example: after detach, super.getContext() is null; with hasBaseContext false this
        // returns null like a plain fragment, otherwise it falls through and returns the cached
        // wrapper.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }

        initializeContext();
        return contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();

    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with this inflater get a context wrapper tied to this fragment rather
        // than the plain inflater context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(
                layoutInflater, this));
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked: the unlocked check avoids locking once the manager exists, and the
        // locked check stops a concurrent caller from creating a second manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);

    }

    protected void inject() {
        // Both onAttach overloads call inject(); the flag lets only the first call inject, and it
        // is set before the call so a re-entrant attach does not inject twice.
        if (!injected) {
            injected = true;
            ((FlutterFragmentInjector) generatedComponent()).inject((FlutterBottomSheetFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));

        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrappedContext = contextWrapper;
        // Guards against reattaching to a different activity: once a wrapper exists, the activity
        // it resolves to must be the new activity, or checkState fails with the message below.
        dagger.hilt.internal.Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        initializeContext();
        inject();
    }


    /**
     * Initialised at construction, so it is false before any onAttach callback runs.
     */
    private boolean injected = false;

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the superclass factory and falls back to it for view
        // models Hilt does not provide.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }


}
