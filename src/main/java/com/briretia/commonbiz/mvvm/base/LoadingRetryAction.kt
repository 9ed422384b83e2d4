/*
 * Retry callback that re-runs the fragment's onBindingCreated when invoked, usable wherever a ()
 * -> Unit is expected.
 */
package com.briretia.commonbiz.mvvm.base

import androidx.databinding.ViewDataBinding

private class LoadingRetryAction(private val fragment: BaseBindingFragment<ViewDataBinding>) :
    () -> Unit {
    override fun invoke() {
        fragment.onBindingCreated()
    }
}
