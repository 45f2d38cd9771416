/*
 * Builds RestorePwdRepository objects from five dependencies: a UserService, SharedPreferences and
 * three interceptor types. The instance form stores one provider per dependency and, on each get,
 * pulls a value from every provider and passes them to newInstance; create wraps providers the
 * same way, and newInstance can be called alone when the values are already at hand.
 */
package kg.beeline.masters.ui.welcome.password;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.beeline.masters.retrofit.UserService;
import kg.beeline.masters.retrofit.interceptor.AuthInterceptor;
import kg.beeline.masters.retrofit.interceptor.StudioAuthInterceptor;
import kg.beeline.masters.retrofit.interceptor.UserAuthInterceptor;

/**
 * Each get call constructs a new repository; this class keeps no built instance.
 */
public final class RestorePwdRepository_Factory implements Factory<RestorePwdRepository> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<SharedPreferences> sharedPrefProvider;

  private final Provider<UserAuthInterceptor> userAuthInterceptorProvider;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  private final Provider<StudioAuthInterceptor> studioAuthInterceptorProvider;

  public RestorePwdRepository_Factory(Provider<UserService> userServiceProvider,
      Provider<SharedPreferences> sharedPrefProvider,
      Provider<UserAuthInterceptor> userAuthInterceptorProvider,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<StudioAuthInterceptor> studioAuthInterceptorProvider) {
    this.userServiceProvider = userServiceProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.userAuthInterceptorProvider = userAuthInterceptorProvider;
    this.authInterceptorProvider = authInterceptorProvider;
    this.studioAuthInterceptorProvider = studioAuthInterceptorProvider;
  }

  @Override
  public RestorePwdRepository get() {
    // Each provider is queried once per call, in argument order, so a provider that builds new
    // objects yields fresh ones for every repository.
    return newInstance(userServiceProvider.get(), sharedPrefProvider.get(), userAuthInterceptorProvider.get(), authInterceptorProvider.get(), studioAuthInterceptorProvider.get());
  }

  public static RestorePwdRepository_Factory create(Provider<UserService> userServiceProvider,
      Provider<SharedPreferences> sharedPrefProvider,
      Provider<UserAuthInterceptor> userAuthInterceptorProvider,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<StudioAuthInterceptor> studioAuthInterceptorProvider) {
    return new RestorePwdRepository_Factory(userServiceProvider, sharedPrefProvider, userAuthInterceptorProvider, authInterceptorProvider, studioAuthInterceptorProvider);
  }

  /**
   * Parameter order mirrors the RestorePwdRepository constructor; adding or reordering a
   * dependency there means changing this signature, the fields, the constructor and create
   * together.
   */
  public static RestorePwdRepository newInstance(UserService userService,
      SharedPreferences sharedPref, UserAuthInterceptor userAuthInterceptor,
      AuthInterceptor authInterceptor, StudioAuthInterceptor studioAuthInterceptor) {
    return new RestorePwdRepository(userService, sharedPref, userAuthInterceptor, authInterceptor, studioAuthInterceptor);
  }
}
