/*
 * Persists and reads a single "master" record and its related specialities, services and
 * per-master rows in an Android Room SQLite database, exposing each operation as a Kotlin suspend
 * call or LiveData. The constructor builds one reusable adapter or shared statement per write, and
 * every write method runs its statement inside its own database transaction through
 * CoroutinesRoom. A Master is flattened into 52 columns of one `masters` row, and its nested
 * objects (permissions, push settings, schedule with a week of work times, cashback, membership
 * with a plan) become column groups. On insert or update, a null nested object turns its whole
 * group NULL. The two readers reverse that mapping, rebuilding a nested object only when at least
 * one of its columns is non-NULL. insertMaster and deleteWholeMaster wrap the inherited MasterDao
 * logic in one surrounding transaction so the smaller operations it calls commit or roll back
 * together.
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

import kg.beeline.masters.models.Member;
import kg.beeline.masters.models.room.Cashback;
import kg.beeline.masters.models.room.Master;
import kg.beeline.masters.models.room.MasterSchedule;
import kg.beeline.masters.models.room.Membership;
import kg.beeline.masters.models.room.MembershipPlan;
import kg.beeline.masters.models.room.Permissions;
import kg.beeline.masters.models.room.PushSettings;
import kg.beeline.masters.models.room.Service;
import kg.beeline.masters.models.room.Speciality;
import kg.beeline.masters.models.room.WeekSchedule;
import kg.beeline.masters.models.room.WorkTime;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Concrete MasterDao bound to one RoomDatabase; all adapters and statements below share that
 * database and are created once in the constructor, so an instance should live as long as the
 * database it was built with.
 */
@SuppressWarnings("unchecked")
public final class MasterDao_Impl  extends MasterDao {
  /**
   * The database every adapter, shared statement, transaction and query in this class runs
   * against; also the source of the invalidation tracker behind getMasterLiveData.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole Master as one `masters` row with insert-or-replace semantics; used by insert
   * and insertList.
   */
  private final EntityInsertionAdapter<Master> __insertionAdapterOfMaster;

  /**
   * Writes one Speciality row; the local id column goes through nullif so a zero id is stored as
   * NULL.
   */
  private final EntityInsertionAdapter<Speciality> __insertionAdapterOfSpeciality;

  /**
   * Writes Service rows with insert-or-replace semantics; used by insertServices with a whole list
   * per call.
   */
  private final EntityInsertionAdapter<Service> __insertionAdapterOfService;

  /**
   * Deletes a masters row matched only by the Master's id, so the other fields of the passed
   * object do not affect which row goes.
   */
  private final EntityDeletionOrUpdateAdapter<Master> __deletionAdapterOfMaster;

  /**
   * Rewrites every column of the masters row whose id matches the Master's id; binds 53 values,
   * the last being the WHERE id.
   */
  private final EntityDeletionOrUpdateAdapter<Master> __updateAdapterOfMaster;

