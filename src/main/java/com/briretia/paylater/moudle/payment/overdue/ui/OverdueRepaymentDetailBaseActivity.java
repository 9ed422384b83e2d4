/*
 * Gives OverdueRepaymentDetailActivity its Hilt injection on top of BaseBindingActivity, for any
 * data binding type B. Construction registers a listener, and when the context becomes available
 * it triggers a single injectActivity call. That call fetches the component that
 * componentManager() builds lazily, casts it to OverdueRepaymentDetailActivityInjector and injects
 * the activity cast to its concrete type.
 */
package com.briretia.paylater.moudle.payment.overdue.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.UnsafeCasts;

import com.briretia.commonbiz.mvvm.base.BaseBindingActivity;

public abstract class OverdueRepaymentDetailBaseActivity<B extends ViewDataBinding> extends BaseBindingActivity<B> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    /**
     * Package-private, so only a subclass in this package can call it.
     */
    OverdueRepaymentDetailBaseActivity() {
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
        // A subclass may override this to supply another manager; componentManager() caches
        // whatever it first returns.
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void injectActivity() {
        // If the running subclass is not an OverdueRepaymentDetailActivity, the cast inside this
        // branch throws ClassCastException.
        if (!injected) {
            injected = true;
            ((OverdueRepaymentDetailActivityInjector) generatedComponent()).inject((OverdueRepaymentDetailActivity)UnsafeCasts.unsafeCast(this));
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
        // Builds Hilt's activity factory from this activity and the superclass default, as the
        // other base activities here do.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }
}
