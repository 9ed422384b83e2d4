/*
 * Every invoke returns the fragment given at construction.
 */
package com.briretia.paylater.moudle.main.ui

import androidx.fragment.app.Fragment

class BillsFragmentViewModelsProducer(
            private val thisViewModels: Fragment
) : () -> Fragment {
            override fun invoke(): Fragment = thisViewModels
}
