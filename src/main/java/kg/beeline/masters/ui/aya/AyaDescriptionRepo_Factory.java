/*
 * Constructs AyaDescriptionRepo objects for Dagger from a ProfileDao, an AyaService and a
 * PhotoDao. get() takes one value from each provider and hands them to newInstance, which keeps no
 * state and can be called directly when the three dependencies are already at hand.
 */
package kg.beeline.masters.ui.aya;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.beeline.masters.db.PhotoDao;
import kg.beeline.masters.db.ProfileDao;
import kg.beeline.masters.retrofit.AyaService;

public final class AyaDescriptionRepo_Factory implements Factory<AyaDescriptionRepo> {
  private final Provider<ProfileDao> profileDaoProvider;

  private final Provider<AyaService> ayaServiceProvider;

  private final Provider<PhotoDao> photoDaoProvider;

  public AyaDescriptionRepo_Factory(Provider<ProfileDao> profileDaoProvider,
      Provider<AyaService> ayaServiceProvider, Provider<PhotoDao> photoDaoProvider) {
    this.profileDaoProvider = profileDaoProvider;
    this.ayaServiceProvider = ayaServiceProvider;
    this.photoDaoProvider = photoDaoProvider;
  }

  @Override
  public AyaDescriptionRepo get() {
    // The order here is profile DAO, service, photo DAO, matching this repository's constructor
    // rather than the order used by the other repositories.
    return newInstance(profileDaoProvider.get(), ayaServiceProvider.get(), photoDaoProvider.get());
  }

  public static AyaDescriptionRepo_Factory create(Provider<ProfileDao> profileDaoProvider,
      Provider<AyaService> ayaServiceProvider, Provider<PhotoDao> photoDaoProvider) {
    return new AyaDescriptionRepo_Factory(profileDaoProvider, ayaServiceProvider, photoDaoProvider);
  }

  public static AyaDescriptionRepo newInstance(ProfileDao profileDao, AyaService ayaService,
      PhotoDao photoDao) {
    return new AyaDescriptionRepo(profileDao, ayaService, photoDao);
  }
}
