package kg.beeline.masters.di;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;
import kg.beeline.masters.retrofit.UserService;
import kg.beeline.masters.retrofit.interceptor.AuthInterceptor;
import kg.beeline.masters.retrofit.interceptor.StudioAuthInterceptor;
import kg.beeline.masters.retrofit.interceptor.UserAuthInterceptor;
import kg.beeline.masters.shared.di.ViewModelFactory;
import kg.beeline.masters.ui.welcome.WelcomeModule_ContributeRegisterMasterFragment;
import kg.beeline.masters.ui.welcome.WelcomeModule_ContributeRegisterStudioFragment;
import kg.beeline.masters.ui.welcome.WelcomeModule_ContributeRegisterVerifyFragment;
import kg.beeline.masters.ui.welcome.login.LoginRepository;
import kg.beeline.masters.ui.welcome.login.LoginRepository_Factory;
import kg.beeline.masters.ui.welcome.login.LoginViewModel;
import kg.beeline.masters.ui.welcome.login.LoginViewModel_Factory;
import kg.beeline.masters.ui.welcome.password.RestorePwdFragment;
import kg.beeline.masters.ui.welcome.password.RestorePwdFragment_MembersInjector;
import kg.beeline.masters.ui.welcome.password.RestorePwdModule_ContributeRestorePwdFragment;
import kg.beeline.masters.ui.welcome.password.RestorePwdRepository;
import kg.beeline.masters.ui.welcome.password.RestorePwdRepository_Factory;
import kg.beeline.masters.ui.welcome.password.RestorePwdViewModel;
import kg.beeline.masters.ui.welcome.password.RestorePwdViewModel_Factory;
import kg.beeline.masters.ui.welcome.register.RegisterMasterFragment;
import kg.beeline.masters.ui.welcome.register.RegisterMasterFragment_MembersInjector;
import kg.beeline.masters.ui.welcome.register.RegisterRepository;
import kg.beeline.masters.ui.welcome.register.RegisterRepository_Factory;
import kg.beeline.masters.ui.welcome.register.RegisterStudioFragment;
import kg.beeline.masters.ui.welcome.register.RegisterStudioFragment_MembersInjector;
import kg.beeline.masters.ui.welcome.register.RegisterViewModel;
import kg.beeline.masters.ui.welcome.register.RegisterViewModel_Factory;
import kg.beeline.masters.ui.welcome.register.otp.RegisterVerifyFragment;
import kg.beeline.masters.ui.welcome.register.otp.RegisterVerifyFragment_MembersInjector;
import kg.beeline.masters.ui.welcome.register.otp.RegisterVerifyRepository;
import kg.beeline.masters.ui.welcome.register.otp.RegisterVerifyRepository_Factory;
import kg.beeline.masters.ui.welcome.register.otp.RegisterVerifyViewModel;
import kg.beeline.masters.ui.welcome.register.otp.RegisterVerifyViewModel_Factory;

