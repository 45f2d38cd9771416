/*
 * Stores and reads StudioMaster rows in the studio_masters table through Room. The five write
 * methods (insert, insertList, delete, update, deleteById) run as suspending calls through
 * CoroutinesRoom.execute, each inside its own explicit transaction. They use adapters and a shared
 * statement that the constructor builds once and that bind entity fields to positional parameters.
 * The two read methods return LiveData from the database's invalidation tracker, so the query runs
 * again whenever studio_masters changes, and each cursor row is mapped back into a StudioMaster.
 * Status goes through RoomEnumConverters in both directions, and Permissions is flattened into
 * four scope columns.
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

import kg.beeline.masters.models.BindStatus;
import kg.beeline.masters.models.room.Permissions;
import kg.beeline.masters.models.room.StudioMaster;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class StudioMasterDao_Impl implements StudioMasterDao {
  /**
   * The single database that every adapter, shared statement and query in this class is bound to;
   * writes and reads all go through it.
   */
  private final RoomDatabase __db;

  /**
   * Built with INSERT OR REPLACE, so a row that clashes with an existing row on a uniqueness
   * constraint replaces that row instead of making the insert fail.
   */
  private final EntityInsertionAdapter<StudioMaster> __insertionAdapterOfStudioMaster;

  /**
   * Matches on master_id alone, so the studio_id of the entity passed to delete plays no part in
   * which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<StudioMaster> __deletionAdapterOfStudioMaster;

  /**
   * Rewrites all nine columns of the row whose master_id equals the entity's master_id.
   */
  private final EntityDeletionOrUpdateAdapter<StudioMaster> __updateAdapterOfStudioMaster;

  /**
   * One prepared DELETE that deleteById reuses across calls; each use must pair acquire with
   * release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public StudioMasterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStudioMaster = new EntityInsertionAdapter<StudioMaster>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the parameter indexes 1 to 9 used in bind below, so a new
        // column must be added in both places at matching positions.
        return "INSERT OR REPLACE INTO `studio_masters` (`master_id`,`studio_id`,`master_name`,`phone_number`,`status`,`scope_create_appt`,`scope_edit_appt`,`scope_move_appt`,`scope_view_number`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StudioMaster value) {
        stmt.bindLong(1, value.getMasterId());
        stmt.bindLong(2, value.getStudioId());
        if (value.getMasterName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMasterName());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhoneNumber());
        }
        // The enum is stored as the converter's string; when the converter returns null, the
        // column gets SQL NULL.
        final String _tmp = RoomEnumConverters.fromBindStatus(value.getStatus());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        // A null Permissions writes NULL into all four scope columns, and the readers turn that
        // back into null only when all four are NULL. Otherwise each flag is stored as 1 or 0.
        final Permissions _tmpPermissions = value.getPermissions();
        if (_tmpPermissions != null) {
          stmt.bindLong(6, _tmpPermissions.getCreateAppt() ? 1L : 0L);
          stmt.bindLong(7, _tmpPermissions.getEditAppt() ? 1L : 0L);
          stmt.bindLong(8, _tmpPermissions.getMoveAppt() ? 1L : 0L);
          stmt.bindLong(9, _tmpPermissions.getViewNumber() ? 1L : 0L);
        } else {
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
        }
      }
    };
    this.__deletionAdapterOfStudioMaster = new EntityDeletionOrUpdateAdapter<StudioMaster>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `studio_masters` WHERE `master_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StudioMaster value) {
        stmt.bindLong(1, value.getMasterId());
      }
    };
    this.__updateAdapterOfStudioMaster = new EntityDeletionOrUpdateAdapter<StudioMaster>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops this statement on a constraint violation. If no row has the given
        // master_id, nothing changes and no error is raised.
        return "UPDATE OR ABORT `studio_masters` SET `master_id` = ?,`studio_id` = ?,`master_name` = ?,`phone_number` = ?,`status` = ?,`scope_create_appt` = ?,`scope_edit_appt` = ?,`scope_move_appt` = ?,`scope_view_number` = ? WHERE `master_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StudioMaster value) {
        stmt.bindLong(1, value.getMasterId());
        stmt.bindLong(2, value.getStudioId());
        if (value.getMasterName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMasterName());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhoneNumber());
        }
        final String _tmp = RoomEnumConverters.fromBindStatus(value.getStatus());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final Permissions _tmpPermissions = value.getPermissions();
        if (_tmpPermissions != null) {
          stmt.bindLong(6, _tmpPermissions.getCreateAppt() ? 1L : 0L);
          stmt.bindLong(7, _tmpPermissions.getEditAppt() ? 1L : 0L);
          stmt.bindLong(8, _tmpPermissions.getMoveAppt() ? 1L : 0L);
          stmt.bindLong(9, _tmpPermissions.getViewNumber() ? 1L : 0L);
        } else {
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
        }
        // Parameter 10 feeds the WHERE clause. Because parameter 1 writes the same master_id back,
        // an update never moves a row to another key. For example, a master_id of 7 sets master_id
        // = 7 WHERE master_id = 7.
        stmt.bindLong(10, value.getMasterId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is studio_id and parameter 2 is master_id. A row is deleted only when both
        // match.
        final String _query = "DELETE FROM studio_masters WHERE studio_id =? AND master_id =?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final StudioMaster master, Continuation<? super Long> p1) {
    // The callable runs as a suspending database operation. setTransactionSuccessful is reached
    // only if the insert returns normally. If it throws, endTransaction in finally rolls the
    // insert back and the exception reaches the caller.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the row id that the insertion adapter reports for the new or replacing row,
          // passed straight to the caller.
          long _result = __insertionAdapterOfStudioMaster.insertAndReturnId(master);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object insertList(final List<? extends StudioMaster> masters, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is written in one transaction. A failure on any element rolls back the
          // rows written before it, and an empty list commits nothing.
          __insertionAdapterOfStudioMaster.insert(masters);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object delete(final StudioMaster master, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The count of deleted rows is discarded, so deleting a master that is not stored
          // completes without error.
          __deletionAdapterOfStudioMaster.handle(master);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object update(final StudioMaster master, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The count of updated rows is discarded; the caller cannot tell whether any row
          // matched.
          __updateAdapterOfStudioMaster.handle(master);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object deleteById(final long studioId, final long masterId, Continuation<? super Unit> p2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is taken and bound before the transaction starts. The finally block
        // below releases it after endTransaction, even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, studioId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, masterId);
        __db.beginTransaction();
        try {
          // Runs the DELETE. The number of removed rows is not returned.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, p2);
  }

  @Override
  public LiveData<List<StudioMaster>> getMasters(long studioId) {
    final String _sql = "SELECT * FROM studio_masters WHERE studio_id =?";
    // The query is acquired from Room's pool and bound once here. The same bound statement is
    // reused each time the LiveData recomputes, and it is released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, studioId);
    // The LiveData watches studio_masters. Any write through this DAO, such as insert or
    // deleteById, makes it run the callable again and emit a fresh list. The false flag means the
    // read runs without a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"studio_masters"}, false, new Callable<List<StudioMaster>>() {
      @Override
      public List<StudioMaster> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by column name and throw if a column is absent, so the mapping
          // does not depend on the column order that SELECT * returns.
          final int _cursorIndexOfMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "master_id");
          final int _cursorIndexOfStudioId = CursorUtil.getColumnIndexOrThrow(_cursor, "studio_id");
          final int _cursorIndexOfMasterName = CursorUtil.getColumnIndexOrThrow(_cursor, "master_name");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCreateAppt = CursorUtil.getColumnIndexOrThrow(_cursor, "scope_create_appt");
          final int _cursorIndexOfEditAppt = CursorUtil.getColumnIndexOrThrow(_cursor, "scope_edit_appt");
          final int _cursorIndexOfMoveAppt = CursorUtil.getColumnIndexOrThrow(_cursor, "scope_move_appt");
          final int _cursorIndexOfViewNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "scope_view_number");
          // The list is sized from the cursor's row count. When no rows match the studio, an empty
          // list is emitted, not null.
          final List<StudioMaster> _result = new ArrayList<StudioMaster>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StudioMaster _item;
            final long _tmpMasterId;
            _tmpMasterId = _cursor.getLong(_cursorIndexOfMasterId);
            final long _tmpStudioId;
            _tmpStudioId = _cursor.getLong(_cursorIndexOfStudioId);
            final String _tmpMasterName;
            _tmpMasterName = _cursor.getString(_cursorIndexOfMasterName);
            final String _tmpPhoneNumber;
            _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            final BindStatus _tmpStatus;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfStatus);
            // The stored status string goes back through the converter, so how a NULL status reads
            // depends on RoomEnumConverters.toBindStatus.
            _tmpStatus = RoomEnumConverters.toBindStatus(_tmp);
            final Permissions _tmpPermissions;
            // Permissions becomes null only when all four scope columns are NULL, which mirrors
            // the write side for a null Permissions. For example, stored values 1,0,0,1 come back
            // as createAppt true, editAppt false, moveAppt false and viewNumber true.
            if (_cursor.isNull(_cursorIndexOfCreateAppt) && _cursor.isNull(_cursorIndexOfEditAppt) && _cursor.isNull(_cursorIndexOfMoveAppt) && _cursor.isNull(_cursorIndexOfViewNumber)) {
              _tmpPermissions = null;
            } else {
              final boolean _tmpCreateAppt;
              // Any non-zero stored value reads as true, not only 1.
              _tmpCreateAppt = _cursor.getInt(_cursorIndexOfCreateAppt) != 0;
              final boolean _tmpEditAppt;
              _tmpEditAppt = _cursor.getInt(_cursorIndexOfEditAppt) != 0;
              final boolean _tmpMoveAppt;
              _tmpMoveAppt = _cursor.getInt(_cursorIndexOfMoveAppt) != 0;
              final boolean _tmpViewNumber;
              _tmpViewNumber = _cursor.getInt(_cursorIndexOfViewNumber) != 0;
              _tmpPermissions = new Permissions(_tmpCreateAppt,_tmpEditAppt,_tmpMoveAppt,_tmpViewNumber);
            }
            _item = new StudioMaster(_tmpMasterId,_tmpStudioId,_tmpMasterName,_tmpPhoneNumber,_tmpStatus,_tmpPermissions);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<StudioMaster> getMaster(long masterId) {
    final String _sql = "SELECT * FROM studio_masters WHERE master_id =?";
    // As in getMasters, this single bound query serves every recomputation and is released in
    // finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, masterId);
    // Emits again whenever studio_masters changes, including changes to rows of other masters,
    // because the tracker works per table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"studio_masters"}, false, new Callable<StudioMaster>() {
      @Override
      public StudioMaster call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "master_id");
          final int _cursorIndexOfStudioId = CursorUtil.getColumnIndexOrThrow(_cursor, "studio_id");
          final int _cursorIndexOfMasterName = CursorUtil.getColumnIndexOrThrow(_cursor, "master_name");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCreateAppt = CursorUtil.getColumnIndexOrThrow(_cursor, "scope_create_appt");
          final int _cursorIndexOfEditAppt = CursorUtil.getColumnIndexOrThrow(_cursor, "scope_edit_appt");
          final int _cursorIndexOfMoveAppt = CursorUtil.getColumnIndexOrThrow(_cursor, "scope_move_appt");
          final int _cursorIndexOfViewNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "scope_view_number");
          final StudioMaster _result;
          // Only the first row is read. When no row has this master_id, the LiveData value is
          // null, so observers must handle a missing master.
          if(_cursor.moveToFirst()) {
            final long _tmpMasterId;
            _tmpMasterId = _cursor.getLong(_cursorIndexOfMasterId);
            final long _tmpStudioId;
            _tmpStudioId = _cursor.getLong(_cursorIndexOfStudioId);
            final String _tmpMasterName;
            _tmpMasterName = _cursor.getString(_cursorIndexOfMasterName);
            final String _tmpPhoneNumber;
            _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            final BindStatus _tmpStatus;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfStatus);
            _tmpStatus = RoomEnumConverters.toBindStatus(_tmp);
            final Permissions _tmpPermissions;
            // Uses the same all-four-NULL rule as getMasters to tell a null Permissions from one
            // whose flags are all false.
            if (_cursor.isNull(_cursorIndexOfCreateAppt) && _cursor.isNull(_cursorIndexOfEditAppt) && _cursor.isNull(_cursorIndexOfMoveAppt) && _cursor.isNull(_cursorIndexOfViewNumber)) {
              _tmpPermissions = null;
            } else {
              final boolean _tmpCreateAppt;
              _tmpCreateAppt = _cursor.getInt(_cursorIndexOfCreateAppt) != 0;
              final boolean _tmpEditAppt;
              _tmpEditAppt = _cursor.getInt(_cursorIndexOfEditAppt) != 0;
              final boolean _tmpMoveAppt;
              _tmpMoveAppt = _cursor.getInt(_cursorIndexOfMoveAppt) != 0;
              final boolean _tmpViewNumber;
              _tmpViewNumber = _cursor.getInt(_cursorIndexOfViewNumber) != 0;
              _tmpPermissions = new Permissions(_tmpCreateAppt,_tmpEditAppt,_tmpMoveAppt,_tmpViewNumber);
            }
            _result = new StudioMaster(_tmpMasterId,_tmpStudioId,_tmpMasterName,_tmpPhoneNumber,_tmpStatus,_tmpPermissions);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
