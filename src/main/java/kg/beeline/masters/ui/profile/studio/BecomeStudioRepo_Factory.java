package kg.beeline.masters.ui.profile.studio;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.beeline.masters.retrofit.MasterService;

/**
 * Each get() builds a new BecomeStudioRepo from a freshly fetched MasterService; any sharing of
 * one repository must come from how this factory is bound.
 */
public final class BecomeStudioRepo_Factory implements Factory<BecomeStudioRepo> {
  private final Provider<MasterService> masterServiceProvider;

  public BecomeStudioRepo_Factory(Provider<MasterService> masterServiceProvider) {
    this.masterServiceProvider = masterServiceProvider;
  }

  @Override
  public BecomeStudioRepo get() {
    return newInstance(masterServiceProvider.get());
  }

  public static BecomeStudioRepo_Factory create(
      Provider<MasterService> masterServiceProvider) {
    return new BecomeStudioRepo_Factory(masterServiceProvider);
  }

  public static BecomeStudioRepo newInstance(MasterService masterService) {
    return new BecomeStudioRepo(masterService);
  }
}
