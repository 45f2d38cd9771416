/*
 * Creates MapRepository objects from an AyaService, a ProfileDao and a PhotoDao. The constructor
 * or create stores one provider for each. get pulls a value from every provider and passes them to
 * newInstance, which calls the repository constructor with the service, the profile DAO and the
 * photo DAO in that order.
 */
package kg.beeline.masters.ui.profile.map;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.beeline.masters.db.PhotoDao;
import kg.beeline.masters.db.ProfileDao;
import kg.beeline.masters.retrofit.AyaService;

public final class MapRepository_Factory implements Factory<MapRepository> {
  private final Provider<AyaService> ayaServiceProvider;

  private final Provider<ProfileDao> profileDaoProvider;

  private final Provider<PhotoDao> photoDaoProvider;

  public MapRepository_Factory(Provider<AyaService> ayaServiceProvider,
      Provider<ProfileDao> profileDaoProvider, Provider<PhotoDao> photoDaoProvider) {
    this.ayaServiceProvider = ayaServiceProvider;
    this.profileDaoProvider = profileDaoProvider;
    this.photoDaoProvider = photoDaoProvider;
  }

  @Override
  public MapRepository get() {
    // Nothing is cached: each call queries all three providers and builds a new repository.
    return newInstance(ayaServiceProvider.get(), profileDaoProvider.get(), photoDaoProvider.get());
  }

  public static MapRepository_Factory create(Provider<AyaService> ayaServiceProvider,
      Provider<ProfileDao> profileDaoProvider, Provider<PhotoDao> photoDaoProvider) {
    return new MapRepository_Factory(ayaServiceProvider, profileDaoProvider, photoDaoProvider);
  }

  public static MapRepository newInstance(AyaService ayaService, ProfileDao profileDao,
      PhotoDao photoDao) {
    return new MapRepository(ayaService, profileDao, photoDao);
  }
}
