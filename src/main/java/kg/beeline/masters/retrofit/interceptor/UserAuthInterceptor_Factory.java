/*
 * Supplies Dagger with UserAuthInterceptor instances, each built around the String token the
 * provider yields when get() is called.
 */
package kg.beeline.masters.retrofit.interceptor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserAuthInterceptor_Factory implements Factory<UserAuthInterceptor> {
  private final Provider<String> tokenProvider;

  public UserAuthInterceptor_Factory(Provider<String> tokenProvider) {
    this.tokenProvider = tokenProvider;
  }

  @Override
  public UserAuthInterceptor get() {
    // Each call queries the provider again, so two calls can produce interceptors holding
    // different tokens.
    return newInstance(tokenProvider.get());
  }

  public static UserAuthInterceptor_Factory create(Provider<String> tokenProvider) {
    return new UserAuthInterceptor_Factory(tokenProvider);
  }

  public static UserAuthInterceptor newInstance(String token) {
    return new UserAuthInterceptor(token);
  }
}
