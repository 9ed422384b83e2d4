/*
 * Identifies an analytics page by its proto page name plus optional string parameters, compared by
 * value and Parcelable, so it can travel in bundles and intents. The parcel holds the page enum
 * name, then a 0/1 flag for whether params exist, then their count and the key/value pairs.
 * createFromParcel must read the fields in exactly that order.
 */
package com.briretia.core.analytics

import android.os.Parcel
import android.os.Parcelable
import proto.Page

class ETLocation(val page: Page.PageName, val params: Map<String, String>? = null) : Parcelable {
    override fun toString(): String {
        return "ETLocation(page=$page, param=$params)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ETLocation) return false
        if (page != other.page) return false
        if (params != other.params) return false
        return true
    }

    override fun hashCode(): Int {
        var result = page.hashCode()
        // This uses the usual 31-multiplier combination. A null map contributes 0, so with null
        // params the result is 31 * page.hashCode(); an empty map hashes the same way but is not
        // equal to null.
        result = 31 * result + (params?.hashCode() ?: 0)
        return result
    }

    companion object CREATOR : Parcelable.Creator<ETLocation> {
        override fun createFromParcel(parcel: Parcel): ETLocation {
            // valueOf throws if the written name no longer matches a PageName constant.
            val page = Page.PageName.valueOf(parcel.readString().toString())
            var param: MutableMap<String, String>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                // LinkedHashMap keeps the pairs in the order writeToParcel wrote them.
                param = LinkedHashMap(size)
                repeat(size) {
                    param[parcel.readString().toString()] = parcel.readString().toString()
                }
            }
            return ETLocation(page, param)
        }

        override fun newArray(size: Int): Array<ETLocation?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(page.name)

        if (params == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(params.size)
            params.forEach { (k, v) ->
                parcel.writeString(k)
                parcel.writeString(v)
            }
        }
    }
}
