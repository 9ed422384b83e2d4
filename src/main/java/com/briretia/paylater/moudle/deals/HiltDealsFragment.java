package com.briretia.paylater.moudle.deals;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.q0_2;

import bh.c_2;
import bh.d_2;
import bh.e_2;

import com.briretia.commonbiz.mvvm.base.BaseBindingFragment;

import wg.a_2;

/**
 * Members are injected through DealsFragmentInjector at most once, from whichever attach callback
 * runs first.
 */
public abstract class HiltDealsFragment<B extends ViewDataBinding> extends BaseBindingFragment<B> implements c_2 {
    private ContextWrapper componentContext;

    /**
     * This flag is captured once, together with the wrapper, from the first context seen.
     */
    private boolean disableGetContextFix;

    private volatile dagger.hilt.android.internal.managers.f_2 componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    // Wraps the fragment's context only once.
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.f_2.b(super.getContext(), this);
            disableGetContextFix = a_2.a(super.getContext());
        }
    }

    /**
     * Injects the members of this fragment.
     */
    protected void inject() {
        if (!injected) {
            // The flag is set before injecting, so later calls skip it; if injection throws, it is
            // not retried.
            injected = true;
            ((DealsFragmentInjector) r()).injectFragment(
                    e_2.a(this));
        }
    }

    @Override
    public Context getContext() {
        // With no host context and the flag unset, null is returned and no wrapper is built.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Otherwise the wrapper built on first use is returned, not the base context.
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Both onAttach overloads call inject(); the injected flag keeps it to a single injection.
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superIaLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // This returns a clone bound to another context; the base inflater itself is left
        // unchanged.
        return superIaLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.f_2.c(superIaLayoutInflater, this));
    }

    public final dagger.hilt.android.internal.managers.f_2 getComponentManager() {
        // This is double-checked locking on a volatile field, so at most one manager is created
        // per fragment.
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
        // The condition holds when no wrapper exists yet or the existing wrapper refers to this
        // same activity; a different activity fails it.
        ContextWrapper wrapper = componentContext;
        d_2.c(
                (wrapper == null || dagger.hilt.android.internal.managers.f_2.d(wrapper) == activity),
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        inject();
    }

    /**
     * Creates the component manager. Subclasses can override to provide custom component managers.
     */
    protected dagger.hilt.android.internal.managers.f_2 createComponentManager() {
        return new dagger.hilt.android.internal.managers.f_2(this);
    }

    @Override
    public final Object r() {
        return getComponentManager().r();
    }

    @Override
    public q0_2.b_2 getDefaultViewModelProviderFactory() {
        return zg.a_2.b(
                this,
                super.getDefaultViewModelProviderFactory());
    }
}
