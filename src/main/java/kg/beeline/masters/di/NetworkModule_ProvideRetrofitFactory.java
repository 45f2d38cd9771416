/*
 * Produces a Retrofit by combining an OkHttpClient.Builder, a Retrofit.Builder and an
 * AuthInterceptor. get() resolves the three providers and hands them to
 * NetworkModule.INSTANCE.provideRetrofit, which does the assembly; this class only forwards and
 * null-checks. Since nothing is cached, each get() may yield a distinct Retrofit unless the
 * providers or the surrounding binding are scoped.
 */
package kg.beeline.masters.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kg.beeline.masters.retrofit.interceptor.AuthInterceptor;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient.Builder> okHttpBuilderProvider;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  public NetworkModule_ProvideRetrofitFactory(Provider<OkHttpClient.Builder> okHttpBuilderProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<AuthInterceptor> authInterceptorProvider) {
    this.okHttpBuilderProvider = okHttpBuilderProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.authInterceptorProvider = authInterceptorProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates the arguments left to right, so the OkHttp builder is obtained first, then
    // the Retrofit builder, then the interceptor; every call asks all three providers afresh.
    return provideRetrofit(okHttpBuilderProvider.get(), retrofitBuilderProvider.get(), authInterceptorProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(
      Provider<OkHttpClient.Builder> okHttpBuilderProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<AuthInterceptor> authInterceptorProvider) {
    return new NetworkModule_ProvideRetrofitFactory(okHttpBuilderProvider, retrofitBuilderProvider, authInterceptorProvider);
  }

  /**
   * Lets a caller holding the three parts bypass the providers; a null from the module throws
   * NullPointerException with the message below.
   */
  public static Retrofit provideRetrofit(OkHttpClient.Builder okHttpBuilder,
      Retrofit.Builder retrofitBuilder, AuthInterceptor authInterceptor) {
    return Preconditions.checkNotNull(NetworkModule.INSTANCE.provideRetrofit(okHttpBuilder, retrofitBuilder, authInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
