/*
 * Prepares a ModuleField's sub fields for display and upload: INPUT sub fields with feedback get
 * it copied into uploadValue, and checkRule.text receives the joined feedback.
 */
package com.briretia.paylater.moudle.kyc.datahandler

import com.briretia.commonbiz.network.ModuleField
import java.io.Serializable
import logging.Timber
import personaldata.ISecondPersonalDataHandler

/**
 * Joins the non-blank feedback texts of the sub fields with [separator]
 * and hands the result to the field's check rule.
 */
class SecondPersonalDataHandler(private val separator : String = ", ") : ISecondPersonalDataHandler, Serializable {

    override fun handleData(field:ModuleField){
        Timber.v("second_personal_field = ${field.name}")
        Timber.v("second_personal_sub_field = ${field.subFields}")
        var format: String? = null
        // When subFields is null, or no sub field has non-blank feedback, format stays null and
        // checkRule.text is set to null.
        val list = field.subFields?.filter { !it.feedbackText.isNullOrBlank() }
        list?.forEachIndexed { index, it ->
            Timber.v("itemUploadValue = ${it.uploadValue}")
            if (it.fieldType == "INPUT") {
                it.uploadValue = it.feedbackText
            }
            // A null format becomes "" on the first pass. The separator is skipped only after the
            // last filtered entry, so "A" and "B" with ", " give "A, B".
            format = (if (format.isNullOrBlank()) "" else format) + it.feedbackText + if (index == list.size - 1) "" else separator
        }
        Timber.v("second_personal_data_format: $format")
        field.checkRule?.text = format
    }

}
