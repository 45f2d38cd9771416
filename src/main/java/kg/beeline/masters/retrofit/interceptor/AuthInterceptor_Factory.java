/*
 * Builds AuthInterceptor for Dagger from a String provider. get asks the provider for a token on
 * each call and passes it to newInstance, which constructs the interceptor; create only wraps the
 * provider.
 */
package kg.beeline.masters.retrofit.interceptor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthInterceptor_Factory implements Factory<AuthInterceptor> {
  private final Provider<String> tokenProvider;

  public AuthInterceptor_Factory(Provider<String> tokenProvider) {
    this.tokenProvider = tokenProvider;
  }

  @Override
  public AuthInterceptor get() {
    return newInstance(tokenProvider.get());
  }

  public static AuthInterceptor_Factory create(Provider<String> tokenProvider) {
    return new AuthInterceptor_Factory(tokenProvider);
  }

  public static AuthInterceptor newInstance(String token) {
    return new AuthInterceptor(token);
  }
}
