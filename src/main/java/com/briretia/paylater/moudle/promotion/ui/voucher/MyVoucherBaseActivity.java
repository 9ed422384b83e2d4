/*
 * Injects dependencies into a MyVoucherActivity once, triggered by the context-available callback
 * that the constructor registers. injectIfNeeded casts the result of generatedComponent and hands
 * it the activity. The component comes from an ActivityComponentManager that componentManager
 * creates lazily, and the same manager feeds the wrapped default ViewModel factory.
 */
package com.briretia.paylater.moudle.promotion.ui.voucher;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.briretia.commonbiz.mvvm.base.BaseBindingActivity;

public abstract class MyVoucherBaseActivity<B extends ViewDataBinding> extends BaseBindingActivity<B> implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    MyVoucherBaseActivity() {
        super();
        registerContextListener();
    }

    /**
     * The volatile field plus a second null check inside the lock mean concurrent first calls
     * still end up with a single manager.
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
        // The flag is flipped before the injection call, so a second listener dispatch returns
        // immediately.
        if (!injected) {
            injected = true;
            ((MyVoucherInjector) generatedComponent()).injectActivity((MyVoucherActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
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

    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so ViewModels can be resolved from this activity's
        // component, and passes the superclass factory along to be used as well.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
