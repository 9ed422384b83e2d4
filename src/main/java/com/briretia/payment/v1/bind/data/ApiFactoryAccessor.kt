/*
 * Declares a Java-static companion method, getApiFactory, that takes an ApiFactoryAccessor and is
 * typed to return an ApiFactory.
 */
package com.briretia.payment.v1.bind.data

import com.briretia.core.network.ApiFactory

class ApiFactoryAccessor {
    companion object {
        @JvmStatic
        fun getApiFactory(accessor: ApiFactoryAccessor): ApiFactory {
            throw NullPointerException()
        }
    }
}
