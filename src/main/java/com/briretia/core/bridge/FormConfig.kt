package com.briretia.core.bridge

import android.content.Context
import java.io.Serializable

/**
 * Only channels is abstract; every other member returns null unless overridden.
 */
interface FormConfig {
    fun openForm(context: Context, data: Serializable?): Any? {
        return null
    }

    /**
     * AppBridge.init reads this once and stores the result as formFieldRules.
     */
    val channels: InfoValidators

    fun createForm(context: Context, data: Serializable?): Any? {
        return null
    }

    fun buildForm(context: Context, data: Serializable?): Any? {
        return null
    }


    fun getFormTitle(formType: Int?): String? {
        return null
    }

}
