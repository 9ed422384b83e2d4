/*
 * Adds Hilt injection over BasePaymentSuccessActivity for NewPaymentSuccessActivity. The
 * constructor's listener calls injectActivity when the context is available. injectActivity
 * creates the ActivityComponentManager lazily, casts its component to
 * NewPaymentSuccessActivityInjector and injects. Unlike the other base activities here, it takes
 * no binding type parameter.
 */
package com.briretia.paylater.moudle.payment.result;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

public abstract class NewPaymentSuccessBaseActivity extends BasePaymentSuccessActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Set lazily by componentManager(); volatile makes the unlocked read see a complete object.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    /**
     * Package-private, so subclasses must be declared in this package.
     */
    NewPaymentSuccessBaseActivity() {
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
        // The flag, not the listener, keeps injection to a single run, so extra calls from
        // subclasses through this protected method return at once.
        if (!injected) {
            injected = true;
            ((NewPaymentSuccessActivityInjector) generatedComponent()).inject((NewPaymentSuccessActivity)dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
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
        // Returns Hilt's activity factory built around the superclass default factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }
}
