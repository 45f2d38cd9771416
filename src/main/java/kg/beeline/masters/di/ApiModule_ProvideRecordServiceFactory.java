/*
 * Provides RecordService. get() fetches a Retrofit and hands it to
 * ApiModule.INSTANCE.provideRecordService. No instance is retained, so repeated calls repeat the
 * module call unless a wrapper caches them.
 */
package kg.beeline.masters.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kg.beeline.masters.retrofit.RecordService;

import retrofit2.Retrofit;

public final class ApiModule_ProvideRecordServiceFactory implements Factory<RecordService> {
  /**
   * The Retrofit provider, consulted once per get().
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideRecordServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RecordService get() {
    // Goes through the static helper so that the null check applies on both paths.
    return provideRecordService(retrofitProvider.get());
  }

  public static ApiModule_ProvideRecordServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideRecordServiceFactory(retrofitProvider);
  }

  public static RecordService provideRecordService(Retrofit retrofit) {
    // checkNotNull throws NullPointerException with the given message when the module returns
    // null.
    return Preconditions.checkNotNull(ApiModule.INSTANCE.provideRecordService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
