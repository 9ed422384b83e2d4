/*
 * Carries an event from a form item view to its form; every field is optional, and each sender
 * fills only what it needs, such as shouldClearFocus before a picker opens.
 */
package com.briretia.paylater.moudle.kyc.personalinfo.ui.view

import com.briretia.commonbiz.network.ModuleField
import com.briretia.commonbiz.network.RelatedModuleField

data class FormCallbackData(
    val formItemView: BaseFormItemView? = null,
    val field: ModuleField? = null,
    val targetFields: List<ModuleField>? = null,
    val addNewItemField: List<RelatedModuleField>? = null,
    val deleteItemField: List<RelatedModuleField>? = null,
    val shouldClearFocus: Boolean? = false,
    val isClickCallback: Boolean = false,
    val clickCallbackType: String? = null,
    val pickerData: String? = null
)
