/*
 * Room database base class that exposes the video play-detail DAO and the schema migrations from
 * version 1 to 4. Version 2 adds the launcher_channel table. Version 3 adds elbelia_product, and
 * version 4 drops that table again.
 */
package com.elbelia.tv.data.orm.database

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.playdetail.dao.VideoPlayDetailDao

abstract class AppDatabase : RoomDatabase() {

    companion object {
        /**
         * Room applies these by version range, so a database at version 1 opened at version 4 runs
         * all three migrations in order.
         */
        val migrations: Array<Migration>
            get() = MIGRATIONS

        private val MIGRATIONS = arrayOf<Migration>(
                object : Migration(1, 2) {
                    override fun migrate(database: SupportSQLiteDatabase) {
                        // The columns, nullability and primary key have to match what Room expects
                        // for the entity, or schema validation fails after migrating.
                        database.execSQL("CREATE TABLE `launcher_channel` (`channel_id` INTEGER NOT NULL, `channel_type` TEXT NOT NULL, PRIMARY KEY(`channel_id`))")
                    }
                },
                object : Migration(2, 3) {
                    override fun migrate(database: SupportSQLiteDatabase) {
                        database.execSQL(
                            "CREATE TABLE `elbelia_product` (`name` TEXT NOT NULL, " +
                                "`image` TEXT NOT NULL," +
                                "`url` TEXT NOT NULL, " +
                                "`url_scheme` TEXT, " +
                                "`package_name` TEXT, " +
                                "PRIMARY KEY(`name`))"
                        )
                    }
                },
                object : Migration(3, 4) {
                    override fun migrate(database: SupportSQLiteDatabase) {
                        // Removes the table created by the 2→3 step, so every path that reaches
                        // version 4 ends without it.
                        database.execSQL("DROP TABLE `elbelia_product`")
                    }
                }
            )
    }

    abstract fun dao(): VideoPlayDetailDao
}
