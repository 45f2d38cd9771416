/*
 * Builds ProfileRepository instances from six dependency providers: a UserDao, two
 * SharedPreferences, and three auth interceptors. create or the constructor stores the providers.
 * Each get call reads every provider once and passes the results to newInstance, which calls the
 * repository constructor with the same argument order. newInstance can also be called directly
 * with ready objects, bypassing the providers.
 */
package kg.beeline.masters.ui.profile;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.beeline.masters.db.UserDao;
import kg.beeline.masters.retrofit.interceptor.AuthInterceptor;
import kg.beeline.masters.retrofit.interceptor.StudioAuthInterceptor;
import kg.beeline.masters.retrofit.interceptor.UserAuthInterceptor;

public final class ProfileRepository_Factory implements Factory<ProfileRepository> {
  private final Provider<UserDao> userDaoProvider;

  /**
   * This and sharePrefThemeProvider have the same type, so only their positions keep them apart.
   */
  private final Provider<SharedPreferences> sharePrefProvider;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  private final Provider<StudioAuthInterceptor> studioAuthInterceptorProvider;

  private final Provider<UserAuthInterceptor> userAuthInterceptorProvider;

  /**
   * Second SharedPreferences source, passed last. Swapping it with sharePrefProvider anywhere in
   * this class would still compile, but the repository would receive the wrong preferences.
   */
  private final Provider<SharedPreferences> sharePrefThemeProvider;

  public ProfileRepository_Factory(
      Provider<UserDao> userDaoProvider,
      Provider<SharedPreferences> sharePrefProvider,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<StudioAuthInterceptor> studioAuthInterceptorProvider,
      Provider<UserAuthInterceptor> userAuthInterceptorProvider,
      Provider<SharedPreferences> sharePrefThemeProvider) {
    this.userDaoProvider = userDaoProvider;
    this.sharePrefProvider = sharePrefProvider;
    this.authInterceptorProvider = authInterceptorProvider;
    this.studioAuthInterceptorProvider = studioAuthInterceptorProvider;
    this.userAuthInterceptorProvider = userAuthInterceptorProvider;
    this.sharePrefThemeProvider = sharePrefThemeProvider;
  }

  @Override
  public ProfileRepository get() {
    // The providers are read in constructor order on every call, and the factory keeps no cached
    // result. For example, two get calls build two repositories unless the factory's user caches
    // the result. An exception from any provider stops the call before the repository is
    // constructed.
    return newInstance(userDaoProvider.get(), sharePrefProvider.get(), authInterceptorProvider.get(), studioAuthInterceptorProvider.get(), userAuthInterceptorProvider.get(), sharePrefThemeProvider.get());
  }

  public static ProfileRepository_Factory create(
      Provider<UserDao> userDaoProvider,
      Provider<SharedPreferences> sharePrefProvider,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<StudioAuthInterceptor> studioAuthInterceptorProvider,
      Provider<UserAuthInterceptor> userAuthInterceptorProvider,
      Provider<SharedPreferences> sharePrefThemeProvider) {
    // Only wraps the six providers in a new factory; no provider is queried until get runs.
    return new ProfileRepository_Factory(userDaoProvider, sharePrefProvider, authInterceptorProvider, studioAuthInterceptorProvider, userAuthInterceptorProvider, sharePrefThemeProvider);
  }

  public static ProfileRepository newInstance(UserDao userDao,
      SharedPreferences sharePref, AuthInterceptor authInterceptor,
      StudioAuthInterceptor studioAuthInterceptor, UserAuthInterceptor userAuthInterceptor,
      SharedPreferences sharePrefTheme) {
    // The argument order here must match the ProfileRepository constructor, especially for the two
    // SharedPreferences arguments.
    return new ProfileRepository(userDao, sharePref, authInterceptor, studioAuthInterceptor, userAuthInterceptor, sharePrefTheme);
  }
}
