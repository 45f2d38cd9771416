/*
 * Stores one studio record and reads studio and master rows through a Room SQLite database,
 * flattening nested model objects into prefixed columns on write and rebuilding them on read.
 * Writes use three statement adapters built once in the constructor (insert-or-replace, delete by
 * id, update by id), and each write method wraps its adapter call in its own transaction run
 * through CoroutinesRoom.execute. Reads come in two shapes: suspend methods that take a pooled
 * query, run it once and release it, and LiveData methods that bind their query once and re-run it
 * whenever the invalidation tracker reports a change to the watched table. On read, an embedded
 * object such as Membership, MembershipPlan, Permissions, PushSettings, MasterSchedule,
 * WeekSchedule, WorkTime or Cashback is built only when at least one of its columns is non-null,
 * so an all-NULL group comes back as null. The only shared state is the database handle and the
 * three adapters, all final fields set in the constructor.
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

import kg.beeline.masters.models.Member;
import kg.beeline.masters.models.room.Cashback;
import kg.beeline.masters.models.room.Master;
import kg.beeline.masters.models.room.MasterSchedule;
import kg.beeline.masters.models.room.Membership;
import kg.beeline.masters.models.room.MembershipPlan;
import kg.beeline.masters.models.room.Permissions;
import kg.beeline.masters.models.room.PushSettings;
import kg.beeline.masters.models.room.Studio;
import kg.beeline.masters.models.room.WeekSchedule;
import kg.beeline.masters.models.room.WorkTime;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements the abstract StudioDao against a RoomDatabase; the data itself lives in SQLite, and
 * the instance only keeps the handle and the adapters that every call reuses.
 */
@SuppressWarnings("unchecked")
public final class StudioDao_Impl extends StudioDao {
  /**
   * Database that every adapter, transaction, query and LiveData in this class is bound to; it is
   * set once by the constructor and never reassigned.
   */
  private final RoomDatabase __db;

  /**
   * Adapter behind insert and insertList: it compiles the statement from createQuery and, for each
   * entity, fills the sixteen placeholders in bind before executing.
   */
  private final EntityInsertionAdapter<Studio> __insertionAdapterOfStudio;

  /**
   * Adapter behind delete; it binds only the primary key, so the other Studio fields have no
   * effect on which row goes.
   */
  private final EntityDeletionOrUpdateAdapter<Studio> __deletionAdapterOfStudio;

  /**
   * Adapter behind update; it rewrites all sixteen columns of the row whose id equals the entity's
   * id.
   */
  private final EntityDeletionOrUpdateAdapter<Studio> __updateAdapterOfStudio;

