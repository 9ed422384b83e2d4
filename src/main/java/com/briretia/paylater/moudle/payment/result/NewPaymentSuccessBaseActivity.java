package com.briretia.paylater.moudle.payment.result;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

/**
 * The concrete subclass must be NewPaymentSuccessActivity, since injectActivity casts this
 * activity to it.
 */
public abstract class NewPaymentSuccessBaseActivity extends BasePaymentSuccessActivity implements bh.c_2 {
    /**
     * volatile makes the lock-free null check see only a fully built manager.
     */
    private volatile dagger.hilt.android.internal.managers.a_2 componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    NewPaymentSuccessBaseActivity() {
        // Registered here so injection runs on the first context callback.
        registerInjectionListener();
    }

    public final dagger.hilt.android.internal.managers.a_2 getComponentManager() {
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
    protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
        return new dagger.hilt.android.internal.managers.a_2(this);
    }

    @Override
    public final Object r() {
        return getComponentManager().r();
    }

    protected void injectActivity() {
        // Runs once. injected is set before inject, so an exception there skips any retry.
        if (!injected) {
            injected = true;
            ((NewPaymentSuccessActivityInjector) r()).inject((NewPaymentSuccessActivity)bh.e_2.a(this));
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
        return zg.a_2.a(
                this,
                super.getDefaultViewModelProviderFactory());
    }
}
