/*
 * Wraps the system contact picker for phone entries as an ActivityResult contract. It then reads
 * the picked contact's name and number through the ContentResolver.
 */
package com.briretia.paylater.widget.webview.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract

import androidx.activity.result.contract.ActivityResultContract

import logging.ErrorLogger

/**
 *  通过打开系统联系人来获取联系人信息
 */

class ContactPickContract(private val context: Context) :
    ActivityResultContract<Void, Map<String, String?>>() {

    /**
     * Returns an empty map only when there is no URI. Otherwise the result always has both keys,
     * "name" and "number", with null values if the cursor is empty or the query throws. Only the
     * first row is read, and the cursor is closed in every case.
     */
    private fun queryContactInfo(uri: Uri?): Map<String, String?> {
        if (uri == null) {
            return emptyMap()
        }
        var phoneNumber: String? = null
        var name: String? = null
        var cursor: Cursor? = null

        try {
            cursor = context.contentResolver.query(
                uri,
                null,
                null,
                null,
                null
            )

            if (cursor != null && cursor.moveToFirst()) {
                val phoneIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                val nameIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
                phoneNumber = cursor.getString(phoneIndex)
                name = cursor.getString(nameIndex)
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        } finally {
            cursor?.close()
        }

        return mapOf("name" to name, "number" to phoneNumber)
    }

    /**
     * The input is unused. Phone.CONTENT_TYPE makes the returned URI point at a phone data row,
     * which carries the NUMBER and DISPLAY_NAME columns read above.
     */
    override fun createIntent(context: Context, input: Void): Intent {
        return Intent(Intent.ACTION_PICK).apply {
            type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
        }
    }

    /**
     * A cancelled pick or a missing intent gives an empty map.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Map<String, String?> {
        return if (intent != null && resultCode == Activity.RESULT_OK) {
            queryContactInfo(intent.data!!)
        } else {
            emptyMap()
        }
    }
}
