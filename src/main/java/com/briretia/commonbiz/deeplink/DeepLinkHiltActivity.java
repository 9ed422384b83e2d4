/*
 * Gives a data-binding activity Hilt field injection. The constructor registers a
 * context-available listener, and when it fires, inject() gets the component from the lazily built
 * ActivityComponentManager, casts it to DeepLinkInjector and passes this activity in as a
 * PaymentRequestMiddlePageActivity. generatedComponent() and injection share that one manager.
 * View models are resolved through Hilt's activity factory.
 */
package com.briretia.commonbiz.deeplink;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.briretia.commonbiz.mvvm.base.BaseBindingActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class DeepLinkHiltActivity<B extends ViewDataBinding> extends BaseBindingActivity<B> implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    /**
     * volatile so a manager published under componentLock is seen fully built by threads that read
     * it without taking the lock.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Set to true before the inject call, so a later dispatch of the listener skips injection
     * instead of writing the fields again.
     */
    private boolean injected = false;

    DeepLinkHiltActivity() {
        // Registering in the constructor puts the listener in place before the activity's context
        // is dispatched to listeners.
        initInjection();
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked: once set, the unlocked read is the fast path; the second check under the
        // lock stops two threads from each building a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((DeepLinkInjector) generatedComponent()).inject((PaymentRequestMiddlePageActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    private void initInjection() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the superclass factory and keeps it as the fallback for
        // view models Hilt does not handle.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }


}