  /**
   * Builds the three adapters against the given database before any method can run, so each write
   * method finds its adapter ready; the adapters compile their statements on the same database the
   * write methods open transactions on.
   */
  public StudioDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStudio = new EntityInsertionAdapter<Studio>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE deletes any existing row with the same id and writes the new values in
        // its place, so insert also acts as an overwrite keyed on id. The column order here fixes
        // the placeholder numbers 1 to 16 that bind uses.
        return "INSERT OR REPLACE INTO `studio` (`id`,`token`,`phone_number`,`password`,`name`,`address`,`instagram`,`is_sms_on`,`mem_is_trial`,`mem_trial_start`,`mem_trial_end`,`mem_is_pro`,`mem_subsc_start`,`mem_subsc_end`,`mem_plan_name`,`mem_plan_price`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Studio value) {
        // Placeholder 1 is the id, bound with no null branch, unlike the text columns that follow.
        stmt.bindLong(1, value.getId());
        // Each text column gets an explicit bindNull when its getter returns null, because
        // bindString does not accept a null value; the same pattern repeats for columns 3 to 7.
        if (value.getToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getToken());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhoneNumber());
        }
        // Column 4 follows the same null rule as the other strings; the value is bound exactly as
        // the getter returns it.
        if (value.getPassword() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPassword());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAddress());
        }
        if (value.getInstagram() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getInstagram());
        }
        // SQLite has no boolean type, so isSmsOn is written as 1 or 0; readers turn it back with
        // != 0, for example true becomes 1, reads back as getInt 1, and gives true again.
        final int _tmp;
        _tmp = value.isSmsOn() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        // The Membership is spread over columns 9 to 16, the mem_ columns; it is read into a local
        // once so its getter is called only once per bind.
        final Membership _tmpMembership = value.getMembership();
        // When a membership exists, columns 9 to 14 always get non-null values, so such a row
        // always reads back as a non-null Membership, even one whose flags are both false and
        // whose four times are 0.
        if (_tmpMembership != null) {
          final int _tmp_1;
          _tmp_1 = _tmpMembership.isTrial() ? 1 : 0;
          stmt.bindLong(9, _tmp_1);
          stmt.bindLong(10, _tmpMembership.getTrialStart());
          stmt.bindLong(11, _tmpMembership.getTrialEnd());
          final int _tmp_2;
          _tmp_2 = _tmpMembership.isPro() ? 1 : 0;
          stmt.bindLong(12, _tmp_2);
          stmt.bindLong(13, _tmpMembership.getSubscriptionPeriodStart());
          stmt.bindLong(14, _tmpMembership.getSubscriptionPeriodEnd());
          // The plan sits one level deeper, inside the membership, and owns only columns 15 and
          // 16.
          final MembershipPlan _tmpMembershipPlan = _tmpMembership.getMembershipPlan();
          if (_tmpMembershipPlan != null) {
            // The Member name becomes text through RoomEnumConverters.fromMember, and that result
            // is tested for null before binding, as the other strings are.
            final String _tmp_3 = RoomEnumConverters.fromMember(_tmpMembershipPlan.getName());
            if (_tmp_3 == null) {
              stmt.bindNull(15);
            } else {
              stmt.bindString(15, _tmp_3);
            }
            // Price is bound as a number even when the converted name was null, so column 16 is
            // non-null and the reader rebuilds the plan with a null name and this price.
            stmt.bindLong(16, _tmpMembershipPlan.getPrice());
          } else {
            // Membership without a plan: both plan columns become NULL, which readers turn back
            // into a null plan inside a non-null Membership.
            stmt.bindNull(15);
            stmt.bindNull(16);
          }
        } else {
          // No membership: all eight mem_ columns are set to NULL, the one pattern the readers map
          // back to a null Membership.
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
      }
    };
    // Delete statement adapter; it needs nothing from the entity but its key.
    this.__deletionAdapterOfStudio = new EntityDeletionOrUpdateAdapter<Studio>(__db) {
      @Override
      public String createQuery() {
        // Matching is on the primary key alone; an id with no row deletes nothing and raises no
        // error.
        return "DELETE FROM `studio` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Studio value) {
        // Only getId is read here, since the statement has a single placeholder.
        stmt.bindLong(1, value.getId());
      }
    };
    // Update statement adapter; its bind repeats the insertion adapter's column mapping and adds
    // the key for the WHERE clause.
    this.__updateAdapterOfStudio = new EntityDeletionOrUpdateAdapter<Studio>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops this statement and raises an exception on a constraint conflict,
        // which then leaves update's transaction without being marked successful. The id appears
        // twice: in SET at placeholder 1 and in WHERE at placeholder 17.
        return "UPDATE OR ABORT `studio` SET `id` = ?,`token` = ?,`phone_number` = ?,`password` = ?,`name` = ?,`address` = ?,`instagram` = ?,`is_sms_on` = ?,`mem_is_trial` = ?,`mem_trial_start` = ?,`mem_trial_end` = ?,`mem_is_pro` = ?,`mem_subsc_start` = ?,`mem_subsc_end` = ?,`mem_plan_name` = ?,`mem_plan_price` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Studio value) {
        // Placeholders 1 to 16 follow the same order and null rules as the insertion adapter, so
        // any change to the column list has to be made in both createQuery strings and both bind
        // methods.
        stmt.bindLong(1, value.getId());
        if (value.getToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getToken());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhoneNumber());
        }
        // Text columns again take bindNull for a null getter result.
        if (value.getPassword() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPassword());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAddress());
        }
        if (value.getInstagram() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getInstagram());
        }
        // Same 1 or 0 encoding of the SMS flag as on insert.
        final int _tmp;
        _tmp = value.isSmsOn() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        // Membership handling matches the insertion adapter: present means columns 9 to 14 are
        // bound to values, absent means all eight are NULL.
        final Membership _tmpMembership = value.getMembership();
        if (_tmpMembership != null) {
          final int _tmp_1;
          _tmp_1 = _tmpMembership.isTrial() ? 1 : 0;
          stmt.bindLong(9, _tmp_1);
          stmt.bindLong(10, _tmpMembership.getTrialStart());
          stmt.bindLong(11, _tmpMembership.getTrialEnd());
          final int _tmp_2;
          _tmp_2 = _tmpMembership.isPro() ? 1 : 0;
          stmt.bindLong(12, _tmp_2);
          stmt.bindLong(13, _tmpMembership.getSubscriptionPeriodStart());
          stmt.bindLong(14, _tmpMembership.getSubscriptionPeriodEnd());
          final MembershipPlan _tmpMembershipPlan = _tmpMembership.getMembershipPlan();
          if (_tmpMembershipPlan != null) {
            // The name goes through the same fromMember conversion and null test used on insert.
            final String _tmp_3 = RoomEnumConverters.fromMember(_tmpMembershipPlan.getName());
            if (_tmp_3 == null) {
              stmt.bindNull(15);
            } else {
              stmt.bindString(15, _tmp_3);
            }
            stmt.bindLong(16, _tmpMembershipPlan.getPrice());
          } else {
            stmt.bindNull(15);
            stmt.bindNull(16);
          }
        } else {
          // A null membership clears all eight mem_ columns of the existing row, so an update can
          // remove a membership that was stored before.
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
        // The WHERE key comes from the same getId as placeholder 1, so the row keeps its id; an
        // entity whose id has no row updates nothing and raises no error.
        stmt.bindLong(17, value.getId());
      }
    };
  }

  /**
   * Suspends while the insertion runs and resumes with the rowid that SQLite reports for the
   * written row. The Object return type follows the Kotlin suspend convention: it is either the
   * result or a marker meaning the call has suspended.
   */
  @Override
  public Object insert(final Studio studio, final Continuation<? super Long> continuation) {
    // The true flag tells CoroutinesRoom that this is transactional work, so it is dispatched on
    // the database's transaction executor rather than its query executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // Begin, mark successful, end: if the insert throws, setTransactionSuccessful is skipped
        // and endTransaction in the finally block rolls the write back.
        __db.beginTransaction();
        try {
          // The id is captured before the commit so it can be returned once the finally block has
          // ended the transaction.
          final Long _result = __insertionAdapterOfStudio.insertAndReturnId(studio);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Writes every studio in the list inside one transaction, so if any entity fails to bind or
   * execute, none of the rows are kept. Because of OR REPLACE, two studios in the list with the
   * same id leave one row holding the later entity's values; an empty list commits an empty
   * transaction.
   */
  @Override
  public Object insertList(final List<? extends Studio> list, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter loops over the list, binding and executing its statement once per studio.
          __insertionAdapterOfStudio.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Removes the row whose id matches the studio's id, inside a transaction; the changed-row count
   * from handle is not passed back, so the caller gets Unit whether or not a row existed.
   */
  @Override
  public Object delete(final Studio studio, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the id through the delete adapter and executes the statement once.
          __deletionAdapterOfStudio.handle(studio);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Rewrites the stored studio with the entity's current values, inside a transaction; like
   * delete, it returns Unit rather than the number of changed rows.
   */
  @Override
  public Object update(final Studio studio, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A missing row means zero changes and no exception, while a constraint conflict raises
          // here and the finally block rolls back.
          __updateAdapterOfStudio.handle(studio);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Reads one row of the studio table with no filter and resumes with it, or with null when the
   * table is empty. The query object comes from Room's shared pool and goes back to the pool in
   * the finally block after its single run.
   */
  @Override
  public Object getStudio(final Continuation<? super Studio> continuation) {
    // LIMIT 1 with no ORDER BY: if the table holds several rows, SQLite decides which one is
    // returned.
    final String _sql = "SELECT * FROM studio LIMIT 1";
    // Zero bind arguments; acquire takes a pooled query object sized for that count.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false runs this read on the query executor with no surrounding transaction.
    return CoroutinesRoom.execute(__db, false, new Callable<Studio>() {
      @Override
      public Studio call() throws Exception {
        // No cancellation signal is passed and the cursor is not copied, so it stays open until
        // the finally block closes it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // SELECT * with a lookup by name keeps the mapping independent of column order; each
          // lookup throws if its column is missing, so a schema mismatch fails before any row is
          // read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfInstagram = CursorUtil.getColumnIndexOrThrow(_cursor, "instagram");
          final int _cursorIndexOfIsSmsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sms_on");
          final int _cursorIndexOfIsTrial = CursorUtil.getColumnIndexOrThrow(_cursor, "mem_is_trial");
          final int _cursorIndexOfTrialStart = CursorUtil.getColumnIndexOrThrow(_cursor, "mem_trial_start");
          final int _cursorIndexOfTrialEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "mem_trial_end");
          final int _cursorIndexOfIsPro = CursorUtil.getColumnIndexOrThrow(_cursor, "mem_is_pro");
          final int _cursorIndexOfSubscriptionPeriodStart = CursorUtil.getColumnIndexOrThrow(_cursor, "mem_subsc_start");
          final int _cursorIndexOfSubscriptionPeriodEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "mem_subsc_end");
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "mem_plan_name");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "mem_plan_price");
          final Studio _result;
          // moveToFirst is false for an empty result, and that is the only path that yields a null
          // Studio.
          if(_cursor.moveToFirst()) {
            Membership _tempMembership=null;
            // A Membership is built if any of its eight columns is non-null. Example: a row where
            // only mem_plan_price is 100 still gives a Membership with isTrial and isPro false and
            // all four times 0, because getInt and getLong return 0 for NULL.
            if (!_cursor.isNull(_cursorIndexOfIsTrial) || !_cursor.isNull(_cursorIndexOfTrialStart) || !_cursor.isNull(_cursorIndexOfTrialEnd) || !_cursor.isNull(_cursorIndexOfIsPro) || !_cursor.isNull(_cursorIndexOfSubscriptionPeriodStart) || !_cursor.isNull(_cursorIndexOfSubscriptionPeriodEnd) || !_cursor.isNull(_cursorIndexOfName_1) || !_cursor.isNull(_cursorIndexOfPrice)) {
              final boolean _tmpIsTrial;
              // Any non-zero integer reads as true, which matches the 1 or 0 written by the
              // adapters.
              _tmpIsTrial = _cursor.getInt(_cursorIndexOfIsTrial) != 0;
              final long _tmpTrialStart;
              _tmpTrialStart = _cursor.getLong(_cursorIndexOfTrialStart);
              final long _tmpTrialEnd;
              _tmpTrialEnd = _cursor.getLong(_cursorIndexOfTrialEnd);
              final boolean _tmpIsPro;
              _tmpIsPro = _cursor.getInt(_cursorIndexOfIsPro) != 0;
              final long _tmpSubscriptionPeriodStart;
              _tmpSubscriptionPeriodStart = _cursor.getLong(_cursorIndexOfSubscriptionPeriodStart);
              final long _tmpSubscriptionPeriodEnd;
              _tmpSubscriptionPeriodEnd = _cursor.getLong(_cursorIndexOfSubscriptionPeriodEnd);
              final MembershipPlan _tmpMembershipPlan;
              // The plan is built when its name or its price is non-null; otherwise it stays null
              // while the Membership itself is still created.
              if (!_cursor.isNull(_cursorIndexOfName_1) || !_cursor.isNull(_cursorIndexOfPrice)) {
                final Member _tmpName;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfName_1);
                // Text becomes a Member through RoomEnumConverters.toMember; a NULL column passes
                // that converter a null string.
                _tmpName = RoomEnumConverters.toMember(_tmp);
                final int _tmpPrice;
                _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
                _tmpMembershipPlan = new MembershipPlan(_tmpName,_tmpPrice);
              } else {
                _tmpMembershipPlan = null;
              }
              // The constructor argument order differs from the column order: the plan comes
              // fifth, before the subscription start and end.
              _tempMembership = new Membership(_tmpIsTrial,_tmpTrialStart,_tmpTrialEnd,_tmpIsPro,_tmpMembershipPlan,_tmpSubscriptionPeriodStart,_tmpSubscriptionPeriodEnd);
            }
            // The Studio comes from its no-argument constructor and setters, while the embedded
            // objects are built through constructors.
            _result = new Studio();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpToken;
            // A NULL text column comes back as a null String rather than as an empty one.
            _tmpToken = _cursor.getString(_cursorIndexOfToken);
            _result.setToken(_tmpToken);
            final String _tmpPhoneNumber;
            _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            _result.setPhoneNumber(_tmpPhoneNumber);
            final String _tmpPassword;
            _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            _result.setPassword(_tmpPassword);
            final String _tmpName_1;
            _tmpName_1 = _cursor.getString(_cursorIndexOfName);
            _result.setName(_tmpName_1);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            _result.setAddress(_tmpAddress);
            final String _tmpInstagram;
            _tmpInstagram = _cursor.getString(_cursorIndexOfInstagram);
            _result.setInstagram(_tmpInstagram);
            final boolean _tmpIsSmsOn;
            // The SMS flag comes back as true for any non-zero stored value.
            _tmpIsSmsOn = _cursor.getInt(_cursorIndexOfIsSmsOn) != 0;
            _result.setSmsOn(_tmpIsSmsOn);
            // The membership built above, which may be null, is attached last.
            _result.setMembership(_tempMembership);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled statement released even when mapping throws; the
          // statement served this single run only, so nothing uses it after release.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Unlike getStudio, this filters by id and returns a LiveData that re-runs the query while it is
   * observed and the studio table is invalidated, emitting the mapped Studio, or null when no row
   * has that id. Creating the LiveData does not query; the first run happens once an observer
   * becomes active.
   */
  @Override
  public LiveData<Studio> getStudioLiveData(final long id) {
    final String _sql = "SELECT * FROM studio WHERE id =? LIMIT 1";
    // One placeholder, bound right away; the id stays bound for every re-run, so watching a
    // different id needs a new LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Only the studio table is watched, and insert, insertList, delete and update all write to it,
    // so each of them leads to a refresh. false means a re-run is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"studio"}, false, new Callable<Studio>() {
      @Override
      public Studio call() throws Exception {
        // Each refresh opens a new cursor on the same bound statement, which is not released here
        // because later refreshes still need it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfInstagram = CursorUtil.getColumnIndexOrThrow(_cursor, "instagram");
          final int _cursorIndexOfIsSmsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sms_on");
          final int _cursorIndexOfIsTrial = CursorUtil.getColumnIndexOrThrow(_cursor, "mem_is_trial");
          final int _cursorIndexOfTrialStart = CursorUtil.getColumnIndexOrThrow(_cursor, "mem_trial_start");
          final int _cursorIndexOfTrialEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "mem_trial_end");
          final int _cursorIndexOfIsPro = CursorUtil.getColumnIndexOrThrow(_cursor, "mem_is_pro");
          final int _cursorIndexOfSubscriptionPeriodStart = CursorUtil.getColumnIndexOrThrow(_cursor, "mem_subsc_start");
          final int _cursorIndexOfSubscriptionPeriodEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "mem_subsc_end");
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "mem_plan_name");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "mem_plan_price");
          final Studio _result;
          // If the row for this id is deleted later, the next refresh takes the else branch and
          // emits null.
          if(_cursor.moveToFirst()) {
            Membership _tempMembership=null;
            // Same rule as in getStudio: any non-null mem_ column yields a Membership, with NULL
            // numbers read as 0 and NULL flags as false.
            if (!_cursor.isNull(_cursorIndexOfIsTrial) || !_cursor.isNull(_cursorIndexOfTrialStart) || !_cursor.isNull(_cursorIndexOfTrialEnd) || !_cursor.isNull(_cursorIndexOfIsPro) || !_cursor.isNull(_cursorIndexOfSubscriptionPeriodStart) || !_cursor.isNull(_cursorIndexOfSubscriptionPeriodEnd) || !_cursor.isNull(_cursorIndexOfName_1) || !_cursor.isNull(_cursorIndexOfPrice)) {
              final boolean _tmpIsTrial;
              _tmpIsTrial = _cursor.getInt(_cursorIndexOfIsTrial) != 0;
              final long _tmpTrialStart;
              _tmpTrialStart = _cursor.getLong(_cursorIndexOfTrialStart);
              final long _tmpTrialEnd;
              _tmpTrialEnd = _cursor.getLong(_cursorIndexOfTrialEnd);
              final boolean _tmpIsPro;
              _tmpIsPro = _cursor.getInt(_cursorIndexOfIsPro) != 0;
              final long _tmpSubscriptionPeriodStart;
              _tmpSubscriptionPeriodStart = _cursor.getLong(_cursorIndexOfSubscriptionPeriodStart);
              final long _tmpSubscriptionPeriodEnd;
              _tmpSubscriptionPeriodEnd = _cursor.getLong(_cursorIndexOfSubscriptionPeriodEnd);
              final MembershipPlan _tmpMembershipPlan;
              // The plan rule also matches getStudio: name or price present builds a plan, both
              // NULL leaves it null.
              if (!_cursor.isNull(_cursorIndexOfName_1) || !_cursor.isNull(_cursorIndexOfPrice)) {
                final Member _tmpName;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfName_1);
                _tmpName = RoomEnumConverters.toMember(_tmp);
                final int _tmpPrice;
                _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
                _tmpMembershipPlan = new MembershipPlan(_tmpName,_tmpPrice);
              } else {
                _tmpMembershipPlan = null;
              }
              _tempMembership = new Membership(_tmpIsTrial,_tmpTrialStart,_tmpTrialEnd,_tmpIsPro,_tmpMembershipPlan,_tmpSubscriptionPeriodStart,_tmpSubscriptionPeriodEnd);
            }
            // The Studio is filled from the row by setters, in the same way getStudio does it.
            _result = new Studio();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpToken;
            _tmpToken = _cursor.getString(_cursorIndexOfToken);
            _result.setToken(_tmpToken);
            final String _tmpPhoneNumber;
            _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            _result.setPhoneNumber(_tmpPhoneNumber);
            final String _tmpPassword;
            _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            _result.setPassword(_tmpPassword);
            final String _tmpName_1;
            _tmpName_1 = _cursor.getString(_cursorIndexOfName);
            _result.setName(_tmpName_1);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            _result.setAddress(_tmpAddress);
            final String _tmpInstagram;
            _tmpInstagram = _cursor.getString(_cursorIndexOfInstagram);
            _result.setInstagram(_tmpInstagram);
            final boolean _tmpIsSmsOn;
            _tmpIsSmsOn = _cursor.getInt(_cursorIndexOfIsSmsOn) != 0;
            _result.setSmsOn(_tmpIsSmsOn);
            _result.setMembership(_tempMembership);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement outlives each refresh.
          _cursor.close();
        }
      }

      // The pooled statement is released from finalize, that is, when the garbage collector
      // reclaims this callable after the LiveData no longer holds it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Loads every masters row whose studio_id equals studioId and resumes with them as a list in
   * cursor order; no match gives an empty list, never null. Each row becomes a Master with five
   * optional groups: permissions, push settings, schedule, cashback and membership.
   */
  @Override
  public Object getMasters(final long studioId, final Continuation<? super List<Master>> continuation) {
    final String _sql = "SELECT * FROM masters WHERE studio_id =?";
    // The single placeholder takes the studio id; the statement is released in the finally block
    // after one run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, studioId);
    // A plain read on the query executor, with no transaction, as in getStudio.
    return CoroutinesRoom.execute(__db, false, new Callable<List<Master>>() {
      @Override
      public List<Master> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column names are looked up once before the loop and reused for every row. The _1
          // suffixes mark the second of two fields with the same name, such as the schedule id
          // next to the master id, or a day's end next to its start.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfInstagram = CursorUtil.getColumnIndexOrThrow(_cursor, "instagram");
          final int _cursorIndexOfIsSmsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sms_on");
          final int _cursorIndexOfStudioId = CursorUtil.getColumnIndexOrThrow(_cursor, "studio_id");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfIsStudioMember = CursorUtil.getColumnIndexOrThrow(_cursor, "is_studio_member");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "auth_token");
          final int _cursorIndexOfCanCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "scope_create_appt");
          final int _cursorIndexOfCanEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "scope_edit_appt");
          final int _cursorIndexOfCanMove = CursorUtil.getColumnIndexOrThrow(_cursor, "scope_move_appt");
          final int _cursorIndexOfCanViewPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "scope_view_number");
          final int _cursorIndexOfSendPushOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "push_online");
          final int _cursorIndexOfSendPushBefore20min = CursorUtil.getColumnIndexOrThrow(_cursor, "push_before_20min");
          final int _cursorIndexOfSendPushDailyReport = CursorUtil.getColumnIndexOrThrow(_cursor, "push_daily_report");
          final int _cursorIndexOfSendPushOnCancelAppt = CursorUtil.getColumnIndexOrThrow(_cursor, "push_on_cancel");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_id");
          final int _cursorIndexOfStartDayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_start_day_time");
          final int _cursorIndexOfEndDayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_end_day_time");
          final int _cursorIndexOfVacationStart = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_vacation_start");
          final int _cursorIndexOfVacationEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_vacation_end");
          final int _cursorIndexOfInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_interval");
          final int _cursorIndexOfSpecificOffDays = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_specificOffDays");
          final int _cursorIndexOfOffDays = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_offDays");
          final int _cursorIndexOfLunchStart = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_lunch_start");
          final int _cursorIndexOfLunchEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_lunch_end");
          final int _cursorIndexOfMonday = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_week_mon_start");
          final int _cursorIndexOfMonday_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_week_mon_end");
          final int _cursorIndexOfTuesday = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_week_tue_start");
          final int _cursorIndexOfTuesday_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_week_tue_end");
          final int _cursorIndexOfWednesday = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_week_wed_start");
          final int _cursorIndexOfWednesday_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_week_wed_end");
          final int _cursorIndexOfThursday = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_week_thu_start");
          final int _cursorIndexOfThursday_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_week_thu_end");
          final int _cursorIndexOfFriday = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_week_fri_start");
          final int _cursorIndexOfFriday_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_week_fri_end");
          final int _cursorIndexOfSaturday = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_week_sat_start");
          final int _cursorIndexOfSaturday_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_week_sat_end");
          final int _cursorIndexOfSunday = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_week_sun_start");
          final int _cursorIndexOfSunday_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_week_sun_end");
          final int _cursorIndexOfCashbackPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "cashback_percent");
          final int _cursorIndexOfCashbackIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "cashback_is_enabled");
          final int _cursorIndexOfIsTrial = CursorUtil.getColumnIndexOrThrow(_cursor, "mem_is_trial");
          final int _cursorIndexOfTrialStart = CursorUtil.getColumnIndexOrThrow(_cursor, "mem_trial_start");
          final int _cursorIndexOfTrialEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "mem_trial_end");
          final int _cursorIndexOfIsPro = CursorUtil.getColumnIndexOrThrow(_cursor, "mem_is_pro");
          final int _cursorIndexOfSubscriptionPeriodStart = CursorUtil.getColumnIndexOrThrow(_cursor, "mem_subsc_start");
          final int _cursorIndexOfSubscriptionPeriodEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "mem_subsc_end");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "mem_plan_name");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "mem_plan_price");
          // Pre-sized to the cursor's row count; an empty result leaves it empty and the loop
          // never runs.
          final List<Master> _result = new ArrayList<Master>(_cursor.getCount());
          // A fresh cursor starts before the first row, so moveToNext visits each row exactly
          // once.
          while(_cursor.moveToNext()) {
            final Master _item;
            Permissions _tempPermissions=null;
            // Permissions come from the four scope_ columns and are null only when all four are
            // NULL; a single non-null flag makes the other three read as false.
            if (!_cursor.isNull(_cursorIndexOfCanCreate) || !_cursor.isNull(_cursorIndexOfCanEdit) || !_cursor.isNull(_cursorIndexOfCanMove) || !_cursor.isNull(_cursorIndexOfCanViewPhone)) {
              final boolean _tmpCanCreate;
              _tmpCanCreate = _cursor.getInt(_cursorIndexOfCanCreate) != 0;
              final boolean _tmpCanEdit;
              _tmpCanEdit = _cursor.getInt(_cursorIndexOfCanEdit) != 0;
              final boolean _tmpCanMove;
              _tmpCanMove = _cursor.getInt(_cursorIndexOfCanMove) != 0;
              final boolean _tmpCanViewPhone;
              _tmpCanViewPhone = _cursor.getInt(_cursorIndexOfCanViewPhone) != 0;
              _tempPermissions = new Permissions(_tmpCanCreate,_tmpCanEdit,_tmpCanMove,_tmpCanViewPhone);
            }
            PushSettings _tempPushSettings=null;
            // Push settings follow the same rule over their four push_ columns.
            if (!_cursor.isNull(_cursorIndexOfSendPushOnline) || !_cursor.isNull(_cursorIndexOfSendPushBefore20min) || !_cursor.isNull(_cursorIndexOfSendPushDailyReport) || !_cursor.isNull(_cursorIndexOfSendPushOnCancelAppt)) {
              final boolean _tmpSendPushOnline;
              _tmpSendPushOnline = _cursor.getInt(_cursorIndexOfSendPushOnline) != 0;
              final boolean _tmpSendPushBefore20min;
              _tmpSendPushBefore20min = _cursor.getInt(_cursorIndexOfSendPushBefore20min) != 0;
              final boolean _tmpSendPushDailyReport;
              _tmpSendPushDailyReport = _cursor.getInt(_cursorIndexOfSendPushDailyReport) != 0;
              final boolean _tmpSendPushOnCancelAppt;
              _tmpSendPushOnCancelAppt = _cursor.getInt(_cursorIndexOfSendPushOnCancelAppt) != 0;
              _tempPushSettings = new PushSettings(_tmpSendPushOnline,_tmpSendPushBefore20min,_tmpSendPushDailyReport,_tmpSendPushOnCancelAppt);
            }
            MasterSchedule _tempSchedule=null;
            // The schedule group spans 24 columns: ten schedule columns plus the fourteen weekday
            // start and end columns. Any single non-null weekday time is therefore enough to
            // create a MasterSchedule whose other numbers read as 0 and whose lists come from NULL
            // text.
            if (!_cursor.isNull(_cursorIndexOfId_1) || !_cursor.isNull(_cursorIndexOfStartDayTime) || !_cursor.isNull(_cursorIndexOfEndDayTime) || !_cursor.isNull(_cursorIndexOfVacationStart) || !_cursor.isNull(_cursorIndexOfVacationEnd) || !_cursor.isNull(_cursorIndexOfInterval) || !_cursor.isNull(_cursorIndexOfSpecificOffDays) || !_cursor.isNull(_cursorIndexOfOffDays) || !_cursor.isNull(_cursorIndexOfLunchStart) || !_cursor.isNull(_cursorIndexOfLunchEnd) || !_cursor.isNull(_cursorIndexOfMonday) || !_cursor.isNull(_cursorIndexOfMonday_1) || !_cursor.isNull(_cursorIndexOfTuesday) || !_cursor.isNull(_cursorIndexOfTuesday_1) || !_cursor.isNull(_cursorIndexOfWednesday) || !_cursor.isNull(_cursorIndexOfWednesday_1) || !_cursor.isNull(_cursorIndexOfThursday) || !_cursor.isNull(_cursorIndexOfThursday_1) || !_cursor.isNull(_cursorIndexOfFriday) || !_cursor.isNull(_cursorIndexOfFriday_1) || !_cursor.isNull(_cursorIndexOfSaturday) || !_cursor.isNull(_cursorIndexOfSaturday_1) || !_cursor.isNull(_cursorIndexOfSunday) || !_cursor.isNull(_cursorIndexOfSunday_1)) {
              final long _tmpId;
              // The schedule's own id comes from sched_id, separate from the master's id column.
              _tmpId = _cursor.getLong(_cursorIndexOfId_1);
              final int _tmpStartDayTime;
              _tmpStartDayTime = _cursor.getInt(_cursorIndexOfStartDayTime);
              final int _tmpEndDayTime;
              _tmpEndDayTime = _cursor.getInt(_cursorIndexOfEndDayTime);
              final long _tmpVacationStart;
              _tmpVacationStart = _cursor.getLong(_cursorIndexOfVacationStart);
              final long _tmpVacationEnd;
              _tmpVacationEnd = _cursor.getLong(_cursorIndexOfVacationEnd);
              final int _tmpInterval;
              _tmpInterval = _cursor.getInt(_cursorIndexOfInterval);
              final List<Long> _tmpSpecificOffDays;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfSpecificOffDays);
              // Specific off days are stored as text and turned into a list of longs by
              // RoomPrimitiveConverters.toListLong; the weekly off days below become integers
              // through toListInt.
              _tmpSpecificOffDays = RoomPrimitiveConverters.toListLong(_tmp);
              final List<Integer> _tmpOffDays;
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfOffDays);
              _tmpOffDays = RoomPrimitiveConverters.toListInt(_tmp_1);
              final int _tmpLunchStart;
              _tmpLunchStart = _cursor.getInt(_cursorIndexOfLunchStart);
              final int _tmpLunchEnd;
              _tmpLunchEnd = _cursor.getInt(_cursorIndexOfLunchEnd);
              final WeekSchedule _tmpWeekSchedule;
              // The week schedule exists when any of the fourteen day columns is non-null;
              // otherwise the MasterSchedule receives a null week.
              if (!_cursor.isNull(_cursorIndexOfMonday) || !_cursor.isNull(_cursorIndexOfMonday_1) || !_cursor.isNull(_cursorIndexOfTuesday) || !_cursor.isNull(_cursorIndexOfTuesday_1) || !_cursor.isNull(_cursorIndexOfWednesday) || !_cursor.isNull(_cursorIndexOfWednesday_1) || !_cursor.isNull(_cursorIndexOfThursday) || !_cursor.isNull(_cursorIndexOfThursday_1) || !_cursor.isNull(_cursorIndexOfFriday) || !_cursor.isNull(_cursorIndexOfFriday_1) || !_cursor.isNull(_cursorIndexOfSaturday) || !_cursor.isNull(_cursorIndexOfSaturday_1) || !_cursor.isNull(_cursorIndexOfSunday) || !_cursor.isNull(_cursorIndexOfSunday_1)) {
                final WorkTime _tmpMonday;
                // Each day is a WorkTime built from its start and end pair, and is null only when
                // both are NULL. Example: a start of 540 with a NULL end gives WorkTime(540, 0).
                if (!_cursor.isNull(_cursorIndexOfMonday) || !_cursor.isNull(_cursorIndexOfMonday_1)) {
                  final int _tmpStart;
                  _tmpStart = _cursor.getInt(_cursorIndexOfMonday);
                  final int _tmpEnd;
                  _tmpEnd = _cursor.getInt(_cursorIndexOfMonday_1);
                  _tmpMonday = new WorkTime(_tmpStart,_tmpEnd);
                } else {
                  _tmpMonday = null;
                }
                final WorkTime _tmpTuesday;
                // Tuesday, and each day after it, follows the Monday rule with its own pair of
                // columns.
                if (!_cursor.isNull(_cursorIndexOfTuesday) || !_cursor.isNull(_cursorIndexOfTuesday_1)) {
                  final int _tmpStart_1;
                  _tmpStart_1 = _cursor.getInt(_cursorIndexOfTuesday);
                  final int _tmpEnd_1;
                  _tmpEnd_1 = _cursor.getInt(_cursorIndexOfTuesday_1);
                  _tmpTuesday = new WorkTime(_tmpStart_1,_tmpEnd_1);
                } else {
                  _tmpTuesday = null;
                }
                final WorkTime _tmpWednesday;
                if (!_cursor.isNull(_cursorIndexOfWednesday) || !_cursor.isNull(_cursorIndexOfWednesday_1)) {
                  final int _tmpStart_2;
                  _tmpStart_2 = _cursor.getInt(_cursorIndexOfWednesday);
                  final int _tmpEnd_2;
                  _tmpEnd_2 = _cursor.getInt(_cursorIndexOfWednesday_1);
                  _tmpWednesday = new WorkTime(_tmpStart_2,_tmpEnd_2);
                } else {
                  _tmpWednesday = null;
                }
                final WorkTime _tmpThursday;
                if (!_cursor.isNull(_cursorIndexOfThursday) || !_cursor.isNull(_cursorIndexOfThursday_1)) {
                  final int _tmpStart_3;
                  _tmpStart_3 = _cursor.getInt(_cursorIndexOfThursday);
                  final int _tmpEnd_3;
                  _tmpEnd_3 = _cursor.getInt(_cursorIndexOfThursday_1);
                  _tmpThursday = new WorkTime(_tmpStart_3,_tmpEnd_3);
                } else {
                  _tmpThursday = null;
                }
                final WorkTime _tmpFriday;
                if (!_cursor.isNull(_cursorIndexOfFriday) || !_cursor.isNull(_cursorIndexOfFriday_1)) {
                  final int _tmpStart_4;
                  _tmpStart_4 = _cursor.getInt(_cursorIndexOfFriday);
                  final int _tmpEnd_4;
                  _tmpEnd_4 = _cursor.getInt(_cursorIndexOfFriday_1);
                  _tmpFriday = new WorkTime(_tmpStart_4,_tmpEnd_4);
                } else {
                  _tmpFriday = null;
                }
                final WorkTime _tmpSaturday;
                if (!_cursor.isNull(_cursorIndexOfSaturday) || !_cursor.isNull(_cursorIndexOfSaturday_1)) {
                  final int _tmpStart_5;
                  _tmpStart_5 = _cursor.getInt(_cursorIndexOfSaturday);
                  final int _tmpEnd_5;
                  _tmpEnd_5 = _cursor.getInt(_cursorIndexOfSaturday_1);
                  _tmpSaturday = new WorkTime(_tmpStart_5,_tmpEnd_5);
                } else {
                  _tmpSaturday = null;
                }
                final WorkTime _tmpSunday;
                if (!_cursor.isNull(_cursorIndexOfSunday) || !_cursor.isNull(_cursorIndexOfSunday_1)) {
                  final int _tmpStart_6;
                  _tmpStart_6 = _cursor.getInt(_cursorIndexOfSunday);
                  final int _tmpEnd_6;
                  _tmpEnd_6 = _cursor.getInt(_cursorIndexOfSunday_1);
                  _tmpSunday = new WorkTime(_tmpStart_6,_tmpEnd_6);
                } else {
                  _tmpSunday = null;
                }
                // Days are passed Monday through Sunday, in the order they were read.
                _tmpWeekSchedule = new WeekSchedule(_tmpMonday,_tmpTuesday,_tmpWednesday,_tmpThursday,_tmpFriday,_tmpSaturday,_tmpSunday);
              } else {
                _tmpWeekSchedule = null;
              }
              // The constructor order again differs from the column order: the week schedule comes
              // before lunch start and lunch end.
              _tempSchedule = new MasterSchedule(_tmpId,_tmpStartDayTime,_tmpEndDayTime,_tmpVacationStart,_tmpVacationEnd,_tmpInterval,_tmpSpecificOffDays,_tmpOffDays,_tmpWeekSchedule,_tmpLunchStart,_tmpLunchEnd);
            }
            Cashback _tempCashback=null;
            // Cashback comes from two columns; a non-null percent with a NULL enabled flag gives
            // Cashback(percent, false).
            if (!_cursor.isNull(_cursorIndexOfCashbackPercent) || !_cursor.isNull(_cursorIndexOfCashbackIsEnabled)) {
              final int _tmpPercent;
              _tmpPercent = _cursor.getInt(_cursorIndexOfCashbackPercent);
              final boolean _tmpIsEnabled;
              _tmpIsEnabled = _cursor.getInt(_cursorIndexOfCashbackIsEnabled) != 0;
              _tempCashback = new Cashback(_tmpPercent,_tmpIsEnabled);
            }
            Membership _tempMembership=null;
            // The membership rule and the column-to-constructor order are the same as for studios,
            // read from this table's mem_ columns.
            if (!_cursor.isNull(_cursorIndexOfIsTrial) || !_cursor.isNull(_cursorIndexOfTrialStart) || !_cursor.isNull(_cursorIndexOfTrialEnd) || !_cursor.isNull(_cursorIndexOfIsPro) || !_cursor.isNull(_cursorIndexOfSubscriptionPeriodStart) || !_cursor.isNull(_cursorIndexOfSubscriptionPeriodEnd) || !_cursor.isNull(_cursorIndexOfName) || !_cursor.isNull(_cursorIndexOfPrice)) {
              final boolean _tmpIsTrial;
              _tmpIsTrial = _cursor.getInt(_cursorIndexOfIsTrial) != 0;
              final long _tmpTrialStart;
              _tmpTrialStart = _cursor.getLong(_cursorIndexOfTrialStart);
              final long _tmpTrialEnd;
              _tmpTrialEnd = _cursor.getLong(_cursorIndexOfTrialEnd);
              final boolean _tmpIsPro;
              _tmpIsPro = _cursor.getInt(_cursorIndexOfIsPro) != 0;
              final long _tmpSubscriptionPeriodStart;
              _tmpSubscriptionPeriodStart = _cursor.getLong(_cursorIndexOfSubscriptionPeriodStart);
              final long _tmpSubscriptionPeriodEnd;
              _tmpSubscriptionPeriodEnd = _cursor.getLong(_cursorIndexOfSubscriptionPeriodEnd);
              final MembershipPlan _tmpMembershipPlan;
              if (!_cursor.isNull(_cursorIndexOfName) || !_cursor.isNull(_cursorIndexOfPrice)) {
                final Member _tmpName;
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfName);
                // The plan name takes the same toMember conversion as in the studio readers.
                _tmpName = RoomEnumConverters.toMember(_tmp_2);
                final int _tmpPrice;
                _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
                _tmpMembershipPlan = new MembershipPlan(_tmpName,_tmpPrice);
              } else {
                _tmpMembershipPlan = null;
              }
              _tempMembership = new Membership(_tmpIsTrial,_tmpTrialStart,_tmpTrialEnd,_tmpIsPro,_tmpMembershipPlan,_tmpSubscriptionPeriodStart,_tmpSubscriptionPeriodEnd);
            }
            // Scalar fields are set through setters on a Master made with its no-argument
            // constructor.
            _item = new Master();
            final long _tmpId_1;
            _tmpId_1 = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId_1);
            final String _tmpPhoneNumber;
            _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            _item.setPhoneNumber(_tmpPhoneNumber);
            final String _tmpFullName;
            _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
            _item.setFullName(_tmpFullName);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            _item.setAddress(_tmpAddress);
            final String _tmpInstagram;
            _tmpInstagram = _cursor.getString(_cursorIndexOfInstagram);
            _item.setInstagram(_tmpInstagram);
            final boolean _tmpIsSmsOn;
            _tmpIsSmsOn = _cursor.getInt(_cursorIndexOfIsSmsOn) != 0;
            _item.setSmsOn(_tmpIsSmsOn);
            final long _tmpStudioId;
            _tmpStudioId = _cursor.getLong(_cursorIndexOfStudioId);
            _item.setStudioId(_tmpStudioId);
            // The author text is read and converted by RoomEnumConverters.toAuthor in one step.
            _item.setAuthor(RoomEnumConverters.toAuthor(_cursor.getString(_cursorIndexOfAuthor)));
            final boolean _tmpIsStudioMember;
            // is_studio_member comes back as true for any non-zero stored value.
            _tmpIsStudioMember = _cursor.getInt(_cursorIndexOfIsStudioMember) != 0;
            _item.setStudioMember(_tmpIsStudioMember);
            final String _tmpToken;
            // A master's token is read from the auth_token column, not from a column named token
            // as in the studio table.
            _tmpToken = _cursor.getString(_cursorIndexOfToken);
            _item.setToken(_tmpToken);
            // The five embedded groups are attached after the scalar fields; each may be null
            // under the rules above.
            _item.setPermissions(_tempPermissions);
            _item.setPushSettings(_tempPushSettings);
            _item.setSchedule(_tempSchedule);
            _item.setCashback(_tempCashback);
            _item.setMembership(_tempMembership);
            // Rows are appended in the order the cursor returns them; the query has no ORDER BY.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the statement released even if any row fails to map.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * LiveData form of getMasters: the studio id is bound once, and the list is queried again
   * whenever the masters table is invalidated while the LiveData is observed. Writes to the studio
   * table do not refresh it, because only masters is watched.
   */
  @Override
  public LiveData<List<Master>> getMastersLiveData(final long studioId) {
    final String _sql = "SELECT * FROM masters WHERE studio_id =?";
    // The bound statement is kept for the life of the LiveData and shared by every refresh.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, studioId);
    // false: refreshes are not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"masters"}, false, new Callable<List<Master>>() {
      @Override
      public List<Master> call() throws Exception {
        // Every refresh builds a new list from a new cursor, so observers receive a fresh List
        // instance each time.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfInstagram = CursorUtil.getColumnIndexOrThrow(_cursor, "instagram");
          final int _cursorIndexOfIsSmsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sms_on");
          final int _cursorIndexOfStudioId = CursorUtil.getColumnIndexOrThrow(_cursor, "studio_id");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfIsStudioMember = CursorUtil.getColumnIndexOrThrow(_cursor, "is_studio_member");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "auth_token");
          final int _cursorIndexOfCanCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "scope_create_appt");
          final int _cursorIndexOfCanEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "scope_edit_appt");
          final int _cursorIndexOfCanMove = CursorUtil.getColumnIndexOrThrow(_cursor, "scope_move_appt");
          final int _cursorIndexOfCanViewPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "scope_view_number");
          final int _cursorIndexOfSendPushOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "push_online");
          final int _cursorIndexOfSendPushBefore20min = CursorUtil.getColumnIndexOrThrow(_cursor, "push_before_20min");
          final int _cursorIndexOfSendPushDailyReport = CursorUtil.getColumnIndexOrThrow(_cursor, "push_daily_report");
          final int _cursorIndexOfSendPushOnCancelAppt = CursorUtil.getColumnIndexOrThrow(_cursor, "push_on_cancel");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_id");
          final int _cursorIndexOfStartDayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_start_day_time");
          final int _cursorIndexOfEndDayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_end_day_time");
          final int _cursorIndexOfVacationStart = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_vacation_start");
          final int _cursorIndexOfVacationEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_vacation_end");
          final int _cursorIndexOfInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_interval");
          final int _cursorIndexOfSpecificOffDays = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_specificOffDays");
          final int _cursorIndexOfOffDays = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_offDays");
          final int _cursorIndexOfLunchStart = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_lunch_start");
          final int _cursorIndexOfLunchEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_lunch_end");
          final int _cursorIndexOfMonday = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_week_mon_start");
          final int _cursorIndexOfMonday_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_week_mon_end");
          final int _cursorIndexOfTuesday = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_week_tue_start");
          final int _cursorIndexOfTuesday_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_week_tue_end");
          final int _cursorIndexOfWednesday = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_week_wed_start");
          final int _cursorIndexOfWednesday_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_week_wed_end");
          final int _cursorIndexOfThursday = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_week_thu_start");
          final int _cursorIndexOfThursday_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_week_thu_end");
          final int _cursorIndexOfFriday = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_week_fri_start");
          final int _cursorIndexOfFriday_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_week_fri_end");
          final int _cursorIndexOfSaturday = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_week_sat_start");
          final int _cursorIndexOfSaturday_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_week_sat_end");
          final int _cursorIndexOfSunday = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_week_sun_start");
          final int _cursorIndexOfSunday_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_week_sun_end");
          final int _cursorIndexOfCashbackPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "cashback_percent");
          final int _cursorIndexOfCashbackIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "cashback_is_enabled");
          final int _cursorIndexOfIsTrial = CursorUtil.getColumnIndexOrThrow(_cursor, "mem_is_trial");
          final int _cursorIndexOfTrialStart = CursorUtil.getColumnIndexOrThrow(_cursor, "mem_trial_start");
          final int _cursorIndexOfTrialEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "mem_trial_end");
          final int _cursorIndexOfIsPro = CursorUtil.getColumnIndexOrThrow(_cursor, "mem_is_pro");
          final int _cursorIndexOfSubscriptionPeriodStart = CursorUtil.getColumnIndexOrThrow(_cursor, "mem_subsc_start");
          final int _cursorIndexOfSubscriptionPeriodEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "mem_subsc_end");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "mem_plan_name");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "mem_plan_price");
          // An empty match emits an empty list rather than null.
          final List<Master> _result = new ArrayList<Master>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Master _item;
            Permissions _tempPermissions=null;
            // The permission rule is the same as in getMasters: all four scope_ columns NULL gives
            // null.
            if (!_cursor.isNull(_cursorIndexOfCanCreate) || !_cursor.isNull(_cursorIndexOfCanEdit) || !_cursor.isNull(_cursorIndexOfCanMove) || !_cursor.isNull(_cursorIndexOfCanViewPhone)) {
              final boolean _tmpCanCreate;
              _tmpCanCreate = _cursor.getInt(_cursorIndexOfCanCreate) != 0;
              final boolean _tmpCanEdit;
              _tmpCanEdit = _cursor.getInt(_cursorIndexOfCanEdit) != 0;
              final boolean _tmpCanMove;
              _tmpCanMove = _cursor.getInt(_cursorIndexOfCanMove) != 0;
              final boolean _tmpCanViewPhone;
              _tmpCanViewPhone = _cursor.getInt(_cursorIndexOfCanViewPhone) != 0;
              _tempPermissions = new Permissions(_tmpCanCreate,_tmpCanEdit,_tmpCanMove,_tmpCanViewPhone);
            }
            PushSettings _tempPushSettings=null;
            // The push settings rule matches getMasters as well.
            if (!_cursor.isNull(_cursorIndexOfSendPushOnline) || !_cursor.isNull(_cursorIndexOfSendPushBefore20min) || !_cursor.isNull(_cursorIndexOfSendPushDailyReport) || !_cursor.isNull(_cursorIndexOfSendPushOnCancelAppt)) {
              final boolean _tmpSendPushOnline;
              _tmpSendPushOnline = _cursor.getInt(_cursorIndexOfSendPushOnline) != 0;
              final boolean _tmpSendPushBefore20min;
              _tmpSendPushBefore20min = _cursor.getInt(_cursorIndexOfSendPushBefore20min) != 0;
              final boolean _tmpSendPushDailyReport;
              _tmpSendPushDailyReport = _cursor.getInt(_cursorIndexOfSendPushDailyReport) != 0;
              final boolean _tmpSendPushOnCancelAppt;
              _tmpSendPushOnCancelAppt = _cursor.getInt(_cursorIndexOfSendPushOnCancelAppt) != 0;
              _tempPushSettings = new PushSettings(_tmpSendPushOnline,_tmpSendPushBefore20min,_tmpSendPushDailyReport,_tmpSendPushOnCancelAppt);
            }
            MasterSchedule _tempSchedule=null;
            // This 24-column test is the same as the one in getMasters, so both paths agree on
            // when a schedule is null.
            if (!_cursor.isNull(_cursorIndexOfId_1) || !_cursor.isNull(_cursorIndexOfStartDayTime) || !_cursor.isNull(_cursorIndexOfEndDayTime) || !_cursor.isNull(_cursorIndexOfVacationStart) || !_cursor.isNull(_cursorIndexOfVacationEnd) || !_cursor.isNull(_cursorIndexOfInterval) || !_cursor.isNull(_cursorIndexOfSpecificOffDays) || !_cursor.isNull(_cursorIndexOfOffDays) || !_cursor.isNull(_cursorIndexOfLunchStart) || !_cursor.isNull(_cursorIndexOfLunchEnd) || !_cursor.isNull(_cursorIndexOfMonday) || !_cursor.isNull(_cursorIndexOfMonday_1) || !_cursor.isNull(_cursorIndexOfTuesday) || !_cursor.isNull(_cursorIndexOfTuesday_1) || !_cursor.isNull(_cursorIndexOfWednesday) || !_cursor.isNull(_cursorIndexOfWednesday_1) || !_cursor.isNull(_cursorIndexOfThursday) || !_cursor.isNull(_cursorIndexOfThursday_1) || !_cursor.isNull(_cursorIndexOfFriday) || !_cursor.isNull(_cursorIndexOfFriday_1) || !_cursor.isNull(_cursorIndexOfSaturday) || !_cursor.isNull(_cursorIndexOfSaturday_1) || !_cursor.isNull(_cursorIndexOfSunday) || !_cursor.isNull(_cursorIndexOfSunday_1)) {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId_1);
              final int _tmpStartDayTime;
              _tmpStartDayTime = _cursor.getInt(_cursorIndexOfStartDayTime);
              final int _tmpEndDayTime;
              _tmpEndDayTime = _cursor.getInt(_cursorIndexOfEndDayTime);
              final long _tmpVacationStart;
              _tmpVacationStart = _cursor.getLong(_cursorIndexOfVacationStart);
              final long _tmpVacationEnd;
              _tmpVacationEnd = _cursor.getLong(_cursorIndexOfVacationEnd);
              final int _tmpInterval;
              _tmpInterval = _cursor.getInt(_cursorIndexOfInterval);
              final List<Long> _tmpSpecificOffDays;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfSpecificOffDays);
              // The list conversions go through the same RoomPrimitiveConverters calls as in
              // getMasters.
              _tmpSpecificOffDays = RoomPrimitiveConverters.toListLong(_tmp);
              final List<Integer> _tmpOffDays;
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfOffDays);
              _tmpOffDays = RoomPrimitiveConverters.toListInt(_tmp_1);
              final int _tmpLunchStart;
              _tmpLunchStart = _cursor.getInt(_cursorIndexOfLunchStart);
              final int _tmpLunchEnd;
              _tmpLunchEnd = _cursor.getInt(_cursorIndexOfLunchEnd);
              final WeekSchedule _tmpWeekSchedule;
              // The week exists if any day column is non-null, as above.
              if (!_cursor.isNull(_cursorIndexOfMonday) || !_cursor.isNull(_cursorIndexOfMonday_1) || !_cursor.isNull(_cursorIndexOfTuesday) || !_cursor.isNull(_cursorIndexOfTuesday_1) || !_cursor.isNull(_cursorIndexOfWednesday) || !_cursor.isNull(_cursorIndexOfWednesday_1) || !_cursor.isNull(_cursorIndexOfThursday) || !_cursor.isNull(_cursorIndexOfThursday_1) || !_cursor.isNull(_cursorIndexOfFriday) || !_cursor.isNull(_cursorIndexOfFriday_1) || !_cursor.isNull(_cursorIndexOfSaturday) || !_cursor.isNull(_cursorIndexOfSaturday_1) || !_cursor.isNull(_cursorIndexOfSunday) || !_cursor.isNull(_cursorIndexOfSunday_1)) {
                final WorkTime _tmpMonday;
                // Each day follows the pair rule: built if its start or end is non-null, with the
                // missing side read as 0.
                if (!_cursor.isNull(_cursorIndexOfMonday) || !_cursor.isNull(_cursorIndexOfMonday_1)) {
                  final int _tmpStart;
                  _tmpStart = _cursor.getInt(_cursorIndexOfMonday);
                  final int _tmpEnd;
                  _tmpEnd = _cursor.getInt(_cursorIndexOfMonday_1);
                  _tmpMonday = new WorkTime(_tmpStart,_tmpEnd);
                } else {
                  _tmpMonday = null;
                }
                final WorkTime _tmpTuesday;
                if (!_cursor.isNull(_cursorIndexOfTuesday) || !_cursor.isNull(_cursorIndexOfTuesday_1)) {
                  final int _tmpStart_1;
                  _tmpStart_1 = _cursor.getInt(_cursorIndexOfTuesday);
                  final int _tmpEnd_1;
                  _tmpEnd_1 = _cursor.getInt(_cursorIndexOfTuesday_1);
                  _tmpTuesday = new WorkTime(_tmpStart_1,_tmpEnd_1);
                } else {
                  _tmpTuesday = null;
                }
                final WorkTime _tmpWednesday;
                if (!_cursor.isNull(_cursorIndexOfWednesday) || !_cursor.isNull(_cursorIndexOfWednesday_1)) {
                  final int _tmpStart_2;
                  _tmpStart_2 = _cursor.getInt(_cursorIndexOfWednesday);
                  final int _tmpEnd_2;
                  _tmpEnd_2 = _cursor.getInt(_cursorIndexOfWednesday_1);
                  _tmpWednesday = new WorkTime(_tmpStart_2,_tmpEnd_2);
                } else {
                  _tmpWednesday = null;
                }
                final WorkTime _tmpThursday;
                if (!_cursor.isNull(_cursorIndexOfThursday) || !_cursor.isNull(_cursorIndexOfThursday_1)) {
                  final int _tmpStart_3;
                  _tmpStart_3 = _cursor.getInt(_cursorIndexOfThursday);
                  final int _tmpEnd_3;
                  _tmpEnd_3 = _cursor.getInt(_cursorIndexOfThursday_1);
                  _tmpThursday = new WorkTime(_tmpStart_3,_tmpEnd_3);
                } else {
                  _tmpThursday = null;
                }
                final WorkTime _tmpFriday;
                if (!_cursor.isNull(_cursorIndexOfFriday) || !_cursor.isNull(_cursorIndexOfFriday_1)) {
                  final int _tmpStart_4;
                  _tmpStart_4 = _cursor.getInt(_cursorIndexOfFriday);
                  final int _tmpEnd_4;
                  _tmpEnd_4 = _cursor.getInt(_cursorIndexOfFriday_1);
                  _tmpFriday = new WorkTime(_tmpStart_4,_tmpEnd_4);
                } else {
                  _tmpFriday = null;
                }
                final WorkTime _tmpSaturday;
                if (!_cursor.isNull(_cursorIndexOfSaturday) || !_cursor.isNull(_cursorIndexOfSaturday_1)) {
                  final int _tmpStart_5;
                  _tmpStart_5 = _cursor.getInt(_cursorIndexOfSaturday);
                  final int _tmpEnd_5;
                  _tmpEnd_5 = _cursor.getInt(_cursorIndexOfSaturday_1);
                  _tmpSaturday = new WorkTime(_tmpStart_5,_tmpEnd_5);
                } else {
                  _tmpSaturday = null;
                }
                final WorkTime _tmpSunday;
                if (!_cursor.isNull(_cursorIndexOfSunday) || !_cursor.isNull(_cursorIndexOfSunday_1)) {
                  final int _tmpStart_6;
                  _tmpStart_6 = _cursor.getInt(_cursorIndexOfSunday);
                  final int _tmpEnd_6;
                  _tmpEnd_6 = _cursor.getInt(_cursorIndexOfSunday_1);
                  _tmpSunday = new WorkTime(_tmpStart_6,_tmpEnd_6);
                } else {
                  _tmpSunday = null;
                }
                _tmpWeekSchedule = new WeekSchedule(_tmpMonday,_tmpTuesday,_tmpWednesday,_tmpThursday,_tmpFriday,_tmpSaturday,_tmpSunday);
              } else {
                _tmpWeekSchedule = null;
              }
              // The constructor argument order here matches the getMasters call exactly.
              _tempSchedule = new MasterSchedule(_tmpId,_tmpStartDayTime,_tmpEndDayTime,_tmpVacationStart,_tmpVacationEnd,_tmpInterval,_tmpSpecificOffDays,_tmpOffDays,_tmpWeekSchedule,_tmpLunchStart,_tmpLunchEnd);
            }
            Cashback _tempCashback=null;
            // Cashback uses the same two-column rule as in getMasters.
            if (!_cursor.isNull(_cursorIndexOfCashbackPercent) || !_cursor.isNull(_cursorIndexOfCashbackIsEnabled)) {
              final int _tmpPercent;
              _tmpPercent = _cursor.getInt(_cursorIndexOfCashbackPercent);
              final boolean _tmpIsEnabled;
              _tmpIsEnabled = _cursor.getInt(_cursorIndexOfCashbackIsEnabled) != 0;
              _tempCashback = new Cashback(_tmpPercent,_tmpIsEnabled);
            }
            Membership _tempMembership=null;
            // The membership test spans the same eight mem_ columns as in the other readers.
            if (!_cursor.isNull(_cursorIndexOfIsTrial) || !_cursor.isNull(_cursorIndexOfTrialStart) || !_cursor.isNull(_cursorIndexOfTrialEnd) || !_cursor.isNull(_cursorIndexOfIsPro) || !_cursor.isNull(_cursorIndexOfSubscriptionPeriodStart) || !_cursor.isNull(_cursorIndexOfSubscriptionPeriodEnd) || !_cursor.isNull(_cursorIndexOfName) || !_cursor.isNull(_cursorIndexOfPrice)) {
              final boolean _tmpIsTrial;
              _tmpIsTrial = _cursor.getInt(_cursorIndexOfIsTrial) != 0;
              final long _tmpTrialStart;
              _tmpTrialStart = _cursor.getLong(_cursorIndexOfTrialStart);
              final long _tmpTrialEnd;
              _tmpTrialEnd = _cursor.getLong(_cursorIndexOfTrialEnd);
              final boolean _tmpIsPro;
              _tmpIsPro = _cursor.getInt(_cursorIndexOfIsPro) != 0;
              final long _tmpSubscriptionPeriodStart;
              _tmpSubscriptionPeriodStart = _cursor.getLong(_cursorIndexOfSubscriptionPeriodStart);
              final long _tmpSubscriptionPeriodEnd;
              _tmpSubscriptionPeriodEnd = _cursor.getLong(_cursorIndexOfSubscriptionPeriodEnd);
              final MembershipPlan _tmpMembershipPlan;
              if (!_cursor.isNull(_cursorIndexOfName) || !_cursor.isNull(_cursorIndexOfPrice)) {
                final Member _tmpName;
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfName);
                _tmpName = RoomEnumConverters.toMember(_tmp_2);
                final int _tmpPrice;
                _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
                _tmpMembershipPlan = new MembershipPlan(_tmpName,_tmpPrice);
              } else {
                _tmpMembershipPlan = null;
              }
              _tempMembership = new Membership(_tmpIsTrial,_tmpTrialStart,_tmpTrialEnd,_tmpIsPro,_tmpMembershipPlan,_tmpSubscriptionPeriodStart,_tmpSubscriptionPeriodEnd);
            }
            // Scalar fields are filled by setters, as in getMasters.
            _item = new Master();
            final long _tmpId_1;
            _tmpId_1 = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId_1);
            final String _tmpPhoneNumber;
            _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            _item.setPhoneNumber(_tmpPhoneNumber);
            final String _tmpFullName;
            _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
            _item.setFullName(_tmpFullName);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            _item.setAddress(_tmpAddress);
            final String _tmpInstagram;
            _tmpInstagram = _cursor.getString(_cursorIndexOfInstagram);
            _item.setInstagram(_tmpInstagram);
            final boolean _tmpIsSmsOn;
            _tmpIsSmsOn = _cursor.getInt(_cursorIndexOfIsSmsOn) != 0;
            _item.setSmsOn(_tmpIsSmsOn);
            final long _tmpStudioId;
            _tmpStudioId = _cursor.getLong(_cursorIndexOfStudioId);
            _item.setStudioId(_tmpStudioId);
            // The author conversion matches getMasters, with the string read inline.
            _item.setAuthor(RoomEnumConverters.toAuthor(_cursor.getString(_cursorIndexOfAuthor)));
            final boolean _tmpIsStudioMember;
            _tmpIsStudioMember = _cursor.getInt(_cursorIndexOfIsStudioMember) != 0;
            _item.setStudioMember(_tmpIsStudioMember);
            final String _tmpToken;
            _tmpToken = _cursor.getString(_cursorIndexOfToken);
            _item.setToken(_tmpToken);
            // The embedded groups are attached last, each possibly null.
            _item.setPermissions(_tempPermissions);
            _item.setPushSettings(_tempPushSettings);
            _item.setSchedule(_tempSchedule);
            _item.setCashback(_tempCashback);
            _item.setMembership(_tempMembership);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per refresh; the statement stays bound for the next one.
          _cursor.close();
        }
      }

      // As in getStudioLiveData, the pooled statement goes back to the pool only when the garbage
      // collector reclaims this callable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
