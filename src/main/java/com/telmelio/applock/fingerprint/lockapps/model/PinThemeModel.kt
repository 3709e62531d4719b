/*
 * Holds one PIN screen theme (background color, text color, optional image path and a checked
 * flag) and makes it Parcelable, so it can travel in an Intent or Bundle. The Parcel constructor
 * and writeToParcel must keep the same field order.
 */
package com.telmelio.applock.fingerprint.lockapps.model

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable

data class PinThemeModel(
    var bgColor: Int = 0,
    var textColor: Int = Color.BLACK,
    var imagePath: String? = "",
    var isChecked: Boolean = false

) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readByte() > 0
    ) {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(bgColor)
            writeInt(textColor)
            writeString(imagePath)
            // isChecked goes as a single byte, 1 or 0, and the Parcel constructor reads any value
            // above 0 back as true.
            writeByte(if (isChecked) 1.toByte() else 0.toByte())
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PinThemeModel> {
        override fun createFromParcel(parcel: Parcel): PinThemeModel {
            return PinThemeModel(parcel)
        }

        override fun newArray(size: Int): Array<PinThemeModel?> {
            return arrayOfNulls(size)
        }
    }

}
