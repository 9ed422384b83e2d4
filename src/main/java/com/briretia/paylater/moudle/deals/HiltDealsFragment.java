/*
 * Ties a data-binding fragment to Hilt: on attach it wraps the host context once, then casts the
 * fragment's component to DealsFragmentInjector and injects this fragment. The wrapper is what
 * getContext() returns and what the layout inflater is cloned with, so code reaching the
 * fragment's context goes through its component. Both onAttach overloads run the same
 * wrap-then-inject steps, guarded so the second pass changes nothing.
 */
package com.briretia.paylater.moudle.deals;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import com.briretia.commonbiz.mvvm.base.BaseBindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltDealsFragment<B extends ViewDataBinding> extends BaseBindingFragment<B> implements GeneratedComponentManagerHolder {
    /**
     * Null until the first initializeComponentContext call and never cleared afterward.
     */
    private ContextWrapper componentContext;

    /**
     * Read from the host context together with the wrapper; stays false until then.
     */
    private boolean disableGetContextFix;

    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    // Wraps the fragment's context only once.
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Injects the members of this fragment.
     */
    protected void inject() {
        if (!injected) {
            // Set before injecting, so the second onAttach overload finds it true and skips.
            injected = true;
            ((DealsFragmentInjector) generatedComponent()).injectFragment(
                    UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Example: before attach super.getContext() is null and the flag is still false, so null
        // comes back; after attach the wrapper is returned; after detach null comes back again
        // unless the flag was read as true, in which case the stored wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // In androidx, super.onAttach(context) calls the onAttach(Activity) overload when there is
        // a host activity, so that overload usually wraps and injects first and these two calls
        // then do nothing.
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superIaLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with a wrapper means views inflated for this fragment see a context linked to
        // its component.
        return superIaLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(superIaLayoutInflater, this));
    }

    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Example: attached to activity A, detached, then attached to activity B: the stored
        // wrapper still leads to A, so the check fails with the message below.
        Preconditions.checkState(
                (wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity),
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        inject();
    }

    /**
     * Creates the component manager. Subclasses can override to provide custom component managers.
     */
    protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }
}
