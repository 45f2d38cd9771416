/*
 * Maps Record objects to rows of the records table and back through Room. Writes go through three
 * entity adapters (insert-or-replace, delete by id, update by id) and three shared DELETE
 * statements filtered on master_id, and each one runs inside its own transaction on Room's
 * coroutine executor. Reads either return LiveData, which re-runs its query whenever the records
 * table is invalidated, or suspend once and return a single Record or null. Every writer binds,
 * and every reader reads, the same sixteen columns with the same converters, so a column added to
 * one place must be added to all of them in the same position.
 */
package kg.beeline.masters.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kg.beeline.masters.models.CostType;
import kg.beeline.masters.models.room.Record;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Room access for the records table. The master id is stored in master_id and the record's start
 * date in record_date; the services list is stored as JSON text.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RecordDao_Impl implements RecordDao {
  // Database handle shared by every adapter, statement and query below; transactions and
  // invalidation tracking all go through it.
  private final RoomDatabase __db;

  // Insert adapter whose statement uses OR REPLACE, so inserting a Record that conflicts with an
  // existing row replaces that row instead of failing.
  private final EntityInsertionAdapter<Record> __insertionAdapterOfRecord;

  // Delete adapter that matches on id alone; unlike deleteRecordById, it does not check master_id.
  private final EntityDeletionOrUpdateAdapter<Record> __deletionAdapterOfRecord;

  // Update adapter that rewrites all sixteen columns of the row whose id equals the Record's id.
  private final EntityDeletionOrUpdateAdapter<Record> __updateAdapterOfRecord;

  // Reusable statement for deleteRecordById; it is acquired before each use and must be released
  // afterwards so later calls can take it again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRecordById;

  // Reusable statement for deleteAllByMasterId, with the same acquire and release rule.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByMasterId;

  // Reusable statement for deleteByMasterIdAndRange, with the same acquire and release rule.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByMasterIdAndRange;

  // Defines only the SQL text and the binding rules; Room compiles each statement when it is first
  // acquired, so building this object runs no SQL.
  public RecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecord = new EntityInsertionAdapter<Record>(__db) {
      @Override
      public String createQuery() {
        // The sixteen placeholders follow the column list in order, and bind() below fills them by
        // that position, so a reordered column list needs matching bind indices.
        return "INSERT OR REPLACE INTO `records` (`id`,`master_id`,`cost`,`costFrom`,`costTo`,`costType`,`userName`,`userPhone`,`record_date`,`endDate`,`isMock`,`isOnline`,`customerId`,`duration`,`description`,`services`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Record value) {
        // Indices follow the placeholder order; for example index 9 is the record_date column,
        // filled from getStartDate, so the field name and the column name differ.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getMasterID());
        stmt.bindLong(3, value.getCost());
        stmt.bindLong(4, value.getCostFrom());
        stmt.bindLong(5, value.getCostTo());
        // A null converter result is stored as SQL NULL rather than text, and on read toCostType
        // receives that null back.
        final String _tmp = RoomEnumConverters.fromCostType(value.getCostType());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        // Null strings are stored as SQL NULL, which the readers get back as null from
        // Cursor.getString.
        if (value.getUserName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUserName());
        }
        if (value.getUserPhone() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserPhone());
        }
        // Both dates are stored as raw longs, and the range queries compare record_date against
        // the bounds as plain numbers.
        stmt.bindLong(9, value.getStartDate());
        stmt.bindLong(10, value.getEndDate());
        // Booleans are stored as 1 or 0; the readers treat any non-zero value as true.
        stmt.bindLong(11, value.isMock() ? 1L : 0L);
        stmt.bindLong(12, value.isOnline() ? 1L : 0L);
        stmt.bindLong(13, value.getCustomerId());
        stmt.bindLong(14, value.getDuration());
        if (value.getDescription() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDescription());
        }
        // The services list becomes a single string column through the converter; a null result is
        // stored as NULL.
        final String _tmp_1 = RoomPrimitiveConverters.fromListString(value.getServices());
        if (_tmp_1 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfRecord = new EntityDeletionOrUpdateAdapter<Record>(__db) {
      @Override
      public String createQuery() {
        // Removes at most the row with this id; a Record that is not in the table deletes nothing.
        return "DELETE FROM `records` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Record value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfRecord = new EntityDeletionOrUpdateAdapter<Record>(__db) {
      @Override
      public String createQuery() {
        // On a constraint violation, OR ABORT makes the statement throw, so update() skips
        // setTransactionSuccessful and its transaction rolls back.
        return "UPDATE OR ABORT `records` SET `id` = ?,`master_id` = ?,`cost` = ?,`costFrom` = ?,`costTo` = ?,`costType` = ?,`userName` = ?,`userPhone` = ?,`record_date` = ?,`endDate` = ?,`isMock` = ?,`isOnline` = ?,`customerId` = ?,`duration` = ?,`description` = ?,`services` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Record value) {
        // Position 1 writes the same id that position 17 matches on, so the id column can never
        // change through this update.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getMasterID());
        stmt.bindLong(3, value.getCost());
        stmt.bindLong(4, value.getCostFrom());
        stmt.bindLong(5, value.getCostTo());
        final String _tmp = RoomEnumConverters.fromCostType(value.getCostType());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        if (value.getUserName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUserName());
        }
        if (value.getUserPhone() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserPhone());
        }
        stmt.bindLong(9, value.getStartDate());
        stmt.bindLong(10, value.getEndDate());
        stmt.bindLong(11, value.isMock() ? 1L : 0L);
        stmt.bindLong(12, value.isOnline() ? 1L : 0L);
        stmt.bindLong(13, value.getCustomerId());
        stmt.bindLong(14, value.getDuration());
        if (value.getDescription() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDescription());
        }
        final String _tmp_1 = RoomPrimitiveConverters.fromListString(value.getServices());
        if (_tmp_1 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_1);
        }
        // Fills the WHERE id; if no row has this id, zero rows change and no error is raised.
        stmt.bindLong(17, value.getId());
      }
    };
    this.__preparedStmtOfDeleteRecordById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both conditions must hold, so a record id stored under a different master id is left
        // untouched.
        final String _query = "DELETE FROM records WHERE master_id =? and id =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllByMasterId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every record of one master in a single statement.
        final String _query = "DELETE FROM records WHERE master_id =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByMasterIdAndRange = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both bounds are inclusive. With from=100 and to=200, rows dated 100, 150 and 200 are
        // deleted while 99 and 201 are kept; if from is greater than to, nothing matches.
        final String _query = "DELETE FROM records WHERE master_id =? and record_date >=? and record_date <=?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final Record type, final Continuation<? super Long> continuation) {
    // Passing true runs the callable as a write in Room's transaction context; the callable still
    // opens and closes its own transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the rowid SQLite assigned to the inserted or replacing row, and this becomes
          // the coroutine's result.
          long _result = __insertionAdapterOfRecord.insertAndReturnId(type);
          // Must come before endTransaction. If insertAndReturnId throws, this line is skipped and
          // endTransaction rolls the insert back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // In finally so the transaction is always closed, even when the insert throws.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertList(final List<? extends Record> list, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is written in one transaction, so if any row fails, the rows already
          // written by this call roll back too; an empty list commits with no change.
          __insertionAdapterOfRecord.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final Record type, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of deleted rows, which is dropped, so deleting an absent
          // record finishes silently.
          __deletionAdapterOfRecord.handle(type);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final Record type, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The count of updated rows is dropped as well; a Record whose id is not stored yields
          // no change and no error.
          __updateAdapterOfRecord.handle(type);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object clearAndInsert(final long masterID, final List<Record> records, final Continuation<? super Unit> continuation) {
    // withTransaction runs the whole suspending default body in one transaction, so all of its
    // writes commit together or roll back together if it throws. The DAO methods it calls open
    // transactions that nest inside this one and do not commit on their own.
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        // Delegates to the interface's default body and passes this instance, so every DAO call
        // made there runs through the methods of this class.
        return RecordDao.DefaultImpls.clearAndInsert(RecordDao_Impl.this, masterID, records, __cont);
      }
    }, continuation);
  }

  @Override
  public Object clearAndInsertRange(final long masterID, final long from, final long to, final List<Record> records, final Continuation<? super Unit> continuation) {
    // Same arrangement as clearAndInsert; the range bounds are passed to the default body
    // unchanged.
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return RecordDao.DefaultImpls.clearAndInsertRange(RecordDao_Impl.this, masterID, from, to, records, __cont);
      }
    }, continuation);
  }

  @Override
  public Object deleteRecordById(final Long masterID, final Long recordID, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Takes the shared compiled statement; the finally block below returns it after the
        // delete.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecordById.acquire();
        int _argIndex = 1;
        // A null id is bound as NULL, and since master_id = NULL is never true in SQL, a null
        // argument deletes nothing.
        if (masterID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, masterID);
        }
        _argIndex = 2;
        // The same NULL rule applies to recordID: a null value matches no row.
        if (recordID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, recordID);
        }
        // The arguments are bound before the transaction opens, so the transaction covers only the
        // execution.
        __db.beginTransaction();
        try {
          // The number of deleted rows is returned by executeUpdateDelete and not used.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Releases only after endTransaction and inside finally, so the statement is returned
          // even when execution throws.
          __preparedStmtOfDeleteRecordById.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllByMasterId(final long masterID, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByMasterId.acquire();
        int _argIndex = 1;
        // masterID is a primitive here, so there is no null case to bind.
        _stmt.bindLong(_argIndex, masterID);
        __db.beginTransaction();
        try {
          // Deletes all of this master's rows at once; with no such rows, the transaction still
          // commits with no change.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllByMasterId.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteByMasterIdAndRange(final long masterID, final long from, final long to, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByMasterIdAndRange.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, masterID);
        _argIndex = 2;
        // The from and to bounds fill the two inclusive record_date comparisons in that order.
        _stmt.bindLong(_argIndex, from);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, to);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released in finally after the transaction closes, as in the other shared-statement
          // deletes.
          __preparedStmtOfDeleteByMasterIdAndRange.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<Record>> getRecordsRange(final Long masterID, final long from, final long to) {
    // Uses the same inclusive range as deleteByMasterIdAndRange, so a delete with identical
    // arguments removes exactly the rows this query would return.
    final String _sql = "SELECT * FROM records WHERE master_id =? and record_date >=? and record_date <=?";
    // The 3 is the number of placeholders. The query object is taken from Room's pool and is
    // returned in finalize below, not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null masterID matches no rows, so the LiveData emits an empty list.
    if (masterID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, masterID);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, from);
    _argIndex = 3;
    _statement.bindLong(_argIndex, to);
    // The LiveData watches the records table; each write that invalidates it makes Room re-run
    // call() on a background executor and emit the new list. False means the read is not wrapped
    // in a transaction. Every re-run reuses this bound statement, so its arguments stay fixed at
    // the values given here.
    return __db.getInvalidationTracker().createLiveData(new String[]{"records"}, false, new Callable<List<Record>>() {
      @Override
      public List<Record> call() throws Exception {
        // Runs the bound query against the database and returns a cursor over the matching rows.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once per run, so the loop does not depend on the column
          // order of SELECT *; a column missing from the table makes this throw.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMasterID = CursorUtil.getColumnIndexOrThrow(_cursor, "master_id");
          final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
          final int _cursorIndexOfCostFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "costFrom");
          final int _cursorIndexOfCostTo = CursorUtil.getColumnIndexOrThrow(_cursor, "costTo");
          final int _cursorIndexOfCostType = CursorUtil.getColumnIndexOrThrow(_cursor, "costType");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfUserPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "userPhone");
          // The record_date column feeds the Record's start date, matching bind index 9 in the
          // writers.
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "record_date");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfIsMock = CursorUtil.getColumnIndexOrThrow(_cursor, "isMock");
          final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfServices = CursorUtil.getColumnIndexOrThrow(_cursor, "services");
          // The list is sized to the row count, and the result is never null: no matches give an
          // empty list.
          final List<Record> _result = new ArrayList<Record>(_cursor.getCount());
          // Each row becomes a new Record, so emitted lists share no objects with earlier
          // emissions.
          while(_cursor.moveToNext()) {
            final Record _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpMasterID;
            _tmpMasterID = _cursor.getLong(_cursorIndexOfMasterID);
            final int _tmpCost;
            _tmpCost = _cursor.getInt(_cursorIndexOfCost);
            final int _tmpCostFrom;
            _tmpCostFrom = _cursor.getInt(_cursorIndexOfCostFrom);
            final int _tmpCostTo;
            _tmpCostTo = _cursor.getInt(_cursorIndexOfCostTo);
            final CostType _tmpCostType;
            // The converter turns the stored string, or NULL, back into a CostType.
            _tmpCostType = RoomEnumConverters.toCostType(_cursor.getString(_cursorIndexOfCostType));
            final String _tmpUserName;
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            final String _tmpUserPhone;
            _tmpUserPhone = _cursor.getString(_cursorIndexOfUserPhone);
            final long _tmpStartDate;
            _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
            final long _tmpEndDate;
            _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
            final boolean _tmpIsMock;
            // Any non-zero value reads as true, matching the 1 or 0 the writers bind.
            _tmpIsMock = _cursor.getInt(_cursorIndexOfIsMock) != 0;
            final boolean _tmpIsOnline;
            _tmpIsOnline = _cursor.getInt(_cursorIndexOfIsOnline) != 0;
            final long _tmpCustomerId;
            _tmpCustomerId = _cursor.getLong(_cursorIndexOfCustomerId);
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final List<String> _tmpServices;
            // The stored services string is parsed back into a list by the converter.
            _tmpServices = RoomPrimitiveConverters.toListString(_cursor.getString(_cursorIndexOfServices));
            // The arguments follow the Record constructor's parameter order, the same sixteen
            // values in the same order as the columns.
            _item = new Record(_tmpId,_tmpMasterID,_tmpCost,_tmpCostFrom,_tmpCostTo,_tmpCostType,_tmpUserName,_tmpUserPhone,_tmpStartDate,_tmpEndDate,_tmpIsMock,_tmpIsOnline,_tmpCustomerId,_tmpDuration,_tmpDescription,_tmpServices);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every run, even on an exception; the statement is not released
          // here because later invalidations run it again.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query only when this callable is garbage-collected, which is once
        // nothing holds the LiveData any more.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Record>> getRecords(final Long masterID) {
    // Unlike getRecordsRange, this has no date filter, so every record of the master is emitted.
    final String _sql = "SELECT * FROM records WHERE master_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null masterID matches nothing, so the emitted list is empty.
    if (masterID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, masterID);
    }
    // Re-runs on each invalidation of the records table, reusing the bound statement each time.
    return __db.getInvalidationTracker().createLiveData(new String[]{"records"}, false, new Callable<List<Record>>() {
      @Override
      public List<Record> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMasterID = CursorUtil.getColumnIndexOrThrow(_cursor, "master_id");
          final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
          final int _cursorIndexOfCostFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "costFrom");
          final int _cursorIndexOfCostTo = CursorUtil.getColumnIndexOrThrow(_cursor, "costTo");
          final int _cursorIndexOfCostType = CursorUtil.getColumnIndexOrThrow(_cursor, "costType");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfUserPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "userPhone");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "record_date");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfIsMock = CursorUtil.getColumnIndexOrThrow(_cursor, "isMock");
          final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfServices = CursorUtil.getColumnIndexOrThrow(_cursor, "services");
          // The result is never null; no matching rows give an empty list.
          final List<Record> _result = new ArrayList<Record>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Record _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpMasterID;
            _tmpMasterID = _cursor.getLong(_cursorIndexOfMasterID);
            final int _tmpCost;
            _tmpCost = _cursor.getInt(_cursorIndexOfCost);
            final int _tmpCostFrom;
            _tmpCostFrom = _cursor.getInt(_cursorIndexOfCostFrom);
            final int _tmpCostTo;
            _tmpCostTo = _cursor.getInt(_cursorIndexOfCostTo);
            final CostType _tmpCostType;
            // The CostType is rebuilt from its stored string, or from NULL, by the converter.
            _tmpCostType = RoomEnumConverters.toCostType(_cursor.getString(_cursorIndexOfCostType));
            final String _tmpUserName;
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            final String _tmpUserPhone;
            _tmpUserPhone = _cursor.getString(_cursorIndexOfUserPhone);
            final long _tmpStartDate;
            _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
            final long _tmpEndDate;
            _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
            final boolean _tmpIsMock;
            _tmpIsMock = _cursor.getInt(_cursorIndexOfIsMock) != 0;
            final boolean _tmpIsOnline;
            _tmpIsOnline = _cursor.getInt(_cursorIndexOfIsOnline) != 0;
            final long _tmpCustomerId;
            _tmpCustomerId = _cursor.getLong(_cursorIndexOfCustomerId);
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final List<String> _tmpServices;
            _tmpServices = RoomPrimitiveConverters.toListString(_cursor.getString(_cursorIndexOfServices));
            // Built with the same sixteen-value mapping that getRecordsRange uses.
            _item = new Record(_tmpId,_tmpMasterID,_tmpCost,_tmpCostFrom,_tmpCostTo,_tmpCostType,_tmpUserName,_tmpUserPhone,_tmpStartDate,_tmpEndDate,_tmpIsMock,_tmpIsOnline,_tmpCustomerId,_tmpDuration,_tmpDescription,_tmpServices);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed on each run, while the statement stays alive for the next re-run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is returned only once the callable is collected.
        _statement.release();
      }
    });
  }

  @Override
  public Object getRecordSuspend(final long masterID, final long recordID, final Continuation<? super Record> continuation) {
    // Matches on both master id and record id, so a record id under another master gives null.
    final String _sql = "SELECT * FROM records WHERE master_id =? and id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, masterID);
    _argIndex = 2;
    _statement.bindLong(_argIndex, recordID);
    // Passing false runs this as a plain read, executed once; the suspending caller resumes with
    // the result.
    return CoroutinesRoom.execute(__db, false, new Callable<Record>() {
      @Override
      public Record call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMasterID = CursorUtil.getColumnIndexOrThrow(_cursor, "master_id");
          final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
          final int _cursorIndexOfCostFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "costFrom");
          final int _cursorIndexOfCostTo = CursorUtil.getColumnIndexOrThrow(_cursor, "costTo");
          final int _cursorIndexOfCostType = CursorUtil.getColumnIndexOrThrow(_cursor, "costType");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfUserPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "userPhone");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "record_date");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfIsMock = CursorUtil.getColumnIndexOrThrow(_cursor, "isMock");
          final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfServices = CursorUtil.getColumnIndexOrThrow(_cursor, "services");
          final Record _result;
          // Only the first row is read; any further matching rows are ignored.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpMasterID;
            _tmpMasterID = _cursor.getLong(_cursorIndexOfMasterID);
            final int _tmpCost;
            _tmpCost = _cursor.getInt(_cursorIndexOfCost);
            final int _tmpCostFrom;
            _tmpCostFrom = _cursor.getInt(_cursorIndexOfCostFrom);
            final int _tmpCostTo;
            _tmpCostTo = _cursor.getInt(_cursorIndexOfCostTo);
            final CostType _tmpCostType;
            _tmpCostType = RoomEnumConverters.toCostType(_cursor.getString(_cursorIndexOfCostType));
            final String _tmpUserName;
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            final String _tmpUserPhone;
            _tmpUserPhone = _cursor.getString(_cursorIndexOfUserPhone);
            final long _tmpStartDate;
            _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
            final long _tmpEndDate;
            _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
            final boolean _tmpIsMock;
            _tmpIsMock = _cursor.getInt(_cursorIndexOfIsMock) != 0;
            final boolean _tmpIsOnline;
            _tmpIsOnline = _cursor.getInt(_cursorIndexOfIsOnline) != 0;
            final long _tmpCustomerId;
            _tmpCustomerId = _cursor.getLong(_cursorIndexOfCustomerId);
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final List<String> _tmpServices;
            _tmpServices = RoomPrimitiveConverters.toListString(_cursor.getString(_cursorIndexOfServices));
            _result = new Record(_tmpId,_tmpMasterID,_tmpCost,_tmpCostFrom,_tmpCostTo,_tmpCostType,_tmpUserName,_tmpUserPhone,_tmpStartDate,_tmpEndDate,_tmpIsMock,_tmpIsOnline,_tmpCustomerId,_tmpDuration,_tmpDescription,_tmpServices);
          } else {
            // With no matching row, the coroutine resumes with null rather than throwing.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released in finally right after the single run, unlike the LiveData readers, which
          // keep their statement for re-runs.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<Record> getRecord(final long masterID, final long recordID) {
    // The same filter as getRecordSuspend, but the result is observed instead of being read once.
    final String _sql = "SELECT * FROM records WHERE master_id =? and id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, masterID);
    _argIndex = 2;
    _statement.bindLong(_argIndex, recordID);
    // Emits null while no row matches and emits the Record again after any write to the table, so
    // observers see it appear, change or vanish.
    return __db.getInvalidationTracker().createLiveData(new String[]{"records"}, false, new Callable<Record>() {
      @Override
      public Record call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMasterID = CursorUtil.getColumnIndexOrThrow(_cursor, "master_id");
          final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
          final int _cursorIndexOfCostFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "costFrom");
          final int _cursorIndexOfCostTo = CursorUtil.getColumnIndexOrThrow(_cursor, "costTo");
          final int _cursorIndexOfCostType = CursorUtil.getColumnIndexOrThrow(_cursor, "costType");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfUserPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "userPhone");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "record_date");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfIsMock = CursorUtil.getColumnIndexOrThrow(_cursor, "isMock");
          final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfServices = CursorUtil.getColumnIndexOrThrow(_cursor, "services");
          final Record _result;
          // Only the first matching row is turned into a Record.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpMasterID;
            _tmpMasterID = _cursor.getLong(_cursorIndexOfMasterID);
            final int _tmpCost;
            _tmpCost = _cursor.getInt(_cursorIndexOfCost);
            final int _tmpCostFrom;
            _tmpCostFrom = _cursor.getInt(_cursorIndexOfCostFrom);
            final int _tmpCostTo;
            _tmpCostTo = _cursor.getInt(_cursorIndexOfCostTo);
            final CostType _tmpCostType;
            _tmpCostType = RoomEnumConverters.toCostType(_cursor.getString(_cursorIndexOfCostType));
            final String _tmpUserName;
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            final String _tmpUserPhone;
            _tmpUserPhone = _cursor.getString(_cursorIndexOfUserPhone);
            final long _tmpStartDate;
            _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
            final long _tmpEndDate;
            _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
            final boolean _tmpIsMock;
            _tmpIsMock = _cursor.getInt(_cursorIndexOfIsMock) != 0;
            final boolean _tmpIsOnline;
            _tmpIsOnline = _cursor.getInt(_cursorIndexOfIsOnline) != 0;
            final long _tmpCustomerId;
            _tmpCustomerId = _cursor.getLong(_cursorIndexOfCustomerId);
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final List<String> _tmpServices;
            _tmpServices = RoomPrimitiveConverters.toListString(_cursor.getString(_cursorIndexOfServices));
            _result = new Record(_tmpId,_tmpMasterID,_tmpCost,_tmpCostFrom,_tmpCostTo,_tmpCostType,_tmpUserName,_tmpUserPhone,_tmpStartDate,_tmpEndDate,_tmpIsMock,_tmpIsOnline,_tmpCustomerId,_tmpDuration,_tmpDescription,_tmpServices);
          } else {
            // A missing row emits null, so observers must handle a null value.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on each run; the statement remains bound for the next
          // invalidation.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is returned when the callable is collected.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Record> getRecord(final long recordID) {
    // Filters on id alone without master_id, so the result can belong to any master.
    final String _sql = "SELECT * FROM records WHERE id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recordID);
    // Watches the same records table, so a write to any record re-runs this lookup.
    return __db.getInvalidationTracker().createLiveData(new String[]{"records"}, false, new Callable<Record>() {
      @Override
      public Record call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMasterID = CursorUtil.getColumnIndexOrThrow(_cursor, "master_id");
          final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
          final int _cursorIndexOfCostFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "costFrom");
          final int _cursorIndexOfCostTo = CursorUtil.getColumnIndexOrThrow(_cursor, "costTo");
          final int _cursorIndexOfCostType = CursorUtil.getColumnIndexOrThrow(_cursor, "costType");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfUserPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "userPhone");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "record_date");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfIsMock = CursorUtil.getColumnIndexOrThrow(_cursor, "isMock");
          final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfServices = CursorUtil.getColumnIndexOrThrow(_cursor, "services");
          final Record _result;
          // When more than one row matches, only the first is returned.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpMasterID;
            _tmpMasterID = _cursor.getLong(_cursorIndexOfMasterID);
            final int _tmpCost;
            _tmpCost = _cursor.getInt(_cursorIndexOfCost);
            final int _tmpCostFrom;
            _tmpCostFrom = _cursor.getInt(_cursorIndexOfCostFrom);
            final int _tmpCostTo;
            _tmpCostTo = _cursor.getInt(_cursorIndexOfCostTo);
            final CostType _tmpCostType;
            _tmpCostType = RoomEnumConverters.toCostType(_cursor.getString(_cursorIndexOfCostType));
            final String _tmpUserName;
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            final String _tmpUserPhone;
            _tmpUserPhone = _cursor.getString(_cursorIndexOfUserPhone);
            final long _tmpStartDate;
            _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
            final long _tmpEndDate;
            _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
            final boolean _tmpIsMock;
            _tmpIsMock = _cursor.getInt(_cursorIndexOfIsMock) != 0;
            final boolean _tmpIsOnline;
            _tmpIsOnline = _cursor.getInt(_cursorIndexOfIsOnline) != 0;
            final long _tmpCustomerId;
            _tmpCustomerId = _cursor.getLong(_cursorIndexOfCustomerId);
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final List<String> _tmpServices;
            _tmpServices = RoomPrimitiveConverters.toListString(_cursor.getString(_cursorIndexOfServices));
            _result = new Record(_tmpId,_tmpMasterID,_tmpCost,_tmpCostFrom,_tmpCostTo,_tmpCostType,_tmpUserName,_tmpUserPhone,_tmpStartDate,_tmpEndDate,_tmpIsMock,_tmpIsOnline,_tmpCustomerId,_tmpDuration,_tmpDescription,_tmpServices);
          } else {
            // Emits null until a row with this id exists.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query once the LiveData's callable is collected, as in the other
        // observed readers.
        _statement.release();
      }
    });
  }
}
