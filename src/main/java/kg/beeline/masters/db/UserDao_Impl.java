/*
 * Stores the signed-in user and the profile rows for a master or studio account, with each kind of
 * row written through its own adapter built once in the constructor. Master and Studio objects
 * hold nested parts such as permissions, push settings, schedule, cashback and membership. The
 * adapters flatten these parts into prefixed columns of a single row, and a null part turns all of
 * its columns to NULL. Single-step writes and whole-table deletes each open their own transaction
 * through CoroutinesRoom.execute. deleteAndInsert, updateMaster and updateStudio wrap the parent
 * class's versions in withTransaction, so every DAO call made inside them commits or rolls back
 * together. getUser is the only read here and yields a LiveData that refreshes when users changes.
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

import kg.beeline.masters.models.room.Cashback;
import kg.beeline.masters.models.room.Master;
import kg.beeline.masters.models.room.MasterSchedule;
import kg.beeline.masters.models.room.Membership;
import kg.beeline.masters.models.room.MembershipPlan;
import kg.beeline.masters.models.room.Permissions;
import kg.beeline.masters.models.room.PushSettings;
import kg.beeline.masters.models.room.Service;
import kg.beeline.masters.models.room.Speciality;
import kg.beeline.masters.models.room.Studio;
import kg.beeline.masters.models.room.User;
import kg.beeline.masters.models.room.WeekSchedule;
import kg.beeline.masters.models.room.WorkTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

/**
 * Room access for the users table, plus the writes that replace the stored master or studio with
 * its specialities and services (masters, studio, specialities, services, booking and records
 * tables).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl extends UserDao {
  // The database that every adapter and shared statement below is bound to; each write opens and
  // closes its transaction on it.
  private final RoomDatabase __db;

  // The user adapters insert, delete and update by id; the masters, studio, specialities and
  // services adapters only insert.
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  private final EntityDeletionOrUpdateAdapter<User> __deletionAdapterOfUser;

  private final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;

  private final EntityInsertionAdapter<Master> __insertionAdapterOfMaster;

  private final EntityInsertionAdapter<Studio> __insertionAdapterOfStudio;

  private final EntityInsertionAdapter<Speciality> __insertionAdapterOfSpeciality;

  private final EntityInsertionAdapter<Service> __insertionAdapterOfService;

  // Each of these seven statements empties a whole table with no WHERE clause; a
  // SharedSQLiteStatement reuses one compiled statement while it is free, so every acquire is
  // paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllUsers;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMasters;

  private final SharedSQLiteStatement __preparedStmtOfDeleteStudio;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBookingUrl;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllServices;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSpecialities;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRecords;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means inserting a User whose id is already stored replaces that row instead
        // of failing.
        return "INSERT OR REPLACE INTO `users` (`id`,`fullName`,`phoneNumber`,`role`,`status`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // id is always bound as a number; the string columns that follow fall back to NULL when
        // their getter returns null.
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
        // The role is stored as the string returned by the enum converter, and a null result from
        // the converter becomes NULL.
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
      }
    };
    this.__deletionAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // Only id is matched, so a User whose id is not stored deletes nothing.
        return "DELETE FROM `users` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // id is bound both as the new value and as the WHERE key in slot 6, so the row is found by
        // its current id and keeps it; OR ABORT stops the statement on a constraint error.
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
        stmt.bindLong(6, value.getId());
      }
    };
    this.__insertionAdapterOfMaster = new EntityInsertionAdapter<Master>(__db) {
      @Override
      public String createQuery() {
        // A single row of 52 columns: slots 1–10 are the master's own fields, 11–14 permissions,
        // 15–18 push settings, 19–42 schedule (with 29–42 the seven day start/end pairs), 43–44
        // cashback and 45–52 membership with its plan; bind must fill the slots in exactly this
        // order.
        return "INSERT OR REPLACE INTO `masters` (`id`,`phone_number`,`full_name`,`address`,`instagram`,`is_sms_on`,`studio_id`,`author`,`is_studio_member`,`auth_token`,`scope_create_appt`,`scope_edit_appt`,`scope_move_appt`,`scope_view_number`,`push_online`,`push_before_20min`,`push_daily_report`,`push_on_cancel`,`sched_id`,`sched_start_day_time`,`sched_end_day_time`,`sched_vacation_start`,`sched_vacation_end`,`sched_interval`,`sched_specificOffDays`,`sched_offDays`,`sched_lunch_start`,`sched_lunch_end`,`sched_week_mon_start`,`sched_week_mon_end`,`sched_week_tue_start`,`sched_week_tue_end`,`sched_week_wed_start`,`sched_week_wed_end`,`sched_week_thu_start`,`sched_week_thu_end`,`sched_week_fri_start`,`sched_week_fri_end`,`sched_week_sat_start`,`sched_week_sat_end`,`sched_week_sun_start`,`sched_week_sun_end`,`cashback_percent`,`cashback_is_enabled`,`mem_is_trial`,`mem_trial_start`,`mem_trial_end`,`mem_is_pro`,`mem_subsc_start`,`mem_subsc_end`,`mem_plan_name`,`mem_plan_price`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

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
        // SQLite has no boolean type, so flags are stored as 1 for true and 0 for false.
        _tmp = value.isSmsOn() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindLong(7, value.getStudioId());
        final String _tmp_1;
        // The author enum is stored as the converter's string, and a null result becomes NULL.
        _tmp_1 = RoomEnumConverters.fromAutor(value.getAuthor());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        final int _tmp_2;
        _tmp_2 = value.isStudioMember() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        // The token goes into the auth_token column as given, or NULL when absent.
        if (value.getToken() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getToken());
        }
        // When Permissions is null, all four of its columns are bound NULL, so a missing part is
        // stored as NULLs rather than as four zeros.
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
        // Push settings follow the same rule over slots 15–18: four 1/0 flags, or four NULLs when
        // the part is null.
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
        // The schedule nests two levels deep. A null schedule nulls slots 19–42; a schedule with a
        // null week schedule nulls only 29–42. Inside the week, each null day nulls just its own
        // pair: a null Tuesday leaves 31 and 32 NULL while Monday's 29 and 30 keep their values.
        final MasterSchedule _tmpSchedule = value.getSchedule();
        if (_tmpSchedule != null) {
          stmt.bindLong(19, _tmpSchedule.getId());
          stmt.bindLong(20, _tmpSchedule.getStartDayTime());
          stmt.bindLong(21, _tmpSchedule.getEndDayTime());
          stmt.bindLong(22, _tmpSchedule.getVacationStart());
          stmt.bindLong(23, _tmpSchedule.getVacationEnd());
          stmt.bindLong(24, _tmpSchedule.getInterval());
          final String _tmp_11;
          // The off-day lists are each stored as a single string built by the primitive
          // converters; a null result becomes NULL.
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
            // Each day fills two consecutive slots, starting at 29 for Monday and moving up by
            // two, so Sunday lands on 41 and 42.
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
        // Cashback percent and its enabled flag are both NULL when the cashback part is absent.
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
        // Membership fills slots 45–50 from its own fields and 51–52 from its plan; a membership
        // with no plan nulls only 51–52, while no membership nulls all eight.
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
            // The plan name is an enum stored as the converter's string.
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
      }
    };
    this.__insertionAdapterOfStudio = new EntityInsertionAdapter<Studio>(__db) {
      @Override
      public String createQuery() {
        // The studio row carries the same membership columns as masters, here in slots 9–16, with
        // the same nesting and null rule.
        return "INSERT OR REPLACE INTO `studio` (`id`,`token`,`phone_number`,`password`,`name`,`address`,`instagram`,`is_sms_on`,`mem_is_trial`,`mem_trial_start`,`mem_trial_end`,`mem_is_pro`,`mem_subsc_start`,`mem_subsc_end`,`mem_plan_name`,`mem_plan_price`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Studio value) {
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
        // is_sms_on is always bound as 1 or 0, never NULL.
        final int _tmp;
        _tmp = value.isSmsOn() ? 1 : 0;
        stmt.bindLong(8, _tmp);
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
    this.__insertionAdapterOfSpeciality = new EntityInsertionAdapter<Speciality>(__db) {
      @Override
      public String createQuery() {
        // This is the same specialities insert as in the speciality DAO: nullif turns a local_id
        // of 0 into NULL so SQLite assigns the key.
        return "INSERT OR REPLACE INTO `specialities` (`local_id`,`id`,`master_id`,`name`) VALUES (nullif(?, 0),?,?,?)";
      }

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
    this.__insertionAdapterOfService = new EntityInsertionAdapter<Service>(__db) {
      @Override
      public String createQuery() {
        // Unlike specialities, the service id has no nullif, so an id of 0 is written as 0 rather
        // than turned into NULL.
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
        stmt.bindLong(5, value.getCost());
        stmt.bindLong(6, value.getCostFrom());
        stmt.bindLong(7, value.getCostTo());
        // cost_type is stored as the enum converter's string, and a null result becomes NULL.
        final String _tmp = RoomEnumConverters.fromCostType(value.getCostType());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        stmt.bindLong(9, value.getDuration());
      }
    };
    this.__preparedStmtOfDeleteAllUsers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM users";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllMasters = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM masters";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteStudio = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM studio";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllBookingUrl = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM booking";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllServices = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM services";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllSpecialities = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM specialities";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllRecords = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM records";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final User type, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the rowid that SQLite reports for the inserted or replacing row.
          long _result = __insertionAdapterOfUser.insertAndReturnId(type);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertList(final List<? extends User> list, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is written in one transaction, so a failure on any user undoes the
          // users written before it.
          __insertionAdapterOfUser.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final User type, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle's match count is discarded, so deleting a user that is not stored finishes
          // silently.
          __deletionAdapterOfUser.handle(type);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final User type, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Like the delete, the update's row count is dropped, so updating an id that is not
          // stored changes nothing and reports nothing.
          __updateAdapterOfUser.handle(type);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertMaster(final Master master, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Every nested part of the master goes into this single row insert, and the row's id is
          // returned.
          long _result = __insertionAdapterOfMaster.insertAndReturnId(master);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertStudio(final Studio studio, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Membership and the studio's own fields are written together as one row; its rowid is
          // returned.
          long _result = __insertionAdapterOfStudio.insertAndReturnId(studio);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertSpeciality(final Speciality list, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Despite the parameter name, only a single Speciality is inserted here.
          __insertionAdapterOfSpeciality.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertServices(final List<Service> list, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All services go through one transaction, so one failing row undoes the whole batch; an
          // empty list writes nothing.
          __insertionAdapterOfService.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllUsers(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction opens and released after it ends,
        // inside finally, so it returns to the pool whether the delete commits or rolls back.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllUsers.acquire();
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows removed, which is ignored, so an
          // already empty table is not an error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllUsers.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllMasters(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Same acquire, begin, end, release order as deleteAllUsers, applied to the masters table.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMasters.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllMasters.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteStudio(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The studio table is emptied the same way, and the statement is released only after the
        // transaction ends.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStudio.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteStudio.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllBookingUrl(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Despite the field's name, this empties the booking table entirely.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBookingUrl.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllBookingUrl.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllServices(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Services are cleared with the same shared-statement pattern; the row count is ignored.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllServices.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllServices.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllSpecialities(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Clears every speciality row regardless of local_id or master_id.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSpecialities.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllSpecialities.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllRecords(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Clears the records table; as with the others, a failure rolls back and the statement is
        // still released.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRecords.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllRecords.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAndInsert(final User user, final Continuation<? super Unit> continuation) {
    // withTransaction runs the parent's deleteAndInsert as one suspend block inside a single
    // transaction. The DAO calls it makes each open their own transaction through
    // CoroutinesRoom.execute, and those join the outer one, so an exception at any step rolls back
    // every step.
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        // Calling super reaches the implementation in UserDao; calling this method again would
        // re-enter this override and wrap another transaction endlessly.
        return UserDao_Impl.super.deleteAndInsert(user, __cont);
      }
    }, continuation);
  }

  @Override
  public Object updateMaster(final Master master, final Continuation<? super Unit> continuation) {
    // The parent's updateMaster is wrapped the same way, so all of its writes commit together or
    // not at all.
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return UserDao_Impl.super.updateMaster(master, __cont);
      }
    }, continuation);
  }

  @Override
  public Object updateStudio(final Studio studio, final Continuation<? super Unit> continuation) {
    // The parent's updateStudio is wrapped the same way, in one transaction over all of its steps.
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return UserDao_Impl.super.updateStudio(studio, __cont);
      }
    }, continuation);
  }

  @Override
  public LiveData<User> getUser() {
    // LIMIT 1 has no ORDER BY, so if several users are stored, the query does not fix which one is
    // returned.
    final String _sql = "SELECT * FROM users LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable reruns whenever the users table changes, and false means it runs outside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"users"}, false, new Callable<User>() {
      @Override
      public User call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final User _result;
          // An empty table yields null rather than a blank User, so observers see null once the
          // users table has been emptied.
          if(_cursor.moveToFirst()) {
            _result = new User();
            _result.setId(_cursor.getLong(_cursorIndexOfId));
            _result.setFullName(_cursor.getString(_cursorIndexOfFullName));
            _result.setPhoneNumber(_cursor.getString(_cursorIndexOfPhoneNumber));
            // Role and status are rebuilt through the converters' reverse methods from the strings
            // that bind stored.
            _result.setRole(RoomEnumConverters.toRole(_cursor.getString(_cursorIndexOfRole)));
            _result.setStatus(RoomEnumConverters.toVerificationStatus(_cursor.getString(_cursorIndexOfStatus)));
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
        // The query object serves every rerun, so it is released only when the callable itself is
        // collected.
        _statement.release();
      }
    });
  }
}