/**
 * Root component. It owns the app-wide providers that every nested subcomponent below reads
 * through DaggerAppComponent.this, so an instance must exist before any of them can be created.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<AuthInterceptor> authInterceptorProvider;

  private Provider<StudioAuthInterceptor> studioAuthInterceptorProvider;

  private Provider<UserAuthInterceptor> userAuthInterceptorProvider;

  private Provider<UserService> provideUserServiceProvider;

  /**
   * Inner, not static, class of the root. It can read the root's provider fields directly, and it
   * holds one factory and one implementation for each fragment reached from the welcome screen.
   */
  private final class WelcomeActivitySubcomponentImpl implements ActivityModule_ContributeLoginActivity.WelcomeActivitySubcomponent {
    /**
     * Object graph for one RestorePwdFragment. Each instance builds its own providers, so two
     * fragments never share repository or ViewModel providers through this class.
     */
    private final class RestorePwdFragmentSubcomponentImpl implements RestorePwdModule_ContributeRestorePwdFragment.RestorePwdFragmentSubcomponent {
      private Provider<LoginRepository> loginRepositoryProvider;

      private Provider<LoginViewModel> loginViewModelProvider;

      private Provider<RegisterVerifyRepository> registerVerifyRepositoryProvider;

      private Provider<RegisterVerifyViewModel> registerVerifyViewModelProvider;

      private Provider<RegisterRepository> registerRepositoryProvider;

      private Provider<RegisterViewModel> registerViewModelProvider;

      private Provider<RestorePwdRepository> restorePwdRepositoryProvider;

      private Provider<RestorePwdViewModel> restorePwdViewModelProvider;

      /**
       * Everything is wired in the constructor, so inject() can be called as soon as create()
       * returns.
       */
      private RestorePwdFragmentSubcomponentImpl(RestorePwdFragment restorePwdFragmentArg) {

        initialize(restorePwdFragmentArg);

      }

      /**
       * Maps each ViewModel class to the provider that builds it. The keys are the exact classes,
       * so a subclass or an interface is not matched by an entry here.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
          ) {
        // The capacity of 4 equals the four put calls. The raw (Provider) casts are needed because
        // Java generics are invariant: Provider<LoginViewModel> is not a Provider<ViewModel>. This
        // is also why initialize() carries the unchecked warning suppression.
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(4).put(LoginViewModel.class, (Provider) loginViewModelProvider).put(RegisterVerifyViewModel.class, (Provider) registerVerifyViewModelProvider).put(RegisterViewModel.class, (Provider) registerViewModelProvider).put(RestorePwdViewModel.class, (Provider) restorePwdViewModelProvider).build();
      }

      /**
       * Every call builds a new map and a new ViewModelFactory. Each inject() therefore hands the
       * fragment its own factory instance.
       */
      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());

      }

      @SuppressWarnings("unchecked")
      private void initialize(final RestorePwdFragment restorePwdFragmentArg) {
        // Arguments are positional and must follow the parameter order of
        // LoginRepository_Factory.create. Here that order is user service, preferences,
        // AuthInterceptor, StudioAuthInterceptor, then UserAuthInterceptor. None of these
        // providers is wrapped for caching, so each get() builds a new instance.
        this.loginRepositoryProvider = LoginRepository_Factory.create(DaggerAppComponent.this.provideUserServiceProvider, DaggerAppComponent.this.provideSharedPreferencesProvider, DaggerAppComponent.this.authInterceptorProvider, DaggerAppComponent.this.studioAuthInterceptorProvider, DaggerAppComponent.this.userAuthInterceptorProvider);

        // A ViewModel provider must be assigned after the repository provider it receives.
        // Reversing these two lines would pass a null provider.
        this.loginViewModelProvider = LoginViewModel_Factory.create(loginRepositoryProvider);

        this.registerVerifyRepositoryProvider = RegisterVerifyRepository_Factory.create(DaggerAppComponent.this.provideUserServiceProvider, DaggerAppComponent.this.provideSharedPreferencesProvider, DaggerAppComponent.this.userAuthInterceptorProvider, DaggerAppComponent.this.authInterceptorProvider, DaggerAppComponent.this.studioAuthInterceptorProvider);

        this.registerVerifyViewModelProvider = RegisterVerifyViewModel_Factory.create(registerVerifyRepositoryProvider);

        // The register repository takes only the user service and UserAuthInterceptor. It receives
        // no preferences and no other interceptors.
        this.registerRepositoryProvider = RegisterRepository_Factory.create(DaggerAppComponent.this.provideUserServiceProvider, DaggerAppComponent.this.userAuthInterceptorProvider);

        this.registerViewModelProvider = RegisterViewModel_Factory.create(registerRepositoryProvider);

        this.restorePwdRepositoryProvider = RestorePwdRepository_Factory.create(DaggerAppComponent.this.provideUserServiceProvider, DaggerAppComponent.this.provideSharedPreferencesProvider, DaggerAppComponent.this.userAuthInterceptorProvider, DaggerAppComponent.this.authInterceptorProvider, DaggerAppComponent.this.studioAuthInterceptorProvider);

        this.restorePwdViewModelProvider = RestorePwdViewModel_Factory.create(restorePwdRepositoryProvider);

      }

      @Override
      public void inject(RestorePwdFragment restorePwdFragment) {
        injectRestorePwdFragment(restorePwdFragment);
      }

      private RestorePwdFragment injectRestorePwdFragment(RestorePwdFragment instance) {
        // Sets the fragment's ViewModelFactory member. It returns the same instance it was given.
        RestorePwdFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    /**
     * Creates one RestorePwdFragmentSubcomponentImpl per fragment instance. Nothing is cached
     * between calls.
     */
    private final class RestorePwdFragmentSubcomponentFactory implements RestorePwdModule_ContributeRestorePwdFragment.RestorePwdFragmentSubcomponent.Factory {
      @Override
      public RestorePwdModule_ContributeRestorePwdFragment.RestorePwdFragmentSubcomponent create(RestorePwdFragment restorePwdFragment) {
        // A null fragment fails here with a NullPointerException, before any provider is built.
        Preconditions.checkNotNull(restorePwdFragment);
        return new RestorePwdFragmentSubcomponentImpl(restorePwdFragment);
      }
    }

    /**
     * Object graph for one RegisterVerifyFragment. The wiring matches
     * RestorePwdFragmentSubcomponentImpl line for line, including the same four ViewModels in the
     * map, so a change to one graph needs the same change in each of the others.
     */
    private final class RegisterVerifyFragmentSubcomponentImpl implements WelcomeModule_ContributeRegisterVerifyFragment.RegisterVerifyFragmentSubcomponent {
      private Provider<LoginRepository> loginRepositoryProvider;

      private Provider<LoginViewModel> loginViewModelProvider;

      private Provider<RegisterVerifyRepository> registerVerifyRepositoryProvider;

      private Provider<RegisterVerifyViewModel> registerVerifyViewModelProvider;

      private Provider<RegisterRepository> registerRepositoryProvider;

      private Provider<RegisterViewModel> registerViewModelProvider;

      private Provider<RestorePwdRepository> restorePwdRepositoryProvider;

      private Provider<RestorePwdViewModel> restorePwdViewModelProvider;

      /**
       * Wired completely in the constructor, as in the other fragment graphs.
       */
      private RegisterVerifyFragmentSubcomponentImpl(
          RegisterVerifyFragment registerVerifyFragmentArg) {

        initialize(registerVerifyFragmentArg);

      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
          ) {
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(4).put(LoginViewModel.class, (Provider) loginViewModelProvider).put(RegisterVerifyViewModel.class, (Provider) registerVerifyViewModelProvider).put(RegisterViewModel.class, (Provider) registerViewModelProvider).put(RestorePwdViewModel.class, (Provider) restorePwdViewModelProvider).build();
      }

      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());

      }

      @SuppressWarnings("unchecked")
      private void initialize(final RegisterVerifyFragment registerVerifyFragmentArg) {
        this.loginRepositoryProvider = LoginRepository_Factory.create(DaggerAppComponent.this.provideUserServiceProvider, DaggerAppComponent.this.provideSharedPreferencesProvider, DaggerAppComponent.this.authInterceptorProvider, DaggerAppComponent.this.studioAuthInterceptorProvider, DaggerAppComponent.this.userAuthInterceptorProvider);

        this.loginViewModelProvider = LoginViewModel_Factory.create(loginRepositoryProvider);

        this.registerVerifyRepositoryProvider = RegisterVerifyRepository_Factory.create(DaggerAppComponent.this.provideUserServiceProvider, DaggerAppComponent.this.provideSharedPreferencesProvider, DaggerAppComponent.this.userAuthInterceptorProvider, DaggerAppComponent.this.authInterceptorProvider, DaggerAppComponent.this.studioAuthInterceptorProvider);

        this.registerVerifyViewModelProvider = RegisterVerifyViewModel_Factory.create(registerVerifyRepositoryProvider);

        this.registerRepositoryProvider = RegisterRepository_Factory.create(DaggerAppComponent.this.provideUserServiceProvider, DaggerAppComponent.this.userAuthInterceptorProvider);

        this.registerViewModelProvider = RegisterViewModel_Factory.create(registerRepositoryProvider);

        this.restorePwdRepositoryProvider = RestorePwdRepository_Factory.create(DaggerAppComponent.this.provideUserServiceProvider, DaggerAppComponent.this.provideSharedPreferencesProvider, DaggerAppComponent.this.userAuthInterceptorProvider, DaggerAppComponent.this.authInterceptorProvider, DaggerAppComponent.this.studioAuthInterceptorProvider);

        this.restorePwdViewModelProvider = RestorePwdViewModel_Factory.create(restorePwdRepositoryProvider);

      }

      @Override
      public void inject(RegisterVerifyFragment registerVerifyFragment) {
        injectRegisterVerifyFragment(registerVerifyFragment);
      }

      private RegisterVerifyFragment injectRegisterVerifyFragment(RegisterVerifyFragment instance) {
        // Only the ViewModelFactory member is injected into this fragment.
        RegisterVerifyFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    private final class RegisterVerifyFragmentSubcomponentFactory implements WelcomeModule_ContributeRegisterVerifyFragment.RegisterVerifyFragmentSubcomponent.Factory {
      @Override
      public WelcomeModule_ContributeRegisterVerifyFragment.RegisterVerifyFragmentSubcomponent create(RegisterVerifyFragment registerVerifyFragment) {
        // Rejects a null fragment with a NullPointerException before building the graph.
        Preconditions.checkNotNull(registerVerifyFragment);
        return new RegisterVerifyFragmentSubcomponentImpl(registerVerifyFragment);
      }
    }

    /**
     * Object graph for one RegisterStudioFragment. It offers the same four ViewModels as the other
     * fragment graphs, including ones this fragment may not use.
     */
    private final class RegisterStudioFragmentSubcomponentImpl implements WelcomeModule_ContributeRegisterStudioFragment.RegisterStudioFragmentSubcomponent {
      private Provider<LoginRepository> loginRepositoryProvider;

      private Provider<LoginViewModel> loginViewModelProvider;

      private Provider<RegisterVerifyRepository> registerVerifyRepositoryProvider;

      private Provider<RegisterVerifyViewModel> registerVerifyViewModelProvider;

      private Provider<RegisterRepository> registerRepositoryProvider;

      private Provider<RegisterViewModel> registerViewModelProvider;

      private Provider<RestorePwdRepository> restorePwdRepositoryProvider;

      private Provider<RestorePwdViewModel> restorePwdViewModelProvider;

      private RegisterStudioFragmentSubcomponentImpl(
          RegisterStudioFragment registerStudioFragmentArg) {

        initialize(registerStudioFragmentArg);

      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
          ) {
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(4).put(LoginViewModel.class, (Provider) loginViewModelProvider).put(RegisterVerifyViewModel.class, (Provider) registerVerifyViewModelProvider).put(RegisterViewModel.class, (Provider) registerViewModelProvider).put(RestorePwdViewModel.class, (Provider) restorePwdViewModelProvider).build();
      }

      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());

      }

      @SuppressWarnings("unchecked")
      private void initialize(final RegisterStudioFragment registerStudioFragmentArg) {
        this.loginRepositoryProvider = LoginRepository_Factory.create(DaggerAppComponent.this.provideUserServiceProvider, DaggerAppComponent.this.provideSharedPreferencesProvider, DaggerAppComponent.this.authInterceptorProvider, DaggerAppComponent.this.studioAuthInterceptorProvider, DaggerAppComponent.this.userAuthInterceptorProvider);

        this.loginViewModelProvider = LoginViewModel_Factory.create(loginRepositoryProvider);

        this.registerVerifyRepositoryProvider = RegisterVerifyRepository_Factory.create(DaggerAppComponent.this.provideUserServiceProvider, DaggerAppComponent.this.provideSharedPreferencesProvider, DaggerAppComponent.this.userAuthInterceptorProvider, DaggerAppComponent.this.authInterceptorProvider, DaggerAppComponent.this.studioAuthInterceptorProvider);

        this.registerVerifyViewModelProvider = RegisterVerifyViewModel_Factory.create(registerVerifyRepositoryProvider);

        this.registerRepositoryProvider = RegisterRepository_Factory.create(DaggerAppComponent.this.provideUserServiceProvider, DaggerAppComponent.this.userAuthInterceptorProvider);

        this.registerViewModelProvider = RegisterViewModel_Factory.create(registerRepositoryProvider);

        this.restorePwdRepositoryProvider = RestorePwdRepository_Factory.create(DaggerAppComponent.this.provideUserServiceProvider, DaggerAppComponent.this.provideSharedPreferencesProvider, DaggerAppComponent.this.userAuthInterceptorProvider, DaggerAppComponent.this.authInterceptorProvider, DaggerAppComponent.this.studioAuthInterceptorProvider);

        this.restorePwdViewModelProvider = RestorePwdViewModel_Factory.create(restorePwdRepositoryProvider);

      }

      @Override
      public void inject(RegisterStudioFragment registerStudioFragment) {
        injectRegisterStudioFragment(registerStudioFragment);
      }

      private RegisterStudioFragment injectRegisterStudioFragment(RegisterStudioFragment instance) {
        // Injects a new ViewModelFactory on every call. Calling inject twice leaves the fragment
        // holding the second one.
        RegisterStudioFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    private final class RegisterStudioFragmentSubcomponentFactory implements WelcomeModule_ContributeRegisterStudioFragment.RegisterStudioFragmentSubcomponent.Factory {
      @Override
      public WelcomeModule_ContributeRegisterStudioFragment.RegisterStudioFragmentSubcomponent create(RegisterStudioFragment registerStudioFragment) {
        // Rejects a null fragment with a NullPointerException before building the graph.
        Preconditions.checkNotNull(registerStudioFragment);
        return new RegisterStudioFragmentSubcomponentImpl(registerStudioFragment);
      }
    }

    /**
     * Object graph for one RegisterMasterFragment. Its wiring is the same as the other three
     * fragment graphs in this activity subcomponent.
     */
    private final class RegisterMasterFragmentSubcomponentImpl implements WelcomeModule_ContributeRegisterMasterFragment.RegisterMasterFragmentSubcomponent {
      private Provider<LoginRepository> loginRepositoryProvider;

      private Provider<LoginViewModel> loginViewModelProvider;

      private Provider<RegisterVerifyRepository> registerVerifyRepositoryProvider;

      private Provider<RegisterVerifyViewModel> registerVerifyViewModelProvider;

      private Provider<RegisterRepository> registerRepositoryProvider;

      private Provider<RegisterViewModel> registerViewModelProvider;

      private Provider<RestorePwdRepository> restorePwdRepositoryProvider;

      private Provider<RestorePwdViewModel> restorePwdViewModelProvider;

      private RegisterMasterFragmentSubcomponentImpl(
          RegisterMasterFragment registerMasterFragmentArg) {

        initialize(registerMasterFragmentArg);

      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
          ) {
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(4).put(LoginViewModel.class, (Provider) loginViewModelProvider).put(RegisterVerifyViewModel.class, (Provider) registerVerifyViewModelProvider).put(RegisterViewModel.class, (Provider) registerViewModelProvider).put(RestorePwdViewModel.class, (Provider) restorePwdViewModelProvider).build();
      }

      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());

      }

      @SuppressWarnings("unchecked")
      private void initialize(final RegisterMasterFragment registerMasterFragmentArg) {
        this.loginRepositoryProvider = LoginRepository_Factory.create(DaggerAppComponent.this.provideUserServiceProvider, DaggerAppComponent.this.provideSharedPreferencesProvider, DaggerAppComponent.this.authInterceptorProvider, DaggerAppComponent.this.studioAuthInterceptorProvider, DaggerAppComponent.this.userAuthInterceptorProvider);

        this.loginViewModelProvider = LoginViewModel_Factory.create(loginRepositoryProvider);

        this.registerVerifyRepositoryProvider = RegisterVerifyRepository_Factory.create(DaggerAppComponent.this.provideUserServiceProvider, DaggerAppComponent.this.provideSharedPreferencesProvider, DaggerAppComponent.this.userAuthInterceptorProvider, DaggerAppComponent.this.authInterceptorProvider, DaggerAppComponent.this.studioAuthInterceptorProvider);

        this.registerVerifyViewModelProvider = RegisterVerifyViewModel_Factory.create(registerVerifyRepositoryProvider);

        this.registerRepositoryProvider = RegisterRepository_Factory.create(DaggerAppComponent.this.provideUserServiceProvider, DaggerAppComponent.this.userAuthInterceptorProvider);

        this.registerViewModelProvider = RegisterViewModel_Factory.create(registerRepositoryProvider);

        this.restorePwdRepositoryProvider = RestorePwdRepository_Factory.create(DaggerAppComponent.this.provideUserServiceProvider, DaggerAppComponent.this.provideSharedPreferencesProvider, DaggerAppComponent.this.userAuthInterceptorProvider, DaggerAppComponent.this.authInterceptorProvider, DaggerAppComponent.this.studioAuthInterceptorProvider);

        this.restorePwdViewModelProvider = RestorePwdViewModel_Factory.create(restorePwdRepositoryProvider);

      }

      @Override
      public void inject(RegisterMasterFragment registerMasterFragment) {
        injectRegisterMasterFragment(registerMasterFragment);
      }

      private RegisterMasterFragment injectRegisterMasterFragment(RegisterMasterFragment instance) {
        // Only the ViewModelFactory member is set here.
        RegisterMasterFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    /**
     * One new RegisterMasterFragmentSubcomponentImpl per call. Nothing is kept between fragments.
     */
    private final class RegisterMasterFragmentSubcomponentFactory implements WelcomeModule_ContributeRegisterMasterFragment.RegisterMasterFragmentSubcomponent.Factory {
      @Override
      public WelcomeModule_ContributeRegisterMasterFragment.RegisterMasterFragmentSubcomponent create(RegisterMasterFragment registerMasterFragment) {
        // Rejects a null fragment with a NullPointerException before any wiring happens.
        Preconditions.checkNotNull(registerMasterFragment);
        return new RegisterMasterFragmentSubcomponentImpl(registerMasterFragment);
      }
    }
  }
}
