/*
 * Passes only while the app's internal files directory has more than 15 MiB free, and otherwise
 * reports a fixed message.
 */
package com.briretia.paylater.work

import com.blankj.utilcode.util.Utils

// Detecting available device storage space
class StorageSpaceCondition : WorkCondition {

    override fun isSatisfied(): Boolean {
        val freeSpace = Utils.getApp().applicationContext.filesDir.freeSpace
        // 15 MiB is 15,728,640 bytes, and having exactly that much free fails the check.
        return freeSpace > 1024 * 1024 * 15  //15M
    }

    override val errorMessage: String
        get() = "Not enough storage space"
}
