/*
 * Abstract RoomDatabase subclass with no entities, DAOs or database annotation.
 */
package com.prinelix.android.db

import androidx.room.RoomDatabase

abstract class AppDatabase : RoomDatabase()
