/*
 * Holds a web page's UI state (its status, loading flag and current URL) as an immutable value
 * that can travel through an Android Parcel. The status stays private and is read only through the
 * isNormal, isSaved and isRemoved checks.
 */
package com.briretia.paylater.widget.webview.ui.vm

import android.os.Parcel
import android.os.Parcelable

data class PageUiState(
    private val pageStatus: PageStatus = PageStatus.NORMAL,
    val showLoading: Boolean = false,
    val currentUrl: String? = null
) : Parcelable {
    /**
     * Must read in the order writeToParcel writes: status name, loading flag as 0 or 1, then URL.
     * A null or unknown status name throws here.
     */
    constructor(parcel: Parcel) : this(
        PageStatus.valueOf(parcel.readString()!!),
        parcel.readInt() != 0,
        parcel.readString()
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(pageStatus.name)
        out.writeInt(if (showLoading) 1 else 0)
        out.writeString(currentUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    fun isNormal(): Boolean {
        return pageStatus == PageStatus.NORMAL
    }

    fun isSaved(): Boolean {
        return pageStatus == PageStatus.SAVED
    }

    fun isRemoved(): Boolean {
        return pageStatus == PageStatus.REMOVED
    }

    override fun toString(): String {
        return "MerchantUIModel(pageStatus=$pageStatus, showLoading=$showLoading, currentUrl=$currentUrl)"
    }

    /**
     * Named CREATOR because Android looks up a Parcelable's creator by that field name.
     */
    companion object CREATOR : Parcelable.Creator<PageUiState> {
        override fun createFromParcel(parcel: Parcel): PageUiState {
            return PageUiState(parcel)
        }

        override fun newArray(size: Int): Array<PageUiState?> {
            return arrayOfNulls(size)
        }
    }
}
