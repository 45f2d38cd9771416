/*
 * Supplies SpecialityViewModel instances. Each get call obtains a SpecialityRepository from the
 * provider and passes it to newInstance; create wraps that provider into a factory.
 */
package kg.beeline.masters.ui.service.speciality;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpecialityViewModel_Factory implements Factory<SpecialityViewModel> {
  private final Provider<SpecialityRepository> specialityRepositoryProvider;

  public SpecialityViewModel_Factory(
      Provider<SpecialityRepository> specialityRepositoryProvider) {
    this.specialityRepositoryProvider = specialityRepositoryProvider;
  }

  /**
   * A new view model comes back on every call, built around whatever repository the provider
   * returns at that moment.
   */
  @Override
  public SpecialityViewModel get() {
    return newInstance(specialityRepositoryProvider.get());
  }

  public static SpecialityViewModel_Factory create(
      Provider<SpecialityRepository> specialityRepositoryProvider) {
    return new SpecialityViewModel_Factory(specialityRepositoryProvider);
  }

  public static SpecialityViewModel newInstance(SpecialityRepository specialityRepository) {
    return new SpecialityViewModel(specialityRepository);
  }
}
