/*
 * Stores, changes and watches rows of the service_cache table as ServiceCache values. The
 * constructor builds an insert adapter, a delete adapter, an update adapter and a reusable
 * delete-by-id statement, all tied to the one RoomDatabase held in __db, and the write methods run
 * through them. insert, insertList, delete and update are suspend calls that each run inside a
 * write transaction through CoroutinesRoom. deleteById blocks on the calling thread instead.
 * getCachedServices returns a LiveData that reads the rows of one master and speciality again each
 * time the table changes.
 */
package kg.beeline.masters.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kg.beeline.masters.models.CostType;
import kg.beeline.masters.models.cash.ServiceCache;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room access for the service_cache table, laid out like the services table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ServiceCacheDao_Impl implements ServiceCacheDao {
  // Database that every adapter, shared statement and query here is compiled against and whose
  // transactions they join; all the adapters built in the constructor share this instance.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ServiceCache> __insertionAdapterOfServiceCache;

  private final EntityDeletionOrUpdateAdapter<ServiceCache> __deletionAdapterOfServiceCache;

  private final EntityDeletionOrUpdateAdapter<ServiceCache> __updateAdapterOfServiceCache;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public ServiceCacheDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfServiceCache = new EntityInsertionAdapter<ServiceCache>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so a ServiceCache with id 0 is written without a
        // fixed id value. Any other id, say 7, is bound as 7, and OR REPLACE lets that insert
        // replace a row it conflicts with.
        return "INSERT OR REPLACE INTO `service_cache` (`id`,`speciality_id`,`master_id`,`name`,`cost`,`cost_from`,`cost_to`,`cost_type`,`duration`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServiceCache value) {
        // Placeholder order must match the column list in createQuery: slot 1 is id, 8 is
        // cost_type and 9 is duration.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSpecialityId());
        stmt.bindLong(3, value.getMasterId());
        // A null name is stored as SQL NULL, and getCachedServices reads it back with getString,
        // which gives null again.
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        stmt.bindLong(5, value.getCost());
        stmt.bindLong(6, value.getCostFrom());
        stmt.bindLong(7, value.getCostTo());
        // The cost type is stored as the text the converter returns; when that is null the column
        // is bound to NULL rather than passed to bindString.
        final String _tmp = RoomEnumConverters.fromCostType(value.getCostType());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        stmt.bindLong(9, value.getDuration());
      }
    };
    this.__deletionAdapterOfServiceCache = new EntityDeletionOrUpdateAdapter<ServiceCache>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `service_cache` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServiceCache value) {
        // Only the id is bound, so a ServiceCache with stale other fields still deletes the row
        // with its id; if no row matches, nothing is removed and no error is raised.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfServiceCache = new EntityDeletionOrUpdateAdapter<ServiceCache>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure throw and undo just this statement; id appears in
        // both SET and WHERE, so it is rewritten with its own value and never changes.
        return "UPDATE OR ABORT `service_cache` SET `id` = ?,`speciality_id` = ?,`master_id` = ?,`name` = ?,`cost` = ?,`cost_from` = ?,`cost_to` = ?,`cost_type` = ?,`duration` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServiceCache value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSpecialityId());
        stmt.bindLong(3, value.getMasterId());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        stmt.bindLong(5, value.getCost());
        stmt.bindLong(6, value.getCostFrom());
        stmt.bindLong(7, value.getCostTo());
        final String _tmp = RoomEnumConverters.fromCostType(value.getCostType());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        stmt.bindLong(9, value.getDuration());
        // Slot 10 feeds the WHERE clause, so a value whose id has no row updates nothing.
        stmt.bindLong(10, value.getId());
      }
    };
    // A single compiled DELETE is reused across deleteById calls: acquire hands it out and release
    // makes it available again.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM service_cache WHERE id =?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final ServiceCache type, final Continuation<? super Long> continuation) {
    // Passing true runs the callable inside a Room transaction away from the caller's coroutine,
    // then resumes continuation with the row id.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId yields the SQLite row id of the written row; with an id of 0 this is
          // how callers learn which row id was stored.
          long _result = __insertionAdapterOfServiceCache.insertAndReturnId(type);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertList(final List<? extends ServiceCache> list, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list goes in under one transaction: if any insert throws,
          // setTransactionSuccessful is skipped and endTransaction rolls back every row of the
          // list.
          __insertionAdapterOfServiceCache.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final ServiceCache type, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows removed, which is dropped here, so deleting a
          // missing row still completes normally.
          __deletionAdapterOfServiceCache.handle(type);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final ServiceCache type, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The affected-row count is dropped here as well, so callers cannot tell whether the id
          // existed.
          __updateAdapterOfServiceCache.handle(type);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void deleteById(final long serviceId) {
    // Blocking variant: Room throws here if it is called from inside a suspending transaction,
    // because this call runs on the current thread.
    __db.assertNotSuspendingTransaction();
    // The id is bound before the transaction opens, and release sits in finally so the shared
    // statement is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, serviceId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public LiveData<List<ServiceCache>> getCachedServices(final Long masterID, final Long specId) {
    // Both filters use =, so a null masterID or specId binds NULL. Because NULL = NULL is not true
    // in SQL, such a call yields an empty list.
    final String _sql = "SELECT * FROM service_cache WHERE master_id =? AND speciality_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (masterID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, masterID);
    }
    _argIndex = 2;
    if (specId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, specId);
    }
    // Watching service_cache means any write to that table gives active observers a fresh list;
    // false means each read is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"service_cache"}, false, new Callable<List<ServiceCache>>() {
      @Override
      public List<ServiceCache> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name on every run, and a column that is missing throws
          // instead of giving a bad index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSpecialityId = CursorUtil.getColumnIndexOrThrow(_cursor, "speciality_id");
          final int _cursorIndexOfMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "master_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
          final int _cursorIndexOfCostFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_from");
          final int _cursorIndexOfCostTo = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_to");
          final int _cursorIndexOfCostType = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_type");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          // The list is sized to the row count, so a query with no matches gives an empty list,
          // never null.
          final List<ServiceCache> _result = new ArrayList<ServiceCache>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ServiceCache _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpSpecialityId;
            _tmpSpecialityId = _cursor.getLong(_cursorIndexOfSpecialityId);
            final long _tmpMasterId;
            _tmpMasterId = _cursor.getLong(_cursorIndexOfMasterId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpCost;
            _tmpCost = _cursor.getInt(_cursorIndexOfCost);
            final int _tmpCostFrom;
            _tmpCostFrom = _cursor.getInt(_cursorIndexOfCostFrom);
            final int _tmpCostTo;
            _tmpCostTo = _cursor.getInt(_cursorIndexOfCostTo);
            final CostType _tmpCostType;
            // The stored text goes back through the converter, matching fromCostType on the write
            // side.
            _tmpCostType = RoomEnumConverters.toCostType(_cursor.getString(_cursorIndexOfCostType));
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            _item = new ServiceCache(_tmpId,_tmpSpecialityId,_tmpMasterId,_tmpName,_tmpCost,_tmpCostFrom,_tmpCostTo,_tmpCostType,_tmpDuration);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query stays bound for every rerun of call, so it goes back to Room's pool only when
        // this callable is finalized.
        _statement.release();
      }
    });
  }
}
