/*
 * Stores and reads Config rows through Room, with id as the only key. The constructor builds
 * insert, delete and update adapters on the shared database. Each suspend write runs on Room's
 * transaction dispatcher inside its own transaction, and getConfig exposes one row as LiveData
 * that re-queries whenever the Config table is invalidated. The intervals list passes through
 * RoomPrimitiveConverters on both the write and the read path, so the two conversions must agree
 * on the stored text.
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

import kg.beeline.masters.models.room.Config;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room access for the Config table; the intervals list is stored as JSON text.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConfigDao_Impl implements ConfigDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Config> __insertionAdapterOfConfig;

  private final EntityDeletionOrUpdateAdapter<Config> __deletionAdapterOfConfig;

  private final EntityDeletionOrUpdateAdapter<Config> __updateAdapterOfConfig;

  public ConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConfig = new EntityInsertionAdapter<Config>(__db) {
      @Override
      public String createQuery() {
        // A second Config with an existing id overwrites the first through REPLACE, so inserting
        // id 1 twice leaves one row holding the later values.
        return "INSERT OR REPLACE INTO `Config` (`id`,`latestVersion`,`helpNumber`,`video1`,`video2`,`intervals`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Config value) {
        stmt.bindLong(1, value.getId());
        // latestVersion widens to a long here and is read back with getInt. Null text columns bind
        // SQL NULL.
        stmt.bindLong(2, value.getLatestVersion());
        if (value.getHelpNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHelpNumber());
        }
        if (value.getVideo1() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVideo1());
        }
        if (value.getVideo2() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVideo2());
        }
        // A null result from the converter stores SQL NULL in intervals, and toListInt then
        // receives null on read.
        final String _tmp = RoomPrimitiveConverters.fromListInt(value.getIntervals());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
      }
    };
    this.__deletionAdapterOfConfig = new EntityDeletionOrUpdateAdapter<Config>(__db) {
      @Override
      public String createQuery() {
        // Only id is bound, since it is the whole key.
        return "DELETE FROM `Config` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Config value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfConfig = new EntityDeletionOrUpdateAdapter<Config>(__db) {
      @Override
      public String createQuery() {
        // Placeholder 7 repeats the id written by placeholder 1, so the row is rewritten in place
        // and its id cannot change. No matching row leaves the table unchanged, and a constraint
        // conflict aborts with an exception.
        return "UPDATE OR ABORT `Config` SET `id` = ?,`latestVersion` = ?,`helpNumber` = ?,`video1` = ?,`video2` = ?,`intervals` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Config value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getLatestVersion());
        if (value.getHelpNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHelpNumber());
        }
        if (value.getVideo1() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVideo1());
        }
        if (value.getVideo2() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVideo2());
        }
        final String _tmp = RoomPrimitiveConverters.fromListInt(value.getIntervals());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        stmt.bindLong(7, value.getId());
      }
    };
  }

  @Override
  public Object insert(final Config type, final Continuation<? super Long> continuation) {
    // Returns the row id of the inserted row. The transaction commits only if insertAndReturnId
    // returned normally.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfConfig.insertAndReturnId(type);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertList(final List<? extends Config> list, final Continuation<? super Unit> continuation) {
    // The whole list shares one transaction, so a failure part way rolls back the rows already
    // written in this call.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfConfig.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final Config type, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfConfig.handle(type);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final Config type, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfConfig.handle(type);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<Config> getConfig() {
    // LIMIT 1 with no ORDER BY returns one row, and the query does not fix which one if several
    // exist. With an empty table the LiveData emits null.
    final String _sql = "SELECT * FROM Config LIMIT 1";
    // There are no arguments to bind. The pooled query lives until the Callable is collected,
    // because the LiveData re-runs it on every invalidation of Config.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"Config"}, false, new Callable<Config>() {
      @Override
      public Config call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLatestVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "latestVersion");
          final int _cursorIndexOfHelpNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "helpNumber");
          final int _cursorIndexOfVideo1 = CursorUtil.getColumnIndexOrThrow(_cursor, "video1");
          final int _cursorIndexOfVideo2 = CursorUtil.getColumnIndexOrThrow(_cursor, "video2");
          final int _cursorIndexOfIntervals = CursorUtil.getColumnIndexOrThrow(_cursor, "intervals");
          final Config _result;
          // moveToFirst is false on an empty cursor, which is the only path to a null result.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final int _tmpLatestVersion;
            _tmpLatestVersion = _cursor.getInt(_cursorIndexOfLatestVersion);
            final String _tmpHelpNumber;
            _tmpHelpNumber = _cursor.getString(_cursorIndexOfHelpNumber);
            final String _tmpVideo1;
            _tmpVideo1 = _cursor.getString(_cursorIndexOfVideo1);
            final String _tmpVideo2;
            _tmpVideo2 = _cursor.getString(_cursorIndexOfVideo2);
            final List<Integer> _tmpIntervals;
            // Turns the stored intervals text back into a List<Integer>. A NULL column hands null
            // to toListInt.
            _tmpIntervals = RoomPrimitiveConverters.toListInt(_cursor.getString(_cursorIndexOfIntervals));
            _result = new Config(_tmpId,_tmpLatestVersion,_tmpHelpNumber,_tmpVideo1,_tmpVideo2,_tmpIntervals);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query only once the LiveData can no longer re-run this Callable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
