/*
 * Sets four fields on an existing FirebaseService: the dispatching Android injector, the master
 * and record DAOs, and the record service. injectMembers takes one value from each provider and
 * passes it to the matching static setter, and those setters can also be called alone to fill a
 * single field. It assigns fields instead of constructing the object, so it has to run on an
 * instance that already exists and before the service reads any of these fields.
 */
package kg.beeline.masters.services;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import kg.beeline.masters.db.MasterDao;
import kg.beeline.masters.db.RecordDao;
import kg.beeline.masters.retrofit.RecordService;

public final class FirebaseService_MembersInjector implements MembersInjector<FirebaseService> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<MasterDao> masterDaoProvider;

  private final Provider<RecordDao> recordDaoProvider;

  private final Provider<RecordService> recordServiceProvider;

  public FirebaseService_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<MasterDao> masterDaoProvider,
      Provider<RecordDao> recordDaoProvider,
      Provider<RecordService> recordServiceProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.masterDaoProvider = masterDaoProvider;
    this.recordDaoProvider = recordDaoProvider;
    this.recordServiceProvider = recordServiceProvider;
  }

  public static MembersInjector<FirebaseService> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<MasterDao> masterDaoProvider,
      Provider<RecordDao> recordDaoProvider,
      Provider<RecordService> recordServiceProvider) {
    return new FirebaseService_MembersInjector(
        dispatchingAndroidInjectorProvider, masterDaoProvider, recordDaoProvider, recordServiceProvider);
  }

  @Override
  public void injectMembers(FirebaseService instance) {
    // Providers are asked in field order on every call; a scoped provider hands back its shared
    // instance, while an unscoped one hands back a fresh object.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectMasterDao(instance, masterDaoProvider.get());
    injectRecordDao(instance, recordDaoProvider.get());
    injectRecordService(instance, recordServiceProvider.get());
  }

  public static void injectDispatchingAndroidInjector(
      FirebaseService instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    // Direct assignment means these fields cannot be private on FirebaseService, or code in this
    // package could not reach them.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectMasterDao(FirebaseService instance, MasterDao masterDao) {
    instance.masterDao = masterDao;
  }

  public static void injectRecordDao(FirebaseService instance, RecordDao recordDao) {
    instance.recordDao = recordDao;
  }

  public static void injectRecordService(
      FirebaseService instance, RecordService recordService) {
    instance.recordService = recordService;
  }
}
