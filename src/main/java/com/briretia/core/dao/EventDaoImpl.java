/*
 * Stores, reads and deletes EventEntity rows through Room. insertEvent and deleteEvents run write
 * statements built by two adapters inside an explicit transaction, and getLatestEvents runs a
 * fixed SELECT and maps each cursor row back into an EventEntity. The event column passes through
 * the shared Converters instance in both directions: encrypt when binding and decrypt when
 * reading. Every method hands its work to CoroutinesRoom.execute with the caller's Continuation,
 * so callers suspend instead of getting the value directly.
 */
package com.briretia.core.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.briretia.core.dao.entity.EventEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import proto.EventOuterClass;

import androidx.sqlite.db.SupportSQLiteStatement;
public final class EventDaoImpl implements EventDao {
    /**
     * One converter instance serves both the insert binding and the read mapping, so the string
     * written to the event column is the same form that decrypt is given back.
     */
    private final Converters __converters = new Converters();
    private final RoomDatabase __db;
    private final EntityDeletionOrUpdateAdapter<EventEntity> __deletionAdapterOfEventEntity;
    private final EntityInsertionAdapter<EventEntity> __insertionAdapterOfEventEntity;

    public EventDaoImpl(RoomDatabase database) {
        this.__db = database;
        // Binds the four columns in the order of the INSERT column list. A null event string, app
        // version or user id is bound as SQL NULL rather than passed to bindString, which rejects
        // null.
        this.__insertionAdapterOfEventEntity = new EntityInsertionAdapter<EventEntity>(database) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, EventEntity value) {
                statement.bindLong(1, value.getId());
                String _tmp = EventDaoImpl.this.__converters.encrypt(value.getEvent());
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmp);
                }
                if (value.getAppVersion() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getAppVersion());
                }
                if (value.getUserId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getUserId());
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL so the database can generate the key; OR
                // IGNORE makes a conflicting row be skipped instead of raising an error.
                return "INSERT OR IGNORE INTO `EventEntity` (`id`,`event`,`appVersion`,`userId`) VALUES (nullif(?, 0),?,?,?)";
            }
        };
        // Only the id is bound, so any entity with a matching id removes that row whatever its
        // other fields hold.
        this.__deletionAdapterOfEventEntity = new EntityDeletionOrUpdateAdapter<EventEntity>(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM `EventEntity` WHERE `id` = ?";
            }

            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement statement, EventEntity value) {
                statement.bindLong(1, value.getId());
            }
        };
    }

    /**
     * Returns an empty list, so this DAO declares no converter classes as required.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override // com.briretia.core.dao.EventDao
    public Object getLatestEvents(Continuation<? super List<EventEntity>> $completion) {
        // The query has no bind arguments (0 slots) and returns at most 1000 rows, newest id
        // first; with ids 1 to 1500 stored, the list holds ids 1500 down to 501.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM EventEntity ORDER BY id DESC LIMIT 1000", 0);
        // The read runs outside a transaction (false) with a cancellation signal, so cancelling
        // the calling coroutine can stop the query.
        return CoroutinesRoom.execute(this.__db, false, androidx.room.util.DBUtil.createCancellationSignal(), new Callable<List<EventEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<EventEntity> call() throws Exception {
                EventOuterClass.Event _tmpEvent;
                Cursor _cursor = androidx.room.util.DBUtil.query(EventDaoImpl.this.__db, _statement, false, null);
                try {
                    // Column indices are looked up once before the loop; a missing column throws
                    // here rather than producing partly filled entities.
                    int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfEvent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "event");
                    int _cursorIndexOfAppVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
                    int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    // An empty result yields an empty list, not null.
                    List<EventEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        String _tmp = null;
                        String _tmpEvent2 = _cursor.isNull(_cursorIndexOfEvent) ? null : _cursor.getString(_cursorIndexOfEvent);
                        // A NULL event column reaches decrypt as null, so what the entity holds in
                        // that case depends on Converters.
                        _tmpEvent = EventDaoImpl.this.__converters.decrypt(_tmpEvent2);
                        String _tmpAppVersion = _cursor.isNull(_cursorIndexOfAppVersion) ? null : _cursor.getString(_cursorIndexOfAppVersion);
                        if (!_cursor.isNull(_cursorIndexOfUserId)) {
                            _tmp = _cursor.getString(_cursorIndexOfUserId);
                        }
                        _result.add(new EventEntity(_tmpId, _tmpEvent, _tmpAppVersion, _tmp));
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the pooled statement released in finally, so both
                    // are freed even if a row mapping or decrypt throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override // com.briretia.core.dao.EventDao
    public Object deleteEvents(final List<EventEntity> events, Continuation<? super Integer> $completion) {
        // The true flag asks CoroutinesRoom for a write context; the explicit begin,
        // setTransactionSuccessful and end calls below wrap all the deletes in one transaction.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Integer>() {
            @Override // java.util.concurrent.Callable
            public Integer call() throws Exception {
                EventDaoImpl.this.__db.beginTransaction();
                try {
                    // handleMultiple binds each entity's id, runs the DELETE and adds up the rows
                    // changed. Three entities whose ids match two stored rows give 2, and an empty
                    // list gives 0.
                    int _total = EventDaoImpl.this.__deletionAdapterOfEventEntity.handleMultiple(events) + 0;
                    // If any delete throws, this call is skipped and endTransaction rolls back
                    // every delete in the batch.
                    EventDaoImpl.this.__db.setTransactionSuccessful();
                    return Integer.valueOf(_total);
                } finally {
                    EventDaoImpl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override // com.briretia.core.dao.EventDao
    public Object insertEvent(final EventEntity event, Continuation<? super Long> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Long>() {
            @Override // java.util.concurrent.Callable
            public Long call() throws Exception {
                EventDaoImpl.this.__db.beginTransaction();
                try {
                    // Returns the row id reported for the insert; when OR IGNORE skips a
                    // conflicting row, no new row is written.
                    long _result = EventDaoImpl.this.__insertionAdapterOfEventEntity.insertAndReturnId(event);
                    EventDaoImpl.this.__db.setTransactionSuccessful();
                    return Long.valueOf(_result);
                } finally {
                    EventDaoImpl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }
}
