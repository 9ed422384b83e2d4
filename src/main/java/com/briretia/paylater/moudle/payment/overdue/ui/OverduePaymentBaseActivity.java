/*
 * Adds Hilt injection to OverduePaymentActivity on top of BasePaymentActivity. A listener added in
 * the constructor calls injectActivity once the context is available. injectActivity gets the
 * component from the lazily created ActivityComponentManager and passes the activity to
 * OverduePaymentActivityInjector.inject. The ViewModel default factory is routed through Hilt as
 * well.
 */
package com.briretia.paylater.moudle.payment.overdue.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.payment.BasePaymentActivity;

import dagger.hilt.internal.UnsafeCasts;

/**
 * The concrete subclass must be OverduePaymentActivity, and generatedComponent() must return an
 * OverduePaymentActivityInjector, or injectActivity's casts throw.
 */
public abstract class OverduePaymentBaseActivity<B extends ViewDataBinding> extends BasePaymentActivity<B> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * This field is read without the lock on the fast path; volatile ensures a thread that sees a
     * non-null value also sees the finished manager.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    OverduePaymentBaseActivity() {
        registerInjectionListener();
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The second null check, under the lock, stops two threads that both passed the
                // first check from building two managers.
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
            // The flag is set before injecting, so later context callbacks return at once even if
            // this injection threw.
            injected = true;
            ((OverduePaymentActivityInjector) generatedComponent()).inject((OverduePaymentActivity)UnsafeCasts.unsafeCast(this));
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
        // Wraps the superclass default factory together with this activity; ViewModelProvider uses
        // the result whenever no explicit factory is passed.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }
}
