/*
 * Injects dependencies into a VoucherHistoryActivity the first time a context becomes available to
 * it. The constructor hooks a context listener to injectIfNeeded, and that method takes the
 * component from generatedComponent, which asks the lazily built ActivityComponentManager. The
 * same component also backs the wrapped default ViewModel factory, so field injection and
 * ViewModel creation share one source.
 */
package com.briretia.paylater.moudle.promotion.ui.history;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.briretia.commonbiz.mvvm.base.BaseBindingActivity;

public abstract class VoucherHistoryBaseActivity<B extends ViewDataBinding> extends BaseBindingActivity<B> implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    /**
     * The listener must exist before onCreate dispatches context availability, so it is added here
     * rather than in a lifecycle method.
     */
    VoucherHistoryBaseActivity() {
        super();
        registerContextListener();
    }

    /**
     * Built once under a lock. Because the field is volatile, callers that arrive after creation
     * read it without locking.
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
            // The check and the flag make injection happen at most once per instance.
            injected = true;
            ((VoucherHistoryInjector) generatedComponent()).injectActivity((VoucherHistoryActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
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
     * Protected so a subclass can supply a different manager. componentManager invokes it only
     * while the field is still null.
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
