/*
 * Reads and writes speciality rows through a Room database. Each suspend write runs a single
 * adapter call between beginTransaction and endTransaction inside CoroutinesRoom.execute, so an
 * exception before setTransactionSuccessful rolls the change back. The constructor builds the
 * insert, delete and update adapters and one shared delete-by-local_id statement once, all bound
 * to the same __db handle, and the methods only borrow them. Reads come in two forms over the same
 * master_id query: a LiveData that reruns whenever the specialities table changes, and a one-shot
 * suspend call. Both map each row back to a Speciality column by column.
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

import kg.beeline.masters.models.room.Speciality;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room access for the specialities table. local_id is generated on insert when it is 0; the
 * services of a speciality live in the services table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SpecialityDao_Impl implements SpecialityDao {
  // The single database handle that every adapter, shared statement and query below is bound to;
  // all transactions are opened and closed on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Speciality> __insertionAdapterOfSpeciality;

  private final EntityDeletionOrUpdateAdapter<Speciality> __deletionAdapterOfSpeciality;

  private final EntityDeletionOrUpdateAdapter<Speciality> __updateAdapterOfSpeciality;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSpecialtyByLocalId;

  public SpecialityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSpeciality = new EntityInsertionAdapter<Speciality>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends NULL when local_id is 0, which leaves SQLite to pick the key; any
        // other value, say 7, is kept, and OR REPLACE then removes a conflicting row 7 before
        // writing instead of failing.
        return "INSERT OR REPLACE INTO `specialities` (`local_id`,`id`,`master_id`,`name`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Speciality value) {
        stmt.bindLong(1, value.getLocalId());
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getMasterId());
        // bindString cannot take null, so a missing name is bound as SQL NULL instead.
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
      }
    };
    this.__deletionAdapterOfSpeciality = new EntityDeletionOrUpdateAdapter<Speciality>(__db) {
      @Override
      public String createQuery() {
        // Only local_id is matched, so the other fields of the passed object have no effect on
        // which row is removed.
        return "DELETE FROM `specialities` WHERE `local_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Speciality value) {
        stmt.bindLong(1, value.getLocalId());
      }
    };
    this.__updateAdapterOfSpeciality = new EntityDeletionOrUpdateAdapter<Speciality>(__db) {
      @Override
      public String createQuery() {
        // local_id is bound twice, as the new value and in the WHERE clause (slot 5), so the row
        // is found by its current key and keeps it; OR ABORT stops the statement on a constraint
        // error, and an object whose local_id matches no row changes nothing.
        return "UPDATE OR ABORT `specialities` SET `local_id` = ?,`id` = ?,`master_id` = ?,`name` = ? WHERE `local_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Speciality value) {
        stmt.bindLong(1, value.getLocalId());
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getMasterId());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        stmt.bindLong(5, value.getLocalId());
      }
    };
    this.__preparedStmtOfDeleteSpecialtyByLocalId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM specialities WHERE local_id =?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final Speciality type, final Continuation<? super Long> continuation) {
    // The true flag runs the callable on the database's transaction executor; the returned Object
    // is the suspend result, and the row id reaches the caller through the continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // For a Speciality whose localId is 0, the id returned here is the key SQLite assigned,
          // and this is the only place the caller learns it.
          long _result = __insertionAdapterOfSpeciality.insertAndReturnId(type);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertList(final List<? extends Speciality> list, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list goes through one transaction, so if any row throws, endTransaction
          // without setTransactionSuccessful undoes the rows already written; an empty list
          // commits nothing.
          __insertionAdapterOfSpeciality.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final Speciality type, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns how many rows matched, but the count is dropped, so deleting a row that
          // is not stored finishes without error.
          __deletionAdapterOfSpeciality.handle(type);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final Speciality type, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfSpeciality.handle(type);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteSpecialtyByLocalId(final Long localId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is reused across calls; it is acquired before the transaction and
        // released only after endTransaction, in the finally block, so it goes back whether the
        // delete commits or not.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSpecialtyByLocalId.acquire();
        int _argIndex = 1;
        // A null localId binds NULL, and local_id = NULL is never true in SQL, so nothing is
        // deleted.
        if (localId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, localId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteSpecialtyByLocalId.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<Speciality>> getSpecialities(final Long masterID) {
    final String _sql = "SELECT * FROM specialities WHERE master_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The same null rule applies here: a null masterID matches no row and yields an empty list,
    // not every row.
    if (masterID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, masterID);
    }
    // The callable reruns each time the specialities table is invalidated, and false means it does
    // not run inside a transaction; the bound query object is kept across all reruns.
    return __db.getInvalidationTracker().createLiveData(new String[]{"specialities"}, false, new Callable<List<Speciality>>() {
      @Override
      public List<Speciality> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "master_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // getCount sizes the list up front; no matching rows gives an empty list, never null.
          final List<Speciality> _result = new ArrayList<Speciality>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Speciality _item;
            _item = new Speciality();
            _item.setLocalId(_cursor.getLong(_cursorIndexOfLocalId));
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _item.setMasterId(_cursor.getLong(_cursorIndexOfMasterId));
            // getString returns null for a NULL column, so name can come back null.
            _item.setName(_cursor.getString(_cursorIndexOfName));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Every rerun reuses the query object, so it is released only when the callable itself is
        // collected, not after each run.
        _statement.release();
      }
    });
  }

  @Override
  public Object getSpecs(final Long masterID, final Continuation<? super List<Speciality>> continuation) {
    final String _sql = "SELECT * FROM specialities WHERE master_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (masterID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, masterID);
    }
    // false makes this a plain read outside a transaction.
    return CoroutinesRoom.execute(__db, false, new Callable<List<Speciality>>() {
      @Override
      public List<Speciality> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "master_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final List<Speciality> _result = new ArrayList<Speciality>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Speciality _item;
            _item = new Speciality();
            _item.setLocalId(_cursor.getLong(_cursorIndexOfLocalId));
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _item.setMasterId(_cursor.getLong(_cursorIndexOfMasterId));
            _item.setName(_cursor.getString(_cursorIndexOfName));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // This query runs only once, so its statement is released right after the single run,
          // unlike the LiveData version above.
          _statement.release();
        }
      }
    }, continuation);
  }
}
