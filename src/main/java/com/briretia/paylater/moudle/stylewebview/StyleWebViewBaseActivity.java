package com.briretia.paylater.moudle.stylewebview;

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
 * Concrete subclasses must be StyleWebViewActivity instances, because inject hands this object to
 * injectStyleWebViewActivity.
 */
public abstract class StyleWebViewBaseActivity<B extends ViewDataBinding> extends BaseBindingActivity<B> implements GeneratedComponentManager {

    // Instance of ActivityComponentManager that manages the Activity's
    // ActivityComponent.
    private volatile ActivityComponentManager componentManager;

    // Used to ensure thread safety of componentManager.
    private final Object componentLock = new Object();

    // Ensures injection happens only once.
    private boolean injected = false;

    StyleWebViewBaseActivity() {
        super();
        // The listener is registered in the constructor so injection happens when the context
        // first becomes available.
        registerContextListener();
    }


    @Override
    public final Object generatedComponent() {
        // The first call creates the component manager through getComponentManager.
        return getComponentManager().generatedComponent();
    }

    /**
     * @return the component manager of this activity, created once.
     */
    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking. The volatile field plus the second null check under
        // componentLock guarantee a single manager.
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
            // The flag is set before the injection call, so repeated or re-entrant calls do
            // nothing, and a failed injection is not retried.
            injected = true;
            ((StyleWebViewActivityInjector) generatedComponent()).injectStyleWebViewActivity(UnsafeCasts.unsafeCast(this));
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

    /**
     * Wraps the default factory so that Hilt can supply view models.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is kept as the fallback inside Hilt's activity factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
