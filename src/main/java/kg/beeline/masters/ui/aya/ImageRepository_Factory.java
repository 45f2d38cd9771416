/*
 * Builds ImageRepository objects for Dagger from an AyaService, a PhotoDao and a ProfileDao. get()
 * takes one value from each provider and hands them to newInstance, which holds no state and can
 * be called directly when the dependencies are already available.
 */
package kg.beeline.masters.ui.aya;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.beeline.masters.db.PhotoDao;
import kg.beeline.masters.db.ProfileDao;
import kg.beeline.masters.retrofit.AyaService;

public final class ImageRepository_Factory implements Factory<ImageRepository> {
  private final Provider<AyaService> ayaServiceProvider;

  private final Provider<PhotoDao> photoDaoProvider;

  private final Provider<ProfileDao> profileDaoProvider;

  public ImageRepository_Factory(Provider<AyaService> ayaServiceProvider,
      Provider<PhotoDao> photoDaoProvider, Provider<ProfileDao> profileDaoProvider) {
    this.ayaServiceProvider = ayaServiceProvider;
    this.photoDaoProvider = photoDaoProvider;
    this.profileDaoProvider = profileDaoProvider;
  }

  @Override
  public ImageRepository get() {
    // The order is service, photo DAO, profile DAO, as the ImageRepository constructor expects;
    // AyaDescriptionRepo instead takes the profile DAO first.
    return newInstance(ayaServiceProvider.get(), photoDaoProvider.get(), profileDaoProvider.get());
  }

  public static ImageRepository_Factory create(Provider<AyaService> ayaServiceProvider,
      Provider<PhotoDao> photoDaoProvider, Provider<ProfileDao> profileDaoProvider) {
    return new ImageRepository_Factory(ayaServiceProvider, photoDaoProvider, profileDaoProvider);
  }

  public static ImageRepository newInstance(AyaService ayaService, PhotoDao photoDao,
      ProfileDao profileDao) {
    return new ImageRepository(ayaService, photoDao, profileDao);
  }
}
