package com.briretia.paylater.moudle.paypassword.setting;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.briretia.commonbiz.mvvm.base.BaseBindingActivity;

/**
 * Base for PayPasswordSettingActivity. Injection happens once, from the context-available callback
 * registered in the constructor.
 */
public abstract class PayPasswordSettingBaseActivity<B extends ViewDataBinding> extends BaseBindingActivity<B> implements bh.c_2 {

    /**
     * Volatile, so the unlocked first check in getComponentManager never sees a half-built
     * manager.
     */
    private volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend it.
     */
    PayPasswordSettingBaseActivity() {
        super();
        registerContextListener();
    }

    public final dagger.hilt.android.internal.managers.a_2 getComponentManager() {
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
        // The flag is set before the call. Injection therefore runs at most once, and is not
        // retried if it throws.
        if (!injected) {
            injected = true;
            ((PayPasswordSettingInjector) r()).injectActivity((PayPasswordSettingActivity) bh.e_2.a(this));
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

    protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
        return new dagger.hilt.android.internal.managers.a_2(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return zg.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object r() {
        return getComponentManager().r();
    }
}
