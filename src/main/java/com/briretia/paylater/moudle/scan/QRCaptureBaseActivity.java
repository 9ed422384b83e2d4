/*
 * Injects dependencies into a QRCaptureActivity once, when the context-available callback fires.
 * The constructor registers that callback, injectIfNeeded casts the component from
 * generatedComponent to QRCaptureInjector, and the lazily created ActivityComponentManager
 * supplies that component. The same component backs the default ViewModel factory returned by
 * getDefaultViewModelProviderFactory.
 */
package com.briretia.paylater.moudle.scan;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.briretia.commonbiz.mvvm.base.BaseBindingActivity;

public abstract class QRCaptureBaseActivity<B extends ViewDataBinding> extends BaseBindingActivity<B> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    /**
     * The callback must be registered before onCreate runs its context-available listeners, which
     * is why it is added during construction.
     */
    QRCaptureBaseActivity() {
        super();
        registerContextListener();
    }

    /**
     * The lock is taken only while the volatile field is null, and it is re-checked inside so that
     * only one manager is ever assigned.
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
        // Because the flag is set first, any later call skips the injection.
        if (!injected) {
            injected = true;
            ((QRCaptureInjector) generatedComponent()).injectActivity((QRCaptureActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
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
        // Returns a factory that can create ViewModels from this activity's component, given the
        // superclass factory to use as well.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
