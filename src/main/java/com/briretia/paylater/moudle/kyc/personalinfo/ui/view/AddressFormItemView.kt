/*
 * Read-only form item that opens the address selector on click and spreads the chosen path over a
 * list of module fields. The dialog's result arrives under the "address" key as a "/"-separated
 * string. Its last segment becomes this field's parentValue. The segments after the first, minus
 * any "Lainnya", are then written in order into fieldList's uploadValue slots and shown joined in
 * the input.
 */
package com.briretia.paylater.moudle.kyc.personalinfo.ui.view

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.ModuleField
import com.briretia.core.utils.getStringById
import com.briretia.paylater.moudle.address.ui.AddressSelectorDialogFragment

class AddressFormItemView(
    context: Context,
    private val parentId: Int? = null
) : ReadOnlyFormItemView(context) {

    /**
     * Slot 0 receives this item's own moduleField in initFieldType; later entries take the later
     * path segments.
     */
    var fieldList: MutableList<ModuleField?> = ArrayList<ModuleField?>()

    override fun initFieldType() {
        super.initFieldType()
        fieldList.add(0, data?.moduleField)
    }

    override fun updateFeedbackText(s: CharSequence?) {
        super.updateFeedbackText(s)
    }

    override fun onFieldClicked() {
        showAddressSelector()
    }

    private fun showAddressSelector() {
        trackSelectorClick()
        val context = context
        if (context is AppCompatActivity) {
            // Asks the owner to clear focus before the dialog opens.
            formItemCallback(FormCallbackData(shouldClearFocus = true))
            val fragmentManager = context.supportFragmentManager
            AddressSelectorDialogFragment.show(
                fragmentManager,
                getStringById(R.string.login_country_name), parentId
            )
            // Every uploadValue is cleared first so that a shorter new path leaves no values from
            // an earlier pick. Example: "A/B/C/D" with two fields gives fieldList[0]=B and
            // fieldList[1]=C, uploads no D and shows "B/C/D".
            fragmentManager.setFragmentResultListener("address", context) { _: String, bundle: Bundle ->
                fieldList.forEach {
                    it?.uploadValue = null
                }
                val result = bundle.getString("address")
                trackSelectorChange(result ?: "")
                val addressList = result?.split("/")
                data?.moduleField?.parentValue = addressList?.last().toString()
                formItemCallback(
                    FormCallbackData(
                        formItemView = this@AddressFormItemView,
                        field = data?.moduleField,
                        isClickCallback = true,
                        clickCallbackType = "DYNAMIC_CREATE"
                    )
                )
                val filterList = addressList?.filterIndexed { index, s ->
                    index != 0 && s != "Lainnya"
                }
                filterList?.forEachIndexed { index, s ->
                    if (index in 0..<fieldList.size) {
                        fieldList[index]?.uploadValue = s
                    }
                }
                inputField.setText(filterList?.joinToString("/"))
            }
        }
    }

}
