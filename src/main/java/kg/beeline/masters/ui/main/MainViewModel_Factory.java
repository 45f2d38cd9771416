/*
 * Builds MainViewModel objects for Dagger from three dependencies: a MainRepository, an
 * AuthInterceptor and SharedPreferences. The constructor keeps one provider for each. get() reads
 * them in order and passes the results to newInstance, which calls the view model constructor,
 * while create wraps existing providers. Unlike the launch view model, this one receives the
 * interceptor and preferences directly rather than only through its repository.
 */
package kg.beeline.masters.ui.main;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.beeline.masters.retrofit.interceptor.AuthInterceptor;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<MainRepository> mainRepositoryProvider;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public MainViewModel_Factory(Provider<MainRepository> mainRepositoryProvider,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
    this.authInterceptorProvider = authInterceptorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public MainViewModel get() {
    // Every call creates a new view model and queries all three providers again. A failing
    // provider aborts construction before the view model exists.
    return newInstance(mainRepositoryProvider.get(), authInterceptorProvider.get(), sharedPreferencesProvider.get());
  }

  public static MainViewModel_Factory create(Provider<MainRepository> mainRepositoryProvider,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MainViewModel_Factory(mainRepositoryProvider, authInterceptorProvider, sharedPreferencesProvider);
  }

  /**
   * The three parameter types differ, so the argument order here and in the MainViewModel
   * constructor is checked at compile time.
   */
  public static MainViewModel newInstance(MainRepository mainRepository,
      AuthInterceptor authInterceptor, SharedPreferences sharedPreferences) {
    return new MainViewModel(mainRepository, authInterceptor, sharedPreferences);
  }
}
