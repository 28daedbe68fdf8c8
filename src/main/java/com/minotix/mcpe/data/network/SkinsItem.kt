/*
 * Carries one skin between the list and SkinActivity as a Parcelable, writing urlDirect and then
 * title. CREATOR reads them back in that same order, so both sides must change together.
 */
package com.minotix.mcpe.data.network

import android.os.Parcel
import android.os.Parcelable

data class SkinsItem(val urlDirect: String, val title: String) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(urlDirect)
        dest.writeString(title)
    }

    companion object CREATOR : Parcelable.Creator<SkinsItem> {
        override fun createFromParcel(source: Parcel) = SkinsItem(source.readString()!!, source.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<SkinsItem>(size)
    }
}
