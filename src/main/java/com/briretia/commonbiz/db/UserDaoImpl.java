/*
 * Reads the user table in two ways. observeUser returns LiveData that the invalidation tracker
 * reruns whenever UserEntity changes, and getUserCount counts rows as a suspend call. read builds
 * a UserEntity from a row, fetching each column by name through helpers that map SQL NULL to null;
 * CampaignDaoImpl also uses text.
 */
package com.briretia.commonbiz.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.db.UserDao;
import com.briretia.commonbiz.db.entity.UserEntity;

import kotlin.coroutines.Continuation;

/**
 * Room's implementation of UserDao over the UserEntity table, which holds the signed-in user.
 */
final class UserDaoImpl implements UserDao {
    private final RoomDatabase db;

    UserDaoImpl(RoomDatabase db) {
        this.db = db;
    }

    /** Emits the stored user (null when there is none) and again after every change of the table. */
    @Override
    public LiveData<UserEntity> observeUser() {
        // false runs the query outside a transaction; the tracker reruns the block after writes to
        // UserEntity while the LiveData is observed.
        return db.getInvalidationTracker().createLiveData(new String[]{"UserEntity"}, false, () -> {
            // LIMIT 1 returns whichever row SQLite yields first; with one user stored, that is the
            // stored user.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM UserEntity LIMIT 1", 0);
            try (Cursor c = db.query(query)) {
                return c.moveToFirst() ? read(c) : null;
            } finally {
                query.release();
            }
        });
    }

    @Override
    public Object getUserCount(Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(db, false, () -> {
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM UserEntity", 0);
            try (Cursor c = db.query(query)) {
                // COUNT(*) always yields exactly one row; the 0 only covers a cursor with no first
                // row.
                return c.moveToFirst() ? c.getInt(0) : 0;
            } finally {
                query.release();
            }
        }, continuation);
    }

    private static UserEntity read(Cursor c) {
        return new UserEntity(
            text(c, "userId"), text(c, "cardStatus"), flag(c, "canApply"), number(c, "expireTime"),
            flag(c, "isOverdue"), text(c, "creditStatus"), text(c, "currentUserInfoLevel"), text(c, "id"),
            text(c, "mobileNumber"), text(c, "dateOfBirth"), text(c, "email"), text(c, "firstName"),
            text(c, "icNumber"), text(c, "lastName"), text(c, "fullName"), text(c, "userStatus"));
    }

    static String text(Cursor c, String column) {
        // getColumnIndexOrThrow fails on a name the query lacks, so a renamed column throws rather
        // than reading as null.
        int i = c.getColumnIndexOrThrow(column);
        return c.isNull(i) ? null : c.getString(i);
    }

    private static Long number(Cursor c, String column) {
        int i = c.getColumnIndexOrThrow(column);
        // A boxed Long, so a NULL expireTime stays null instead of reading as 0.
        return c.isNull(i) ? null : c.getLong(i);
    }

    private static Boolean flag(Cursor c, String column) {
        int i = c.getColumnIndexOrThrow(column);
        // Any nonzero INTEGER reads as true, so 2 gives true, 0 gives false and NULL gives null.
        return c.isNull(i) ? null : c.getInt(i) != 0;
    }
}
