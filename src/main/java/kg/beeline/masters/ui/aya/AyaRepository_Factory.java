/*
 * Builds AyaRepository objects for Dagger from four dependencies: the Aya service, the profile and
 * speciality DAOs, and the photo DAO. get() fetches one value from each provider and passes them
 * to newInstance, which holds no state and may be used directly with existing dependencies.
 */
package kg.beeline.masters.ui.aya;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.beeline.masters.db.PhotoDao;
import kg.beeline.masters.db.ProfileDao;
import kg.beeline.masters.db.SpecialityDao;
import kg.beeline.masters.retrofit.AyaService;

public final class AyaRepository_Factory implements Factory<AyaRepository> {
  private final Provider<AyaService> ayaServiceProvider;

  private final Provider<ProfileDao> profileDaoProvider;

  /**
   * Supplies the SpecialityDao that the repository receives as its third argument.
   */
  private final Provider<SpecialityDao> specsDaoProvider;

  private final Provider<PhotoDao> photoDaoProvider;

  public AyaRepository_Factory(Provider<AyaService> ayaServiceProvider,
      Provider<ProfileDao> profileDaoProvider, Provider<SpecialityDao> specsDaoProvider,
      Provider<PhotoDao> photoDaoProvider) {
    this.ayaServiceProvider = ayaServiceProvider;
    this.profileDaoProvider = profileDaoProvider;
    this.specsDaoProvider = specsDaoProvider;
    this.photoDaoProvider = photoDaoProvider;
  }

  @Override
  public AyaRepository get() {
    // Argument order follows the AyaRepository constructor: service, profile DAO, speciality DAO,
    // photo DAO. This factory keeps no instance, so each call constructs a new repository.
    return newInstance(ayaServiceProvider.get(), profileDaoProvider.get(), specsDaoProvider.get(), photoDaoProvider.get());
  }

  public static AyaRepository_Factory create(Provider<AyaService> ayaServiceProvider,
      Provider<ProfileDao> profileDaoProvider, Provider<SpecialityDao> specsDaoProvider,
      Provider<PhotoDao> photoDaoProvider) {
    return new AyaRepository_Factory(ayaServiceProvider, profileDaoProvider, specsDaoProvider, photoDaoProvider);
  }

  public static AyaRepository newInstance(AyaService ayaService, ProfileDao profileDao,
      SpecialityDao specsDao, PhotoDao photoDao) {
    return new AyaRepository(ayaService, profileDao, specsDao, photoDao);
  }
}
