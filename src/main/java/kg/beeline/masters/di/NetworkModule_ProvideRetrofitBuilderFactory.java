/*
 * Builds a Retrofit.Builder from a Moshi and a base URL String: get() resolves both providers,
 * Moshi first and then the URL, and passes them to NetworkModule.INSTANCE.provideRetrofitBuilder,
 * rejecting a null result with NullPointerException.
 */
package kg.beeline.masters.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final Provider<Moshi> moshiProvider;

  /**
   * Typed only as String, so which value arrives here is decided by whoever calls create(), and it
   * is re-read on every get().
   */
  private final Provider<String> baseUrlProvider;

  public NetworkModule_ProvideRetrofitBuilderFactory(Provider<Moshi> moshiProvider,
      Provider<String> baseUrlProvider) {
    this.moshiProvider = moshiProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Retrofit.Builder get() {
    return provideRetrofitBuilder(moshiProvider.get(), baseUrlProvider.get());
  }

  public static NetworkModule_ProvideRetrofitBuilderFactory create(Provider<Moshi> moshiProvider,
      Provider<String> baseUrlProvider) {
    return new NetworkModule_ProvideRetrofitBuilderFactory(moshiProvider, baseUrlProvider);
  }

  /**
   * Static entry for callers that already hold both inputs; the builder's configuration happens
   * inside the module method, not here.
   */
  public static Retrofit.Builder provideRetrofitBuilder(Moshi moshi, String baseUrl) {
    return Preconditions.checkNotNull(NetworkModule.INSTANCE.provideRetrofitBuilder(moshi, baseUrl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
