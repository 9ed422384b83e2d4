/*
 * Places form item views built by a PersonalInfoFormFactory into a LinearLayout and keeps the
 * ValidationHolder in step: an added view with a rule registers a validator under its field name,
 * and a deleted view drops it. Deleting a field first cascades through its related fields.
 * renderItems rebuilds the container from the field list handed to the adapter at construction.
 */
package com.briretia.paylater.moudle.kyc.personalinfo

import android.widget.LinearLayout
import com.briretia.commonbiz.network.ModuleField
import com.briretia.commonbiz.network.RelatedModuleField
import com.briretia.core.validator.ValidationHolder
import com.briretia.paylater.moudle.kyc.personalinfo.ui.view.BaseFormItemView
import com.briretia.paylater.moudle.kyc.personalinfo.ui.view.FormCallbackData
import logging.Logger

class FormItemsWrapper constructor(
    private var adapter: PersonalInfoFormFactory?,
    private var moduleFields: List<ModuleField>?,
    private val validatorHolder: ValidationHolder
) {
    init {
        adapter?.setModuleFields(moduleFields)
    }

    /**
     * Copied onto each view when it is added, so it has to be set before renderItems or
     * addItemView for those views to report to it.
     */
    var formItemCallback: (FormCallbackData) -> Unit = {
    }

    fun addItemView(
        moduleField: ModuleField,
        view: BaseFormItemView?,
        index: Int? = null,
        container: LinearLayout
    ) {
        view?.let { item ->
            item.formItemCallback = formItemCallback
            item.tag = moduleField.name
            moduleField.checkRule?.moduleField = moduleField
            // A given index inserts the view at that position; a null index appends it.
            index?.let {
                container.addView(view, it)
            } ?: run {
                container.addView(view)
            }
            item.data?.moduleField?.formVisible = true
            val checkRule = item.data?.moduleField?.checkRule
            val name = item.data?.moduleField?.name
            // Only views whose data carries both a rule and a name get a validator, keyed by that
            // name.
            if (checkRule != null && name != null) {
                // 添加验证信息
                validatorHolder.addValidators(
                    mapOf(
                        name to checkRule
                    )
                )
                item.applyValidationRule()
            }
        }
    }

    fun deleteItem(
        field: ModuleField?,
        container: LinearLayout,
        withValue: String?
    ) {
        if (field == null) {
            return
        }
        val tag = field.name
        if (tag == null) {
            return
        }
        Logger.v("deleteItem: $tag")

        // Related fields are removed first, so a chain of dependent fields is cleared from its
        // deepest link before this one.
        deleteRelatedFields(field.relatedFieldsFields, container, withValue)

        val item = adapter?.getFormItemView(tag)
        Logger.v("deleteItem: item = $item， field = ${field.name}, subFields = ${field.subFields?.size}")
        // When the adapter has no view under this name, nothing is cleared, not even the field
        // values.
        item?.let {
            field.checkRule?.text = null
            field.uploadValue = null
            field.formVisible = false
            field.subFields?.forEach {
                it.checkRule?.text = null
                it.uploadValue = null
                Logger.v("remove name = ${it.name}")
            }
            validatorHolder.removeValidator(tag)
            container.removeView(item)
            adapter?.removeFormItemView(tag)
        }
    }

    fun deleteRelatedField(deleteField: RelatedModuleField, container: LinearLayout, withValue: String?) {
        deleteField.relatedValues?.let {
            // A field stays when its relatedValues contain the chosen value: with relatedValues
            // ["A"], withValue "A" keeps it and "B" removes it. A null relatedValues keeps it as
            // well.
            if (it.contains(withValue)) {
                return
            }
            deleteItem(deleteField.field, container, withValue)
        }
    }

    fun deleteRelatedFields(
        relatedFields: List<RelatedModuleField>?,
        container: LinearLayout,
        withValue: String?
    ) {
        // A null or blank value removes no related fields at all.
        if (withValue.isNullOrBlank()) {
            return
        }
        relatedFields?.forEach {
            deleteRelatedField(it, container, withValue)
        }
    }

    fun renderItems(container: LinearLayout) {
        container.removeAllViews()
        moduleFields?.forEach {
            val view = adapter?.createFormItemView(it)
            addItemView(it, view, container = container)
        }
    }
}
