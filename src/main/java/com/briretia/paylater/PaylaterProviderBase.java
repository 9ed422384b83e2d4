/*
 * Combines the ViewModel component with the entry point for view model factories in one abstract
 * type without members.
 */
package com.briretia.paylater;

import dagger.hilt.android.components.ViewModelComponent;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

public abstract class PaylaterProviderBase implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint,
    dagger.hilt.internal.GeneratedComponent {
}
