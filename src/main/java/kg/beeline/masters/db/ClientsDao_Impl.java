/*
 * Maps Client objects to rows of the clients table and back through Room. The constructor builds
 * an insert, a delete and an update adapter, plus two reusable delete statements, all on the
 * shared RoomDatabase. Each suspend write runs on Room's transaction dispatcher inside its own
 * begin, success and end transaction, so a thrown error rolls that write back. getClients instead
 * returns LiveData that the invalidation tracker re-queries whenever the clients table changes.
 * clearAndInsert alone wraps a whole body in withTransaction.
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

import kg.beeline.masters.models.room.Client;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Room access for the clients table. A client row is keyed by its id together with the master it
 * belongs to; the appointments list is not stored.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ClientsDao_Impl implements ClientsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Client> __insertionAdapterOfClient;

  private final EntityDeletionOrUpdateAdapter<Client> __deletionAdapterOfClient;

  private final EntityDeletionOrUpdateAdapter<Client> __updateAdapterOfClient;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByMasterId;

  public ClientsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfClient = new EntityInsertionAdapter<Client>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE turns a key clash into an overwrite: inserting a Client whose id and
        // masterId already exist deletes the old row and writes the new one.
        return "INSERT OR REPLACE INTO `clients` (`id`,`masterId`,`fullName`,`phoneNumber`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Client value) {
        // Placeholders follow the column order in createQuery. fullName and phoneNumber bind SQL
        // NULL when the property is null, so the row holds NULL rather than empty text.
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
    this.__deletionAdapterOfClient = new EntityDeletionOrUpdateAdapter<Client>(__db) {
      @Override
      public String createQuery() {
        // Matches the full key, so a Client with the right id but another masterId deletes
        // nothing.
        return "DELETE FROM `clients` WHERE `id` = ? AND `masterId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Client value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getMasterId());
      }
    };
    this.__updateAdapterOfClient = new EntityDeletionOrUpdateAdapter<Client>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 5 and 6 find the row by the key the object carries, and 1 and 2 write that
        // same key back, so update cannot move a client to another key. If no row matches, nothing
        // changes. A constraint conflict aborts with an exception.
        return "UPDATE OR ABORT `clients` SET `id` = ?,`masterId` = ?,`fullName` = ?,`phoneNumber` = ? WHERE `id` = ? AND `masterId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Client value) {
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
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Binds masterID first and the client id second, matching the placeholder order used in
        // deleteById.
        final String _query = "DELETE FROM clients WHERE masterID =? and id =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllByMasterId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM clients WHERE masterID =?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final Client type, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfClient.insertAndReturnId(type);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertList(final List<? extends Client> list, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfClient.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final Client type, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfClient.handle(type);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final Client type, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfClient.handle(type);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object clearAndInsert(final Long masterID, final List<Client> list, final Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return ClientsDao.DefaultImpls.clearAndInsert(ClientsDao_Impl.this, masterID, list, __cont);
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
  public LiveData<List<Client>> getClients(final Long masterID) {
    final String _sql = "SELECT * FROM clients WHERE masterID =?";
    // The argument is bound once, so every re-run of the Callable uses the same masterID. A null
    // binds SQL NULL and yields an empty list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (masterID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, masterID);
    }
    // The false flag reads without a transaction. Room re-runs the Callable off the main thread
    // whenever clients is invalidated while the LiveData is observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"clients"}, false, new Callable<List<Client>>() {
      @Override
      public List<Client> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterId");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          // Each row becomes a fresh Client filled through setters, and NULL text columns come
          // back as null.
          final List<Client> _result = new ArrayList<Client>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Client _item;
            _item = new Client();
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

      // The pooled query is released only when this Callable is garbage collected, because the
      // LiveData may re-run it until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
