package y3

import com.briretia.commonbiz.network.ModuleField

/**
 * Turns a field's sub fields into the field's own value (ModuleField.secondPersonalDataHandler,
 * run by the personal-info form when the field is saved).
 */
interface SecondPersonalDataHandler2 {
    fun handleData(field: ModuleField)
}
