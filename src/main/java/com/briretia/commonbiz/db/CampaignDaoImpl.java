/*
 * Runs the campaign table's SQL as suspend calls. Each method passes a block to
 * CoroutinesRoom.execute, which suspends the caller while Room runs the block. Reads pass false
 * and writes pass true, so inserts and updates run inside a transaction. Each block binds its
 * arguments, runs the SQL and closes the statement or releases the query before returning. Rows
 * are read through UserDaoImpl.text, which turns SQL NULL into null.
 */
package com.briretia.commonbiz.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.CampaignDao;
import com.briretia.commonbiz.db.entity.CampaignEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room's implementation of CampaignDao over the CampaignEntity table: one row per user and popup
 * code, with the time the popup last showed.
 */
final class CampaignDaoImpl implements CampaignDao {
    private final RoomDatabase db;

    CampaignDaoImpl(RoomDatabase db) {
        this.db = db;
    }

    @Override
    public Object queryCampaigns(String userId, Continuation<? super List<CampaignEntity>> continuation) {
        return CoroutinesRoom.execute(db, false, () -> {
            // A pooled query with one bind slot; the release in finally returns it to the pool
            // even when reading throws.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM CampaignEntity WHERE userId = ?", 1);
            query.bindString(1, userId);
            try (Cursor c = db.query(query)) {
                // Sized from the row count; a user with no rows gets an empty list, not null.
                List<CampaignEntity> result = new ArrayList<>(c.getCount());
                while (c.moveToNext()) {
                    // All four columns are read as text, showTime included, because the table
                    // stores it as TEXT.
                    result.add(new CampaignEntity(UserDaoImpl.text(c, "userId"), UserDaoImpl.text(c, "code"),
                        UserDaoImpl.text(c, "frequency"), UserDaoImpl.text(c, "showTime")));
                }
                return result;
            } finally {
                query.release();
            }
        }, continuation);
    }

    /** Stores the popup for the user, replacing a row with the same code; returns the row id. */
    @Override
    public Object insertCampaign(CampaignEntity campaign, Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(db, true, () -> {
            try (SupportSQLiteStatement st = db.compileStatement(
                "INSERT OR REPLACE INTO `CampaignEntity` (`userId`,`code`,`frequency`,`showTime`) VALUES (?,?,?,?)")) {
                // userId and code go straight to bindString because both are NOT NULL key columns;
                // frequency and showTime go through bind, which stores NULL for null.
                st.bindString(1, campaign.getUserId());
                st.bindString(2, campaign.getCode());
                bind(st, 3, campaign.getFrequency());
                bind(st, 4, campaign.getShowTime());
                // OR REPLACE removes a row with the same userId and code before inserting, so
                // inserting code A again for user u1 replaces its frequency and showTime.
                return st.executeInsert();
            }
        }, continuation);
    }

    /** Records when the popup with code status last showed to user id. */
    @Override
    public Object updateStatus(String id, String status, long time, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(db, true, () -> {
            try (SupportSQLiteStatement st = db.compileStatement(
                "UPDATE `CampaignEntity` SET `showTime` = ? WHERE `userId` = ? AND `code` = ?")) {
                // The time is stored as decimal text, so 42 becomes "42" in the TEXT showTime
                // column.
                st.bindString(1, String.valueOf(time));
                st.bindString(2, id);
                st.bindString(3, status);
                // A user and code with no row changes nothing and raises no error; the count of
                // affected rows is ignored.
                st.executeUpdateDelete();
            }
            return Unit.INSTANCE;
        }, continuation);
    }

    /**
     * Used for the nullable columns, where bindString is given only non-null values.
     */
    private static void bind(SupportSQLiteStatement st, int index, String value) {
        if (value == null) {
            st.bindNull(index);
        } else {
            st.bindString(index, value);
        }
    }
}
