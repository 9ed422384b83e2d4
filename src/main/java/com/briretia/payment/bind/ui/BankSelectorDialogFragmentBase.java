/*
 * Lets a bottom-sheet dialog fragment take part in Hilt injection. On attach it builds a context
 * wrapper from the host context once. It then injects its members through the component of a
 * lazily created FragmentComponentManager, and getContext and onGetLayoutInflater hand out wrapped
 * contexts from then on.
 */
package com.briretia.payment.bind.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class BankSelectorDialogFragmentBase extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
	private ContextWrapper contextWrapper;
	/**
	 * Stays true after the first inject, so when both onAttach overloads run, injection still
	 * happens only once.
	 */
	private boolean injected = false;
	/**
	 * Recorded when the wrapper is first built; while true, getContext keeps returning the wrapper
	 * even after super.getContext() becomes null.
	 */
	private boolean usesApplicationContext;

	private volatile FragmentComponentManager componentManager;

	private final Object componentManagerLock = new Object();

	private void ensureContextWrapper() {
		// Runs only once per instance, so the wrapper stays tied to the first host context.
		if (contextWrapper == null) {
			contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			usesApplicationContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	// Returns null when there is no base context and the flag is not set; otherwise the wrapped context.
	@Override
	public Context getContext() {
		if (super.getContext() == null && !usesApplicationContext) {
			return null;
		}
		ensureContextWrapper();
		return contextWrapper;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		ensureContextWrapper();
		inject();
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater =  super.onGetLayoutInflater(savedInstanceState);
		// Views inflated through the clone see a wrapper around the inflater's context and this
		// fragment, not the bare host context.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	// Lazily creates the component manager using double-checked locking.
	public final FragmentComponentManager componentManager() {
		if (componentManager == null) {
			synchronized (componentManagerLock) {
				if (componentManager == null) {
					componentManager = createComponentManager();
				}
			}
		}
		return componentManager;
	}

	protected FragmentComponentManager createComponentManager() {
		return new FragmentComponentManager(this);
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	protected void inject() {
		if (injected) { return; }
		// The component must implement BankSelectorDialogFragmentInjector, or the cast below
		// throws ClassCastException.
		injected = true;
		((BankSelectorDialogFragmentInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		ContextWrapper wrapper = contextWrapper;
		// Reattaching to a different activity fails this check, because the existing wrapper is
		// never rebuilt and still points at the first activity.
		Preconditions.checkState(
				wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not be"
						+ " retained.");
		ensureContextWrapper();
		inject();
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
