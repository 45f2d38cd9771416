/*
 * Persists PhotoEntity rows through Room and reads them back either once, through suspend queries,
 * or continuously, through LiveData tied to the PhotoEntity table. The insert adapter turns an id
 * of 0 into NULL so SQLite assigns a fresh id. Update and delete match on id alone, while
 * deletePhoto also requires the owning profileId. Status goes through RoomEnumConverters and
 * labels through RoomPrimitiveConverters in both directions, and each read path rebuilds the
 * entity through its eight-argument constructor in column order. Suspend reads release their
 * pooled query after one use, while LiveData reads keep it until the Callable is garbage
 * collected.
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

import kg.beeline.masters.models.PublishStatus;
import kg.beeline.masters.models.room.PhotoEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room access for the PhotoEntity table. The speciality id is stored in specId, the main-photo flag
 * in primaryPhoto and the labels as JSON text.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PhotoDao_Impl implements PhotoDao {
  // Writes open their transactions on this handle, and the LiveData reads register with its
  // invalidation tracker.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PhotoEntity> __insertionAdapterOfPhotoEntity;

  private final EntityDeletionOrUpdateAdapter<PhotoEntity> __deletionAdapterOfPhotoEntity;

  private final EntityDeletionOrUpdateAdapter<PhotoEntity> __updateAdapterOfPhotoEntity;

  // A single compiled delete, reused by deletePhoto through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeletePhoto;

  public PhotoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPhotoEntity = new EntityInsertionAdapter<PhotoEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL for id 0, so SQLite assigns a fresh id and insert returns it.
        // Nothing here writes that id back into the object. A photo with id 7 instead replaces any
        // existing row 7 through OR REPLACE.
        return "INSERT OR REPLACE INTO `PhotoEntity` (`id`,`profileId`,`masterId`,`specId`,`url`,`status`,`labels`,`primaryPhoto`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PhotoEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getProfileId());
        stmt.bindLong(3, value.getMasterId());
        // getSpecialityId feeds the specId column. isMain is written to primaryPhoto as 1 or 0,
        // never any other value.
        stmt.bindLong(4, value.getSpecialityId());
        if (value.getUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUrl());
        }
        // Status is stored as the converter's string, and labels as the list converter's text.
        // Either converter returning null stores SQL NULL.
        final String _tmp = RoomEnumConverters.fromPublishStatus(value.getStatus());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        final String _tmp_1 = RoomPrimitiveConverters.fromListString(value.getLabels());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        stmt.bindLong(8, value.isMain() ? 1L : 0L);
      }
    };
    this.__deletionAdapterOfPhotoEntity = new EntityDeletionOrUpdateAdapter<PhotoEntity>(__db) {
      @Override
      public String createQuery() {
        // Matches id alone, unlike deletePhoto, which also checks profileId.
        return "DELETE FROM `PhotoEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PhotoEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfPhotoEntity = new EntityDeletionOrUpdateAdapter<PhotoEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholder 9 repeats the id from placeholder 1, so the row is rewritten in place.
        // Unlike insert, there is no nullif, so an id of 0 is used as it stands.
        return "UPDATE OR ABORT `PhotoEntity` SET `id` = ?,`profileId` = ?,`masterId` = ?,`specId` = ?,`url` = ?,`status` = ?,`labels` = ?,`primaryPhoto` = ? WHERE `id` = ?";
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
        // Status and labels go through the same converters as on insert, so rows written either
        // way decode the same on read.
        final String _tmp = RoomEnumConverters.fromPublishStatus(value.getStatus());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        final String _tmp_1 = RoomPrimitiveConverters.fromListString(value.getLabels());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        stmt.bindLong(8, value.isMain() ? 1L : 0L);
        stmt.bindLong(9, value.getId());
      }
    };
    this.__preparedStmtOfDeletePhoto = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both placeholders must match: deletePhoto(5, 12) removes photo 12 only when its
        // profileId is 5, and otherwise deletes nothing.
        final String _query = "DELETE FROM photoentity WHERE profileId =? and id =?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final PhotoEntity type, final Continuation<? super Long> continuation) {
    // Returns the id SQLite assigned for an id-0 photo, or the given id when a row was replaced.
    // The transaction commits only if the insert returned normally.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfPhotoEntity.insertAndReturnId(type);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertList(final List<? extends PhotoEntity> list, final Continuation<? super Unit> continuation) {
    // Writes all photos in one transaction, so a failure rolls back rows already written in this
    // call. Each id-0 photo gets its own new id, but none of those ids is returned.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPhotoEntity.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final PhotoEntity type, final Continuation<? super Unit> continuation) {
    // Runs the id-only delete. A photo missing from the table is not an error.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfPhotoEntity.handle(type);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final PhotoEntity type, final Continuation<? super Unit> continuation) {
    // The affected-row count from handle is not passed back to the caller.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfPhotoEntity.handle(type);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deletePhoto(final long profileId, final long photoId, final Continuation<? super Unit> continuation) {
    // Both ids are primitive longs, so no NULL can be bound, unlike the Long-taking queries. The
    // statement is released in finally after endTransaction, so it returns for reuse even if the
    // delete throws.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePhoto.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, profileId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, photoId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeletePhoto.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getPhotosSuspend(final long profileId, final long specId, final Continuation<? super List<PhotoEntity>> continuation) {
    // Reads once every photo of a profile in a speciality. The false flag keeps the read out of a
    // transaction and on Room's query dispatcher.
    final String _sql = "SELECT * FROM photoentity WHERE profileId =? and specId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, profileId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, specId);
    return CoroutinesRoom.execute(__db, false, new Callable<List<PhotoEntity>>() {
      @Override
      public List<PhotoEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow fails with an exception if the table lacks any of these columns,
          // rather than reading a wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
          final int _cursorIndexOfMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterId");
          final int _cursorIndexOfSpecialityId = CursorUtil.getColumnIndexOrThrow(_cursor, "specId");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfLabels = CursorUtil.getColumnIndexOrThrow(_cursor, "labels");
          final int _cursorIndexOfIsMain = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryPhoto");
          // An empty match gives an empty list, never null.
          final List<PhotoEntity> _result = new ArrayList<PhotoEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PhotoEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpProfileId;
            _tmpProfileId = _cursor.getLong(_cursorIndexOfProfileId);
            final long _tmpMasterId;
            _tmpMasterId = _cursor.getLong(_cursorIndexOfMasterId);
            final long _tmpSpecialityId;
            _tmpSpecialityId = _cursor.getLong(_cursorIndexOfSpecialityId);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final PublishStatus _tmpStatus;
            // Turns the stored text back into a PublishStatus. A NULL column hands null to the
            // converter.
            _tmpStatus = RoomEnumConverters.toPublishStatus(_cursor.getString(_cursorIndexOfStatus));
            final List<String> _tmpLabels;
            _tmpLabels = RoomPrimitiveConverters.toListString(_cursor.getString(_cursorIndexOfLabels));
            final boolean _tmpIsMain;
            // Any non-zero primaryPhoto reads as main, so a stored 1 gives true and 0 gives false.
            _tmpIsMain = _cursor.getInt(_cursorIndexOfIsMain) != 0;
            _item = new PhotoEntity(_tmpId,_tmpProfileId,_tmpMasterId,_tmpSpecialityId,_tmpUrl,_tmpStatus,_tmpLabels,_tmpIsMain);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released right after the single read, since nothing re-runs this query.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<PhotoEntity>> getPhotosByProfileId(final Long profileId) {
    // LIMIT 1 without ORDER BY caps the list at one photo of the profile, and the query does not
    // fix which one. A null profileId binds NULL, so the list stays empty.
    final String _sql = "SELECT * FROM photoentity WHERE profileId =? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (profileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, profileId);
    }
    // Room re-runs this Callable whenever PhotoEntity is invalidated while observed, reusing the
    // argument bound above each time.
    return __db.getInvalidationTracker().createLiveData(new String[]{"PhotoEntity"}, false, new Callable<List<PhotoEntity>>() {
      @Override
      public List<PhotoEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
          final int _cursorIndexOfMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterId");
          final int _cursorIndexOfSpecialityId = CursorUtil.getColumnIndexOrThrow(_cursor, "specId");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfLabels = CursorUtil.getColumnIndexOrThrow(_cursor, "labels");
          final int _cursorIndexOfIsMain = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryPhoto");
          // With LIMIT 1 the list is presized and filled with at most one element.
          final List<PhotoEntity> _result = new ArrayList<PhotoEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PhotoEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpProfileId;
            _tmpProfileId = _cursor.getLong(_cursorIndexOfProfileId);
            final long _tmpMasterId;
            _tmpMasterId = _cursor.getLong(_cursorIndexOfMasterId);
            final long _tmpSpecialityId;
            _tmpSpecialityId = _cursor.getLong(_cursorIndexOfSpecialityId);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final PublishStatus _tmpStatus;
            _tmpStatus = RoomEnumConverters.toPublishStatus(_cursor.getString(_cursorIndexOfStatus));
            final List<String> _tmpLabels;
            _tmpLabels = RoomPrimitiveConverters.toListString(_cursor.getString(_cursorIndexOfLabels));
            final boolean _tmpIsMain;
            _tmpIsMain = _cursor.getInt(_cursorIndexOfIsMain) != 0;
            _item = new PhotoEntity(_tmpId,_tmpProfileId,_tmpMasterId,_tmpSpecialityId,_tmpUrl,_tmpStatus,_tmpLabels,_tmpIsMain);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query only when the Callable is collected, because the LiveData may
      // re-query until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<PhotoEntity>> getPhotosByMasterId(final long masterId) {
    // Returns all photos of one master across every speciality. The primitive masterId is bound
    // once and reused on each re-run.
    final String _sql = "SELECT * FROM photoentity WHERE masterId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, masterId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"PhotoEntity"}, false, new Callable<List<PhotoEntity>>() {
      @Override
      public List<PhotoEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
          final int _cursorIndexOfMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterId");
          final int _cursorIndexOfSpecialityId = CursorUtil.getColumnIndexOrThrow(_cursor, "specId");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfLabels = CursorUtil.getColumnIndexOrThrow(_cursor, "labels");
          final int _cursorIndexOfIsMain = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryPhoto");
          // Presized to the row count, and one PhotoEntity is built per row.
          final List<PhotoEntity> _result = new ArrayList<PhotoEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PhotoEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpProfileId;
            _tmpProfileId = _cursor.getLong(_cursorIndexOfProfileId);
            final long _tmpMasterId;
            _tmpMasterId = _cursor.getLong(_cursorIndexOfMasterId);
            final long _tmpSpecialityId;
            _tmpSpecialityId = _cursor.getLong(_cursorIndexOfSpecialityId);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final PublishStatus _tmpStatus;
            _tmpStatus = RoomEnumConverters.toPublishStatus(_cursor.getString(_cursorIndexOfStatus));
            final List<String> _tmpLabels;
            _tmpLabels = RoomPrimitiveConverters.toListString(_cursor.getString(_cursorIndexOfLabels));
            final boolean _tmpIsMain;
            _tmpIsMain = _cursor.getInt(_cursorIndexOfIsMain) != 0;
            _item = new PhotoEntity(_tmpId,_tmpProfileId,_tmpMasterId,_tmpSpecialityId,_tmpUrl,_tmpStatus,_tmpLabels,_tmpIsMain);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the query only after this LiveData's Callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<PhotoEntity>> getPhotos(final long masterId, final long specId) {
    // Selects the main photo of one master and speciality. Since insert and update only ever write
    // 1 or 0, primaryPhoto=1 matches photos whose isMain was true, and LIMIT 1 keeps at most one
    // in the list.
    final String _sql = "SELECT * FROM photoentity WHERE masterId =? and specId =? and primaryPhoto=1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, masterId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, specId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"PhotoEntity"}, false, new Callable<List<PhotoEntity>>() {
      @Override
      public List<PhotoEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
          final int _cursorIndexOfMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterId");
          final int _cursorIndexOfSpecialityId = CursorUtil.getColumnIndexOrThrow(_cursor, "specId");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfLabels = CursorUtil.getColumnIndexOrThrow(_cursor, "labels");
          final int _cursorIndexOfIsMain = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryPhoto");
          // An empty list here means the master has no main photo stored for that speciality.
          final List<PhotoEntity> _result = new ArrayList<PhotoEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PhotoEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpProfileId;
            _tmpProfileId = _cursor.getLong(_cursorIndexOfProfileId);
            final long _tmpMasterId;
            _tmpMasterId = _cursor.getLong(_cursorIndexOfMasterId);
            final long _tmpSpecialityId;
            _tmpSpecialityId = _cursor.getLong(_cursorIndexOfSpecialityId);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final PublishStatus _tmpStatus;
            _tmpStatus = RoomEnumConverters.toPublishStatus(_cursor.getString(_cursorIndexOfStatus));
            final List<String> _tmpLabels;
            _tmpLabels = RoomPrimitiveConverters.toListString(_cursor.getString(_cursorIndexOfLabels));
            final boolean _tmpIsMain;
            _tmpIsMain = _cursor.getInt(_cursorIndexOfIsMain) != 0;
            _item = new PhotoEntity(_tmpId,_tmpProfileId,_tmpMasterId,_tmpSpecialityId,_tmpUrl,_tmpStatus,_tmpLabels,_tmpIsMain);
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
  public Object getPhotoSuspend(final long photoId, final long profileId, final long specId, final Continuation<? super PhotoEntity> continuation) {
    // Looks up one photo by id, profile and speciality together. Any mismatch, such as the right
    // id under another profile, resumes the caller with null.
    final String _sql = "SELECT * FROM photoentity WHERE id =? and profileId =? and specId =? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, photoId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, profileId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, specId);
    // Runs once on the query dispatcher, outside a transaction.
    return CoroutinesRoom.execute(__db, false, new Callable<PhotoEntity>() {
      @Override
      public PhotoEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
          final int _cursorIndexOfMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterId");
          final int _cursorIndexOfSpecialityId = CursorUtil.getColumnIndexOrThrow(_cursor, "specId");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfLabels = CursorUtil.getColumnIndexOrThrow(_cursor, "labels");
          final int _cursorIndexOfIsMain = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryPhoto");
          final PhotoEntity _result;
          // moveToFirst is false when no row matched, which is the only path to a null result.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpProfileId;
            _tmpProfileId = _cursor.getLong(_cursorIndexOfProfileId);
            final long _tmpMasterId;
            _tmpMasterId = _cursor.getLong(_cursorIndexOfMasterId);
            final long _tmpSpecialityId;
            _tmpSpecialityId = _cursor.getLong(_cursorIndexOfSpecialityId);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final PublishStatus _tmpStatus;
            _tmpStatus = RoomEnumConverters.toPublishStatus(_cursor.getString(_cursorIndexOfStatus));
            final List<String> _tmpLabels;
            _tmpLabels = RoomPrimitiveConverters.toListString(_cursor.getString(_cursorIndexOfLabels));
            final boolean _tmpIsMain;
            _tmpIsMain = _cursor.getInt(_cursorIndexOfIsMain) != 0;
            _result = new PhotoEntity(_tmpId,_tmpProfileId,_tmpMasterId,_tmpSpecialityId,_tmpUrl,_tmpStatus,_tmpLabels,_tmpIsMain);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released right after the single read, since no LiveData holds this query.
          _statement.release();
        }
      }
    }, continuation);
  }
}
