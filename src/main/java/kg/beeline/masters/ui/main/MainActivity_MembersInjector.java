/*
 * Fills three fields of a MainActivity: the DispatchingAndroidInjector, the ViewModelFactory and a
 * SharedPreferences instance. Dagger passes the activity to injectMembers. That method reads each
 * provider once and hands the value to a static setter that assigns the field directly, so those
 * fields must be reachable from this package.
 */
package kg.beeline.masters.ui.main;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import kg.beeline.masters.shared.di.ViewModelFactory;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SharedPreferences> sharedPrefProvider;

  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SharedPreferences> sharedPrefProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SharedPreferences> sharedPrefProvider) {
    return new MainActivity_MembersInjector(dispatchingAndroidInjectorProvider, viewModelFactoryProvider, sharedPrefProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The three fields are set in declaration order, each from its own get(). A provider that
    // throws leaves the later fields unset.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  /**
   * Static, so a component can set this field on an activity without constructing this injector.
   */
  public static void injectDispatchingAndroidInjector(MainActivity instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectViewModelFactory(MainActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSharedPref(MainActivity instance, SharedPreferences sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
