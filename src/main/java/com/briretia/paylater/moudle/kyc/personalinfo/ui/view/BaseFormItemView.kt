/*
 * Base for a single form row: it inflates the shared input layout, binds a FormItemData's
 * moduleField into the AACField and reports user actions to formItemCallback. Assigning data runs
 * initFieldType and then bindModuleField, so subclasses set their field type before titles,
 * editability and the onBindFields hook are applied. Focus, text and selector events go to
 * EventReporter keyed by the field name. Each text change is copied into feedbackText through
 * updateFeedbackText.
 */
package com.briretia.paylater.moudle.kyc.personalinfo.ui.view

import android.content.Context
import android.graphics.Paint
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.widget.TextViewCompat
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.FormItemData
import com.briretia.core.analytics.EventReporter
import com.briretia.core.utils.clickWithDebounce
import com.briretia.core.utils.dp
import com.briretia.core.utils.getColorById
import com.briretia.moudle.credit.ui.AACField
import com.briretia.moudle.credit.ui.bindValidator
import proto.ActionOuterClass

abstract class BaseFormItemView(
    context: Context
) : FrameLayout(context) {

    val inputField: AACField

    /**
     * 设置本视图对应数据
     */
    open var data: FormItemData? = null
        set(value) {
            // The value is stored before the two calls because both read data; initFieldType goes
            // first so that bindModuleField and onBindFields see the subclass's field type.
            field = value
            initFieldType()
            bindModuleField()
        }

    /**
     * No-op default, so rows can fire callbacks before an owner assigns one.
     */
    var formItemCallback: (FormCallbackData) -> Unit = { _: FormCallbackData -> }

    init {
        // attachToRoot is true, so the inflated layout becomes a child of this FrameLayout.
        val view = LayoutInflater.from(context).inflate(R.layout.input_form_item, this, true)

        inputField = view.findViewById(R.id.inputField)
        inputField.onFocusChanged = { hasFocus ->
            trackFocusChange(hasFocus)
        }
        inputField.onTextChanged = { s, start, before, count ->
            updateFeedbackText(s)
            trackTextLength(s?.length ?: 0)
        }
    }

    private fun trackFocusChange(hasFocus: Boolean) {
        // Falls back to an empty id, so focus events are sent even without a field name, whereas
        // text and selector events are skipped when the name is null.
        val fieldId = data?.moduleField?.name ?: ""
        val title = data?.moduleField?.name
        EventReporter.track(
            if (hasFocus) ActionOuterClass.Action.InputFocus else ActionOuterClass.Action.InputBlur,
            map = mapOf("field" to fieldId)
        )
    }

    private fun trackTextLength(length: Int) {
        data?.moduleField?.name?.let {
            EventReporter.track(
                ActionOuterClass.Action.InputChange,
                map = mapOf("field" to it, "length" to length.toString())
            )
        }
    }

    open fun onBindFields() {
    }

    // 事件追踪辅助方法
    fun trackSelectorChange(value: String?) {
        data?.moduleField?.name?.let {
            EventReporter.track(
                ActionOuterClass.Action.SelectorChange,
                map = mapOf("field" to it, "value" to value)
            )
        }
    }

    fun trackSelectorClick() {
        data?.moduleField?.name?.let {
            EventReporter.track(
                ActionOuterClass.Action.SelectorClick,
                map = mapOf("field" to it)
            )
        }
    }

    private fun bindTitleRightClick() {
        inputField.getTitleRightTv().apply {
            // 添加下划线
            paint.flags = paint.flags or Paint.UNDERLINE_TEXT_FLAG
            // The click reports this row with the field's targetFields; the callback type comes
            // from getActionValue, which is null unless a subclass overrides it.
            clickWithDebounce {
                formItemCallback(
                    FormCallbackData(
                        formItemView = this@BaseFormItemView,
                        field = data?.moduleField,
                        targetFields = data?.moduleField?.targetFields,
                        isClickCallback = true,
                        clickCallbackType = getActionValue()
                    )
                )
            }
        }
    }

    open fun getActionValue(): String? {
        return null
    }

    /**
     * Acts only when the field has a checkRule; the input type is set only when the rule gives
     * one, and every filter in the rule is added.
     */
    fun applyValidationRule() {
        data?.moduleField?.checkRule?.let { rule ->
            inputField.bindValidator(rule)
            rule.inputType?.let { inputField.setInputType(it) }
            rule.inputFilters.forEach {
                inputField.addFilter(it)
            }
        }
    }

    fun getText() = inputField.getText()

    fun bindModuleField() {
        data?.moduleField?.let {
            inputField.setTitle(it.title)
            inputField.setHint(it.placeHolder)
            inputField.setTip(it.fieldTips)
            inputField.setTitleRight(it.titleRight)
            // Lets the title-right text shrink from 12.dp down to 10.dp in one-pixel steps so it
            // fits.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                inputField.getTitleRightTv(),
                10.dp,
                12.dp,
                1,
                TypedValue.COMPLEX_UNIT_PX
            )
            // A null editable counts as true; a non-editable row also makes the edit text
            // unclickable and greys its text.
            inputField.setEditable(it.editable ?: true)
            inputField.getEditTextView().isClickable = (it.editable ?: true)
            if (!(it.editable ?: true)) {
                inputField.setEditTextColor(getColorById(R.color.text_bright_light_gray))
            }
            bindTitleRightClick()
            onBindFields()
        }
    }

    fun clearText() {
        inputField.getEditTextView().setText("")
    }

    open fun onCleared() {
    }

    /**
     * Runs on every data assignment, before binding.
     */
    open fun initFieldType() {
        data?.moduleField?.fieldType = "INPUT"
    }

    open fun updateFeedbackText(s: CharSequence?) {
        data?.moduleField?.feedbackText = s?.toString()
    }
}
