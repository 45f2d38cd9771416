/*
 * Builds BindConfirmRepository objects from a StudioMastersService provider and a UserService
 * provider. get() draws one value from each and hands both to newInstance, which runs the
 * constructor. create wraps the supplied providers in a new factory, and newInstance alone builds
 * a repository from services already in hand.
 */
package kg.beeline.masters.ui.studio.master;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.beeline.masters.retrofit.StudioMastersService;
import kg.beeline.masters.retrofit.UserService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BindConfirmRepository_Factory implements Factory<BindConfirmRepository> {
  private final Provider<StudioMastersService> studioMastersServiceProvider;

  private final Provider<UserService> userServiceProvider;

  public BindConfirmRepository_Factory(
      Provider<StudioMastersService> studioMastersServiceProvider,
      Provider<UserService> userServiceProvider) {
    this.studioMastersServiceProvider = studioMastersServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public BindConfirmRepository get() {
    // Arguments follow constructor order, studio service first and user service second. The two
    // types differ, so swapping the providers here would not compile.
    return newInstance(studioMastersServiceProvider.get(), userServiceProvider.get());
  }

  public static BindConfirmRepository_Factory create(
      Provider<StudioMastersService> studioMastersServiceProvider,
      Provider<UserService> userServiceProvider) {
    return new BindConfirmRepository_Factory(studioMastersServiceProvider, userServiceProvider);
  }

  public static BindConfirmRepository newInstance(StudioMastersService studioMastersService,
      UserService userService) {
    return new BindConfirmRepository(studioMastersService, userService);
  }
}
