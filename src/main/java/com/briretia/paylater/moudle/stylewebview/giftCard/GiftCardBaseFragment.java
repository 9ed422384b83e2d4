package com.briretia.paylater.moudle.stylewebview.giftCard;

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

/**
 * Concrete subclasses must be GiftCardFragment instances, because inject casts this object to
 * GiftCardFragment.
 */
public abstract class GiftCardBaseFragment<B extends ViewDataBinding> extends BaseStyleFragment<B> implements GeneratedComponentManager {
    // Instance of FragmentComponentManager that manages the Fragment's FragmentComponent.
    private volatile FragmentComponentManager componentManager;
    // Used to ensure thread safety of componentManager.
    private final Object componentLock = new Object();
    // Ensures injection happens only once.
    private boolean injected = false;
    private ContextWrapper contextWrapper;
    private boolean disableGetContext;

    /**
     * The wrapper is built only once. disableGetContext is read at the same moment, so both values
     * reflect the context present at the first call.
     */
    private void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Creates the {@link FragmentComponentManager}.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Injects the members of this fragment, only once.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((GiftCardFragmentInjector) generatedComponent()).injectGiftCardFragment((GiftCardFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Check condition at calling time, so always return suitable value
        if (super.getContext() == null && !disableGetContext) {
            // After detach this returns null, unless disableGetContext is true; then the wrapper
            // built earlier is returned.
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built before injecting, so getContext already returns it during
        // injection.
        initializeComponentContext();
        // Perform dependency injection.
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a component wrapper so views inflated for this fragment
        // see it.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * @return the component manager of this fragment, created once.
     */
    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking on componentLock. The volatile field guarantees only one manager
        // is ever created.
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
        return getComponentManager().generatedComponent();
    }

    // Fails if the fragment is attached again to a different activity.
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // An existing wrapper must belong to this same activity; otherwise checkState throws. Both
        // onAttach overloads run initialization and inject, and their guards make the second run a
        // no-op.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    /**
     * Wraps the default factory so that Hilt can supply view models.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is kept as the fallback inside Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
