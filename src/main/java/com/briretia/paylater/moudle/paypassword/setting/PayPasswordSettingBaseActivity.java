/*
 * Injects dependencies into a PayPasswordSettingActivity once its context becomes available. The
 * constructor registers a context listener that calls injectIfNeeded, which casts the component
 * returned by generatedComponent and passes it this activity. componentManager creates the
 * ActivityComponentManager at most once per instance. The default ViewModel factory is wrapped so
 * that it can resolve ViewModels from that same component.
 */
package com.briretia.paylater.moudle.paypassword.setting;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.briretia.commonbiz.mvvm.base.BaseBindingActivity;

public abstract class PayPasswordSettingBaseActivity<B extends ViewDataBinding> extends BaseBindingActivity<B> implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    /**
     * Registering in the constructor puts the listener in place before onCreate reports the
     * context as available.
     */
    PayPasswordSettingBaseActivity() {
        super();
        registerContextListener();
    }

    /**
     * Double-checked locking: the volatile read skips the lock once the field is set, and the
     * second check under the lock stops two threads from creating separate managers.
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
        if (!injected) {
            // Set before injecting, so a repeated context callback does not inject again.
            injected = true;
            ((PayPasswordSettingInjector) generatedComponent()).injectActivity((PayPasswordSettingActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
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
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
