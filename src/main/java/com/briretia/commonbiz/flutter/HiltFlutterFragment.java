/*
 * Gives a data-binding fragment Hilt field injection. Attaching builds a FragmentComponentManager
 * context wrapper around the host context, then injects the fragment as a FlutterHostFragment
 * through the component cast to FlutterActivityInjector. getContext() returns that same wrapper,
 * inflaters are rebound to a per-fragment wrapper, and the component manager is built lazily with
 * double-checked locking. View models are created through Hilt's fragment factory, with the
 * superclass factory as fallback.
 */
package com.briretia.commonbiz.flutter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.briretia.commonbiz.mvvm.base.BaseBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltFlutterFragment<B extends ViewDataBinding> extends BaseBindingFragment<B> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * volatile so the unlocked read in componentManager() sees a manager that is fully
     * constructed.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();
    private ContextWrapper contextWrapper;
    private boolean hasBaseContext;

    /**
     * Called when the fragment is attached.
     *
     * @param context the context
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is set up first, then injection runs; once the wrapper exists and the
        // injected flag is set, repeating either call does nothing.
        initializeContext();
        inject();
    }

    private void initializeContext() {
        if (contextWrapper == null) {
            // Reads super.getContext(), since the overridden getContext() calls
            // initializeContext() and would loop before contextWrapper is set.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read only when the wrapper is created, so its value stays the same for
            // the life of this fragment instance.
            hasBaseContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // When the host context is gone and the flag is false, this returns null; otherwise the
        // cached wrapper is returned even after detach.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }

        initializeContext();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater so views created from it resolve against a context wrapper bound to
        // this fragment.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(
                layoutInflater, this));
    }

    public final FragmentComponentManager componentManager() {
        // The first check skips the lock once the manager exists; the second, under componentLock,
        // stops a concurrent caller from building another.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Overridable hook; componentManager() calls it at most once per fragment.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);

    }

    protected void inject() {
        if (!injected) {
            // The flag is set before the injector call, so a nested attach callback during
            // injection does not inject a second time.
            injected = true;
            ((FlutterActivityInjector) generatedComponent()).inject((FlutterHostFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));

        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = contextWrapper;
        // If a wrapper already exists, it must resolve to the same activity being attached now;
        // otherwise checkState fails with the message below.
        dagger.hilt.internal.Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        initializeContext();
        inject();
    }

    /**
     * Starts false at construction; after the first inject() it stays true.
     */
    private boolean injected = false;

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
