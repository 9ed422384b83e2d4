/*
 * Text form item with a prefix shown inside its input field; prefixIsFixed decides whether the
 * prefix shows from setup or only while text is present.
 */
package com.briretia.paylater.moudle.kyc.personalinfo.ui.view

import android.content.Context
import com.briretia.core.utils.setVisible

open class PrefixFormItemView(context: Context) : TextFormItemView(context) {
    /**
     * Runs the base setup first, then shows the prefix only when prefixIsFixed is true, since a
     * null data or field counts as not fixed.
     */
    override fun initFieldType() {
        super.initFieldType()
        setPrefixVisible(data?.moduleField?.prefixIsFixed == true)
        setPrefix(data?.moduleField?.prefix)
    }

    override fun updateFeedbackText(sequence: CharSequence?) {
        super.updateFeedbackText(sequence)
        // A fixed prefix stays visible; otherwise it is shown only once text is entered
        if (data?.moduleField?.prefixIsFixed != true) {
            setPrefixVisible(!sequence.isNullOrBlank())
        }

    }

    fun setPrefix(prefix: String?) {
        // A null prefix leaves the input field's prefix unchanged.
        prefix?.let { inputField.setPrefix(it) }
    }

    open fun setPrefixVisible(isVisible: Boolean) {
        inputField.getPrefixTextView().setVisible(isVisible)
    }
}
