/*
 * Creates BindMasterRepository objects whose sole dependency is a StudioMastersService. get()
 * pulls a service from the stored provider and forwards it to newInstance, which invokes the
 * constructor. create is the static way to build this factory around a provider.
 */
package kg.beeline.masters.ui.studio.master;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.beeline.masters.retrofit.StudioMastersService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BindMasterRepository_Factory implements Factory<BindMasterRepository> {
  private final Provider<StudioMastersService> studioMastersServiceProvider;

  public BindMasterRepository_Factory(
      Provider<StudioMastersService> studioMastersServiceProvider) {
    this.studioMastersServiceProvider = studioMastersServiceProvider;
  }

  @Override
  public BindMasterRepository get() {
    // The provider is queried on every get(), so repositories get the same service only if the
    // provider returns the same one.
    return newInstance(studioMastersServiceProvider.get());
  }

  public static BindMasterRepository_Factory create(
      Provider<StudioMastersService> studioMastersServiceProvider) {
    return new BindMasterRepository_Factory(studioMastersServiceProvider);
  }

  public static BindMasterRepository newInstance(StudioMastersService studioMastersService) {
    return new BindMasterRepository(studioMastersService);
  }
}
