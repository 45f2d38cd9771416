/*
 * Creates SpecGalleryRepo objects for Dagger out of three providers: the remote service, the photo
 * data access object and the profile data access object. Each get() call asks every provider for a
 * value and hands the three to newInstance, which is the one place that calls the constructor. The
 * constructor's parameter list and this class must therefore change together.
 */
package kg.beeline.masters.ui.aya;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.beeline.masters.db.PhotoDao;
import kg.beeline.masters.db.ProfileDao;
import kg.beeline.masters.retrofit.AyaService;

public final class SpecGalleryRepo_Factory implements Factory<SpecGalleryRepo> {
  private final Provider<AyaService> ayaServiceProvider;

  private final Provider<PhotoDao> photoDaoProvider;

  private final Provider<ProfileDao> profileDaoProvider;

  public SpecGalleryRepo_Factory(Provider<AyaService> ayaServiceProvider,
      Provider<PhotoDao> photoDaoProvider, Provider<ProfileDao> profileDaoProvider) {
    this.ayaServiceProvider = ayaServiceProvider;
    this.photoDaoProvider = photoDaoProvider;
    this.profileDaoProvider = profileDaoProvider;
  }

  @Override
  public SpecGalleryRepo get() {
    // No instance is cached here; any sharing comes from the scope of the providers.
    return newInstance(ayaServiceProvider.get(), photoDaoProvider.get(), profileDaoProvider.get());
  }

  public static SpecGalleryRepo_Factory create(Provider<AyaService> ayaServiceProvider,
      Provider<PhotoDao> photoDaoProvider, Provider<ProfileDao> profileDaoProvider) {
    return new SpecGalleryRepo_Factory(ayaServiceProvider, photoDaoProvider, profileDaoProvider);
  }

  public static SpecGalleryRepo newInstance(AyaService ayaService, PhotoDao photoDao,
      ProfileDao profileDao) {
    return new SpecGalleryRepo(ayaService, photoDao, profileDao);
  }
}
