/*
 * Prints each address delivered to this result callback to standard output, serialized to JSON
 * after a fixed plus-sign prefix.
 */
package com.briretia.paylater.moudle.debug

import com.briretia.commonbiz.flutter.ResultHolder.ResultCallback
import com.briretia.commonbiz.user.PHCardAddress
import com.briretia.core.utils.JsonUtils

class AddressResultPrinter : ResultCallback<PHCardAddress?> {
    override fun onResult(address: PHCardAddress?) {
        // A null address skips serialization and prints the prefix followed by null.
        println("++++++++" + address?.let { JsonUtils.toJson(it) })
    }
}
