/*
 * Produces RegisterRepository objects from a UserService and a UserAuthInterceptor: get reads both
 * stored providers and forwards the values to newInstance, which calls the repository constructor,
 * while create builds the factory from the two providers.
 */
package kg.beeline.masters.ui.welcome.register;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.beeline.masters.retrofit.UserService;
import kg.beeline.masters.retrofit.interceptor.UserAuthInterceptor;

public final class RegisterRepository_Factory implements Factory<RegisterRepository> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<UserAuthInterceptor> userAuthInterceptorProvider;

  public RegisterRepository_Factory(Provider<UserService> userServiceProvider,
      Provider<UserAuthInterceptor> userAuthInterceptorProvider) {
    this.userServiceProvider = userServiceProvider;
    this.userAuthInterceptorProvider = userAuthInterceptorProvider;
  }

  @Override
  public RegisterRepository get() {
    // Both providers are queried on every call, user service first, and each call returns a new
    // repository rather than a cached one.
    return newInstance(userServiceProvider.get(), userAuthInterceptorProvider.get());
  }

  public static RegisterRepository_Factory create(Provider<UserService> userServiceProvider,
      Provider<UserAuthInterceptor> userAuthInterceptorProvider) {
    return new RegisterRepository_Factory(userServiceProvider, userAuthInterceptorProvider);
  }

  /**
   * Argument order must follow the RegisterRepository constructor; a dependency added there must
   * also be added to the fields, constructor and create.
   */
  public static RegisterRepository newInstance(UserService userService,
      UserAuthInterceptor userAuthInterceptor) {
    return new RegisterRepository(userService, userAuthInterceptor);
  }
}
