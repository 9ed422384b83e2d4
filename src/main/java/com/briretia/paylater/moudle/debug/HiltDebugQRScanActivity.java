/*
 * Makes a data-binding activity injectable by Hilt: a context-available listener registered in the
 * constructor calls inject(), which casts the activity's component to DebugQRScanActivityInjector
 * and passes this activity in. The component is reached through an ActivityComponentManager built
 * on first use under a lock, and ViewModel creation goes through Hilt's activity factory.
 */
package com.briretia.paylater.moudle.debug;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import com.briretia.commonbiz.mvvm.base.BaseBindingActivity;

public abstract class HiltDebugQRScanActivity<B extends ViewDataBinding> extends BaseBindingActivity<B> implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so a reader outside the lock sees either null or a completely constructed manager.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    /**
     * Package-private, so subclasses must live in this package; the listener is added here, before
     * any context is available.
     */
    HiltDebugQRScanActivity() {
        super();
        registerOnContextAvailableListener();
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The repeated null check under the lock keeps concurrent first calls from
                // building two managers.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    /**
     * The object from generatedComponent() must implement DebugQRScanActivityInjector, or the cast throws
     * ClassCastException.
     */
    protected void inject() {
        if (!injected) {
            // Marked done before injection, so whether the listener or a subclass calls first,
            // injection happens only once.
            injected = true;
            ((DebugQRScanActivityInjector) generatedComponent())
                    .injectActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    // Injects once the activity has a context.
    private void registerOnContextAvailableListener() {
        addOnContextAvailableListener(
                new androidx.activity.contextaware.OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The inherited factory goes to Hilt as the fallback for ViewModels Hilt does not supply
        // itself.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }
}