  /**
   * Pre-compiled single-parameter delete of all `records` rows for a master id; reused across
   * calls through acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteMasterRecords;

  /**
   * Pre-compiled delete of every `services` row belonging to one master id.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteMasterServices;

  /**
   * Pre-compiled delete of every `specialities` row belonging to one master id.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteMasterSpecialities;

  /**
   * Pre-compiled delete of the `booking` rows for one master id.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteMasterBookingUrl;

  /**
   * Pre-compiled delete of the masters row with the given id, by raw id instead of by a Master
   * object.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Builds every adapter and shared statement eagerly; none of them touch the database here, since
   * SQL is only compiled when an adapter or statement is first used.
   */
  public MasterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter for Master: createQuery supplies the SQL and bind fills its 52 placeholders
    // from one object, in the exact column order listed.
    this.__insertionAdapterOfMaster = new EntityInsertionAdapter<Master>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row that conflicts on a primary key or unique constraint is
        // deleted and replaced instead of raising an error; the 52 placeholders map one-to-one to
        // the 52 listed columns, so adding a field needs a new column, a new placeholder and a new
        // bind index together.
        return "INSERT OR REPLACE INTO `masters` (`id`,`phone_number`,`full_name`,`address`,`instagram`,`is_sms_on`,`studio_id`,`author`,`is_studio_member`,`auth_token`,`scope_create_appt`,`scope_edit_appt`,`scope_move_appt`,`scope_view_number`,`push_online`,`push_before_20min`,`push_daily_report`,`push_on_cancel`,`sched_id`,`sched_start_day_time`,`sched_end_day_time`,`sched_vacation_start`,`sched_vacation_end`,`sched_interval`,`sched_specificOffDays`,`sched_offDays`,`sched_lunch_start`,`sched_lunch_end`,`sched_week_mon_start`,`sched_week_mon_end`,`sched_week_tue_start`,`sched_week_tue_end`,`sched_week_wed_start`,`sched_week_wed_end`,`sched_week_thu_start`,`sched_week_thu_end`,`sched_week_fri_start`,`sched_week_fri_end`,`sched_week_sat_start`,`sched_week_sat_end`,`sched_week_sun_start`,`sched_week_sun_end`,`cashback_percent`,`cashback_is_enabled`,`mem_is_trial`,`mem_trial_start`,`mem_trial_end`,`mem_is_pro`,`mem_subsc_start`,`mem_subsc_end`,`mem_plan_name`,`mem_plan_price`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binding positions are 1-based and must match the column list: 1–10 scalar fields, 11–14
      // permissions, 15–18 push settings, 19–42 schedule, 43–44 cashback, 45–52 membership.
      @Override
      public void bind(SupportSQLiteStatement stmt, Master value) {
        // The id is a primitive long, so it is always bound; 0 is written as 0, not NULL.
        stmt.bindLong(1, value.getId());
        // Nullable text fields bind SQL NULL rather than an empty string, so a null phone number
        // reads back as null.
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPhoneNumber());
        }
        if (value.getFullName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFullName());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddress());
        }
        if (value.getInstagram() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getInstagram());
        }
        // Booleans are stored as integers: true binds 1 and false binds 0; the readers map any
        // nonzero value back to true.
        final int _tmp;
        _tmp = value.isSmsOn() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindLong(7, value.getStudioId());
        final String _tmp_1;
        // The author value goes through RoomEnumConverters.fromAutor to a String; when that result
        // is null the column is NULL.
        _tmp_1 = RoomEnumConverters.fromAutor(value.getAuthor());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        final int _tmp_2;
        _tmp_2 = value.isStudioMember() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        if (value.getToken() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getToken());
        }
        // Permissions is stored inline as four flag columns; a null Permissions object writes NULL
        // into all four, which is the pattern the readers use to return null for it again.
        final Permissions _tmpPermissions = value.getPermissions();
        // Each permission flag becomes 1 or 0; for example createAppt true and the other three
        // false binds 1, 0, 0, 0 at positions 11–14.
        if (_tmpPermissions != null) {
          final int _tmp_3;
          _tmp_3 = _tmpPermissions.getCreateAppt() ? 1 : 0;
          stmt.bindLong(11, _tmp_3);
          final int _tmp_4;
          _tmp_4 = _tmpPermissions.getEditAppt() ? 1 : 0;
          stmt.bindLong(12, _tmp_4);
          final int _tmp_5;
          _tmp_5 = _tmpPermissions.getMoveAppt() ? 1 : 0;
          stmt.bindLong(13, _tmp_5);
          final int _tmp_6;
          _tmp_6 = _tmpPermissions.getViewNumber() ? 1 : 0;
          stmt.bindLong(14, _tmp_6);
        } else {
          // All four NULL, not 0, so the readers can tell a missing Permissions from one whose
          // flags are all false.
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
        // Push settings follow the same inline pattern at positions 15–18: four flags as 1/0, or
        // four NULLs when the object itself is null.
        final PushSettings _tmpPushSettings = value.getPushSettings();
        if (_tmpPushSettings != null) {
          final int _tmp_7;
          _tmp_7 = _tmpPushSettings.getOnlineAppointment() ? 1 : 0;
          stmt.bindLong(15, _tmp_7);
          final int _tmp_8;
          _tmp_8 = _tmpPushSettings.getBefore20Min() ? 1 : 0;
          stmt.bindLong(16, _tmp_8);
          final int _tmp_9;
          _tmp_9 = _tmpPushSettings.getDailyReport() ? 1 : 0;
          stmt.bindLong(17, _tmp_9);
          final int _tmp_10;
          _tmp_10 = _tmpPushSettings.getOnCancel() ? 1 : 0;
          stmt.bindLong(18, _tmp_10);
        } else {
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
        }
        // The schedule spans positions 19–42, including its nested week schedule at 29–42; its
        // numeric fields are bound as longs whatever their Java width.
        final MasterSchedule _tmpSchedule = value.getSchedule();
        if (_tmpSchedule != null) {
          stmt.bindLong(19, _tmpSchedule.getId());
          stmt.bindLong(20, _tmpSchedule.getStartDayTime());
          stmt.bindLong(21, _tmpSchedule.getEndDayTime());
          stmt.bindLong(22, _tmpSchedule.getVacationStart());
          stmt.bindLong(23, _tmpSchedule.getVacationEnd());
          stmt.bindLong(24, _tmpSchedule.getInterval());
          final String _tmp_11;
          // The list of specific off days is turned into a single string by
          // RoomPrimitiveConverters.fromListLong; a null result is stored as NULL.
          _tmp_11 = RoomPrimitiveConverters.fromListLong(_tmpSchedule.getSpecificOffDays());
          if (_tmp_11 == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmp_11);
          }
          final String _tmp_12;
          // Weekly off days go through the Integer-list converter, kept apart from the Long list
          // above so each reads back with its own element type.
          _tmp_12 = RoomPrimitiveConverters.fromListInt(_tmpSchedule.getOffDays());
          if (_tmp_12 == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmp_12);
          }
          // Lunch start and end are bound after the two list columns because the column order, not
          // the constructor order, governs binding positions.
          stmt.bindLong(27, _tmpSchedule.getLunchStart());
          stmt.bindLong(28, _tmpSchedule.getLunchEnd());
          // The week schedule holds seven optional WorkTime entries, each stored as a start/end
          // pair; Monday uses 29–30 and each following day takes the next two slots, through
          // Sunday at 41–42.
          final WeekSchedule _tmpWeekSchedule = _tmpSchedule.getWeekSchedule();
          if (_tmpWeekSchedule != null) {
            // A missing day nulls only its own pair; for example a null Tuesday with a set Monday
            // binds values at 29–30 and NULL at 31–32.
            final WorkTime _tmpMon = _tmpWeekSchedule.getMon();
            if (_tmpMon != null) {
              stmt.bindLong(29, _tmpMon.getStart());
              stmt.bindLong(30, _tmpMon.getEnd());
            } else {
              stmt.bindNull(29);
              stmt.bindNull(30);
            }
            final WorkTime _tmpTue = _tmpWeekSchedule.getTue();
            if (_tmpTue != null) {
              stmt.bindLong(31, _tmpTue.getStart());
              stmt.bindLong(32, _tmpTue.getEnd());
            } else {
              stmt.bindNull(31);
              stmt.bindNull(32);
            }
            final WorkTime _tmpWed = _tmpWeekSchedule.getWed();
            if (_tmpWed != null) {
              stmt.bindLong(33, _tmpWed.getStart());
              stmt.bindLong(34, _tmpWed.getEnd());
            } else {
              stmt.bindNull(33);
              stmt.bindNull(34);
            }
            final WorkTime _tmpThu = _tmpWeekSchedule.getThu();
            if (_tmpThu != null) {
              stmt.bindLong(35, _tmpThu.getStart());
              stmt.bindLong(36, _tmpThu.getEnd());
            } else {
              stmt.bindNull(35);
              stmt.bindNull(36);
            }
            final WorkTime _tmpFri = _tmpWeekSchedule.getFri();
            if (_tmpFri != null) {
              stmt.bindLong(37, _tmpFri.getStart());
              stmt.bindLong(38, _tmpFri.getEnd());
            } else {
              stmt.bindNull(37);
              stmt.bindNull(38);
            }
            final WorkTime _tmpSat = _tmpWeekSchedule.getSat();
            if (_tmpSat != null) {
              stmt.bindLong(39, _tmpSat.getStart());
              stmt.bindLong(40, _tmpSat.getEnd());
            } else {
              stmt.bindNull(39);
              stmt.bindNull(40);
            }
            final WorkTime _tmpSun = _tmpWeekSchedule.getSun();
            if (_tmpSun != null) {
              stmt.bindLong(41, _tmpSun.getStart());
              stmt.bindLong(42, _tmpSun.getEnd());
            } else {
              stmt.bindNull(41);
              stmt.bindNull(42);
            }
          } else {
            // With no week schedule at all, all fourteen day columns are NULL, which the readers
            // turn back into a null WeekSchedule.
            stmt.bindNull(29);
            stmt.bindNull(30);
            stmt.bindNull(31);
            stmt.bindNull(32);
            stmt.bindNull(33);
            stmt.bindNull(34);
            stmt.bindNull(35);
            stmt.bindNull(36);
            stmt.bindNull(37);
            stmt.bindNull(38);
            stmt.bindNull(39);
            stmt.bindNull(40);
            stmt.bindNull(41);
            stmt.bindNull(42);
          }
        } else {
          // A null schedule blanks the whole 19–42 range, including the week columns, so no stale
          // day values remain from an earlier row.
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
        }
        // Cashback occupies 43–44: the percent as an integer and the enabled flag as 1/0, or both
        // NULL when there is no Cashback object.
        final Cashback _tmpCashback = value.getCashback();
        if (_tmpCashback != null) {
          stmt.bindLong(43, _tmpCashback.getPercent());
          final int _tmp_13;
          _tmp_13 = _tmpCashback.isEnabled() ? 1 : 0;
          stmt.bindLong(44, _tmp_13);
        } else {
          stmt.bindNull(43);
          stmt.bindNull(44);
        }
        // Membership occupies 45–52: trial flag and window, pro flag and subscription window, then
        // the nested plan's name and price.
        final Membership _tmpMembership = value.getMembership();
        if (_tmpMembership != null) {
          final int _tmp_14;
          _tmp_14 = _tmpMembership.isTrial() ? 1 : 0;
          stmt.bindLong(45, _tmp_14);
          stmt.bindLong(46, _tmpMembership.getTrialStart());
          stmt.bindLong(47, _tmpMembership.getTrialEnd());
          final int _tmp_15;
          _tmp_15 = _tmpMembership.isPro() ? 1 : 0;
          stmt.bindLong(48, _tmp_15);
          stmt.bindLong(49, _tmpMembership.getSubscriptionPeriodStart());
          stmt.bindLong(50, _tmpMembership.getSubscriptionPeriodEnd());
          // The plan is optional inside a present membership; a null plan nulls only 51–52 while
          // the other membership columns keep their values.
          final MembershipPlan _tmpMembershipPlan = _tmpMembership.getMembershipPlan();
          if (_tmpMembershipPlan != null) {
            final String _tmp_16;
            // The plan name is converted to text by RoomEnumConverters.fromMember, and a null
            // conversion result is stored as NULL.
            _tmp_16 = RoomEnumConverters.fromMember(_tmpMembershipPlan.getName());
            if (_tmp_16 == null) {
              stmt.bindNull(51);
            } else {
              stmt.bindString(51, _tmp_16);
            }
            stmt.bindLong(52, _tmpMembershipPlan.getPrice());
          } else {
            stmt.bindNull(51);
            stmt.bindNull(52);
          }
        } else {
          // Without a membership all eight columns are NULL, covering the plan columns too.
          stmt.bindNull(45);
          stmt.bindNull(46);
          stmt.bindNull(47);
          stmt.bindNull(48);
          stmt.bindNull(49);
          stmt.bindNull(50);
          stmt.bindNull(51);
          stmt.bindNull(52);
        }
      }
    };
    // Insert adapter for Speciality with four columns, including a separate local id that is
    // distinct from the id value.
    this.__insertionAdapterOfSpeciality = new EntityInsertionAdapter<Speciality>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound local id of 0 into NULL and passes any other value through;
        // for example localId 0 is stored as NULL, localId 7 as 7.
        return "INSERT OR REPLACE INTO `specialities` (`local_id`,`id`,`master_id`,`name`) VALUES (nullif(?, 0),?,?,?)";
      }

      // Positions follow the column list: local id, id, master id, then the nullable name.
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
      }
    };
    // Insert adapter for Service; insert-or-replace lets a repeated write of the same service
    // overwrite the stored row instead of failing on a conflict.
    this.__insertionAdapterOfService = new EntityInsertionAdapter<Service>(__db) {
      @Override
      public String createQuery() {
        // Nine columns: identity and owner ids, the name, three cost numbers, the cost type text
        // and a duration.
        return "INSERT OR REPLACE INTO `services` (`id`,`speciality_id`,`master_id`,`name`,`cost`,`cost_from`,`cost_to`,`cost_type`,`duration`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Service value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSpecialityId());
        stmt.bindLong(3, value.getMasterId());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        // The three cost values are primitives and are always bound, so an unused cost is stored
        // as its numeric value rather than NULL.
        stmt.bindLong(5, value.getCost());
        stmt.bindLong(6, value.getCostFrom());
        stmt.bindLong(7, value.getCostTo());
        final String _tmp;
        // Cost type goes through RoomEnumConverters.fromCostType; a null result becomes NULL in
        // column 8.
        _tmp = RoomEnumConverters.fromCostType(value.getCostType());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        stmt.bindLong(9, value.getDuration());
      }
    };
    // Deletion adapter for Master; handle runs the DELETE once per object and the matched row
    // count is not used by the callers here.
    this.__deletionAdapterOfMaster = new EntityDeletionOrUpdateAdapter<Master>(__db) {
      @Override
      public String createQuery() {
        // The match is by id only, so passing a Master whose id is absent deletes nothing and
        // raises no error.
        return "DELETE FROM `masters` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Master value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Update adapter for Master, used by update; UPDATE OR ABORT makes a constraint violation
    // abort this statement and throw, which makes the calling transaction roll back.
    this.__updateAdapterOfMaster = new EntityDeletionOrUpdateAdapter<Master>(__db) {
      @Override
      public String createQuery() {
        // The SET list names the same 52 columns as the insert in the same order, followed by a
        // 53rd placeholder for the WHERE id.
        return "UPDATE OR ABORT `masters` SET `id` = ?,`phone_number` = ?,`full_name` = ?,`address` = ?,`instagram` = ?,`is_sms_on` = ?,`studio_id` = ?,`author` = ?,`is_studio_member` = ?,`auth_token` = ?,`scope_create_appt` = ?,`scope_edit_appt` = ?,`scope_move_appt` = ?,`scope_view_number` = ?,`push_online` = ?,`push_before_20min` = ?,`push_daily_report` = ?,`push_on_cancel` = ?,`sched_id` = ?,`sched_start_day_time` = ?,`sched_end_day_time` = ?,`sched_vacation_start` = ?,`sched_vacation_end` = ?,`sched_interval` = ?,`sched_specificOffDays` = ?,`sched_offDays` = ?,`sched_lunch_start` = ?,`sched_lunch_end` = ?,`sched_week_mon_start` = ?,`sched_week_mon_end` = ?,`sched_week_tue_start` = ?,`sched_week_tue_end` = ?,`sched_week_wed_start` = ?,`sched_week_wed_end` = ?,`sched_week_thu_start` = ?,`sched_week_thu_end` = ?,`sched_week_fri_start` = ?,`sched_week_fri_end` = ?,`sched_week_sat_start` = ?,`sched_week_sat_end` = ?,`sched_week_sun_start` = ?,`sched_week_sun_end` = ?,`cashback_percent` = ?,`cashback_is_enabled` = ?,`mem_is_trial` = ?,`mem_trial_start` = ?,`mem_trial_end` = ?,`mem_is_pro` = ?,`mem_subsc_start` = ?,`mem_subsc_end` = ?,`mem_plan_name` = ?,`mem_plan_price` = ? WHERE `id` = ?";
      }

      // Positions 1–52 are bound exactly as in the insert adapter, so any column change must be
      // mirrored here at the same positions or the two paths will write different columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, Master value) {
        stmt.bindLong(1, value.getId());
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPhoneNumber());
        }
        if (value.getFullName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFullName());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddress());
        }
        if (value.getInstagram() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getInstagram());
        }
        final int _tmp;
        _tmp = value.isSmsOn() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindLong(7, value.getStudioId());
        final String _tmp_1;
        _tmp_1 = RoomEnumConverters.fromAutor(value.getAuthor());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        final int _tmp_2;
        _tmp_2 = value.isStudioMember() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        if (value.getToken() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getToken());
        }
        final Permissions _tmpPermissions = value.getPermissions();
        if (_tmpPermissions != null) {
          final int _tmp_3;
          _tmp_3 = _tmpPermissions.getCreateAppt() ? 1 : 0;
          stmt.bindLong(11, _tmp_3);
          final int _tmp_4;
          _tmp_4 = _tmpPermissions.getEditAppt() ? 1 : 0;
          stmt.bindLong(12, _tmp_4);
          final int _tmp_5;
          _tmp_5 = _tmpPermissions.getMoveAppt() ? 1 : 0;
          stmt.bindLong(13, _tmp_5);
          final int _tmp_6;
          _tmp_6 = _tmpPermissions.getViewNumber() ? 1 : 0;
          stmt.bindLong(14, _tmp_6);
        } else {
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
        final PushSettings _tmpPushSettings = value.getPushSettings();
        if (_tmpPushSettings != null) {
          final int _tmp_7;
          _tmp_7 = _tmpPushSettings.getOnlineAppointment() ? 1 : 0;
          stmt.bindLong(15, _tmp_7);
          final int _tmp_8;
          _tmp_8 = _tmpPushSettings.getBefore20Min() ? 1 : 0;
          stmt.bindLong(16, _tmp_8);
          final int _tmp_9;
          _tmp_9 = _tmpPushSettings.getDailyReport() ? 1 : 0;
          stmt.bindLong(17, _tmp_9);
          final int _tmp_10;
          _tmp_10 = _tmpPushSettings.getOnCancel() ? 1 : 0;
          stmt.bindLong(18, _tmp_10);
        } else {
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
        }
        final MasterSchedule _tmpSchedule = value.getSchedule();
        if (_tmpSchedule != null) {
          stmt.bindLong(19, _tmpSchedule.getId());
          stmt.bindLong(20, _tmpSchedule.getStartDayTime());
          stmt.bindLong(21, _tmpSchedule.getEndDayTime());
          stmt.bindLong(22, _tmpSchedule.getVacationStart());
          stmt.bindLong(23, _tmpSchedule.getVacationEnd());
          stmt.bindLong(24, _tmpSchedule.getInterval());
          final String _tmp_11;
          _tmp_11 = RoomPrimitiveConverters.fromListLong(_tmpSchedule.getSpecificOffDays());
          if (_tmp_11 == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmp_11);
          }
          final String _tmp_12;
          _tmp_12 = RoomPrimitiveConverters.fromListInt(_tmpSchedule.getOffDays());
          if (_tmp_12 == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmp_12);
          }
          stmt.bindLong(27, _tmpSchedule.getLunchStart());
          stmt.bindLong(28, _tmpSchedule.getLunchEnd());
          final WeekSchedule _tmpWeekSchedule = _tmpSchedule.getWeekSchedule();
          if (_tmpWeekSchedule != null) {
            final WorkTime _tmpMon = _tmpWeekSchedule.getMon();
            if (_tmpMon != null) {
              stmt.bindLong(29, _tmpMon.getStart());
              stmt.bindLong(30, _tmpMon.getEnd());
            } else {
              stmt.bindNull(29);
              stmt.bindNull(30);
            }
            final WorkTime _tmpTue = _tmpWeekSchedule.getTue();
            if (_tmpTue != null) {
              stmt.bindLong(31, _tmpTue.getStart());
              stmt.bindLong(32, _tmpTue.getEnd());
            } else {
              stmt.bindNull(31);
              stmt.bindNull(32);
            }
            final WorkTime _tmpWed = _tmpWeekSchedule.getWed();
            if (_tmpWed != null) {
              stmt.bindLong(33, _tmpWed.getStart());
              stmt.bindLong(34, _tmpWed.getEnd());
            } else {
              stmt.bindNull(33);
              stmt.bindNull(34);
            }
            final WorkTime _tmpThu = _tmpWeekSchedule.getThu();
            if (_tmpThu != null) {
              stmt.bindLong(35, _tmpThu.getStart());
              stmt.bindLong(36, _tmpThu.getEnd());
            } else {
              stmt.bindNull(35);
              stmt.bindNull(36);
            }
            final WorkTime _tmpFri = _tmpWeekSchedule.getFri();
            if (_tmpFri != null) {
              stmt.bindLong(37, _tmpFri.getStart());
              stmt.bindLong(38, _tmpFri.getEnd());
            } else {
              stmt.bindNull(37);
              stmt.bindNull(38);
            }
            final WorkTime _tmpSat = _tmpWeekSchedule.getSat();
            if (_tmpSat != null) {
              stmt.bindLong(39, _tmpSat.getStart());
              stmt.bindLong(40, _tmpSat.getEnd());
            } else {
              stmt.bindNull(39);
              stmt.bindNull(40);
            }
            final WorkTime _tmpSun = _tmpWeekSchedule.getSun();
            if (_tmpSun != null) {
              stmt.bindLong(41, _tmpSun.getStart());
              stmt.bindLong(42, _tmpSun.getEnd());
            } else {
              stmt.bindNull(41);
              stmt.bindNull(42);
            }
          } else {
            stmt.bindNull(29);
            stmt.bindNull(30);
            stmt.bindNull(31);
            stmt.bindNull(32);
            stmt.bindNull(33);
            stmt.bindNull(34);
            stmt.bindNull(35);
            stmt.bindNull(36);
            stmt.bindNull(37);
            stmt.bindNull(38);
            stmt.bindNull(39);
            stmt.bindNull(40);
            stmt.bindNull(41);
            stmt.bindNull(42);
          }
        } else {
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
        }
        final Cashback _tmpCashback = value.getCashback();
        if (_tmpCashback != null) {
          stmt.bindLong(43, _tmpCashback.getPercent());
          final int _tmp_13;
          _tmp_13 = _tmpCashback.isEnabled() ? 1 : 0;
          stmt.bindLong(44, _tmp_13);
        } else {
          stmt.bindNull(43);
          stmt.bindNull(44);
        }
        final Membership _tmpMembership = value.getMembership();
        if (_tmpMembership != null) {
          final int _tmp_14;
          _tmp_14 = _tmpMembership.isTrial() ? 1 : 0;
          stmt.bindLong(45, _tmp_14);
          stmt.bindLong(46, _tmpMembership.getTrialStart());
          stmt.bindLong(47, _tmpMembership.getTrialEnd());
          final int _tmp_15;
          _tmp_15 = _tmpMembership.isPro() ? 1 : 0;
          stmt.bindLong(48, _tmp_15);
          stmt.bindLong(49, _tmpMembership.getSubscriptionPeriodStart());
          stmt.bindLong(50, _tmpMembership.getSubscriptionPeriodEnd());
          final MembershipPlan _tmpMembershipPlan = _tmpMembership.getMembershipPlan();
          if (_tmpMembershipPlan != null) {
            final String _tmp_16;
            _tmp_16 = RoomEnumConverters.fromMember(_tmpMembershipPlan.getName());
            if (_tmp_16 == null) {
              stmt.bindNull(51);
            } else {
              stmt.bindString(51, _tmp_16);
            }
            stmt.bindLong(52, _tmpMembershipPlan.getPrice());
          } else {
            stmt.bindNull(51);
            stmt.bindNull(52);
          }
        } else {
          stmt.bindNull(45);
          stmt.bindNull(46);
          stmt.bindNull(47);
          stmt.bindNull(48);
          stmt.bindNull(49);
          stmt.bindNull(50);
          stmt.bindNull(51);
          stmt.bindNull(52);
        }
        // The WHERE placeholder takes the same id as position 1, so the row is found by its
        // current id and its id is rewritten to that same value; a Master whose id has no row
        // updates nothing.
        stmt.bindLong(53, value.getId());
      }
    };
    // Each shared statement is compiled on first acquire and reused; acquire must always be paired
    // with release, as the delete methods do in their finally blocks.
    this.__preparedStmtOfDeleteMasterRecords = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every records row owned by the bound master id; zero matches is not an error.
        final String _query = "DELETE FROM records WHERE master_id =?";
        return _query;
      }
    };
    // Removes all services of one master; usable before re-inserting a fresh service list through
    // insertServices.
    this.__preparedStmtOfDeleteMasterServices = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM services WHERE master_id =?";
        return _query;
      }
    };
    // Removes all specialities of one master by master_id, whatever their local ids.
    this.__preparedStmtOfDeleteMasterSpecialities = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM specialities WHERE master_id =?";
        return _query;
      }
    };
    // Removes the booking rows of one master by master_id.
    this.__preparedStmtOfDeleteMasterBookingUrl = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM booking WHERE master_id =?";
        return _query;
      }
    };
    // Deletes a master row by raw id, without needing a Master object as the delete adapter does.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM masters WHERE id =?";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one Master and resumes the caller with the row id reported by the insert;
   * the Object return and Continuation parameter are the Kotlin suspend-function calling form.
   */
  @Override
  public Object insert(final Master master, final Continuation<? super Long> continuation) {
    // Passing true runs the callable on the database's transaction executor, so writes from these
    // methods do not run concurrently on separate connections.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // Transaction pattern shared by all writes here: setTransactionSuccessful is reached only
        // if the statement did not throw, and endTransaction in finally commits in that case or
        // rolls back otherwise.
        __db.beginTransaction();
        try {
          // insertAndReturnId executes the INSERT OR REPLACE with this Master's values and returns
          // the new row's id.
          long _result = __insertionAdapterOfMaster.insertAndReturnId(master);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Writes the whole list inside one transaction, so a failure on any element rolls back every
   * element of this call; an empty list writes nothing and still succeeds.
   */
  @Override
  public Object insertList(final List<? extends Master> list,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter reuses one compiled statement for each element, rebinding all 52 columns
          // per Master.
          __insertionAdapterOfMaster.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Inserts or replaces one Speciality; its local id follows the nullif rule of the adapter query.
   */
  @Override
  public Object insertSpeciality(final Speciality speciality,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSpeciality.insert(speciality);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Writes every Service in the list in one transaction, all of them or none.
   */
  @Override
  public Object insertServices(final List<Service> list,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfService.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Deletes the row matching the Master's id in its own transaction; rows in other tables that
   * reference the master are not touched by this method.
   */
  @Override
  public Object delete(final Master master, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfMaster.handle(master);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Overwrites the stored row that has this Master's id; a constraint failure under UPDATE OR
   * ABORT throws and the transaction is rolled back.
   */
  @Override
  public Object update(final Master master, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfMaster.handle(master);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Runs the inherited insertMaster body inside withTransaction, so the DAO calls it makes all
   * join one outer transaction and commit or roll back together.
   */
  @Override
  public Object insertMaster(final Master master, final Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        // MasterDao_Impl.super reaches the superclass implementation; calling this.insertMaster
        // here would re-enter this override and nest transactions without end.
        return MasterDao_Impl.super.insertMaster(master, __cont);
      }
    }, continuation);
  }

  /**
   * Wraps the inherited multi-step master removal in one transaction so the per-table deletes it
   * performs succeed together or are all undone.
   */
  @Override
  public Object deleteWholeMaster(final long masterId,
      final Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        // Same super-call form as insertMaster, passing the transaction's continuation so the
        // inherited suspend code runs inside the open transaction.
        return MasterDao_Impl.super.deleteWholeMaster(masterId, __cont);
      }
    }, continuation);
  }

  /**
   * Deletes all records rows for the given master id; the steps below are the same for every
   * shared-statement delete in this class.
   */
  @Override
  public Object deleteMasterRecords(final long masterID,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands back the shared compiled statement when it is free, or a new one when
        // another caller holds it, so concurrent callers never share bound arguments.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMasterRecords.acquire();
        int _argIndex = 1;
        // Argument index 1 is the only placeholder in the DELETE; the id is bound before the
        // transaction opens.
        _stmt.bindLong(_argIndex, masterID);
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of deleted rows, which is discarded here, so
          // the caller cannot tell whether any row matched.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after endTransaction and in finally, so the statement becomes reusable even
          // when the delete throws.
          __preparedStmtOfDeleteMasterRecords.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Deletes every services row for the master id, using the same acquire, bind, execute and
   * release steps as deleteMasterRecords.
   */
  @Override
  public Object deleteMasterServices(final long masterID,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMasterServices.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, masterID);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteMasterServices.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Deletes every specialities row for the master id, in its own transaction.
   */
  @Override
  public Object deleteMasterSpecialities(final long masterID,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMasterSpecialities.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, masterID);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteMasterSpecialities.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Deletes the booking rows for the master id, in its own transaction.
   */
  @Override
  public Object deleteMasterBookingUrl(final long masterID,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMasterBookingUrl.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, masterID);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteMasterBookingUrl.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Deletes the masters row with this id through the shared statement; a missing id simply deletes
   * nothing.
   */
  @Override
  public Object deleteById(final long masterID, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, masterID);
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

  /**
   * Returns LiveData that re-runs the SELECT whenever the `masters` table changes and delivers the
   * mapped Master, or null while no row has this id.
   */
  @Override
  public LiveData<Master> getMasterLiveData(final long masterId) {
    final String _sql = "SELECT * FROM masters WHERE id =?";
    // The query object is acquired once and kept for the LiveData's lifetime because every
    // invalidation re-runs it; it is released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, masterId);
    // The table list tells the invalidation tracker which writes trigger a refresh; false means
    // each refresh runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"masters"}, false, new Callable<Master>() {
      @Override
      public Master call() throws Exception {
        // DBUtil.query runs the bound query each time the LiveData refreshes; false asks for no
        // copying of the cursor and null means no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name and throw when a column is missing, so a renamed
          // column fails loudly instead of reading a wrong value.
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
          final int _cursorIndexOfCreateApptScope = CursorUtil.getColumnIndexOrThrow(_cursor, "scope_create_appt");
          final int _cursorIndexOfEditApptScope = CursorUtil.getColumnIndexOrThrow(_cursor, "scope_edit_appt");
          final int _cursorIndexOfMoveApptScope = CursorUtil.getColumnIndexOrThrow(_cursor, "scope_move_appt");
          final int _cursorIndexOfViewNumberScope = CursorUtil.getColumnIndexOrThrow(_cursor, "scope_view_number");
          final int _cursorIndexOfPushOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "push_online");
          final int _cursorIndexOfPushBefore20min = CursorUtil.getColumnIndexOrThrow(_cursor, "push_before_20min");
          final int _cursorIndexOfPushDailyReport = CursorUtil.getColumnIndexOrThrow(_cursor, "push_daily_report");
          final int _cursorIndexOfPushOnCancel = CursorUtil.getColumnIndexOrThrow(_cursor, "push_on_cancel");
          final int _cursorIndexOfSchedId = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_id");
          final int _cursorIndexOfSchedStartDayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_start_day_time");
          final int _cursorIndexOfSchedEndDayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_end_day_time");
          final int _cursorIndexOfSchedVacationStart = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_vacation_start");
          final int _cursorIndexOfSchedVacationEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_vacation_end");
          final int _cursorIndexOfSchedInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_interval");
          final int _cursorIndexOfSchedSpecificOffDays = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_specificOffDays");
          final int _cursorIndexOfSchedOffDays = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_offDays");
          final int _cursorIndexOfSchedLunchStart = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_lunch_start");
          final int _cursorIndexOfSchedLunchEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_lunch_end");
          final int _cursorIndexOfSchedWeekMonStart = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_week_mon_start");
          final int _cursorIndexOfSchedWeekMonEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_week_mon_end");
          final int _cursorIndexOfSchedWeekTueStart = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_week_tue_start");
          final int _cursorIndexOfSchedWeekTueEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_week_tue_end");
          final int _cursorIndexOfSchedWeekWedStart = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_week_wed_start");
          final int _cursorIndexOfSchedWeekWedEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_week_wed_end");
          final int _cursorIndexOfSchedWeekThuStart = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_week_thu_start");
          final int _cursorIndexOfSchedWeekThuEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_week_thu_end");
          final int _cursorIndexOfSchedWeekFriStart = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_week_fri_start");
          final int _cursorIndexOfSchedWeekFriEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_week_fri_end");
          final int _cursorIndexOfSchedWeekSatStart = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_week_sat_start");
          final int _cursorIndexOfSchedWeekSatEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_week_sat_end");
          final int _cursorIndexOfSchedWeekSunStart = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_week_sun_start");
          final int _cursorIndexOfSchedWeekSunEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_week_sun_end");
          final int _cursorIndexOfPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "cashback_percent");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "cashback_is_enabled");
          final int _cursorIndexOfIsTrial = CursorUtil.getColumnIndexOrThrow(_cursor, "mem_is_trial");
          final int _cursorIndexOfTrialStart = CursorUtil.getColumnIndexOrThrow(_cursor, "mem_trial_start");
          final int _cursorIndexOfTrialEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "mem_trial_end");
          final int _cursorIndexOfIsPro = CursorUtil.getColumnIndexOrThrow(_cursor, "mem_is_pro");
          final int _cursorIndexOfSubscriptionPeriodStart = CursorUtil.getColumnIndexOrThrow(_cursor, "mem_subsc_start");
          final int _cursorIndexOfSubscriptionPeriodEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "mem_subsc_end");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "mem_plan_name");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "mem_plan_price");
          // Only the first row is mapped; the id filter is expected to match at most one row.
          final Master _result;
          // No matching row leaves the result null, which the LiveData then emits.
          if (_cursor.moveToFirst()) {
            final Permissions _tmpPermissions;
            // An embedded object is rebuilt only when at least one of its columns is non-NULL; if
            // every one is NULL it stays null, mirroring how the writers store a null object.
            if (!(_cursor.isNull(_cursorIndexOfCreateApptScope) && _cursor.isNull(_cursorIndexOfEditApptScope) && _cursor.isNull(_cursorIndexOfMoveApptScope) && _cursor.isNull(_cursorIndexOfViewNumberScope))) {
              final boolean _tmpCreateAppt;
              final int _tmp;
              // Stored integers become booleans by a nonzero test; with a column set but another
              // in the group NULL, the NULL is read by getInt, which for SQLite cursors gives 0,
              // so it becomes false.
              _tmp = _cursor.getInt(_cursorIndexOfCreateApptScope);
              _tmpCreateAppt = _tmp != 0;
              final boolean _tmpEditAppt;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfEditApptScope);
              _tmpEditAppt = _tmp_1 != 0;
              final boolean _tmpMoveAppt;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfMoveApptScope);
              _tmpMoveAppt = _tmp_2 != 0;
              final boolean _tmpViewNumber;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfViewNumberScope);
              _tmpViewNumber = _tmp_3 != 0;
              _tmpPermissions = new Permissions(_tmpCreateAppt,_tmpEditAppt,_tmpMoveAppt,_tmpViewNumber);
            }  else  {
              _tmpPermissions = null;
            }
            final PushSettings _tmpPushSettings;
            // Push settings use the same all-NULL test over their four columns.
            if (!(_cursor.isNull(_cursorIndexOfPushOnline) && _cursor.isNull(_cursorIndexOfPushBefore20min) && _cursor.isNull(_cursorIndexOfPushDailyReport) && _cursor.isNull(_cursorIndexOfPushOnCancel))) {
              final boolean _tmpOnlineAppointment;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfPushOnline);
              _tmpOnlineAppointment = _tmp_4 != 0;
              final boolean _tmpBefore20Min;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfPushBefore20min);
              _tmpBefore20Min = _tmp_5 != 0;
              final boolean _tmpDailyReport;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfPushDailyReport);
              _tmpDailyReport = _tmp_6 != 0;
              final boolean _tmpOnCancel;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfPushOnCancel);
              _tmpOnCancel = _tmp_7 != 0;
              _tmpPushSettings = new PushSettings(_tmpOnlineAppointment,_tmpBefore20Min,_tmpDailyReport,_tmpOnCancel);
            }  else  {
              _tmpPushSettings = null;
            }
            final MasterSchedule _tmpSchedule;
            // The schedule test covers all 24 schedule columns, including the week columns, so a
            // row with only some day times set still gets a schedule, with its other numeric
            // fields read as 0.
            if (!(_cursor.isNull(_cursorIndexOfSchedId) && _cursor.isNull(_cursorIndexOfSchedStartDayTime) && _cursor.isNull(_cursorIndexOfSchedEndDayTime) && _cursor.isNull(_cursorIndexOfSchedVacationStart) && _cursor.isNull(_cursorIndexOfSchedVacationEnd) && _cursor.isNull(_cursorIndexOfSchedInterval) && _cursor.isNull(_cursorIndexOfSchedSpecificOffDays) && _cursor.isNull(_cursorIndexOfSchedOffDays) && _cursor.isNull(_cursorIndexOfSchedLunchStart) && _cursor.isNull(_cursorIndexOfSchedLunchEnd) && _cursor.isNull(_cursorIndexOfSchedWeekMonStart) && _cursor.isNull(_cursorIndexOfSchedWeekMonEnd) && _cursor.isNull(_cursorIndexOfSchedWeekTueStart) && _cursor.isNull(_cursorIndexOfSchedWeekTueEnd) && _cursor.isNull(_cursorIndexOfSchedWeekWedStart) && _cursor.isNull(_cursorIndexOfSchedWeekWedEnd) && _cursor.isNull(_cursorIndexOfSchedWeekThuStart) && _cursor.isNull(_cursorIndexOfSchedWeekThuEnd) && _cursor.isNull(_cursorIndexOfSchedWeekFriStart) && _cursor.isNull(_cursorIndexOfSchedWeekFriEnd) && _cursor.isNull(_cursorIndexOfSchedWeekSatStart) && _cursor.isNull(_cursorIndexOfSchedWeekSatEnd) && _cursor.isNull(_cursorIndexOfSchedWeekSunStart) && _cursor.isNull(_cursorIndexOfSchedWeekSunEnd))) {
              final long _tmpId;
              // The schedule id is read as long and the day times as int, matching the field types
              // the MasterSchedule constructor expects.
              _tmpId = _cursor.getLong(_cursorIndexOfSchedId);
              final int _tmpStartDayTime;
              _tmpStartDayTime = _cursor.getInt(_cursorIndexOfSchedStartDayTime);
              final int _tmpEndDayTime;
              _tmpEndDayTime = _cursor.getInt(_cursorIndexOfSchedEndDayTime);
              final long _tmpVacationStart;
              _tmpVacationStart = _cursor.getLong(_cursorIndexOfSchedVacationStart);
              final long _tmpVacationEnd;
              _tmpVacationEnd = _cursor.getLong(_cursorIndexOfSchedVacationEnd);
              final int _tmpInterval;
              _tmpInterval = _cursor.getInt(_cursorIndexOfSchedInterval);
              final List<Long> _tmpSpecificOffDays;
              // The stored strings are turned back into lists by RoomPrimitiveConverters, the
              // counterparts of the converters used when writing.
              _tmpSpecificOffDays = RoomPrimitiveConverters.toListLong(_cursor.getString(_cursorIndexOfSchedSpecificOffDays));
              final List<Integer> _tmpOffDays;
              _tmpOffDays = RoomPrimitiveConverters.toListInt(_cursor.getString(_cursorIndexOfSchedOffDays));
              final int _tmpLunchStart;
              _tmpLunchStart = _cursor.getInt(_cursorIndexOfSchedLunchStart);
              final int _tmpLunchEnd;
              _tmpLunchEnd = _cursor.getInt(_cursorIndexOfSchedLunchEnd);
              final WeekSchedule _tmpWeekSchedule;
              // The week schedule is rebuilt when any of its fourteen day columns is set,
              // independently of the other schedule columns.
              if (!(_cursor.isNull(_cursorIndexOfSchedWeekMonStart) && _cursor.isNull(_cursorIndexOfSchedWeekMonEnd) && _cursor.isNull(_cursorIndexOfSchedWeekTueStart) && _cursor.isNull(_cursorIndexOfSchedWeekTueEnd) && _cursor.isNull(_cursorIndexOfSchedWeekWedStart) && _cursor.isNull(_cursorIndexOfSchedWeekWedEnd) && _cursor.isNull(_cursorIndexOfSchedWeekThuStart) && _cursor.isNull(_cursorIndexOfSchedWeekThuEnd) && _cursor.isNull(_cursorIndexOfSchedWeekFriStart) && _cursor.isNull(_cursorIndexOfSchedWeekFriEnd) && _cursor.isNull(_cursorIndexOfSchedWeekSatStart) && _cursor.isNull(_cursorIndexOfSchedWeekSatEnd) && _cursor.isNull(_cursorIndexOfSchedWeekSunStart) && _cursor.isNull(_cursorIndexOfSchedWeekSunEnd))) {
                final WorkTime _tmpMon;
                // Each day becomes a WorkTime when either of its two columns is set; for example
                // mon_start 540 with mon_end NULL gives WorkTime(540, 0), while both NULL give a
                // null Monday.
                if (!(_cursor.isNull(_cursorIndexOfSchedWeekMonStart) && _cursor.isNull(_cursorIndexOfSchedWeekMonEnd))) {
                  final int _tmpStart;
                  _tmpStart = _cursor.getInt(_cursorIndexOfSchedWeekMonStart);
                  final int _tmpEnd;
                  _tmpEnd = _cursor.getInt(_cursorIndexOfSchedWeekMonEnd);
                  _tmpMon = new WorkTime(_tmpStart,_tmpEnd);
                }  else  {
                  _tmpMon = null;
                }
                final WorkTime _tmpTue;
                if (!(_cursor.isNull(_cursorIndexOfSchedWeekTueStart) && _cursor.isNull(_cursorIndexOfSchedWeekTueEnd))) {
                  final int _tmpStart_1;
                  _tmpStart_1 = _cursor.getInt(_cursorIndexOfSchedWeekTueStart);
                  final int _tmpEnd_1;
                  _tmpEnd_1 = _cursor.getInt(_cursorIndexOfSchedWeekTueEnd);
                  _tmpTue = new WorkTime(_tmpStart_1,_tmpEnd_1);
                }  else  {
                  _tmpTue = null;
                }
                final WorkTime _tmpWed;
                if (!(_cursor.isNull(_cursorIndexOfSchedWeekWedStart) && _cursor.isNull(_cursorIndexOfSchedWeekWedEnd))) {
                  final int _tmpStart_2;
                  _tmpStart_2 = _cursor.getInt(_cursorIndexOfSchedWeekWedStart);
                  final int _tmpEnd_2;
                  _tmpEnd_2 = _cursor.getInt(_cursorIndexOfSchedWeekWedEnd);
                  _tmpWed = new WorkTime(_tmpStart_2,_tmpEnd_2);
                }  else  {
                  _tmpWed = null;
                }
                final WorkTime _tmpThu;
                if (!(_cursor.isNull(_cursorIndexOfSchedWeekThuStart) && _cursor.isNull(_cursorIndexOfSchedWeekThuEnd))) {
                  final int _tmpStart_3;
                  _tmpStart_3 = _cursor.getInt(_cursorIndexOfSchedWeekThuStart);
                  final int _tmpEnd_3;
                  _tmpEnd_3 = _cursor.getInt(_cursorIndexOfSchedWeekThuEnd);
                  _tmpThu = new WorkTime(_tmpStart_3,_tmpEnd_3);
                }  else  {
                  _tmpThu = null;
                }
                final WorkTime _tmpFri;
                if (!(_cursor.isNull(_cursorIndexOfSchedWeekFriStart) && _cursor.isNull(_cursorIndexOfSchedWeekFriEnd))) {
                  final int _tmpStart_4;
                  _tmpStart_4 = _cursor.getInt(_cursorIndexOfSchedWeekFriStart);
                  final int _tmpEnd_4;
                  _tmpEnd_4 = _cursor.getInt(_cursorIndexOfSchedWeekFriEnd);
                  _tmpFri = new WorkTime(_tmpStart_4,_tmpEnd_4);
                }  else  {
                  _tmpFri = null;
                }
                final WorkTime _tmpSat;
                if (!(_cursor.isNull(_cursorIndexOfSchedWeekSatStart) && _cursor.isNull(_cursorIndexOfSchedWeekSatEnd))) {
                  final int _tmpStart_5;
                  _tmpStart_5 = _cursor.getInt(_cursorIndexOfSchedWeekSatStart);
                  final int _tmpEnd_5;
                  _tmpEnd_5 = _cursor.getInt(_cursorIndexOfSchedWeekSatEnd);
                  _tmpSat = new WorkTime(_tmpStart_5,_tmpEnd_5);
                }  else  {
                  _tmpSat = null;
                }
                final WorkTime _tmpSun;
                if (!(_cursor.isNull(_cursorIndexOfSchedWeekSunStart) && _cursor.isNull(_cursorIndexOfSchedWeekSunEnd))) {
                  final int _tmpStart_6;
                  _tmpStart_6 = _cursor.getInt(_cursorIndexOfSchedWeekSunStart);
                  final int _tmpEnd_6;
                  _tmpEnd_6 = _cursor.getInt(_cursorIndexOfSchedWeekSunEnd);
                  _tmpSun = new WorkTime(_tmpStart_6,_tmpEnd_6);
                }  else  {
                  _tmpSun = null;
                }
                // Days are passed Monday through Sunday, the same order in which the writers bind
                // them.
                _tmpWeekSchedule = new WeekSchedule(_tmpMon,_tmpTue,_tmpWed,_tmpThu,_tmpFri,_tmpSat,_tmpSun);
              }  else  {
                _tmpWeekSchedule = null;
              }
              // Constructor order differs from column order: the week schedule comes before lunch
              // start and end here, so reordering arguments must follow the constructor, not the
              // table.
              _tmpSchedule = new MasterSchedule(_tmpId,_tmpStartDayTime,_tmpEndDayTime,_tmpVacationStart,_tmpVacationEnd,_tmpInterval,_tmpSpecificOffDays,_tmpOffDays,_tmpWeekSchedule,_tmpLunchStart,_tmpLunchEnd);
            }  else  {
              _tmpSchedule = null;
            }
            final Cashback _tmpCashback;
            // Cashback is rebuilt when either of its two columns is set; a stored enabled value of
            // 1 becomes true.
            if (!(_cursor.isNull(_cursorIndexOfPercent) && _cursor.isNull(_cursorIndexOfIsEnabled))) {
              final int _tmpPercent;
              _tmpPercent = _cursor.getInt(_cursorIndexOfPercent);
              final boolean _tmpIsEnabled;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfIsEnabled);
              _tmpIsEnabled = _tmp_8 != 0;
              _tmpCashback = new Cashback(_tmpPercent,_tmpIsEnabled);
            }  else  {
              _tmpCashback = null;
            }
            final Membership _tmpMembership;
            // The membership test includes the plan columns, so a row with only a plan name or
            // price still yields a Membership.
            if (!(_cursor.isNull(_cursorIndexOfIsTrial) && _cursor.isNull(_cursorIndexOfTrialStart) && _cursor.isNull(_cursorIndexOfTrialEnd) && _cursor.isNull(_cursorIndexOfIsPro) && _cursor.isNull(_cursorIndexOfSubscriptionPeriodStart) && _cursor.isNull(_cursorIndexOfSubscriptionPeriodEnd) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPrice))) {
              final boolean _tmpIsTrial;
              final int _tmp_9;
              _tmp_9 = _cursor.getInt(_cursorIndexOfIsTrial);
              _tmpIsTrial = _tmp_9 != 0;
              final long _tmpTrialStart;
              _tmpTrialStart = _cursor.getLong(_cursorIndexOfTrialStart);
              final long _tmpTrialEnd;
              _tmpTrialEnd = _cursor.getLong(_cursorIndexOfTrialEnd);
              final boolean _tmpIsPro;
              final int _tmp_10;
              _tmp_10 = _cursor.getInt(_cursorIndexOfIsPro);
              _tmpIsPro = _tmp_10 != 0;
              final long _tmpSubscriptionPeriodStart;
              _tmpSubscriptionPeriodStart = _cursor.getLong(_cursorIndexOfSubscriptionPeriodStart);
              final long _tmpSubscriptionPeriodEnd;
              _tmpSubscriptionPeriodEnd = _cursor.getLong(_cursorIndexOfSubscriptionPeriodEnd);
              final MembershipPlan _tmpMembershipPlan;
              // The plan exists only when its name or price column is set; its name goes back
              // through RoomEnumConverters.toMember.
              if (!(_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPrice))) {
                final Member _tmpName;
                _tmpName = RoomEnumConverters.toMember(_cursor.getString(_cursorIndexOfName));
                final int _tmpPrice;
                _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
                _tmpMembershipPlan = new MembershipPlan(_tmpName,_tmpPrice);
              }  else  {
                _tmpMembershipPlan = null;
              }
              // The Membership constructor takes the plan before the subscription window, unlike
              // the column order.
              _tmpMembership = new Membership(_tmpIsTrial,_tmpTrialStart,_tmpTrialEnd,_tmpIsPro,_tmpMembershipPlan,_tmpSubscriptionPeriodStart,_tmpSubscriptionPeriodEnd);
            }  else  {
              _tmpMembership = null;
            }
            // The Master itself uses a no-argument constructor and setters, whereas the embedded
            // groups are built first and attached afterwards.
            _result = new Master();
            _result.setId(_cursor.getLong(_cursorIndexOfId));
            _result.setPhoneNumber(_cursor.getString(_cursorIndexOfPhoneNumber));
            _result.setFullName(_cursor.getString(_cursorIndexOfFullName));
            _result.setAddress(_cursor.getString(_cursorIndexOfAddress));
            _result.setInstagram(_cursor.getString(_cursorIndexOfInstagram));
            final boolean _tmpIsSmsOn;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsSmsOn);
            _tmpIsSmsOn = _tmp_11 != 0;
            _result.setSmsOn(_tmpIsSmsOn);
            _result.setStudioId(_cursor.getLong(_cursorIndexOfStudioId));
            // Author text is converted back by RoomEnumConverters.toAuthor, the reading
            // counterpart of fromAutor.
            _result.setAuthor(RoomEnumConverters.toAuthor(_cursor.getString(_cursorIndexOfAuthor)));
            final boolean _tmpIsStudioMember;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsStudioMember);
            _tmpIsStudioMember = _tmp_12 != 0;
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
          // The cursor is closed after every refresh, even when mapping throws; the query object
          // stays open for the next run.
          _cursor.close();
        }
      }

      // finalize releases the shared query object once the callable is garbage-collected, which is
      // when the LiveData can no longer refresh.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Suspending one-shot read that resumes with the first master row, or null when the table is
   * empty.
   */
  @Override
  public Object getMaster(final Continuation<? super Master> continuation) {
    // LIMIT 1 with no ORDER BY returns whichever row SQLite produces first; callers get one
    // arbitrary master if more than one row exists.
    final String _sql = "SELECT * FROM masters LIMIT 1";
    // Zero arguments: this query has no placeholders to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false runs the read outside a transaction on Room's query executor, and the callable runs
    // once rather than on each table change.
    return CoroutinesRoom.execute(__db, false, new Callable<Master>() {
      @Override
      public Master call() throws Exception {
        // Column lookup, the null-group rules and object assembly below are the same as in
        // getMasterLiveData; a change to the row mapping must be made in both readers.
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
          final int _cursorIndexOfCreateApptScope = CursorUtil.getColumnIndexOrThrow(_cursor, "scope_create_appt");
          final int _cursorIndexOfEditApptScope = CursorUtil.getColumnIndexOrThrow(_cursor, "scope_edit_appt");
          final int _cursorIndexOfMoveApptScope = CursorUtil.getColumnIndexOrThrow(_cursor, "scope_move_appt");
          final int _cursorIndexOfViewNumberScope = CursorUtil.getColumnIndexOrThrow(_cursor, "scope_view_number");
          final int _cursorIndexOfPushOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "push_online");
          final int _cursorIndexOfPushBefore20min = CursorUtil.getColumnIndexOrThrow(_cursor, "push_before_20min");
          final int _cursorIndexOfPushDailyReport = CursorUtil.getColumnIndexOrThrow(_cursor, "push_daily_report");
          final int _cursorIndexOfPushOnCancel = CursorUtil.getColumnIndexOrThrow(_cursor, "push_on_cancel");
          final int _cursorIndexOfSchedId = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_id");
          final int _cursorIndexOfSchedStartDayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_start_day_time");
          final int _cursorIndexOfSchedEndDayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_end_day_time");
          final int _cursorIndexOfSchedVacationStart = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_vacation_start");
          final int _cursorIndexOfSchedVacationEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_vacation_end");
          final int _cursorIndexOfSchedInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_interval");
          final int _cursorIndexOfSchedSpecificOffDays = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_specificOffDays");
          final int _cursorIndexOfSchedOffDays = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_offDays");
          final int _cursorIndexOfSchedLunchStart = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_lunch_start");
          final int _cursorIndexOfSchedLunchEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_lunch_end");
          final int _cursorIndexOfSchedWeekMonStart = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_week_mon_start");
          final int _cursorIndexOfSchedWeekMonEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_week_mon_end");
          final int _cursorIndexOfSchedWeekTueStart = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_week_tue_start");
          final int _cursorIndexOfSchedWeekTueEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_week_tue_end");
          final int _cursorIndexOfSchedWeekWedStart = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_week_wed_start");
          final int _cursorIndexOfSchedWeekWedEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_week_wed_end");
          final int _cursorIndexOfSchedWeekThuStart = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_week_thu_start");
          final int _cursorIndexOfSchedWeekThuEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_week_thu_end");
          final int _cursorIndexOfSchedWeekFriStart = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_week_fri_start");
          final int _cursorIndexOfSchedWeekFriEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_week_fri_end");
          final int _cursorIndexOfSchedWeekSatStart = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_week_sat_start");
          final int _cursorIndexOfSchedWeekSatEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_week_sat_end");
          final int _cursorIndexOfSchedWeekSunStart = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_week_sun_start");
          final int _cursorIndexOfSchedWeekSunEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "sched_week_sun_end");
          final int _cursorIndexOfPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "cashback_percent");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "cashback_is_enabled");
          final int _cursorIndexOfIsTrial = CursorUtil.getColumnIndexOrThrow(_cursor, "mem_is_trial");
          final int _cursorIndexOfTrialStart = CursorUtil.getColumnIndexOrThrow(_cursor, "mem_trial_start");
          final int _cursorIndexOfTrialEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "mem_trial_end");
          final int _cursorIndexOfIsPro = CursorUtil.getColumnIndexOrThrow(_cursor, "mem_is_pro");
          final int _cursorIndexOfSubscriptionPeriodStart = CursorUtil.getColumnIndexOrThrow(_cursor, "mem_subsc_start");
          final int _cursorIndexOfSubscriptionPeriodEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "mem_subsc_end");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "mem_plan_name");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "mem_plan_price");
          final Master _result;
          // An empty table leaves moveToFirst false and the result null.
          if (_cursor.moveToFirst()) {
            final Permissions _tmpPermissions;
            if (!(_cursor.isNull(_cursorIndexOfCreateApptScope) && _cursor.isNull(_cursorIndexOfEditApptScope) && _cursor.isNull(_cursorIndexOfMoveApptScope) && _cursor.isNull(_cursorIndexOfViewNumberScope))) {
              final boolean _tmpCreateAppt;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfCreateApptScope);
              _tmpCreateAppt = _tmp != 0;
              final boolean _tmpEditAppt;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfEditApptScope);
              _tmpEditAppt = _tmp_1 != 0;
              final boolean _tmpMoveAppt;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfMoveApptScope);
              _tmpMoveAppt = _tmp_2 != 0;
              final boolean _tmpViewNumber;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfViewNumberScope);
              _tmpViewNumber = _tmp_3 != 0;
              _tmpPermissions = new Permissions(_tmpCreateAppt,_tmpEditAppt,_tmpMoveAppt,_tmpViewNumber);
            }  else  {
              _tmpPermissions = null;
            }
            final PushSettings _tmpPushSettings;
            if (!(_cursor.isNull(_cursorIndexOfPushOnline) && _cursor.isNull(_cursorIndexOfPushBefore20min) && _cursor.isNull(_cursorIndexOfPushDailyReport) && _cursor.isNull(_cursorIndexOfPushOnCancel))) {
              final boolean _tmpOnlineAppointment;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfPushOnline);
              _tmpOnlineAppointment = _tmp_4 != 0;
              final boolean _tmpBefore20Min;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfPushBefore20min);
              _tmpBefore20Min = _tmp_5 != 0;
              final boolean _tmpDailyReport;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfPushDailyReport);
              _tmpDailyReport = _tmp_6 != 0;
              final boolean _tmpOnCancel;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfPushOnCancel);
              _tmpOnCancel = _tmp_7 != 0;
              _tmpPushSettings = new PushSettings(_tmpOnlineAppointment,_tmpBefore20Min,_tmpDailyReport,_tmpOnCancel);
            }  else  {
              _tmpPushSettings = null;
            }
            final MasterSchedule _tmpSchedule;
            // Same 24-column test as the live reader: any non-NULL schedule or day column produces
            // a MasterSchedule.
            if (!(_cursor.isNull(_cursorIndexOfSchedId) && _cursor.isNull(_cursorIndexOfSchedStartDayTime) && _cursor.isNull(_cursorIndexOfSchedEndDayTime) && _cursor.isNull(_cursorIndexOfSchedVacationStart) && _cursor.isNull(_cursorIndexOfSchedVacationEnd) && _cursor.isNull(_cursorIndexOfSchedInterval) && _cursor.isNull(_cursorIndexOfSchedSpecificOffDays) && _cursor.isNull(_cursorIndexOfSchedOffDays) && _cursor.isNull(_cursorIndexOfSchedLunchStart) && _cursor.isNull(_cursorIndexOfSchedLunchEnd) && _cursor.isNull(_cursorIndexOfSchedWeekMonStart) && _cursor.isNull(_cursorIndexOfSchedWeekMonEnd) && _cursor.isNull(_cursorIndexOfSchedWeekTueStart) && _cursor.isNull(_cursorIndexOfSchedWeekTueEnd) && _cursor.isNull(_cursorIndexOfSchedWeekWedStart) && _cursor.isNull(_cursorIndexOfSchedWeekWedEnd) && _cursor.isNull(_cursorIndexOfSchedWeekThuStart) && _cursor.isNull(_cursorIndexOfSchedWeekThuEnd) && _cursor.isNull(_cursorIndexOfSchedWeekFriStart) && _cursor.isNull(_cursorIndexOfSchedWeekFriEnd) && _cursor.isNull(_cursorIndexOfSchedWeekSatStart) && _cursor.isNull(_cursorIndexOfSchedWeekSatEnd) && _cursor.isNull(_cursorIndexOfSchedWeekSunStart) && _cursor.isNull(_cursorIndexOfSchedWeekSunEnd))) {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfSchedId);
              final int _tmpStartDayTime;
              _tmpStartDayTime = _cursor.getInt(_cursorIndexOfSchedStartDayTime);
              final int _tmpEndDayTime;
              _tmpEndDayTime = _cursor.getInt(_cursorIndexOfSchedEndDayTime);
              final long _tmpVacationStart;
              _tmpVacationStart = _cursor.getLong(_cursorIndexOfSchedVacationStart);
              final long _tmpVacationEnd;
              _tmpVacationEnd = _cursor.getLong(_cursorIndexOfSchedVacationEnd);
              final int _tmpInterval;
              _tmpInterval = _cursor.getInt(_cursorIndexOfSchedInterval);
              final List<Long> _tmpSpecificOffDays;
              _tmpSpecificOffDays = RoomPrimitiveConverters.toListLong(_cursor.getString(_cursorIndexOfSchedSpecificOffDays));
              final List<Integer> _tmpOffDays;
              _tmpOffDays = RoomPrimitiveConverters.toListInt(_cursor.getString(_cursorIndexOfSchedOffDays));
              final int _tmpLunchStart;
              _tmpLunchStart = _cursor.getInt(_cursorIndexOfSchedLunchStart);
              final int _tmpLunchEnd;
              _tmpLunchEnd = _cursor.getInt(_cursorIndexOfSchedLunchEnd);
              final WeekSchedule _tmpWeekSchedule;
              if (!(_cursor.isNull(_cursorIndexOfSchedWeekMonStart) && _cursor.isNull(_cursorIndexOfSchedWeekMonEnd) && _cursor.isNull(_cursorIndexOfSchedWeekTueStart) && _cursor.isNull(_cursorIndexOfSchedWeekTueEnd) && _cursor.isNull(_cursorIndexOfSchedWeekWedStart) && _cursor.isNull(_cursorIndexOfSchedWeekWedEnd) && _cursor.isNull(_cursorIndexOfSchedWeekThuStart) && _cursor.isNull(_cursorIndexOfSchedWeekThuEnd) && _cursor.isNull(_cursorIndexOfSchedWeekFriStart) && _cursor.isNull(_cursorIndexOfSchedWeekFriEnd) && _cursor.isNull(_cursorIndexOfSchedWeekSatStart) && _cursor.isNull(_cursorIndexOfSchedWeekSatEnd) && _cursor.isNull(_cursorIndexOfSchedWeekSunStart) && _cursor.isNull(_cursorIndexOfSchedWeekSunEnd))) {
                final WorkTime _tmpMon;
                if (!(_cursor.isNull(_cursorIndexOfSchedWeekMonStart) && _cursor.isNull(_cursorIndexOfSchedWeekMonEnd))) {
                  final int _tmpStart;
                  _tmpStart = _cursor.getInt(_cursorIndexOfSchedWeekMonStart);
                  final int _tmpEnd;
                  _tmpEnd = _cursor.getInt(_cursorIndexOfSchedWeekMonEnd);
                  _tmpMon = new WorkTime(_tmpStart,_tmpEnd);
                }  else  {
                  _tmpMon = null;
                }
                final WorkTime _tmpTue;
                if (!(_cursor.isNull(_cursorIndexOfSchedWeekTueStart) && _cursor.isNull(_cursorIndexOfSchedWeekTueEnd))) {
                  final int _tmpStart_1;
                  _tmpStart_1 = _cursor.getInt(_cursorIndexOfSchedWeekTueStart);
                  final int _tmpEnd_1;
                  _tmpEnd_1 = _cursor.getInt(_cursorIndexOfSchedWeekTueEnd);
                  _tmpTue = new WorkTime(_tmpStart_1,_tmpEnd_1);
                }  else  {
                  _tmpTue = null;
                }
                final WorkTime _tmpWed;
                if (!(_cursor.isNull(_cursorIndexOfSchedWeekWedStart) && _cursor.isNull(_cursorIndexOfSchedWeekWedEnd))) {
                  final int _tmpStart_2;
                  _tmpStart_2 = _cursor.getInt(_cursorIndexOfSchedWeekWedStart);
                  final int _tmpEnd_2;
                  _tmpEnd_2 = _cursor.getInt(_cursorIndexOfSchedWeekWedEnd);
                  _tmpWed = new WorkTime(_tmpStart_2,_tmpEnd_2);
                }  else  {
                  _tmpWed = null;
                }
                final WorkTime _tmpThu;
                if (!(_cursor.isNull(_cursorIndexOfSchedWeekThuStart) && _cursor.isNull(_cursorIndexOfSchedWeekThuEnd))) {
                  final int _tmpStart_3;
                  _tmpStart_3 = _cursor.getInt(_cursorIndexOfSchedWeekThuStart);
                  final int _tmpEnd_3;
                  _tmpEnd_3 = _cursor.getInt(_cursorIndexOfSchedWeekThuEnd);
                  _tmpThu = new WorkTime(_tmpStart_3,_tmpEnd_3);
                }  else  {
                  _tmpThu = null;
                }
                final WorkTime _tmpFri;
                if (!(_cursor.isNull(_cursorIndexOfSchedWeekFriStart) && _cursor.isNull(_cursorIndexOfSchedWeekFriEnd))) {
                  final int _tmpStart_4;
                  _tmpStart_4 = _cursor.getInt(_cursorIndexOfSchedWeekFriStart);
                  final int _tmpEnd_4;
                  _tmpEnd_4 = _cursor.getInt(_cursorIndexOfSchedWeekFriEnd);
                  _tmpFri = new WorkTime(_tmpStart_4,_tmpEnd_4);
                }  else  {
                  _tmpFri = null;
                }
                final WorkTime _tmpSat;
                if (!(_cursor.isNull(_cursorIndexOfSchedWeekSatStart) && _cursor.isNull(_cursorIndexOfSchedWeekSatEnd))) {
                  final int _tmpStart_5;
                  _tmpStart_5 = _cursor.getInt(_cursorIndexOfSchedWeekSatStart);
                  final int _tmpEnd_5;
                  _tmpEnd_5 = _cursor.getInt(_cursorIndexOfSchedWeekSatEnd);
                  _tmpSat = new WorkTime(_tmpStart_5,_tmpEnd_5);
                }  else  {
                  _tmpSat = null;
                }
                final WorkTime _tmpSun;
                if (!(_cursor.isNull(_cursorIndexOfSchedWeekSunStart) && _cursor.isNull(_cursorIndexOfSchedWeekSunEnd))) {
                  final int _tmpStart_6;
                  _tmpStart_6 = _cursor.getInt(_cursorIndexOfSchedWeekSunStart);
                  final int _tmpEnd_6;
                  _tmpEnd_6 = _cursor.getInt(_cursorIndexOfSchedWeekSunEnd);
                  _tmpSun = new WorkTime(_tmpStart_6,_tmpEnd_6);
                }  else  {
                  _tmpSun = null;
                }
                _tmpWeekSchedule = new WeekSchedule(_tmpMon,_tmpTue,_tmpWed,_tmpThu,_tmpFri,_tmpSat,_tmpSun);
              }  else  {
                _tmpWeekSchedule = null;
              }
              // Arguments follow constructor order, with the week schedule before the lunch times.
              _tmpSchedule = new MasterSchedule(_tmpId,_tmpStartDayTime,_tmpEndDayTime,_tmpVacationStart,_tmpVacationEnd,_tmpInterval,_tmpSpecificOffDays,_tmpOffDays,_tmpWeekSchedule,_tmpLunchStart,_tmpLunchEnd);
            }  else  {
              _tmpSchedule = null;
            }
            final Cashback _tmpCashback;
            if (!(_cursor.isNull(_cursorIndexOfPercent) && _cursor.isNull(_cursorIndexOfIsEnabled))) {
              final int _tmpPercent;
              _tmpPercent = _cursor.getInt(_cursorIndexOfPercent);
              final boolean _tmpIsEnabled;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfIsEnabled);
              _tmpIsEnabled = _tmp_8 != 0;
              _tmpCashback = new Cashback(_tmpPercent,_tmpIsEnabled);
            }  else  {
              _tmpCashback = null;
            }
            final Membership _tmpMembership;
            if (!(_cursor.isNull(_cursorIndexOfIsTrial) && _cursor.isNull(_cursorIndexOfTrialStart) && _cursor.isNull(_cursorIndexOfTrialEnd) && _cursor.isNull(_cursorIndexOfIsPro) && _cursor.isNull(_cursorIndexOfSubscriptionPeriodStart) && _cursor.isNull(_cursorIndexOfSubscriptionPeriodEnd) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPrice))) {
              final boolean _tmpIsTrial;
              final int _tmp_9;
              _tmp_9 = _cursor.getInt(_cursorIndexOfIsTrial);
              _tmpIsTrial = _tmp_9 != 0;
              final long _tmpTrialStart;
              _tmpTrialStart = _cursor.getLong(_cursorIndexOfTrialStart);
              final long _tmpTrialEnd;
              _tmpTrialEnd = _cursor.getLong(_cursorIndexOfTrialEnd);
              final boolean _tmpIsPro;
              final int _tmp_10;
              _tmp_10 = _cursor.getInt(_cursorIndexOfIsPro);
              _tmpIsPro = _tmp_10 != 0;
              final long _tmpSubscriptionPeriodStart;
              _tmpSubscriptionPeriodStart = _cursor.getLong(_cursorIndexOfSubscriptionPeriodStart);
              final long _tmpSubscriptionPeriodEnd;
              _tmpSubscriptionPeriodEnd = _cursor.getLong(_cursorIndexOfSubscriptionPeriodEnd);
              final MembershipPlan _tmpMembershipPlan;
              if (!(_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPrice))) {
                final Member _tmpName;
                _tmpName = RoomEnumConverters.toMember(_cursor.getString(_cursorIndexOfName));
                final int _tmpPrice;
                _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
                _tmpMembershipPlan = new MembershipPlan(_tmpName,_tmpPrice);
              }  else  {
                _tmpMembershipPlan = null;
              }
              // Plan before subscription start and end, matching the Membership constructor.
              _tmpMembership = new Membership(_tmpIsTrial,_tmpTrialStart,_tmpTrialEnd,_tmpIsPro,_tmpMembershipPlan,_tmpSubscriptionPeriodStart,_tmpSubscriptionPeriodEnd);
            }  else  {
              _tmpMembership = null;
            }
            _result = new Master();
            _result.setId(_cursor.getLong(_cursorIndexOfId));
            _result.setPhoneNumber(_cursor.getString(_cursorIndexOfPhoneNumber));
            _result.setFullName(_cursor.getString(_cursorIndexOfFullName));
            _result.setAddress(_cursor.getString(_cursorIndexOfAddress));
            _result.setInstagram(_cursor.getString(_cursorIndexOfInstagram));
            final boolean _tmpIsSmsOn;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsSmsOn);
            _tmpIsSmsOn = _tmp_11 != 0;
            _result.setSmsOn(_tmpIsSmsOn);
            _result.setStudioId(_cursor.getLong(_cursorIndexOfStudioId));
            _result.setAuthor(RoomEnumConverters.toAuthor(_cursor.getString(_cursorIndexOfAuthor)));
            final boolean _tmpIsStudioMember;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsStudioMember);
            _tmpIsStudioMember = _tmp_12 != 0;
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
          // Cursor and query are both freed here, unlike the live reader, because this query never
          // runs again.
          _cursor.close();
          // Releasing after a single use returns the query object to the pool; it must not be
          // touched after this point.
          _statement.release();
        }
      }
    }, continuation);
  }
}
