/*
 * Room data access for the payments table. The constructor builds three statement adapters over
 * one RoomDatabase: insert-or-replace, delete by id and update by id. Each of the four write
 * methods runs one adapter inside a transaction on a coroutine through CoroutinesRoom and reports
 * its result through the passed continuation. getPayments binds a master id into a query and hands
 * it to the invalidation tracker, which re-runs it into a fresh list of Payment whenever the
 * payments table changes and delivers that list as LiveData.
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

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kg.beeline.masters.models.room.Payment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PaymentDao_Impl implements PaymentDao {
  // Shared by every adapter, transaction and query in this class.
  private final RoomDatabase db;

  private final EntityInsertionAdapter<Payment> insertionAdapterOfPayment;

  private final EntityDeletionOrUpdateAdapter<Payment> deletionAdapterOfPayment;

  private final EntityDeletionOrUpdateAdapter<Payment> updateAdapterOfPayment;

  public PaymentDao_Impl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapterOfPayment = new EntityInsertionAdapter<Payment>(db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE overwrites a row whose id already exists instead of failing; the six
        // placeholders are filled by bind below in this column order.
        return "INSERT OR REPLACE INTO `payments` (`id`,`master_id`,`studio_id`,`start_period`,`end_period`,`amount`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Payment value) {
        // Bind indexes are 1-based and must follow the column list in createQuery, so index 6 is
        // amount.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getMasterID());
        stmt.bindLong(3, value.getStudioID());
        stmt.bindLong(4, value.getStartPeriod());
        stmt.bindLong(5, value.getEndPeriod());
        stmt.bindLong(6, value.getAmount());
      }
    };
    this.deletionAdapterOfPayment = new EntityDeletionOrUpdateAdapter<Payment>(db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `payments` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Payment value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.updateAdapterOfPayment = new EntityDeletionOrUpdateAdapter<Payment>(db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT fails the statement on a constraint conflict; the target row is chosen
        // by the seventh placeholder.
        return "UPDATE OR ABORT `payments` SET `id` = ?,`master_id` = ?,`studio_id` = ?,`start_period` = ?,`end_period` = ?,`amount` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Payment value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getMasterID());
        stmt.bindLong(3, value.getStudioID());
        stmt.bindLong(4, value.getStartPeriod());
        stmt.bindLong(5, value.getEndPeriod());
        stmt.bindLong(6, value.getAmount());
        // The id is bound a second time for the WHERE clause, so an id with no matching row
        // changes nothing.
        stmt.bindLong(7, value.getId());
      }
    };
  }

  @Override
  public Object insert(final Payment payment, Continuation<? super Long> arg1) {
    // Passing true marks the work as transactional, which makes CoroutinesRoom run it off the
    // calling thread and resume the continuation with the returned id.
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          // Changes are committed only if setTransactionSuccessful is reached; if insertion
          // throws, endTransaction in the finally block rolls them back.
          final Long _result = insertionAdapterOfPayment.insertAndReturnId(payment);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insertList(final List<? extends Payment> payments,
      Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // The whole list shares one transaction, so a failure on any item rolls back every
          // earlier insert; an empty list commits without writing.
          insertionAdapterOfPayment.insert(payments);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object delete(final Payment payment, Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // Only the id is bound, so the other fields of payment have no effect on which row is
          // removed.
          deletionAdapterOfPayment.handle(payment);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object update(final Payment payment, Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // Runs the UPDATE built above, replacing every column of the row whose id matches
          // payment.
          updateAdapterOfPayment.handle(payment);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public LiveData<List<Payment>> getPayments(long masterId) {
    final String _sql = "SELECT * FROM payments WHERE master_id =?";
    // The second argument reserves one bind slot, which is filled with masterId at index 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, masterId);
    // Passing false runs the callable without a transaction; the callable re-runs each time the
    // payments table is invalidated.
    return db.getInvalidationTracker().createLiveData(new String[]{"payments"}, false, new Callable<List<Payment>>() {
      @Override
      public List<Payment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Indexes are resolved once per run, and getColumnIndexOrThrow throws if a column is
          // missing, so a schema mismatch fails before any row is mapped.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMasterID = CursorUtil.getColumnIndexOrThrow(_cursor, "master_id");
          final int _cursorIndexOfStudioID = CursorUtil.getColumnIndexOrThrow(_cursor, "studio_id");
          final int _cursorIndexOfStartPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "start_period");
          final int _cursorIndexOfEndPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "end_period");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          // Presized to the row count; a master with no payments yields an empty list, not null.
          final List<Payment> _result = new ArrayList<Payment>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Payment _item;
            final long id;
            id = _cursor.getLong(_cursorIndexOfId);
            final long masterID;
            masterID = _cursor.getLong(_cursorIndexOfMasterID);
            final long studioID;
            studioID = _cursor.getLong(_cursorIndexOfStudioID);
            final long startPeriod;
            startPeriod = _cursor.getLong(_cursorIndexOfStartPeriod);
            final long endPeriod;
            endPeriod = _cursor.getLong(_cursorIndexOfEndPeriod);
            final int amount;
            amount = _cursor.getInt(_cursorIndexOfAmount);
            _item = new Payment(id,masterID,studioID,startPeriod,endPeriod,amount);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even if mapping throws, while the bound statement
          // stays available for the next re-run.
          _cursor.close();
        }
      }

      // The query is kept for the LiveData's lifetime and released once the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
