/*
 * Supplies Dagger with StudioAuthInterceptor instances, each built from the String the token
 * provider returns at the moment get() runs.
 */
package kg.beeline.masters.retrofit.interceptor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudioAuthInterceptor_Factory implements Factory<StudioAuthInterceptor> {
  private final Provider<String> tokenProvider;

  public StudioAuthInterceptor_Factory(Provider<String> tokenProvider) {
    this.tokenProvider = tokenProvider;
  }

  @Override
  public StudioAuthInterceptor get() {
    // The token is read once here, so an interceptor already built keeps that String even if the
    // provider later returns another one.
    return newInstance(tokenProvider.get());
  }

  public static StudioAuthInterceptor_Factory create(Provider<String> tokenProvider) {
    return new StudioAuthInterceptor_Factory(tokenProvider);
  }

  public static StudioAuthInterceptor newInstance(String token) {
    return new StudioAuthInterceptor(token);
  }
}
