/*
 * Builds RegisterVerifyRepository objects from five providers: a user service, shared preferences
 * and three auth interceptors. The constructor or create stores the providers; each get() pulls
 * one value from every provider and passes them to newInstance, which calls the repository
 * constructor with the arguments in a fixed order. Callers that already hold the values can call
 * newInstance directly.
 */
package kg.beeline.masters.ui.welcome.register.otp;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.beeline.masters.retrofit.UserService;
import kg.beeline.masters.retrofit.interceptor.AuthInterceptor;
import kg.beeline.masters.retrofit.interceptor.StudioAuthInterceptor;
import kg.beeline.masters.retrofit.interceptor.UserAuthInterceptor;

public final class RegisterVerifyRepository_Factory implements Factory<RegisterVerifyRepository> {
  /**
   * Providers are kept rather than values, so nothing is resolved until get() runs.
   */
  private final Provider<UserService> userServiceProvider;

  private final Provider<SharedPreferences> sharedPrefProvider;

  private final Provider<UserAuthInterceptor> userAuthInterceptorProvider;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  private final Provider<StudioAuthInterceptor> studioAuthInterceptorProvider;

  public RegisterVerifyRepository_Factory(Provider<UserService> userServiceProvider,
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
  public RegisterVerifyRepository get() {
    // Every call builds a new repository; whether the service, preferences or interceptors are
    // shared across repositories depends on how each provider is scoped.
    return newInstance(userServiceProvider.get(), sharedPrefProvider.get(), userAuthInterceptorProvider.get(), authInterceptorProvider.get(), studioAuthInterceptorProvider.get());
  }

  public static RegisterVerifyRepository_Factory create(
      Provider<UserService> userServiceProvider,
      Provider<SharedPreferences> sharedPrefProvider,
      Provider<UserAuthInterceptor> userAuthInterceptorProvider,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<StudioAuthInterceptor> studioAuthInterceptorProvider) {
    return new RegisterVerifyRepository_Factory(userServiceProvider, sharedPrefProvider, userAuthInterceptorProvider, authInterceptorProvider, studioAuthInterceptorProvider);
  }

  /**
   * Arguments go straight through in the constructor's parameter order with no checks, so a null
   * value reaches the repository constructor unchanged.
   */
  public static RegisterVerifyRepository newInstance(UserService userService,
      SharedPreferences sharedPref, UserAuthInterceptor userAuthInterceptor,
      AuthInterceptor authInterceptor, StudioAuthInterceptor studioAuthInterceptor) {
    return new RegisterVerifyRepository(userService, sharedPref, userAuthInterceptor, authInterceptor, studioAuthInterceptor);
  }
}
