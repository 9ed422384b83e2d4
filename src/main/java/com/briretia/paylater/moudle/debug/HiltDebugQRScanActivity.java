package com.briretia.paylater.moudle.debug;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.q0_2;

import bh.c_2;
import bh.e_2;

import com.briretia.commonbiz.mvvm.base.BaseBindingActivity;

public abstract class HiltDebugQRScanActivity<B extends ViewDataBinding> extends BaseBindingActivity<B> implements c_2 {
    private volatile dagger.hilt.android.internal.managers.a_2 componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    /**
     * The listener is added at construction, so it is in place before any context is attached.
     */
    HiltDebugQRScanActivity() {
        super();
        registerOnContextAvailableListener();
    }

    public final dagger.hilt.android.internal.managers.a_2 getComponentManager() {
        // This is double-checked locking: the volatile field publishes the manager built under the
        // lock, so at most one is created per instance.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
        return new dagger.hilt.android.internal.managers.a_2(this);
    }

    /**
     * The object from r() must implement DebugQRScanActivityInjector, or the cast throws
     * ClassCastException.
     */
    protected void inject() {
        if (!injected) {
            // The flag is set before injecting, so later calls skip it; if injection throws, it is
            // not retried.
            injected = true;
            ((DebugQRScanActivityInjector) r())
                    .injectActivity(e_2.a(this));
        }
    }

    // Injects once the activity has a context.
    private void registerOnContextAvailableListener() {
        addOnContextAvailableListener(
                new androidx.activity.contextaware.d_2() {
                    @Override
                    public void a(Context context) {
                        inject();
                    }
                });
    }

    @Override
    public final Object r() {
        return getComponentManager().r();
    }

    @Override
    public q0_2.b_2 getDefaultViewModelProviderFactory() {
        return zg.a_2.a(
                this,
                super.getDefaultViewModelProviderFactory());
    }
}
