/*
 * Builds the open helper Room uses for the app database. A delegate with schema version 1 creates
 * the three tables from CREATE, drops them by the names in TABLES, and connects the invalidation
 * tracker when a connection opens. TABLES is also used by clearAllTables and by the tracker, so a
 * new table must go into both arrays. Each DAO is created on first request, under the database's
 * own lock, and then reused.
 */
package com.briretia.commonbiz.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.db.CampaignDao;
import app.db.UserDao;
import com.briretia.core.dao.EventDao;
import com.briretia.core.dao.EventDaoImpl;

/**
 * Room's implementation of PayerLaterDataBase (found by Room.databaseBuilder under this name):
 * the schema of the three tables and the DAOs over them.
 */
public final class PayerLaterDataBase_Impl extends PayerLaterDataBase {
    /**
     * The tracker watches these names; observeUser in UserDaoImpl watches UserEntity, so that name
     * has to be listed here.
     */
    private static final String[] TABLES = {"UserEntity", "EventEntity", "CampaignEntity"};
    private static final String[] CREATE = {
        "CREATE TABLE IF NOT EXISTS `UserEntity` (`userId` TEXT NOT NULL, `cardStatus` TEXT, `canApply` INTEGER,"
            + " `expireTime` INTEGER, `isOverdue` INTEGER, `creditStatus` TEXT, `currentUserInfoLevel` TEXT, `id` TEXT,"
            + " `mobileNumber` TEXT, `dateOfBirth` TEXT, `email` TEXT, `firstName` TEXT, `icNumber` TEXT, `lastName` TEXT,"
            + " `fullName` TEXT, `userStatus` TEXT, PRIMARY KEY(`userId`))",
        "CREATE TABLE IF NOT EXISTS `EventEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `event` TEXT,"
            + " `appVersion` TEXT, `userId` TEXT)",
        "CREATE TABLE IF NOT EXISTS `CampaignEntity` (`userId` TEXT NOT NULL, `code` TEXT NOT NULL, `frequency` TEXT,"
            + " `showTime` TEXT, PRIMARY KEY(`userId`, `code`))"
    };

    private volatile UserDao userDao;
    private volatile EventDao eventDao;
    private volatile CampaignDao campaignDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // 1 is the schema version. On a version mismatch with no migration, the builder's
        // fallbackToDestructiveMigration leads Room to call dropAllTables and then
        // createAllTables, and stored rows are lost.
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(1) {
            @Override
            protected void createAllTables(SupportSQLiteDatabase db) {
                // Every statement uses IF NOT EXISTS, so a table that already exists keeps its
                // rows.
                for (String sql : CREATE) {
                    db.execSQL(sql);
                }
            }

            @Override
            protected void dropAllTables(SupportSQLiteDatabase db) {
                for (String table : TABLES) {
                    // IF EXISTS lets the drop run even for a table that was never created.
                    db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            protected void onOpen(SupportSQLiteDatabase db) {
                // Keeps the opened connection in RoomDatabase's mDatabase, then sets up the
                // invalidation tracker on it so DAO LiveData sees table changes.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        };
        // The file name comes from the builder (paylater.db in PayerLaterDataBase), and the helper
        // factory comes from the configuration.
        SupportSQLiteOpenHelper.Configuration config = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
            .name(configuration.name)
            .callback(new RoomOpenHelper(configuration, delegate, "paylater-1"))
            .build();
        return configuration.sqliteOpenHelperFactory.create(config);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, TABLES);
    }

    @Override
    public void clearAllTables() {
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // All DELETEs run in one transaction. If one throws, endTransaction runs without
            // setTransactionSuccessful and everything rolls back, so no table is left half
            // cleared.
            beginTransaction();
            for (String table : TABLES) {
                // DELETE empties each table but keeps it, unlike dropAllTables.
                db.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public UserDao userDao() {
        // Double-checked on the volatile field: after the first call no lock is taken, and locking
        // on this stops two threads from each making a UserDaoImpl; the other two DAOs follow the
        // same pattern.
        if (userDao == null) {
            synchronized (this) {
                if (userDao == null) {
                    userDao = new UserDaoImpl(this);
                }
            }
        }
        return userDao;
    }

    @Override
    public EventDao eventDao() {
        if (eventDao == null) {
            synchronized (this) {
                if (eventDao == null) {
                    eventDao = new EventDaoImpl(this);
                }
            }
        }
        return eventDao;
    }

    @Override
    public CampaignDao campaignDao() {
        if (campaignDao == null) {
            synchronized (this) {
                if (campaignDao == null) {
                    campaignDao = new CampaignDaoImpl(this);
                }
            }
        }
        return campaignDao;
    }
}
