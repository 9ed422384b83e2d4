package com.briretia.paylater.moudle.splash;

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
 * Concrete subclasses must be SplashActivity instances, because inject casts this object to
 * SplashActivity before injecting.
 */
public abstract class SplashBaseActivity<B extends ViewDataBinding> extends BaseBindingActivity<B> implements GeneratedComponentManager {
    // Instance of ActivityComponentManager that manages the Activity's
    // ActivityComponent.
    private volatile ActivityComponentManager componentManager;

    // Used to ensure thread safety of componentManager.
    private final Object componentLock = new Object();

    // Ensures injection happens only once.
    private boolean injected = false;

    SplashBaseActivity() {
        super();
        // The listener is registered in the constructor so members are injected as soon as a
        // context is available.
        registerContextListener();
    }

    /**
     * @return the component manager of this activity, created once.
     */
    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking. The volatile read skips the lock once the manager exists, and
        // the inner check prevents a second creation.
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
            // The flag is flipped before injecting, so a re-entrant or repeated call is a no-op,
            // and a throwing injection is not retried.
            injected = true;
            ((SplashActivityInjector) this.generatedComponent()).injectSplashActivity((SplashActivity) UnsafeCasts.unsafeCast(this));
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
        // The superclass factory is wrapped so Hilt view models can be supplied and other requests
        // still fall back to it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
