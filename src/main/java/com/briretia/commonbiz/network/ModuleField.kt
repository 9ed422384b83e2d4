/*
 * Describes one form field received from the network, including its nested sub-fields, linked
 * target and related fields, and display settings. The transient members (titles, tips, picker
 * list, validator) are dropped by Java serialization. After deserialization, the two computed
 * values can therefore fall back only on the stored uploadValue and parentValue.
 */
package com.briretia.commonbiz.network

import com.briretia.commonbiz.user.PHCardAddress
import com.briretia.core.validator.BaseValidator
import java.io.Serializable
import personaldata.ISecondPersonalDataHandler

data class ModuleField(
    var name: String,
    var editable: Boolean?,
    var subFields: List<ModuleField>?,
    val supports: ModuleFieldSupports?,
    @Transient var title: String? = null,
    @Transient var titleRight: String? = null,
    @Transient var placeHolder: String? = null,
    @Transient var errTip: String? = null,
    @Transient var fieldTips: String? = null,
    @Transient var pickerList: List<Any>? = null,
    @Transient var checkRule: BaseValidator? = null,
    var uploadValue: String? = null,
    var phAddress: PHCardAddress? = null,
    var targetFields: List<ModuleField>? = null,
    var relatedFieldsFields: List<RelatedModuleField>? = null,
    var feedbackText: String? = null,
    var parentValue: String? = null,
    var secondPersonalDataHandler: ISecondPersonalDataHandler? = null,
    var formVisible: Boolean? = false,
    var parentFieldName: String? = null,
    var relatedFieldName: String? = null,
    var fieldType: String? = "INPUT",
    var optional: Boolean? = false,
    var dynamicOption: Boolean? = false,
    var prefix: String? = null,
    var prefixIsFixed: Boolean? = false
) : Serializable {
    // Trimmed explicit upload value, else the validator's upload value, else empty.
    val uploadValueReal: String get() {
        // The Elvis choice is made before trimming, so an explicit uploadValue hides the validator
        // even when it is blank. For example, "  ab " yields "ab", and null with no validator
        // yields "".
        return (this.uploadValue ?: this.checkRule?.valueForUploading())
            ?.trim() ?: ""
    }

    /**
     * Unlike uploadValueReal, this value is neither trimmed nor defaulted, so it is null when both
     * sources are absent.
     */
    val relatedParentValue: String? get() {
        return this.parentValue ?: this.checkRule?.getText()
    }
}
