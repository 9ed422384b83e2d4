/*
 * Injects dependencies into a PaymentCodeActivity when its context first becomes available. The
 * constructor's listener calls injectIfNeeded, which obtains the component through
 * generatedComponent and casts it to PaymentCodeInjector. componentManager builds that component's
 * ActivityComponentManager lazily, and the overridden default ViewModel factory draws on the same
 * component.
 */
package com.briretia.paylater.moudle.scan;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.briretia.commonbiz.mvvm.base.BaseBindingActivity;

public abstract class PaymentCodeBaseActivity<B extends ViewDataBinding> extends BaseBindingActivity<B> implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend it. The listener is registered
     * early enough to fire during the activity's creation.
     */
    PaymentCodeBaseActivity() {
        super();
        registerContextListener();
    }

    /**
     * Double-checked creation: the second null test inside the lock keeps two threads from each
     * building a manager.
     */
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

    protected void injectIfNeeded() {
        // The injected flag guards against a second injection if the listener fires again.
        if (!injected) {
            injected = true;
            ((PaymentCodeInjector) generatedComponent()).injectActivity((PaymentCodeActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectIfNeeded();
            }
        });
    }

    /**
     * Called by componentManager only while no manager exists yet. Overriding it changes which
     * manager every later call uses.
     */
    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
