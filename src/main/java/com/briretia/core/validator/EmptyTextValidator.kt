package com.briretia.core.validator

/** Passes any text that is not blank; otherwise fails with [emptyError]. */
class EmptyTextValidator(emptyError: String) : BaseValidator() {
    init {
        setErrorMsg(emptyError)
    }

    override fun loseFocusValid(text: String?): Boolean = !text.isNullOrBlank()

    override fun textChangedValid(text: String?): Boolean = !text.isNullOrBlank()
}
