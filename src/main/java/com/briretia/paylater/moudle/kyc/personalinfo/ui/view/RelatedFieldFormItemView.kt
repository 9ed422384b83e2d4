/*
 * Clickable form item that, after being cleared, shows the title's right-hand text only when its
 * first related field exists and is hidden from the form; a missing related field keeps it hidden.
 */
package com.briretia.paylater.moudle.kyc.personalinfo.ui.view

import android.content.Context
import com.briretia.core.utils.setVisible

class RelatedFieldFormItemView @JvmOverloads constructor(
    context: Context,
    clickType: String
) :
    ClickableFormItemView(context, clickType) {
    override fun onCleared() {
        super.onCleared()
        val relatedFieldsField = data?.moduleField?.relatedFieldsFields?.firstOrNull()
        println("handleCallback = ${relatedFieldsField?.field?.formVisible}")
        inputField.getTitleRightTv().setVisible(relatedFieldsField?.field?.formVisible == false)
    }
}
