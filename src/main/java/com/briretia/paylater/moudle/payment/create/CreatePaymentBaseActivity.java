/*
 * Adds Dagger Hilt injection to CreatePaymentActivity on top of BaseBindingActivity. The
 * constructor registers a listener that calls injectActivity once the activity's context is
 * available. injectActivity gets the component from componentManager(), which builds one
 * ActivityComponentManager lazily under a lock, casts it to CreatePaymentActivityInjector and
 * injects the activity cast to its concrete type. ViewModel creation goes through the overridden
 * default factory.
 */
package com.briretia.paylater.moudle.payment.create;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.UnsafeCasts;

import com.briretia.commonbiz.mvvm.base.BaseBindingActivity;

public abstract class CreatePaymentBaseActivity<B extends ViewDataBinding> extends BaseBindingActivity<B> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Volatile, so the unlocked null check in componentManager() sees a fully built manager that
     * another thread published.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    /**
     * Package-private, so a subclass must sit in this package to call it; registering here ties
     * injection to the first context dispatch and not to any subclass call.
     */
    CreatePaymentBaseActivity() {
        registerInjectionListener();
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager. This method will only be called once.
     */
    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void injectActivity() {
        if (!injected) {
            // The flag is raised before inject runs, so a second dispatch does nothing, and
            // neither does a later call after an inject that threw.
            injected = true;
            ((CreatePaymentActivityInjector) generatedComponent()).inject((CreatePaymentActivity)UnsafeCasts.unsafeCast(this));
        }
    }

    private void registerInjectionListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Keeps the superclass factory and passes it, with this activity, to dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }
}
