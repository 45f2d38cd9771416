/*
 * Sets the dispatchingAndroidInjector field on a WelcomeActivity, a
 * DispatchingAndroidInjector<Object> that maps classes to injector factories. injectMembers takes
 * an injector from the provider and delegates to the static setter, which writes the field
 * directly.
 */
package kg.beeline.masters.ui.welcome;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WelcomeActivity_MembersInjector implements
    MembersInjector<WelcomeActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  public WelcomeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<WelcomeActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    return new WelcomeActivity_MembersInjector(dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(WelcomeActivity instance) {
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  public static void injectDispatchingAndroidInjector(WelcomeActivity instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    // Until this assignment runs, the field keeps its default null, so it has to happen before the
    // activity uses the injector.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
