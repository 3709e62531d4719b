/*
 * A Room row for one package name, keyed by a uid that Room generates when it is left at 0.
 */
package com.telmelio.applock.fingerprint.lockapps.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class PackageLockModel(
    var packageName: String,
    @PrimaryKey(autoGenerate = true) var uid: Int = 0
)
