/*
 * Pairs a read-only transferred flag with a LiveData transfer state that observers watch.
 */
package com.briretia.core.bridge

import androidx.lifecycle.MutableLiveData

class FlutterHandlerTransferData {
    var transferred: Boolean = false
        private set
    val transferState = MutableLiveData<Boolean>()
}
