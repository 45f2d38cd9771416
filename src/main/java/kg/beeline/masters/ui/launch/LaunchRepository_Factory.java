/*
 * Builds LaunchRepository objects for Dagger from eight dependencies: two DAOs, two Retrofit
 * service interfaces, SharedPreferences and three interceptors. The constructor stores one
 * provider per dependency. get() asks each provider for a value and forwards all eight to
 * newInstance, which calls the repository constructor. create and newInstance are static entry
 * points: create is for callers holding providers, and newInstance is for callers that already
 * have the values.
 */
package kg.beeline.masters.ui.launch;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.beeline.masters.db.UserDao;
import kg.beeline.masters.retrofit.StudioService;
import kg.beeline.masters.retrofit.UserService;
import kg.beeline.masters.retrofit.interceptor.AuthInterceptor;
import kg.beeline.masters.retrofit.interceptor.StudioAuthInterceptor;
import kg.beeline.masters.retrofit.interceptor.UserAuthInterceptor;

public final class LaunchRepository_Factory implements Factory<LaunchRepository> {
  private final Provider<LaunchDao> launchDaoProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<StudioService> studioServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<SharedPreferences> sharedProvider;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  private final Provider<StudioAuthInterceptor> studioAuthInterceptorProvider;

  private final Provider<UserAuthInterceptor> userAuthInterceptorProvider;

  /**
   * All eight parameter types differ. A mismatch between this order, the order in get() and the
   * order in newInstance therefore shows up as a compile error rather than a silent swap.
   */
  public LaunchRepository_Factory(Provider<LaunchDao> launchDaoProvider,
      Provider<UserDao> userDaoProvider, Provider<StudioService> studioServiceProvider,
      Provider<UserService> userServiceProvider, Provider<SharedPreferences> sharedProvider,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<StudioAuthInterceptor> studioAuthInterceptorProvider,
      Provider<UserAuthInterceptor> userAuthInterceptorProvider) {
    this.launchDaoProvider = launchDaoProvider;
    this.userDaoProvider = userDaoProvider;
    this.studioServiceProvider = studioServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.sharedProvider = sharedProvider;
    this.authInterceptorProvider = authInterceptorProvider;
    this.studioAuthInterceptorProvider = studioAuthInterceptorProvider;
    this.userAuthInterceptorProvider = userAuthInterceptorProvider;
  }

  @Override
  public LaunchRepository get() {
    // Java evaluates arguments left to right, so providers are queried in declaration order. Each
    // call may build a new object, so two repositories can receive different interceptors or
    // services unless their providers are scoped.
    return newInstance(launchDaoProvider.get(), userDaoProvider.get(), studioServiceProvider.get(), userServiceProvider.get(), sharedProvider.get(), authInterceptorProvider.get(), studioAuthInterceptorProvider.get(), userAuthInterceptorProvider.get());
  }

  public static LaunchRepository_Factory create(Provider<LaunchDao> launchDaoProvider,
      Provider<UserDao> userDaoProvider, Provider<StudioService> studioServiceProvider,
      Provider<UserService> userServiceProvider, Provider<SharedPreferences> sharedProvider,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<StudioAuthInterceptor> studioAuthInterceptorProvider,
      Provider<UserAuthInterceptor> userAuthInterceptorProvider) {
    return new LaunchRepository_Factory(launchDaoProvider, userDaoProvider, studioServiceProvider, userServiceProvider, sharedProvider, authInterceptorProvider, studioAuthInterceptorProvider, userAuthInterceptorProvider);
  }

  /**
   * Callers of newInstance supply ready values, so no provider is consulted and nothing here
   * checks the arguments for null.
   */
  public static LaunchRepository newInstance(LaunchDao launchDao, UserDao userDao,
      StudioService studioService, UserService userService, SharedPreferences sharedPreferences,
      AuthInterceptor authInterceptor, StudioAuthInterceptor studioAuthInterceptor,
      UserAuthInterceptor userAuthInterceptor) {
    return new LaunchRepository(launchDao, userDao, studioService, userService, sharedPreferences, authInterceptor, studioAuthInterceptor, userAuthInterceptor);
  }
}
