/*
 * Wraps a fragment in a function that returns that same fragment on every call.
 */
package com.briretia.paylater.moudle.main.ui

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
