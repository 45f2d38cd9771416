/*
 * Reads a token String through NetworkModule.INSTANCE.provideToken$app_release from the
 * SharedPreferences supplied on each get(); nothing is cached here.
 */
package kg.beeline.masters.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkModule_ProvideToken$app_releaseFactory implements Factory<String> {
  /**
   * Resolved on every get(), so the token is fetched again on each call rather than held by this
   * factory.
   */
  private final Provider<SharedPreferences> sharedProvider;

  public NetworkModule_ProvideToken$app_releaseFactory(Provider<SharedPreferences> sharedProvider) {
    this.sharedProvider = sharedProvider;
  }

  @Override
  public String get() {
    return provideToken$app_release(sharedProvider.get());
  }

  public static NetworkModule_ProvideToken$app_releaseFactory create(
      Provider<SharedPreferences> sharedProvider) {
    return new NetworkModule_ProvideToken$app_releaseFactory(sharedProvider);
  }

  /**
   * No checkNotNull wraps this call, so whatever the module returns, null included, goes straight
   * back to the caller.
   */
  public static String provideToken$app_release(SharedPreferences shared) {
    return NetworkModule.INSTANCE.provideToken$app_release(shared);
  }
}
