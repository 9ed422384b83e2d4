/*
 * Supplies the activity's ViewModelStore on each call, so view models created through it belong to
 * that activity.
 */
package com.briretia.paylater.moudle.payment.confirm

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStore(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        activity.viewModelStore
}
