package com.briretia.paylater.moudle.search;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.briretia.commonbiz.mvvm.base.BaseBindingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Concrete subclasses must be SearchActivity instances, because inject hands this object to
 * injectSearchActivity.
 */
public abstract class SearchBaseActivity<B extends ViewDataBinding> extends BaseBindingActivity<B> implements GeneratedComponentManager {
    // Manages the Activity's component.
    private volatile ActivityComponentManager componentManager;

    // Used to ensure thread safety of componentManager.
    private final Object componentLock = new Object();

    // Ensures injection happens only once.
    private boolean injected = false;

    SearchBaseActivity() {
        super();
        // The listener is registered in the constructor so injection runs as soon as a context
        // becomes available.
        registerContextListener();
    }

    /**
     * @return the component manager of this activity, created once.
     */
    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking. The volatile field and the second null check inside the lock
        // mean concurrent first calls create only one manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the {@link ActivityComponentManager}.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Injects the members of this activity, only once.
     */
    protected void inject() {
        if (!injected) {
            // The flag is set before injecting, so a repeated or re-entrant call never injects
            // twice, and a failed injection is not retried.
            injected = true;
            ((SearchActivityInjector) generatedComponent()).injectSearchActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    /** Runs {@link #inject} once a context is available. */
    private void registerContextListener() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Wraps the default factory so that Hilt can supply view models.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the fallback that Hilt wraps.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
