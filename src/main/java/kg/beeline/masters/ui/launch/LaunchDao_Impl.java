/*
 * Reads and writes the app's locally stored account data through Room on a SQLite database: User
 * rows are written to the users table, and single rows are read back from the users, masters and
 * studio tables. Every method passes a Callable to CoroutinesRoom.execute together with the
 * caller's Continuation, so a Kotlin suspend caller receives the typed result. Writes run inside
 * an explicit transaction on the shared database. Reads take a pooled query that is released when
 * the cursor closes. The master read rebuilds nested Permissions, PushSettings, MasterSchedule,
 * Cashback and Membership objects from prefixed columns of one flat row, and leaves each one null
 * when all of its columns are NULL.
 */
package kg.beeline.masters.ui.launch;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;
import java.util.concurrent.Callable;

import kg.beeline.masters.db.RoomEnumConverters;
import kg.beeline.masters.db.RoomPrimitiveConverters;
import kg.beeline.masters.models.Member;
import kg.beeline.masters.models.room.Cashback;
import kg.beeline.masters.models.room.Master;
import kg.beeline.masters.models.room.MasterSchedule;
import kg.beeline.masters.models.room.Membership;
import kg.beeline.masters.models.room.MembershipPlan;
import kg.beeline.masters.models.room.Permissions;
import kg.beeline.masters.models.room.PushSettings;
import kg.beeline.masters.models.room.Studio;
import kg.beeline.masters.models.room.User;
import kg.beeline.masters.models.room.WeekSchedule;
import kg.beeline.masters.models.room.WorkTime;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Overrides LaunchDao's suspend-style methods. Each takes a Continuation and returns Object, which
 * is how a Kotlin suspend function is seen from Java, so Kotlin callers simply await the declared
 * result type.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LaunchDao_Impl extends LaunchDao {
  // One database handle is shared by all three adapters and every query. Each write opens its
  // transaction on this handle, and each read runs its cursor through it.
  private final RoomDatabase __db;
  // Turns a User into an INSERT OR REPLACE statement. Both insert and insertList reuse it.
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;
  // Deletes by id alone. Every other field of the passed User is ignored.
  private final EntityDeletionOrUpdateAdapter<User> __deletionAdapterOfUser;
  // Rewrites all five columns of the row whose id matches the passed User.
  private final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;

  // The adapters are built once here and reused by every call. Each takes its SQL from createQuery
  // and fills that statement's placeholders in bind for each entity it writes.
  public LaunchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE changes what happens on a conflict with a uniqueness constraint. SQLite
        // deletes the existing row and inserts the new one instead of failing, so two inserts of a
        // User with the same key leave one row holding the later values.
        return "INSERT OR REPLACE INTO `users` (`id`,`fullName`,`phoneNumber`,`role`,`status`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // Placeholders are 1-based and follow the column list: 1 id, 2 fullName, 3 phoneNumber, 4
        // role, 5 status. The id goes straight to bindLong with no null branch.
        stmt.bindLong(1, value.getId());
        // On Android, bindString rejects a null value. A null name or phone therefore needs an
        // explicit bindNull so that it is stored as SQL NULL.
        if (value.getFullName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFullName());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhoneNumber());
        }
        // Role is stored as the text returned by RoomEnumConverters.fromRole, and a null from the
        // converter becomes NULL. getUser turns the text back into a role with toRole, so the two
        // converters must stay inverse.
        final String _tmp = RoomEnumConverters.fromRole(value.getRole());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        // Status follows the same path through fromVerificationStatus, and getUser reads it back
        // with toVerificationStatus.
        final String _tmp_1 = RoomEnumConverters.fromVerificationStatus(value.getStatus());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // Only the id column selects the row, so a User with stale names or role still deletes the
        // row that holds its id.
        return "DELETE FROM `users` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // The single placeholder is the id. If no row has that id, nothing is deleted and no error
        // is raised.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice. SET id = ? at position 1 writes the key back unchanged, and WHERE
        // id = ? at position 6 selects the row. With OR ABORT, a constraint violation stops this
        // statement, undoes its changes and throws, so the surrounding transaction is never marked
        // successful.
        return "UPDATE OR ABORT `users` SET `id` = ?,`fullName` = ?,`phoneNumber` = ?,`role` = ?,`status` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        stmt.bindLong(1, value.getId());
        if (value.getFullName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFullName());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhoneNumber());
        }
        final String _tmp = RoomEnumConverters.fromRole(value.getRole());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1 = RoomEnumConverters.fromVerificationStatus(value.getStatus());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        // Position 6 is the WHERE key and comes from the same getId call as position 1. An update
        // therefore never moves a row to a different id.
        stmt.bindLong(6, value.getId());
      }
    };
  }

  // Delivers the SQLite row id of the inserted row through the continuation. The true flag tells
  // CoroutinesRoom that the block writes and belongs in a transaction.
  @Override
  public Object insert(final User type, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // setTransactionSuccessful is reached only after the insert returns. If the insert throws,
        // endTransaction in finally rolls back and the exception reaches the suspended caller.
        __db.beginTransaction();
        try {
          // insertAndReturnId yields the rowid of the new row. Under REPLACE, that is the rowid of
          // the row that replaced the old one.
          long _result = __insertionAdapterOfUser.insertAndReturnId(type);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // The whole list is written in one transaction, so one failing insert rolls back every earlier
  // insert from the same list. An empty list commits with no rows written and still returns Unit.
  @Override
  public Object insertList(final List<? extends User> type, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The begin, mark-successful and end order matches insert. A list of three users that
        // fails on the third leaves none of them stored.
        __db.beginTransaction();
        try {
          __insertionAdapterOfUser.insert(type);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Deletes the row matching the user's id inside its own transaction and completes with Unit. A
  // missing row is not an error.
  @Override
  public Object delete(final User type, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the DELETE for this one entity. The count of affected rows is not passed
          // back to the caller.
          __deletionAdapterOfUser.handle(type);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Rewrites the row that has the user's id. If no row matches, the statement changes nothing and
  // the method still completes normally with Unit.
  @Override
  public Object update(final User type, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A constraint failure thrown here skips setTransactionSuccessful, so endTransaction
          // discards the update.
          __updateAdapterOfUser.handle(type);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Resumes the caller with null when the users table is empty. Otherwise it returns the first row
  // SQLite produces, since the query has a LIMIT but no ORDER BY.
  @Override
  public Object getUser(final Continuation<? super User> continuation) {
    final String _sql = "SELECT * FROM users LIMIT 1";
    // The pooled query carries zero bind arguments. It is acquired before the Callable runs and
    // released inside the Callable's finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false marks this as a plain read that CoroutinesRoom does not wrap in a transaction.
    return CoroutinesRoom.execute(__db, false, new Callable<User>() {
      @Override
      public User call() throws Exception {
        // false means the cursor is not first copied into memory, and null passes no cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name before any row is read, so the column order of
          // SELECT * does not matter. A renamed or missing column throws IllegalArgumentException
          // rather than silently reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final User _result;
          // moveToFirst returns false only for an empty result, and that case yields a null User.
          if(_cursor.moveToFirst()) {
            _result = new User();
            _result.setId(_cursor.getLong(_cursorIndexOfId));
            // getString returns null for a NULL column, so a null name or phone written by the
            // insert adapter comes back as null.
            _result.setFullName(_cursor.getString(_cursorIndexOfFullName));
            _result.setPhoneNumber(_cursor.getString(_cursorIndexOfPhoneNumber));
            // The stored text goes back through the same converter pair used when binding, giving
            // a role and a verification status again.
            _result.setRole(RoomEnumConverters.toRole(_cursor.getString(_cursorIndexOfRole)));
            _result.setStatus(RoomEnumConverters.toVerificationStatus(_cursor.getString(_cursorIndexOfStatus)));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Both steps sit in finally, so the cursor is closed and the statement returned to the
          // pool even when an index lookup or a converter throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Builds one Master from the first masters row. Several nested objects come from prefixed
  // columns of that same row: scope_ for Permissions, push_ for PushSettings, sched_ for
  // MasterSchedule and its WeekSchedule, cashback_ for Cashback, and mem_ for Membership and its
  // plan.
  @Override
  public Object getMaster(final Continuation<? super Master> continuation) {
    final String _sql = "SELECT * FROM masters LIMIT 1";
    // Same pooled, argument-free query pattern as getUser; it is released in the Callable's
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<Master>() {
      @Override
      public Master call() throws Exception {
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
          // The auth_token column feeds setToken, so the column name and the property name differ
          // here.
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "auth_token");
          final int _cursorIndexOfScopeCreateAppt = CursorUtil.getColumnIndexOrThrow(_cursor, "scope_create_appt");
          final int _cursorIndexOfScopeEditAppt = CursorUtil.getColumnIndexOrThrow(_cursor, "scope_edit_appt");
          final int _cursorIndexOfScopeMoveAppt = CursorUtil.getColumnIndexOrThrow(_cursor, "scope_move_appt");
          final int _cursorIndexOfScopeViewNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "scope_view_number");
          final int _cursorIndexOfPushOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "push_online");
          final int _cursorIndexOfPushBefore20min = CursorUtil.getColumnIndexOrThrow(_cursor, "push_before_20min");
          final int _cursorIndexOfPushDailyReport = CursorUtil.getColumnIndexOrThrow(_cursor, "push_daily_report");
          final int _cursorIndexOfPushOnCancel = CursorUtil.getColumnIndexOrThrow(_cursor, "push_on_cancel");
          // _cursorIndexOfId_1 is the schedule's own id from sched_id, kept apart from the
          // master's id column read further down.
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
          final int _cursorIndexOfMonStart = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_week_mon_start");
          final int _cursorIndexOfMonEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_week_mon_end");
          final int _cursorIndexOfTueStart = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_week_tue_start");
          final int _cursorIndexOfTueEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_week_tue_end");
          final int _cursorIndexOfWedStart = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_week_wed_start");
          final int _cursorIndexOfWedEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_week_wed_end");
          final int _cursorIndexOfThuStart = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_week_thu_start");
          final int _cursorIndexOfThuEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_week_thu_end");
          final int _cursorIndexOfFriStart = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_week_fri_start");
          final int _cursorIndexOfFriEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_week_fri_end");
          final int _cursorIndexOfSatStart = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_week_sat_start");
          final int _cursorIndexOfSatEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_week_sat_end");
          final int _cursorIndexOfSunStart = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_week_sun_start");
          final int _cursorIndexOfSunEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_week_sun_end");
          final int _cursorIndexOfCashbackPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "cashback_percent");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "cashback_is_enabled");
          final int _cursorIndexOfIsTrial = CursorUtil.getColumnIndexOrThrow(_cursor, "mem_is_trial");
          final int _cursorIndexOfTrialStart = CursorUtil.getColumnIndexOrThrow(_cursor, "mem_trial_start");
          final int _cursorIndexOfTrialEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "mem_trial_end");
          final int _cursorIndexOfIsPro = CursorUtil.getColumnIndexOrThrow(_cursor, "mem_is_pro");
          final int _cursorIndexOfSubscStart = CursorUtil.getColumnIndexOrThrow(_cursor, "mem_subsc_start");
          final int _cursorIndexOfSubscEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "mem_subsc_end");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "mem_plan_name");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "mem_plan_price");
          final Master _result;
          // An empty masters table skips all nested building and yields null.
          if(_cursor.moveToFirst()) {
            final Permissions _tmpPermissions;
            // Permissions is null only when all four scope columns are NULL. If any one holds a
            // value, all four are read, and a NULL among them reads as 0 and so as false. For
            // example, scope_create_appt = 1 with the rest NULL gives Permissions(true, false,
            // false, false).
            if (!(_cursor.isNull(_cursorIndexOfScopeCreateAppt) && _cursor.isNull(_cursorIndexOfScopeEditAppt) && _cursor.isNull(_cursorIndexOfScopeMoveAppt) && _cursor.isNull(_cursorIndexOfScopeViewNumber))) {
              final boolean _tmpScopeCreateAppt;
              // Booleans are stored as integers: any nonzero value is true.
              _tmpScopeCreateAppt = _cursor.getInt(_cursorIndexOfScopeCreateAppt) != 0;
              final boolean _tmpScopeEditAppt;
              _tmpScopeEditAppt = _cursor.getInt(_cursorIndexOfScopeEditAppt) != 0;
              final boolean _tmpScopeMoveAppt;
              _tmpScopeMoveAppt = _cursor.getInt(_cursorIndexOfScopeMoveAppt) != 0;
              final boolean _tmpScopeViewNumber;
              _tmpScopeViewNumber = _cursor.getInt(_cursorIndexOfScopeViewNumber) != 0;
              _tmpPermissions = new Permissions(_tmpScopeCreateAppt,_tmpScopeEditAppt,_tmpScopeMoveAppt,_tmpScopeViewNumber);
            }  else  {
              _tmpPermissions = null;
            }
            final PushSettings _tmpPushSettings;
            // The same all-NULL rule applies to the four push columns. A single stored push flag
            // is enough to build PushSettings, with the unset flags read as false.
            if (!(_cursor.isNull(_cursorIndexOfPushOnline) && _cursor.isNull(_cursorIndexOfPushBefore20min) && _cursor.isNull(_cursorIndexOfPushDailyReport) && _cursor.isNull(_cursorIndexOfPushOnCancel))) {
              final boolean _tmpPushOnline;
              _tmpPushOnline = _cursor.getInt(_cursorIndexOfPushOnline) != 0;
              final boolean _tmpPushBefore20min;
              _tmpPushBefore20min = _cursor.getInt(_cursorIndexOfPushBefore20min) != 0;
              final boolean _tmpPushDailyReport;
              _tmpPushDailyReport = _cursor.getInt(_cursorIndexOfPushDailyReport) != 0;
              final boolean _tmpPushOnCancel;
              _tmpPushOnCancel = _cursor.getInt(_cursorIndexOfPushOnCancel) != 0;
              _tmpPushSettings = new PushSettings(_tmpPushOnline,_tmpPushBefore20min,_tmpPushDailyReport,_tmpPushOnCancel);
            }  else  {
              _tmpPushSettings = null;
            }
            final MasterSchedule _tmpSchedule;
            // The schedule test covers the ten plain sched_ columns and all fourteen sched_week_
            // columns. A row that only sets one weekday time still yields a MasterSchedule, with
            // its id and times read as 0 and its list columns passed to the converters as null.
            if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfStartDayTime) && _cursor.isNull(_cursorIndexOfEndDayTime) && _cursor.isNull(_cursorIndexOfVacationStart) && _cursor.isNull(_cursorIndexOfVacationEnd) && _cursor.isNull(_cursorIndexOfInterval) && _cursor.isNull(_cursorIndexOfSpecificOffDays) && _cursor.isNull(_cursorIndexOfOffDays) && _cursor.isNull(_cursorIndexOfLunchStart) && _cursor.isNull(_cursorIndexOfLunchEnd) && _cursor.isNull(_cursorIndexOfMonStart) && _cursor.isNull(_cursorIndexOfMonEnd) && _cursor.isNull(_cursorIndexOfTueStart) && _cursor.isNull(_cursorIndexOfTueEnd) && _cursor.isNull(_cursorIndexOfWedStart) && _cursor.isNull(_cursorIndexOfWedEnd) && _cursor.isNull(_cursorIndexOfThuStart) && _cursor.isNull(_cursorIndexOfThuEnd) && _cursor.isNull(_cursorIndexOfFriStart) && _cursor.isNull(_cursorIndexOfFriEnd) && _cursor.isNull(_cursorIndexOfSatStart) && _cursor.isNull(_cursorIndexOfSatEnd) && _cursor.isNull(_cursorIndexOfSunStart) && _cursor.isNull(_cursorIndexOfSunEnd))) {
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
              // Each off-day list is kept in one text column. RoomPrimitiveConverters parses these
              // columns back into a List<Long> and a List<Integer>.
              _tmpSpecificOffDays = RoomPrimitiveConverters.toListLong(_cursor.getString(_cursorIndexOfSpecificOffDays));
              final List<Integer> _tmpOffDays;
              _tmpOffDays = RoomPrimitiveConverters.toListInt(_cursor.getString(_cursorIndexOfOffDays));
              final int _tmpLunchStart;
              _tmpLunchStart = _cursor.getInt(_cursorIndexOfLunchStart);
              final int _tmpLunchEnd;
              _tmpLunchEnd = _cursor.getInt(_cursorIndexOfLunchEnd);
              final WeekSchedule _tmpWeekSchedule;
              // The WeekSchedule sits inside the schedule and is null only when all fourteen
              // weekday columns are NULL, even if other schedule fields are set.
              if (!(_cursor.isNull(_cursorIndexOfMonStart) && _cursor.isNull(_cursorIndexOfMonEnd) && _cursor.isNull(_cursorIndexOfTueStart) && _cursor.isNull(_cursorIndexOfTueEnd) && _cursor.isNull(_cursorIndexOfWedStart) && _cursor.isNull(_cursorIndexOfWedEnd) && _cursor.isNull(_cursorIndexOfThuStart) && _cursor.isNull(_cursorIndexOfThuEnd) && _cursor.isNull(_cursorIndexOfFriStart) && _cursor.isNull(_cursorIndexOfFriEnd) && _cursor.isNull(_cursorIndexOfSatStart) && _cursor.isNull(_cursorIndexOfSatEnd) && _cursor.isNull(_cursorIndexOfSunStart) && _cursor.isNull(_cursorIndexOfSunEnd))) {
                final WorkTime _tmpMon;
                // A day becomes a WorkTime when either its start or its end is set. For example,
                // start 9 with end NULL gives WorkTime(9, 0). When both are NULL the day stays
                // null, while other days may still be filled.
                if (!(_cursor.isNull(_cursorIndexOfMonStart) && _cursor.isNull(_cursorIndexOfMonEnd))) {
                  final int _tmpStart;
                  _tmpStart = _cursor.getInt(_cursorIndexOfMonStart);
                  final int _tmpEnd;
                  _tmpEnd = _cursor.getInt(_cursorIndexOfMonEnd);
                  _tmpMon = new WorkTime(_tmpStart,_tmpEnd);
                }  else  {
                  _tmpMon = null;
                }
                final WorkTime _tmpTue;
                if (!(_cursor.isNull(_cursorIndexOfTueStart) && _cursor.isNull(_cursorIndexOfTueEnd))) {
                  final int _tmpStart_1;
                  _tmpStart_1 = _cursor.getInt(_cursorIndexOfTueStart);
                  final int _tmpEnd_1;
                  _tmpEnd_1 = _cursor.getInt(_cursorIndexOfTueEnd);
                  _tmpTue = new WorkTime(_tmpStart_1,_tmpEnd_1);
                }  else  {
                  _tmpTue = null;
                }
                final WorkTime _tmpWed;
                if (!(_cursor.isNull(_cursorIndexOfWedStart) && _cursor.isNull(_cursorIndexOfWedEnd))) {
                  final int _tmpStart_2;
                  _tmpStart_2 = _cursor.getInt(_cursorIndexOfWedStart);
                  final int _tmpEnd_2;
                  _tmpEnd_2 = _cursor.getInt(_cursorIndexOfWedEnd);
                  _tmpWed = new WorkTime(_tmpStart_2,_tmpEnd_2);
                }  else  {
                  _tmpWed = null;
                }
                final WorkTime _tmpThu;
                if (!(_cursor.isNull(_cursorIndexOfThuStart) && _cursor.isNull(_cursorIndexOfThuEnd))) {
                  final int _tmpStart_3;
                  _tmpStart_3 = _cursor.getInt(_cursorIndexOfThuStart);
                  final int _tmpEnd_3;
                  _tmpEnd_3 = _cursor.getInt(_cursorIndexOfThuEnd);
                  _tmpThu = new WorkTime(_tmpStart_3,_tmpEnd_3);
                }  else  {
                  _tmpThu = null;
                }
                final WorkTime _tmpFri;
                if (!(_cursor.isNull(_cursorIndexOfFriStart) && _cursor.isNull(_cursorIndexOfFriEnd))) {
                  final int _tmpStart_4;
                  _tmpStart_4 = _cursor.getInt(_cursorIndexOfFriStart);
                  final int _tmpEnd_4;
                  _tmpEnd_4 = _cursor.getInt(_cursorIndexOfFriEnd);
                  _tmpFri = new WorkTime(_tmpStart_4,_tmpEnd_4);
                }  else  {
                  _tmpFri = null;
                }
                final WorkTime _tmpSat;
                if (!(_cursor.isNull(_cursorIndexOfSatStart) && _cursor.isNull(_cursorIndexOfSatEnd))) {
                  final int _tmpStart_5;
                  _tmpStart_5 = _cursor.getInt(_cursorIndexOfSatStart);
                  final int _tmpEnd_5;
                  _tmpEnd_5 = _cursor.getInt(_cursorIndexOfSatEnd);
                  _tmpSat = new WorkTime(_tmpStart_5,_tmpEnd_5);
                }  else  {
                  _tmpSat = null;
                }
                final WorkTime _tmpSun;
                if (!(_cursor.isNull(_cursorIndexOfSunStart) && _cursor.isNull(_cursorIndexOfSunEnd))) {
                  final int _tmpStart_6;
                  _tmpStart_6 = _cursor.getInt(_cursorIndexOfSunStart);
                  final int _tmpEnd_6;
                  _tmpEnd_6 = _cursor.getInt(_cursorIndexOfSunEnd);
                  _tmpSun = new WorkTime(_tmpStart_6,_tmpEnd_6);
                }  else  {
                  _tmpSun = null;
                }
                // The seven days are passed to WeekSchedule in Monday-to-Sunday order, matching
                // the order of the checks above.
                _tmpWeekSchedule = new WeekSchedule(_tmpMon,_tmpTue,_tmpWed,_tmpThu,_tmpFri,_tmpSat,_tmpSun);
              }  else  {
                _tmpWeekSchedule = null;
              }
              // The arguments follow the MasterSchedule constructor, which takes the WeekSchedule
              // before lunch start and end, unlike the column order read above. Reordering them
              // would silently swap int fields.
              _tmpSchedule = new MasterSchedule(_tmpId,_tmpStartDayTime,_tmpEndDayTime,_tmpVacationStart,_tmpVacationEnd,_tmpInterval,_tmpSpecificOffDays,_tmpOffDays,_tmpWeekSchedule,_tmpLunchStart,_tmpLunchEnd);
            }  else  {
              _tmpSchedule = null;
            }
            final Cashback _tmpCashback;
            // A Cashback is built when either column is set. For example, a NULL percent with
            // cashback_is_enabled = 1 gives Cashback(0, true).
            if (!(_cursor.isNull(_cursorIndexOfCashbackPercent) && _cursor.isNull(_cursorIndexOfIsEnabled))) {
              final int _tmpPercent;
              _tmpPercent = _cursor.getInt(_cursorIndexOfCashbackPercent);
              final boolean _tmpIsEnabled;
              _tmpIsEnabled = _cursor.getInt(_cursorIndexOfIsEnabled) != 0;
              _tmpCashback = new Cashback(_tmpPercent,_tmpIsEnabled);
            }  else  {
              _tmpCashback = null;
            }
            final Membership _tmpMembership;
            // A Membership is built when any of the eight mem_ columns has a value, including only
            // the plan columns. Its unset flags then read as false and its unset times as 0.
            if (!(_cursor.isNull(_cursorIndexOfIsTrial) && _cursor.isNull(_cursorIndexOfTrialStart) && _cursor.isNull(_cursorIndexOfTrialEnd) && _cursor.isNull(_cursorIndexOfIsPro) && _cursor.isNull(_cursorIndexOfSubscStart) && _cursor.isNull(_cursorIndexOfSubscEnd) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPrice))) {
              final boolean _tmpIsTrial;
              _tmpIsTrial = _cursor.getInt(_cursorIndexOfIsTrial) != 0;
              final long _tmpTrialStart;
              _tmpTrialStart = _cursor.getLong(_cursorIndexOfTrialStart);
              final long _tmpTrialEnd;
              _tmpTrialEnd = _cursor.getLong(_cursorIndexOfTrialEnd);
              final boolean _tmpIsPro;
              _tmpIsPro = _cursor.getInt(_cursorIndexOfIsPro) != 0;
              final long _tmpSubscStart;
              _tmpSubscStart = _cursor.getLong(_cursorIndexOfSubscStart);
              final long _tmpSubscEnd;
              _tmpSubscEnd = _cursor.getLong(_cursorIndexOfSubscEnd);
              final MembershipPlan _tmpPlan;
              // The plan is nested inside the membership and is null only when both mem_plan_name
              // and mem_plan_price are NULL.
              if (!(_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPrice))) {
                final Member _tmpName;
                // The plan name text is turned into a Member through RoomEnumConverters.toMember.
                _tmpName = RoomEnumConverters.toMember(_cursor.getString(_cursorIndexOfName));
                final int _tmpPrice;
                _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
                _tmpPlan = new MembershipPlan(_tmpName,_tmpPrice);
              }  else  {
                _tmpPlan = null;
              }
              // The constructor takes the plan between isPro and the subscription start and end,
              // not in the order the columns are read.
              _tmpMembership = new Membership(_tmpIsTrial,_tmpTrialStart,_tmpTrialEnd,_tmpIsPro,_tmpPlan,_tmpSubscStart,_tmpSubscEnd);
            }  else  {
              _tmpMembership = null;
            }
            // The nested objects are built first and attached through setters after the flat
            // fields, so each setter receives either a full object or null.
            _result = new Master();
            _result.setId(_cursor.getLong(_cursorIndexOfId));
            _result.setPhoneNumber(_cursor.getString(_cursorIndexOfPhoneNumber));
            _result.setFullName(_cursor.getString(_cursorIndexOfFullName));
            _result.setAddress(_cursor.getString(_cursorIndexOfAddress));
            _result.setInstagram(_cursor.getString(_cursorIndexOfInstagram));
            final boolean _tmpIsSmsOn;
            _tmpIsSmsOn = _cursor.getInt(_cursorIndexOfIsSmsOn) != 0;
            // is_sms_on is read as an integer, so any nonzero value sets SMS on and NULL reads as
            // false.
            _result.setSmsOn(_tmpIsSmsOn);
            // studio_id is read with getLong, so a NULL studio id comes back as 0.
            _result.setStudioId(_cursor.getLong(_cursorIndexOfStudioId));
            // The author text is mapped back through RoomEnumConverters.toAuthor.
            _result.setAuthor(RoomEnumConverters.toAuthor(_cursor.getString(_cursorIndexOfAuthor)));
            final boolean _tmpIsStudioMember;
            _tmpIsStudioMember = _cursor.getInt(_cursorIndexOfIsStudioMember) != 0;
            _result.setStudioMember(_tmpIsStudioMember);
            _result.setToken(_cursor.getString(_cursorIndexOfToken));
            _result.setPermissions(_tmpPermissions);
            _result.setPushSettings(_tmpPushSettings);
            _result.setSchedule(_tmpSchedule);
            _result.setCashback(_tmpCashback);
            _result.setMembership(_tmpMembership);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing and releasing happen in finally, as in getUser, so a failed read still frees
          // the cursor and the pooled statement.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Follows the single-row pattern of getMaster for the studio table. It returns null when the
  // table is empty, and otherwise a Studio with its flat fields plus an optional Membership
  // rebuilt from the mem_ columns.
  @Override
  public Object getStudio(final Continuation<? super Studio> continuation) {
    final String _sql = "SELECT * FROM studio LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<Studio>() {
      @Override
      public Studio call() throws Exception {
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
          final int _cursorIndexOfSubscStart = CursorUtil.getColumnIndexOrThrow(_cursor, "mem_subsc_start");
          final int _cursorIndexOfSubscEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "mem_subsc_end");
          // _cursorIndexOfName_1 points at mem_plan_name, the plan name, kept apart from the
          // studio's own name column held in _cursorIndexOfName.
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "mem_plan_name");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "mem_plan_price");
          final Studio _result;
          // An empty studio table yields null without reading any column.
          if(_cursor.moveToFirst()) {
            final Membership _tmpMembership;
            // The same rule as in getMaster applies: any non-NULL mem_ column produces a
            // Membership, and only an all-NULL set leaves it null.
            if (!(_cursor.isNull(_cursorIndexOfIsTrial) && _cursor.isNull(_cursorIndexOfTrialStart) && _cursor.isNull(_cursorIndexOfTrialEnd) && _cursor.isNull(_cursorIndexOfIsPro) && _cursor.isNull(_cursorIndexOfSubscStart) && _cursor.isNull(_cursorIndexOfSubscEnd) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfPrice))) {
              final boolean _tmpIsTrial;
              _tmpIsTrial = _cursor.getInt(_cursorIndexOfIsTrial) != 0;
              final long _tmpTrialStart;
              _tmpTrialStart = _cursor.getLong(_cursorIndexOfTrialStart);
              final long _tmpTrialEnd;
              _tmpTrialEnd = _cursor.getLong(_cursorIndexOfTrialEnd);
              final boolean _tmpIsPro;
              _tmpIsPro = _cursor.getInt(_cursorIndexOfIsPro) != 0;
              final long _tmpSubscStart;
              _tmpSubscStart = _cursor.getLong(_cursorIndexOfSubscStart);
              final long _tmpSubscEnd;
              _tmpSubscEnd = _cursor.getLong(_cursorIndexOfSubscEnd);
              final MembershipPlan _tmpPlan;
              // The plan is null only when both plan columns are NULL. A price with no name still
              // builds a plan, passing null to toMember.
              if (!(_cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfPrice))) {
                final Member _tmpName;
                _tmpName = RoomEnumConverters.toMember(_cursor.getString(_cursorIndexOfName_1));
                final int _tmpPrice;
                _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
                _tmpPlan = new MembershipPlan(_tmpName,_tmpPrice);
              }  else  {
                _tmpPlan = null;
              }
              // The arguments are in the same order as in getMaster, with the plan placed between
              // isPro and the subscription times.
              _tmpMembership = new Membership(_tmpIsTrial,_tmpTrialStart,_tmpTrialEnd,_tmpIsPro,_tmpPlan,_tmpSubscStart,_tmpSubscEnd);
            }  else  {
              _tmpMembership = null;
            }
            // The Studio is created only after its Membership is ready and receives it last, after
            // the plain columns.
            _result = new Studio();
            _result.setId(_cursor.getLong(_cursorIndexOfId));
            // Here the token comes from a column named token, unlike the auth_token column read
            // for masters.
            _result.setToken(_cursor.getString(_cursorIndexOfToken));
            _result.setPhoneNumber(_cursor.getString(_cursorIndexOfPhoneNumber));
            _result.setPassword(_cursor.getString(_cursorIndexOfPassword));
            _result.setName(_cursor.getString(_cursorIndexOfName));
            _result.setAddress(_cursor.getString(_cursorIndexOfAddress));
            _result.setInstagram(_cursor.getString(_cursorIndexOfInstagram));
            final boolean _tmpIsSmsOn;
            // A nonzero is_sms_on means true, and NULL reads as false.
            _tmpIsSmsOn = _cursor.getInt(_cursorIndexOfIsSmsOn) != 0;
            _result.setSmsOn(_tmpIsSmsOn);
            _result.setMembership(_tmpMembership);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the statement is released, and both steps run even if
          // building the Studio throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
