/*
 * Fills the two injectable fields of an App instance. injectMembers takes one value from each
 * provider and passes it to a static setter, and each setter writes its field directly. Either
 * setter can also be called by itself.
 */
package kg.beeline.masters;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<SharedPreferences> sharedPrefProvider;

  public App_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<SharedPreferences> sharedPrefProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<App> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<SharedPreferences> sharedPrefProvider) {
    return new App_MembersInjector(dispatchingAndroidInjectorProvider, sharedPrefProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // The providers are read here at injection time, not in the constructor. Each injectMembers
    // call therefore stores whatever its provider supplies at that moment.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectDispatchingAndroidInjector(App instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectSharedPref(App instance, SharedPreferences sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
