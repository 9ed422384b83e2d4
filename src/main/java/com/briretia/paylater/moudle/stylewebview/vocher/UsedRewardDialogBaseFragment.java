/*
 * Adds Hilt member injection to a DialogFragment. When the fragment attaches,
 * initializeComponentContext wraps the host context once, then inject() casts the generated
 * component to UsedRewardDialogInjector and passes this fragment; a flag keeps that to one run.
 * getContext and onGetLayoutInflater return wrapped contexts, and the default view-model factory
 * is wrapped for Hilt. The component manager behind generatedComponent is created lazily under a
 * lock.
 */
package com.briretia.paylater.moudle.stylewebview.vocher;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class UsedRewardDialogBaseFragment extends DialogFragment implements GeneratedComponentManager {

    UsedRewardDialogBaseFragment() {}

    /**
     * Before the first attach this returns null. After detach super.getContext() is null: with
     * disableGetContext false it returns null, and with it true it still returns the wrapper from
     * the earlier attach.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    // Instance of FragmentComponentManager that manages the Fragment's FragmentComponent.
    private volatile FragmentComponentManager componentManager;

    // Used to ensure thread safety of componentManager.
    private final Object componentLock = new Object();

    // Ensures injection happens only once.
    private boolean injected = false;

    private ContextWrapper contextWrapper;
    /**
     * Read from FragmentGetContextFix when the wrapper is built.
     */
    private boolean disableGetContext;

    /**
     * Both fields are set together and never reset here, so the first host context fixes them for
     * the life of the fragment.
     */
    private void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * @return the component manager of this fragment, created once.
     */
    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            // The volatile field is read outside the lock and checked again inside it, so two
            // racing threads still create only one manager.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Injects the members of this dialog, only once.
     */
    protected void inject() {
        if (!injected) {
            // Set before injecting, so even an injection that threw is not retried by a later
            // attach.
            injected = true;
            ((UsedRewardDialogInjector) generatedComponent()).injectUsedRewardDialog((UsedRewardDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Both attach overloads call inject(); the injected flag turns whichever runs second into a
     * no-op.
     */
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
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Creates the {@link FragmentComponentManager}.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Example: attached to activity A, the wrapper points at A; a later attach to activity B
        // finds A, not B, and the check fails with this message.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // This goes through getComponentManager, so the first call here builds the manager that
        // inject() relies on.
        return getComponentManager().generatedComponent();
    }
}
