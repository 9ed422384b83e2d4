/*
 * Gives a data-binding style fragment Hilt member injection. On attach, the host context is
 * wrapped once and inject() hands this fragment, cast to VoucherPartyFragment, to the generated
 * component through VoucherPartyFragmentInjector, guarded so it runs once. Context and inflater
 * requests return wrappers tied to this fragment, the default view-model factory is wrapped for
 * Hilt, and the component manager is created lazily with double-checked locking.
 */
package com.briretia.paylater.moudle.stylewebview.vocher;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.briretia.paylater.moudle.stylewebview.BaseStyleFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class VoucherPartyBaseFragment<B extends ViewDataBinding> extends BaseStyleFragment<B> implements GeneratedComponentManager {
    // Instance of FragmentComponentManager that manages the Fragment's FragmentComponent.
    private volatile FragmentComponentManager componentManager;

    // Used to ensure thread safety of componentManager.
    private final Object componentLock = new Object();

    // Ensures injection happens only once.
    private boolean injected = false;

    private ContextWrapper contextWrapper;
    /**
     * Taken from FragmentGetContextFix when the wrapper is first built; it decides what getContext
     * returns once the host context is gone.
     */
    private boolean disableGetContext;

    /**
     * The body runs at most once: later attaches keep the wrapper and flag built from the first
     * host context.
     */
    private void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Injects the members of this fragment, only once.
     */
    protected void inject() {
        if (!injected) {
            // The flag flips before the call, so a second onAttach, or an injection that threw,
            // does not inject again.
            injected = true;
            ((VoucherPartyFragmentInjector) generatedComponent()).injectVoucherPartyFragment((VoucherPartyFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Check condition at calling time, so always return suitable value
        if (super.getContext() == null && !disableGetContext) {
            // Reached before any attach, or after detach while disableGetContext is false; with it
            // true, the old wrapper is returned instead.
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Perform dependency injection.
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper on each call, so views inflated from this inflater carry a context bound
        // to this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * @return the component manager of this fragment, created once.
     */
    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Rechecked under the lock so two threads arriving together create one manager;
                // the volatile field publishes it to other threads.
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
        // Fails when the existing wrapper's activity differs from the new one, for example
        // attached to activity A and later to activity B.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    /**
     * Creates the {@link FragmentComponentManager}.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The first call here creates the manager through getComponentManager; inject() depends on
        // this path.
        return getComponentManager().generatedComponent();
    }
}
