/*
 * Stores and reads blocked clients in the ClientBlocked table, one row per client and master pair.
 * Entity writes use three adapters keyed on both client_id and masterId. Two shared statements
 * delete either one client under a master or all rows of a master. clearAndInsert runs the
 * interface's own default body inside one transaction. getBlockedClients returns LiveData that
 * re-queries whenever the table changes. Each suspend write runs through CoroutinesRoom inside its
 * own transaction.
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

import kg.beeline.masters.models.room.ClientBlocked;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Room access for the ClientBlocked table. A row is keyed by client_id (the client's id) together
 * with the master; the appointments list is not stored.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ClientBlockedDao_Impl implements ClientBlockedDao {
  private final RoomDatabase __db;

  // INSERT OR REPLACE means inserting an existing client_id and masterId pair replaces that row
  // rather than failing.
  private final EntityInsertionAdapter<ClientBlocked> __insertionAdapterOfClientBlocked;

  private final EntityDeletionOrUpdateAdapter<ClientBlocked> __deletionAdapterOfClientBlocked;

  private final EntityDeletionOrUpdateAdapter<ClientBlocked> __updateAdapterOfClientBlocked;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByMasterId;

  public ClientBlockedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfClientBlocked = new EntityInsertionAdapter<ClientBlocked>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ClientBlocked` (`client_id`,`masterId`,`fullName`,`phoneNumber`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClientBlocked value) {
        // The entity's id property is written to the client_id column; getBlockedClients maps
        // client_id back into id.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getMasterId());
        if (value.getFullName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFullName());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhoneNumber());
        }
      }
    };
    // Matches on both key columns; fullName and phoneNumber play no part in which row is deleted.
    this.__deletionAdapterOfClientBlocked = new EntityDeletionOrUpdateAdapter<ClientBlocked>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ClientBlocked` WHERE `client_id` = ? AND `masterId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClientBlocked value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getMasterId());
      }
    };
    // SET and WHERE take client_id and masterId from the same object, so an update cannot change a
    // row's key. When no row has that pair, nothing changes.
    this.__updateAdapterOfClientBlocked = new EntityDeletionOrUpdateAdapter<ClientBlocked>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `ClientBlocked` SET `client_id` = ?,`masterId` = ?,`fullName` = ?,`phoneNumber` = ? WHERE `client_id` = ? AND `masterId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClientBlocked value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getMasterId());
        if (value.getFullName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFullName());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhoneNumber());
        }
        stmt.bindLong(5, value.getId());
        stmt.bindLong(6, value.getMasterId());
      }
    };
    // A SharedSQLiteStatement reuses one compiled statement between acquire and release. The
    // masterID spelling still matches the masterId column, because SQLite column names are
    // case-insensitive.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is master first, then client, and deleteById binds its arguments in
        // that same order.
        final String _query = "DELETE FROM ClientBlocked WHERE masterID =? and client_id =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllByMasterId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ClientBlocked WHERE masterID =?";
        return _query;
      }
    };
  }

  // The table has a two-column key, so the returned value is SQLite's own rowid, not the client's
  // id.
  @Override
  public Object insert(final ClientBlocked type, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfClientBlocked.insertAndReturnId(type);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertList(final List<? extends ClientBlocked> list, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfClientBlocked.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final ClientBlocked type, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfClientBlocked.handle(type);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final ClientBlocked type, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfClientBlocked.handle(type);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Wraps the interface's own default clearAndInsert in a single suspending Room transaction.
  // Whatever DAO calls that body makes commit or roll back together.
  @Override
  public Object clearAndInsert(final Long masterID, final List<ClientBlocked> list, final Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return ClientBlockedDao.DefaultImpls.clearAndInsert(ClientBlockedDao_Impl.this, masterID, list, __cont);
      }
    }, continuation);
  }

  @Override
  public Object deleteById(final Long masterID, final Long clientId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        // A null argument is bound as SQL NULL. Because masterID = NULL is never true, a null
        // masterID or clientId deletes nothing.
        if (masterID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, masterID);
        }
        _argIndex = 2;
        if (clientId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, clientId);
        }
        // The transaction starts only after binding. The statement is released in finally, after
        // endTransaction, so it returns for reuse even when the delete throws.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, continuation);
  }

  // Removes every blocked client of one master; a null masterID matches no row.
  @Override
  public Object deleteAllByMasterId(final Long masterID, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByMasterId.acquire();
        int _argIndex = 1;
        if (masterID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, masterID);
        }
        __db.beginTransaction();
        try {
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
  public LiveData<List<ClientBlocked>> getBlockedClients(final Long masterID) {
    // The masterID argument is bound once when the LiveData is created. Each re-query reuses that
    // binding, and a null masterID yields an empty list.
    final String _sql = "SELECT * FROM ClientBlocked WHERE masterID =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (masterID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, masterID);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"ClientBlocked"}, false, new Callable<List<ClientBlocked>>() {
      @Override
      public List<ClientBlocked> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
          final int _cursorIndexOfMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterId");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          // The list is sized to the cursor's row count. With no matching rows it comes back
          // empty, never null.
          final List<ClientBlocked> _result = new ArrayList<ClientBlocked>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ClientBlocked _item;
            // Each row is built with the no-argument constructor and then filled through setters,
            // one per stored column.
            _item = new ClientBlocked();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _item.setMasterId(_cursor.getLong(_cursorIndexOfMasterId));
            _item.setFullName(_cursor.getString(_cursorIndexOfFullName));
            _item.setPhoneNumber(_cursor.getString(_cursorIndexOfPhoneNumber));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object stays alive for every re-run and goes back to Room's pool only when this
      // callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
