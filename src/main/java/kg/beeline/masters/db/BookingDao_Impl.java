/*
 * Reads and writes the booking table, which holds one url per master. Three adapters are built
 * once in the constructor, each holding its SQL and binding a Booking's master_id and url. Every
 * suspend write runs one of them through CoroutinesRoom inside its own transaction. getBooking
 * instead returns LiveData that re-reads the row for one master whenever the booking table
 * changes.
 */
package kg.beeline.masters.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;
import java.util.concurrent.Callable;

import kg.beeline.masters.models.room.Booking;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room access for the booking table: one booking url per master, keyed by master_id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BookingDao_Impl implements BookingDao {
  private final RoomDatabase __db;

  // INSERT OR REPLACE means inserting a Booking whose master_id already exists replaces the old
  // row, so insert also works as an upsert.
  private final EntityInsertionAdapter<Booking> __insertionAdapterOfBooking;

  private final EntityDeletionOrUpdateAdapter<Booking> __deletionAdapterOfBooking;

  private final EntityDeletionOrUpdateAdapter<Booking> __updateAdapterOfBooking;

  public BookingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBooking = new EntityInsertionAdapter<Booking>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `booking` (`master_id`,`url`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Booking value) {
        stmt.bindLong(1, value.getMasterId());
        if (value.getUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUrl());
        }
      }
    };
    // Matches on master_id only; the url of the passed Booking plays no part in which row is
    // deleted.
    this.__deletionAdapterOfBooking = new EntityDeletionOrUpdateAdapter<Booking>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `booking` WHERE `master_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Booking value) {
        stmt.bindLong(1, value.getMasterId());
      }
    };
    // master_id is bound twice, in SET and in WHERE, from the same object. An update therefore
    // cannot move a booking to another master, and it changes nothing when no row has that
    // master_id.
    this.__updateAdapterOfBooking = new EntityDeletionOrUpdateAdapter<Booking>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `booking` SET `master_id` = ?,`url` = ? WHERE `master_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Booking value) {
        stmt.bindLong(1, value.getMasterId());
        if (value.getUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUrl());
        }
        stmt.bindLong(3, value.getMasterId());
      }
    };
  }

  // Returns the inserted rowid. Because master_id is declared INTEGER PRIMARY KEY, it is the
  // rowid: inserting Booking(7, url) returns 7.
  @Override
  public Object insert(final Booking type, final Continuation<? super Long> continuation) {
    // The true argument marks the work as transactional for Room's executor. The callable still
    // opens its own transaction, and endTransaction commits only if setTransactionSuccessful was
    // reached; otherwise it rolls back.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfBooking.insertAndReturnId(type);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // One transaction covers the whole list, so a failure on any row leaves none of them inserted.
  @Override
  public Object insertList(final List<? extends Booking> list, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBooking.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final Booking type, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfBooking.handle(type);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final Booking type, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfBooking.handle(type);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<Booking> getBooking(final long masterID) {
    // The masterID argument is bound once here. Every later re-run of the LiveData query reuses
    // the same binding.
    final String _sql = "SELECT * FROM booking WHERE master_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, masterID);
    // The callable runs again each time the booking table is invalidated while the LiveData is
    // observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"booking"}, false, new Callable<Booking>() {
      @Override
      public Booking call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws if the column is missing, so renaming a column without
          // updating this query fails on the first read.
          final int _cursorIndexOfMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "master_id");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final Booking _result;
          // With no row for the master the result is null, and observers receive that null.
          if(_cursor.moveToFirst()) {
            final long _tmpMasterId;
            _tmpMasterId = _cursor.getLong(_cursorIndexOfMasterId);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            _result = new Booking(_tmpMasterId,_tmpUrl);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object is kept for every re-run and returned to Room's pool only when this
      // callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
