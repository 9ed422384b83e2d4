/*
 * Injects an activity's Hilt members once a context is available. The constructor registers a
 * listener, the listener calls inject, and inject fetches the component from a lazily created
 * ActivityComponentManager and casts it to BindBankAccountActivityInjector. View models come from
 * a factory that wraps the superclass default.
 */
package com.briretia.payment.bind.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import com.briretia.payment.bind.ui.base.BaseAddPaymentMethodActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class BindBankAccountActivityBase extends BaseAddPaymentMethodActivity implements GeneratedComponentManagerHolder {
	private volatile ActivityComponentManager componentManager;

	private final Object componentManagerLock = new Object();

	/**
	 * Guards inject, so repeated context callbacks inject only once.
	 */
	private boolean injected = false;

	/**
	 * Package-private, so only classes in this package can extend it. Registering here puts the
	 * listener in place before the activity can receive a context.
	 */
	BindBankAccountActivityBase() {
		super();
		setupContextListener();
	}

	// Lazily creates the component manager using double-checked locking.
	public final ActivityComponentManager componentManager() {
		if (componentManager == null) {
			synchronized (componentManagerLock) {
				if (componentManager == null) {
					componentManager = createComponentManager();
				}
			}
		}
		return componentManager;
	}

	protected ActivityComponentManager createComponentManager() {
		return new ActivityComponentManager(this);
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	protected void inject() {
		if (injected) { return; }
		injected = true;
		((BindBankAccountActivityInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
	}

	private void setupContextListener() {
		// Inject once a context becomes available.
		addOnContextAvailableListener(new OnContextAvailableListener() {
			@Override
			public void onContextAvailable(Context context) {
				inject();
			}
		});
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
