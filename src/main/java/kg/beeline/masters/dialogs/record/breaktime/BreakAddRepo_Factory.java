/*
 * Builds BreakAddRepo instances from a RecordService and a RecordDao, each drawn from its own
 * provider. The get method resolves both and constructs through newInstance, so every call returns
 * a new repository. The create and newInstance methods let callers obtain the factory, or a
 * repository, without using the constructors directly.
 */
package kg.beeline.masters.dialogs.record.breaktime;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.beeline.masters.db.RecordDao;
import kg.beeline.masters.retrofit.RecordService;

public final class BreakAddRepo_Factory implements Factory<BreakAddRepo> {
  private final Provider<RecordService> recordServiceProvider;

  private final Provider<RecordDao> recordDaoProvider;

  public BreakAddRepo_Factory(Provider<RecordService> recordServiceProvider,
      Provider<RecordDao> recordDaoProvider) {
    this.recordServiceProvider = recordServiceProvider;
    this.recordDaoProvider = recordDaoProvider;
  }

  @Override
  public BreakAddRepo get() {
    // Arguments are fetched in constructor order: the service first, then the DAO.
    return newInstance(recordServiceProvider.get(), recordDaoProvider.get());
  }

  public static BreakAddRepo_Factory create(Provider<RecordService> recordServiceProvider,
      Provider<RecordDao> recordDaoProvider) {
    return new BreakAddRepo_Factory(recordServiceProvider, recordDaoProvider);
  }

  public static BreakAddRepo newInstance(RecordService recordService, RecordDao recordDao) {
    // The parameter order mirrors the BreakAddRepo constructor and must stay in step with it.
    return new BreakAddRepo(recordService, recordDao);
  }
}
