package com.briretia.core.validator

/**
 * The rules of a form's fields, keyed by field name. After any field is checked, and on
 * [validateAll], [allValidListener] hears whether every field currently passes.
 */
class ValidationHolder {
    private val validators = LinkedHashMap<String, BaseValidator>()

    @set:JvmName("assignAllValidListener")
    var allValidListener: ((Boolean) -> Unit)? = null

    fun setAllValidListener(listener: (Boolean) -> Unit) {
        allValidListener = listener
    }

    fun addValidators(map: Map<String, BaseValidator>) {
        map.forEach { (key, validator) ->
            validators[key] = validator
            validator.onChecked = Runnable { notifyListener() }
        }
    }

    fun removeValidator(key: String?) {
        validators.remove(key)?.onChecked = null
        notifyListener()
    }

    /** Checks every field's recorded text again and reports the result. */
    fun validateAll(): Boolean {
        val allValid = validators.values.map { it.revalidate() }.all { it }
        allValidListener?.invoke(allValid)
        return allValid
    }

    private fun notifyListener() {
        allValidListener?.invoke(validators.values.all { it.isValid })
    }
}
