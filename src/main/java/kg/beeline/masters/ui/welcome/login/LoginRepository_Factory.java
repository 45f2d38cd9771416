/*
 * Builds LoginRepository instances from five dependencies: a UserService, a SharedPreferences
 * store, and the AuthInterceptor, StudioAuthInterceptor and UserAuthInterceptor. create stores
 * only the providers. get resolves all five on each call and passes them, in constructor order, to
 * newInstance, which is the single place the LoginRepository constructor is invoked.
 */
package kg.beeline.masters.ui.welcome.login;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.beeline.masters.retrofit.UserService;
import kg.beeline.masters.retrofit.interceptor.AuthInterceptor;
import kg.beeline.masters.retrofit.interceptor.StudioAuthInterceptor;
import kg.beeline.masters.retrofit.interceptor.UserAuthInterceptor;

public final class LoginRepository_Factory implements Factory<LoginRepository> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<SharedPreferences> sharedProvider;

  /**
   * Each of the three interceptor types has its own provider, so each is resolved through its own
   * binding.
   */
  private final Provider<AuthInterceptor> authInterceptorProvider;

  private final Provider<StudioAuthInterceptor> studioAuthInterceptorProvider;

  private final Provider<UserAuthInterceptor> userAuthInterceptorProvider;

  public LoginRepository_Factory(Provider<UserService> userServiceProvider,
      Provider<SharedPreferences> sharedProvider,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<StudioAuthInterceptor> studioAuthInterceptorProvider,
      Provider<UserAuthInterceptor> userAuthInterceptorProvider) {
    this.userServiceProvider = userServiceProvider;
    this.sharedProvider = sharedProvider;
    this.authInterceptorProvider = authInterceptorProvider;
    this.studioAuthInterceptorProvider = studioAuthInterceptorProvider;
    this.userAuthInterceptorProvider = userAuthInterceptorProvider;
  }

  @Override
  public LoginRepository get() {
    // Providers are resolved in the same order as the constructor parameters, and each call yields
    // a new repository. Whether interceptors or preferences are shared between repositories
    // depends on how their providers are bound.
    return newInstance(userServiceProvider.get(), sharedProvider.get(), authInterceptorProvider.get(), studioAuthInterceptorProvider.get(), userAuthInterceptorProvider.get());
  }

  public static LoginRepository_Factory create(Provider<UserService> userServiceProvider,
      Provider<SharedPreferences> sharedProvider,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<StudioAuthInterceptor> studioAuthInterceptorProvider,
      Provider<UserAuthInterceptor> userAuthInterceptorProvider) {
    return new LoginRepository_Factory(userServiceProvider, sharedProvider, authInterceptorProvider, studioAuthInterceptorProvider, userAuthInterceptorProvider);
  }

  public static LoginRepository newInstance(UserService userService, SharedPreferences shared,
      AuthInterceptor authInterceptor, StudioAuthInterceptor studioAuthInterceptor,
      UserAuthInterceptor userAuthInterceptor) {
    // The arguments must stay in the constructor's order, so adding a dependency means updating
    // this call, the fields, the constructor and create together.
    return new LoginRepository(userService, shared, authInterceptor, studioAuthInterceptor, userAuthInterceptor);
  }
}
