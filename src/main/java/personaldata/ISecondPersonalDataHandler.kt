package personaldata

import com.briretia.commonbiz.network.ModuleField

/**
 * Folds a field's sub-field answers into the field itself when the second personal-info page
 * returns; a ModuleField carries one in secondPersonalDataHandler.
 */
interface ISecondPersonalDataHandler {
    fun handleData(field: ModuleField)
}
