/*
 * Gives each view model the Room AppDatabase shared through AppDatabase.INSTANCE, plus an
 * ErrorHandler for coroutines.
 */
package com.telmelio.applock.fingerprint.lockapps.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.telmelio.applock.fingerprint.lockapps.roomdatabase.AppDatabase

import androidx.room.Room

class DatabaseViewModel(application: Application) : AndroidViewModel(application) {

    val database: AppDatabase
    val exceptionHandler = ErrorHandler()

    init {
        // Only the first view model builds the database over the file data.db, and later ones
        // reuse it.
        if (AppDatabase.INSTANCE == null) {
            val context = application.applicationContext
            AppDatabase.INSTANCE = Room.databaseBuilder(context, AppDatabase::class.java, "data.db").build()
        }
        database = AppDatabase.INSTANCE!!
    }
}
