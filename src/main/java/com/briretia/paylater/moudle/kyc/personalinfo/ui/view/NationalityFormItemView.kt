/*
 * Nationality picker whose labels and upload codes come from the field's pickerList. When that
 * list is null inside an Activity, the bundled iso-3166-1.json asset is parsed, filtered and
 * cached into pickerList. A picked row index maps back to its code, and selectByCode does the
 * reverse to preselect a stored code.
 */
package com.briretia.paylater.moudle.kyc.personalinfo.ui.view

import android.app.Activity
import android.content.Context
import com.briretia.commonbiz.network.Nationality
import com.briretia.core.bridge.AppBridge
import com.briretia.core.utils.JsonUtils
import com.google.gson.reflect.TypeToken
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.lang.reflect.Type
import java.util.Locale

open class NationalityFormItemView @JvmOverloads constructor(context: Context) :
    PickerFormItemView(context) {

    var nationList: List<Nationality>? = null

    override fun getList(): List<String> {
        val list = arrayListOf<String>()
        data?.moduleField?.pickerList?.forEach {
            // Items that are not Nationality objects are skipped, so labels line up with
            // getNationalityList indexes only when every item is one.
            if (it is Nationality) {
                list.add(getDisplayName(it))
            }
        }
        return list
    }

    protected open fun getDisplayName(nationality: Nationality): String {
        val locale = AppBridge.instance.commonConfig.getLocale()
        // Native names are shown only when native language is enabled and the locale's language is
        // not English; an English locale gets enName.
        return if (AppBridge.instance.countryConfig.isNativeLanguageEnabled() && locale.language != Locale("en").language
        ) {
            nationality.nativeName
        } else {
            nationality.enName
        }
    }

    override fun onValueSelected(index: Int, value: String) {
        val code = getNationalityList()[index].code
        data?.moduleField?.uploadValue = code
    }

    private fun getNationalityList(): List<Nationality> {
        val pickerList = data?.moduleField?.pickerList
        // A non-null pickerList is returned unchanged and not filtered again; a list loaded from
        // the asset was already filtered before being cached.
        if (pickerList != null) {
            return data?.moduleField?.pickerList as List<Nationality>
        }
        var nationalityList = listOf<Nationality>()
        if (context is Activity) {
            val inputStream: InputStream = context.assets.open("iso-3166-1.json")
            val bufferedReader = BufferedReader(InputStreamReader(inputStream))
            val stringBuilder = StringBuilder()

            var line: String?

            bufferedReader.use {
                while (it.readLine().also { l -> line = l } != null) {
                    stringBuilder.append(line)
                }
            }

            val listType: Type = object : TypeToken<List<Nationality>>() {}.type
            val jsonStr = stringBuilder.toString()
            nationalityList = JsonUtils.fromJsonType(jsonStr, listType) as List<Nationality>
            nationalityList = filterNationalities(nationalityList)
            data?.moduleField?.pickerList = nationalityList
            return nationalityList
        }
        // Outside an Activity the list stays empty, so this returns a filtered empty list and
        // nothing is cached.
        return filterNationalities(nationalityList)
    }

    open fun filterNationalities(list: List<Nationality>): List<Nationality> {
        return list
    }

    fun selectByCode(code: String?) {
        val list = getNationalityList()
        nationList = list
        val filter = list.filter {
            it.code == code
        }
        // When no nationality has the code, the field is left unchanged; with several matches the
        // first one is used.
        if (filter.isNotEmpty()) {
            val value = getDisplayName(filter[0])
            data?.moduleField?.checkRule?.text = value
            inputField.setText(value)
        }
    }
}
