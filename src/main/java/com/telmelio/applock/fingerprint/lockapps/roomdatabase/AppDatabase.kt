/*
 * Declares the database with getLockDao for the LockDao. INSTANCE starts null, and nothing in this
 * class assigns it.
 */
package com.telmelio.applock.fingerprint.lockapps.roomdatabase

import unnamed.LocalDatabase
import unnamed.LockDao

abstract class AppDatabase : LocalDatabase() {

    abstract fun getLockDao(): LockDao

    companion object {
        var INSTANCE: AppDatabase? = null
    }

}
