/*
 * Supplies view model creation extras tied to the fragment's host activity.
 */
package com.briretia.paylater.moudle.main.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(private val extrasProducer: (() -> CreationExtras?)?, private val fragment: Fragment) :
    () -> CreationExtras {
    /**
     * Falls back to the activity's defaults when the producer is absent or returns null;
     * requireActivity throws if the fragment is not attached.
     */
    override fun invoke() = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
