/*
 * Stores one record of name, time, image path and package as a Room table row, and lets it travel
 * as a Parcelable. Room fills the four constructor columns plus uid. attemptCount is not a column
 * and lives only in memory and in parcels, where it is written after the four strings, in the same
 * order the Parcel constructor reads them.
 */
package com.telmelio.applock.fingerprint.lockapps.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity
data class SpyCameraModel(
    var name: String?,
    var time: String?,
    var imagePath: String?,
    var pkg: String?
) : Parcelable {

    /**
     * Left at 0, autoGenerate lets Room assign the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var uid: Int = 0

    @Ignore
    var attemptCount = 0

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
        attemptCount = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(time)
        parcel.writeString(imagePath)
        parcel.writeString(pkg)
        parcel.writeInt(attemptCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SpyCameraModel> {
        override fun createFromParcel(parcel: Parcel): SpyCameraModel {
            return SpyCameraModel(parcel)
        }

        override fun newArray(size: Int): Array<SpyCameraModel?> {
            return arrayOfNulls(size)
        }
    }

}
