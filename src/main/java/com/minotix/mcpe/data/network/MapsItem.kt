/*
 * Carries one map between the list and MapActivity as a Parcelable. writeToParcel writes the four
 * strings in constructor order and CREATOR reads them back in that same order, so the two must
 * change together. A null read fails at its !! check.
 */
package com.minotix.mcpe.data.network

import android.os.Parcel
import android.os.Parcelable

// description is the address of the map's description page; download the address of its zip.
data class MapsItem(val name: String, val image: String, val description: String, val download: String) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(image)
        dest.writeString(description)
        dest.writeString(download)
    }

    companion object CREATOR : Parcelable.Creator<MapsItem> {
        override fun createFromParcel(source: Parcel) =
            MapsItem(source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<MapsItem>(size)
    }
}
