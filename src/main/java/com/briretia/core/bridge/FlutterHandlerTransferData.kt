package com.briretia.core.bridge

import androidx.lifecycle.c0_2

class FlutterHandlerTransferData {
    /**
     * Writable only inside this class; other code can only read it.
     */
    var transferred: Boolean = false
        private set
    val transferState = c0_2<Boolean>()
}
