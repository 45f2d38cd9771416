/*
 * Maps ProfileEntity objects to and from rows of the ProfileEntity table and writes PhotoEntity
 * rows, using Room on the RoomDatabase handed to the constructor. The constructor builds one
 * adapter or shared statement per kind of write. Each suspend write then runs that statement on
 * Room's transaction dispatcher inside its own transaction, and commits only when the statement
 * returns without throwing. insertProfile instead wraps ProfileDao.DefaultImpls.insertProfile in a
 * single Room transaction. The two reads return LiveData that re-run a one-row query whenever the
 * ProfileEntity table changes.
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

import java.util.List;
import java.util.concurrent.Callable;

import kg.beeline.masters.models.room.PhotoEntity;
import kg.beeline.masters.models.room.ProfileEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Room access for the ProfileEntity table and, for insertProfile, the photos of the profile. The
 * photos list of a profile is stored in the PhotoEntity table, not in the profile row.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProfileDao_Impl implements ProfileDao {
  // The database that every adapter and statement below is bound to; it also supplies the
  // transaction calls used by the writes and the invalidation tracker used by the reads.
  private final RoomDatabase __db;

  // Shared by insert and insertList, so both use the same INSERT OR REPLACE statement and column
  // binding.
  private final EntityInsertionAdapter<ProfileEntity> __insertionAdapterOfProfileEntity;

  private final EntityDeletionOrUpdateAdapter<ProfileEntity> __deletionAdapterOfProfileEntity;

  // Used only by update; its bind writes every column and also the WHERE id.
  private final EntityDeletionOrUpdateAdapter<ProfileEntity> __updateAdapterOfProfileEntity;

  // Used only by insertPhotos; unlike the profile adapter, its insert fails on a clash instead of
  // replacing.
  private final EntityInsertionAdapter<PhotoEntity> __insertionAdapterOfPhotoEntity;

  // A SharedSQLiteStatement keeps one compiled statement and hands it out through acquire and
  // release, so callers must release what they acquire.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByMasterId;

  private final SharedSQLiteStatement __preparedStmtOfDeletePhotosByMasterId;

  public ProfileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProfileEntity = new EntityInsertionAdapter<ProfileEntity>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a row that clashes with an existing one on a key or unique
        // constraint replaces that row instead of failing, so inserting a profile whose id already
        // exists overwrites it. The 13 placeholders are filled by bind in this column order.
        return "INSERT OR REPLACE INTO `ProfileEntity` (`id`,`masterId`,`fullName`,`avatar`,`address`,`averageGrade`,`viewCount`,`about`,`materials`,`experience`,`latitude`,`longitude`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProfileEntity value) {
        // Indexes 1 to 13 follow the column list in createQuery. Adding, removing or reordering a
        // column means changing the query, both bind methods and the cursor reads in the two
        // getters together.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getMasterId());
        // bindString is only given non-null values; a null field is stored as SQL NULL.
        if (value.getFullName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFullName());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAvatar());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAddress());
        }
        if (value.getAverageGrade() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAverageGrade());
        }
        stmt.bindLong(7, value.getViewCount());
        if (value.getAbout() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAbout());
        }
        if (value.getMaterials() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMaterials());
        }
        stmt.bindLong(10, value.getExperience());
        stmt.bindDouble(11, value.getLatitude());
        stmt.bindDouble(12, value.getLongitude());
        // status is stored as the String returned by RoomEnumConverters.fromPublishStatus, and a
        // null result becomes NULL. The getters turn the stored String back with toPublishStatus.
        final String _tmp = RoomEnumConverters.fromPublishStatus(value.getStatus());
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp);
        }
      }
    };
    this.__deletionAdapterOfProfileEntity = new EntityDeletionOrUpdateAdapter<ProfileEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the id of the passed object is used, so its other fields play no part. If no row
        // has that id, nothing is deleted and no error is raised.
        return "DELETE FROM `ProfileEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProfileEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfProfileEntity = new EntityDeletionOrUpdateAdapter<ProfileEntity>(__db) {
      @Override
      public String createQuery() {
        // With UPDATE OR ABORT, a constraint violation aborts the statement and throws, which
        // leaves update's transaction uncommitted. The 14th placeholder is the WHERE id. An id
        // that matches no row updates nothing.
        return "UPDATE OR ABORT `ProfileEntity` SET `id` = ?,`masterId` = ?,`fullName` = ?,`avatar` = ?,`address` = ?,`averageGrade` = ?,`viewCount` = ?,`about` = ?,`materials` = ?,`experience` = ?,`latitude` = ?,`longitude` = ?,`status` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProfileEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getMasterId());
        if (value.getFullName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFullName());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAvatar());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAddress());
        }
        if (value.getAverageGrade() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAverageGrade());
        }
        stmt.bindLong(7, value.getViewCount());
        if (value.getAbout() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAbout());
        }
        if (value.getMaterials() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMaterials());
        }
        stmt.bindLong(10, value.getExperience());
        stmt.bindDouble(11, value.getLatitude());
        stmt.bindDouble(12, value.getLongitude());
        final String _tmp = RoomEnumConverters.fromPublishStatus(value.getStatus());
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp);
        }
        // The same id is bound to places 1 and 14; for example, id 7 gives SET id = 7 … WHERE id =
        // 7. As a result, update rewrites a row in place and cannot move it to a new id.
        stmt.bindLong(14, value.getId());
      }
    };
    this.__insertionAdapterOfPhotoEntity = new EntityInsertionAdapter<PhotoEntity>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR ABORT, a photo whose id already exists makes the insert throw instead of
        // replacing the row.
        return "INSERT OR ABORT INTO `PhotoEntity` (`id`,`profileId`,`masterId`,`specId`,`url`,`status`,`labels`,`primaryPhoto`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PhotoEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getProfileId());
        stmt.bindLong(3, value.getMasterId());
        stmt.bindLong(4, value.getSpecialityId());
        if (value.getUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUrl());
        }
        final String _tmp = RoomEnumConverters.fromPublishStatus(value.getStatus());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        // The labels list is stored as one String produced by
        // RoomPrimitiveConverters.fromListString, or as NULL when that converter returns null.
        final String _tmp_1 = RoomPrimitiveConverters.fromListString(value.getLabels());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        // isMain is stored in the primaryPhoto column as 1 for true and 0 for false.
        stmt.bindLong(8, value.isMain() ? 1L : 0L);
      }
    };
    this.__preparedStmtOfDeleteByMasterId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every profile row with the given masterId, not just the first. Photo rows are
        // left to deletePhotosByMasterId. SQLite table names ignore case, so profileentity is the
        // ProfileEntity table.
        final String _query = "DELETE FROM profileentity WHERE masterId =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePhotosByMasterId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every photo row whose masterId matches, whatever its profileId.
        final String _query = "DELETE FROM photoentity WHERE masterId =?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final ProfileEntity type, final Continuation<? super Long> continuation) {
    // The true flag runs the callable on Room's transaction dispatcher. The returned Object
    // follows the Kotlin suspend convention: it is either the result or a suspension marker, and
    // the value is then delivered through continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId gives the SQLite row id of the written row; under OR REPLACE, this
          // is the row id of the replacing row.
          long _result = __insertionAdapterOfProfileEntity.insertAndReturnId(type);
          // This line is reached only when the insert returned normally. If the insert throws,
          // endTransaction in finally rolls the transaction back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertList(final List<? extends ProfileEntity> list, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All items go through one compiled statement inside one transaction, so a failure on
          // any item also undoes the items written before it. An empty list writes no rows.
          __insertionAdapterOfProfileEntity.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final ProfileEntity type, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows affected, but that count is dropped here, so callers
          // cannot tell whether a row was deleted.
          __deletionAdapterOfProfileEntity.handle(type);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final ProfileEntity type, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // As with delete, the caller cannot tell from the Unit result whether any row matched
          // the id.
          __updateAdapterOfProfileEntity.handle(type);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertPhotos(final List<PhotoEntity> photos, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // If any photo's id is already taken, the insert throws before setTransactionSuccessful.
          // None of the photos in this list then stay written, not even the ones before the clash.
          __insertionAdapterOfPhotoEntity.insert(photos);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertProfile(final long masterId, final ProfileEntity profileEntity, final Continuation<? super Unit> continuation) {
    // withTransaction runs the block as one suspending transaction. Writes that the block makes
    // through this object's methods therefore join it and commit or roll back together.
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        // The default body is given this instance, so the DAO calls it makes land on the methods
        // of this class.
        return ProfileDao.DefaultImpls.insertProfile(ProfileDao_Impl.this, masterId, profileEntity, __cont);
      }
    }, continuation);
  }

  @Override
  public Object deleteByMasterId(final long masterId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired and bound before the transaction begins. It is released
        // in finally after endTransaction, so it goes back for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByMasterId.acquire();
        int _argIndex = 1;
        // masterId fills the query's only placeholder; no rows match an unknown masterId, and that
        // is not an error.
        _stmt.bindLong(_argIndex, masterId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByMasterId.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deletePhotosByMasterId(final long masterId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Same acquire, bind and release order as deleteByMasterId, applied to the photo
        // statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePhotosByMasterId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, masterId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeletePhotosByMasterId.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<ProfileEntity> getProfile(final long masterId) {
    // LIMIT 1 has no ORDER BY, so if several rows share a masterId, SQLite decides which one is
    // returned.
    final String _sql = "SELECT * FROM profileentity WHERE masterId =? LIMIT 1";
    // The query is acquired and bound once here. The same bound statement is re-run on every
    // invalidation, and it is only released from the callable's finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, masterId);
    // Only the ProfileEntity table is watched, so a change to PhotoEntity never triggers a
    // re-query. The false flag means the read does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ProfileEntity"}, false, new Callable<ProfileEntity>() {
      @Override
      public ProfileEntity call() throws Exception {
        // The cursor is opened with no cancellation signal. It is closed in finally even when a
        // column lookup throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the order of SELECT * does not matter, but a missing
          // column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterId");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfAverageGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "averageGrade");
          final int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCount");
          final int _cursorIndexOfAbout = CursorUtil.getColumnIndexOrThrow(_cursor, "about");
          final int _cursorIndexOfMaterials = CursorUtil.getColumnIndexOrThrow(_cursor, "materials");
          final int _cursorIndexOfExperience = CursorUtil.getColumnIndexOrThrow(_cursor, "experience");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final ProfileEntity _result;
          // When no row matches, observers receive null instead of an exception.
          if(_cursor.moveToFirst()) {
            _result = new ProfileEntity();
            _result.setId(_cursor.getLong(_cursorIndexOfId));
            _result.setMasterId(_cursor.getLong(_cursorIndexOfMasterId));
            _result.setFullName(_cursor.getString(_cursorIndexOfFullName));
            _result.setAvatar(_cursor.getString(_cursorIndexOfAvatar));
            _result.setAddress(_cursor.getString(_cursorIndexOfAddress));
            _result.setAverageGrade(_cursor.getString(_cursorIndexOfAverageGrade));
            // viewCount and experience are read back with getInt, although bind stores them with
            // bindLong.
            _result.setViewCount(_cursor.getInt(_cursorIndexOfViewCount));
            _result.setAbout(_cursor.getString(_cursorIndexOfAbout));
            _result.setMaterials(_cursor.getString(_cursorIndexOfMaterials));
            _result.setExperience(_cursor.getInt(_cursorIndexOfExperience));
            _result.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
            _result.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
            // The mirror of the status binding: the stored String goes back through
            // RoomEnumConverters.toPublishStatus.
            _result.setStatus(RoomEnumConverters.toPublishStatus(_cursor.getString(_cursorIndexOfStatus)));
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
        // The pooled query is returned when the callable, and the LiveData holding it, is garbage
        // collected, not when observers stop observing.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<ProfileEntity> getProfileNullable(final long masterId) {
    // Runs the same query, binding and mapping as getProfile, so both return equal values for the
    // same masterId, including null for a missing row.
    final String _sql = "SELECT * FROM profileentity WHERE masterId =? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, masterId);
    // Watches only the ProfileEntity table and reads outside a transaction, just like getProfile.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ProfileEntity"}, false, new Callable<ProfileEntity>() {
      @Override
      public ProfileEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterId");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfAverageGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "averageGrade");
          final int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCount");
          final int _cursorIndexOfAbout = CursorUtil.getColumnIndexOrThrow(_cursor, "about");
          final int _cursorIndexOfMaterials = CursorUtil.getColumnIndexOrThrow(_cursor, "materials");
          final int _cursorIndexOfExperience = CursorUtil.getColumnIndexOrThrow(_cursor, "experience");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final ProfileEntity _result;
          // Gives null when no row matches, so callers must handle an empty value.
          if(_cursor.moveToFirst()) {
            _result = new ProfileEntity();
            _result.setId(_cursor.getLong(_cursorIndexOfId));
            _result.setMasterId(_cursor.getLong(_cursorIndexOfMasterId));
            _result.setFullName(_cursor.getString(_cursorIndexOfFullName));
            _result.setAvatar(_cursor.getString(_cursorIndexOfAvatar));
            _result.setAddress(_cursor.getString(_cursorIndexOfAddress));
            _result.setAverageGrade(_cursor.getString(_cursorIndexOfAverageGrade));
            _result.setViewCount(_cursor.getInt(_cursorIndexOfViewCount));
            _result.setAbout(_cursor.getString(_cursorIndexOfAbout));
            _result.setMaterials(_cursor.getString(_cursorIndexOfMaterials));
            _result.setExperience(_cursor.getInt(_cursorIndexOfExperience));
            _result.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
            _result.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
            _result.setStatus(RoomEnumConverters.toPublishStatus(_cursor.getString(_cursorIndexOfStatus)));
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
        // Releases the bound query only on garbage collection, as in getProfile.
        _statement.release();
      }
    });
  }
}
