package kg.beeline.masters.di;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;
import kg.beeline.masters.retrofit.UserService;
import kg.beeline.masters.retrofit.interceptor.AuthInterceptor;
import kg.beeline.masters.retrofit.interceptor.StudioAuthInterceptor;
import kg.beeline.masters.retrofit.interceptor.UserAuthInterceptor;
import kg.beeline.masters.services.FirebaseService;
import kg.beeline.masters.services.RecordFcmActivity;
import kg.beeline.masters.shared.di.ViewModelFactory;
import kg.beeline.masters.ui.launch.LaunchActivity;
import kg.beeline.masters.ui.main.MainActivity;
import kg.beeline.masters.ui.welcome.WelcomeActivity;
import kg.beeline.masters.ui.welcome.WelcomeActivity_MembersInjector;
import kg.beeline.masters.ui.welcome.WelcomeModule_ContributeLoginFragment;
import kg.beeline.masters.ui.welcome.WelcomeModule_ContributeRegisterMasterFragment;
import kg.beeline.masters.ui.welcome.WelcomeModule_ContributeRegisterStudioFragment;
import kg.beeline.masters.ui.welcome.WelcomeModule_ContributeRegisterVerifyFragment;
import kg.beeline.masters.ui.welcome.login.LoginFragment;
import kg.beeline.masters.ui.welcome.login.LoginRepository;
import kg.beeline.masters.ui.welcome.login.LoginRepository_Factory;
import kg.beeline.masters.ui.welcome.login.LoginViewModel;
import kg.beeline.masters.ui.welcome.login.LoginViewModel_Factory;
import kg.beeline.masters.ui.welcome.password.NewPasswordFragment;
import kg.beeline.masters.ui.welcome.password.NewPasswordFragment_MembersInjector;
import kg.beeline.masters.ui.welcome.password.RestorePwdFragment;
import kg.beeline.masters.ui.welcome.password.RestorePwdModule_ContributeNewPasswordFragment;
import kg.beeline.masters.ui.welcome.password.RestorePwdModule_ContributeRestorePwdFragment;
import kg.beeline.masters.ui.welcome.password.RestorePwdModule_ContributeRestoreVerifyFragment;
import kg.beeline.masters.ui.welcome.password.RestorePwdRepository;
import kg.beeline.masters.ui.welcome.password.RestorePwdRepository_Factory;
import kg.beeline.masters.ui.welcome.password.RestorePwdViewModel;
import kg.beeline.masters.ui.welcome.password.RestorePwdViewModel_Factory;
import kg.beeline.masters.ui.welcome.password.RestoreVerifyFragment;
import kg.beeline.masters.ui.welcome.password.RestoreVerifyFragment_MembersInjector;
import kg.beeline.masters.ui.welcome.register.RegisterMasterFragment;
import kg.beeline.masters.ui.welcome.register.RegisterRepository;
import kg.beeline.masters.ui.welcome.register.RegisterRepository_Factory;
import kg.beeline.masters.ui.welcome.register.RegisterStudioFragment;
import kg.beeline.masters.ui.welcome.register.RegisterViewModel;
import kg.beeline.masters.ui.welcome.register.RegisterViewModel_Factory;
import kg.beeline.masters.ui.welcome.register.otp.RegisterVerifyFragment;
import kg.beeline.masters.ui.welcome.register.otp.RegisterVerifyRepository;
import kg.beeline.masters.ui.welcome.register.otp.RegisterVerifyRepository_Factory;
import kg.beeline.masters.ui.welcome.register.otp.RegisterVerifyViewModel;
import kg.beeline.masters.ui.welcome.register.otp.RegisterVerifyViewModel_Factory;

/**
 * The raw Provider casts used when filling the maps need these suppressions. Removing them only
 * brings back warnings.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppComponent implements AppComponent {
  // Application-wide providers, read by every nested subcomponent through DaggerAppComponent.this.
  private Provider<AuthInterceptor> authInterceptorProvider;

  private Provider<ServiceBindingModule_FirebaseMsgService$app_release.FirebaseServiceSubcomponent.Factory> firebaseServiceSubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeLaunchActivity.LaunchActivitySubcomponent.Factory> launchActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<UserService> provideUserServiceProvider;

  private Provider<ActivityModule_ContributeRecordFcmActivity.RecordFcmActivitySubcomponent.Factory> recordFcmActivitySubcomponentFactoryProvider;

  private Provider<StudioAuthInterceptor> studioAuthInterceptorProvider;

  private Provider<UserAuthInterceptor> userAuthInterceptorProvider;

  private Provider<ActivityModule_ContributeLoginActivity.WelcomeActivitySubcomponent.Factory> welcomeActivitySubcomponentFactoryProvider;

  // Serves one WelcomeActivity. As an inner class it reads the outer providers through
  // DaggerAppComponent.this when the map is built at injection time, not when this object is
  // constructed.
  private final class WelcomeActivitySubcomponentImpl implements ActivityModule_ContributeLoginActivity.WelcomeActivitySubcomponent {
    private Provider<WelcomeModule_ContributeLoginFragment.LoginFragmentSubcomponent.Factory> loginFragmentSubcomponentFactoryProvider;

    private Provider<WelcomeModule_ContributeRegisterMasterFragment.RegisterMasterFragmentSubcomponent.Factory> registerMasterFragmentSubcomponentFactoryProvider;

    private Provider<WelcomeModule_ContributeRegisterStudioFragment.RegisterStudioFragmentSubcomponent.Factory> registerStudioFragmentSubcomponentFactoryProvider;

    private Provider<WelcomeModule_ContributeRegisterVerifyFragment.RegisterVerifyFragmentSubcomponent.Factory> registerVerifyFragmentSubcomponentFactoryProvider;

    private Provider<RestorePwdModule_ContributeRestorePwdFragment.RestorePwdFragmentSubcomponent.Factory> restorePwdFragmentSubcomponentFactoryProvider;

    private Provider<RestorePwdModule_ContributeRestoreVerifyFragment.RestoreVerifyFragmentSubcomponent.Factory> restoreVerifyFragmentSubcomponentFactoryProvider;

    private Provider<RestorePwdModule_ContributeNewPasswordFragment.NewPasswordFragmentSubcomponent.Factory> newPasswordFragmentSubcomponentFactoryProvider;

    /**
     * Private, so only the enclosing component can create one, and initialize runs before inject
     * can be called.
     */
    private WelcomeActivitySubcomponentImpl(WelcomeActivity welcomeActivity) {

      initialize(welcomeActivity);
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Holds twelve entries: the five activity and service factories from the outer component and
      // the seven fragment factories owned by this subcomponent. Any fragment injected under
      // WelcomeActivity can therefore resolve both kinds. A class left out of this map makes its
      // injection fail at runtime with IllegalArgumentException. The size passed to newMapBuilder
      // should track the number of put calls.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(12).put(LaunchActivity.class, (Provider) DaggerAppComponent.this.launchActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider).put(WelcomeActivity.class, (Provider) DaggerAppComponent.this.welcomeActivitySubcomponentFactoryProvider).put(RecordFcmActivity.class, (Provider) DaggerAppComponent.this.recordFcmActivitySubcomponentFactoryProvider).put(FirebaseService.class, (Provider) DaggerAppComponent.this.firebaseServiceSubcomponentFactoryProvider).put(LoginFragment.class, (Provider) loginFragmentSubcomponentFactoryProvider).put(RegisterMasterFragment.class, (Provider) registerMasterFragmentSubcomponentFactoryProvider).put(RegisterStudioFragment.class, (Provider) registerStudioFragmentSubcomponentFactoryProvider).put(RegisterVerifyFragment.class, (Provider) registerVerifyFragmentSubcomponentFactoryProvider).put(RestorePwdFragment.class, (Provider) restorePwdFragmentSubcomponentFactoryProvider).put(RestoreVerifyFragment.class, (Provider) restoreVerifyFragmentSubcomponentFactoryProvider).put(NewPasswordFragment.class, (Provider) newPasswordFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Builds a new injector and a new map on each call. The providers inside are the shared
     * fields, so only the wrappers are new.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // The string-keyed map is empty, so lookups in this injector succeed only by exact class
      // key.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Only assigns providers. Each get() returns a new fragment factory, and nothing here caches
     * the result, so every fragment injection builds a fresh subcomponent.
     */
    private void initialize(final WelcomeActivity welcomeActivity) {
      this.loginFragmentSubcomponentFactoryProvider = new Provider<WelcomeModule_ContributeLoginFragment.LoginFragmentSubcomponent.Factory>() {
        @Override
        public WelcomeModule_ContributeLoginFragment.LoginFragmentSubcomponent.Factory get() {
          return new LoginFragmentSubcomponentFactory();
        }
      };
      this.registerMasterFragmentSubcomponentFactoryProvider = new Provider<WelcomeModule_ContributeRegisterMasterFragment.RegisterMasterFragmentSubcomponent.Factory>() {
        @Override
        public WelcomeModule_ContributeRegisterMasterFragment.RegisterMasterFragmentSubcomponent.Factory get() {
          return new RegisterMasterFragmentSubcomponentFactory();
        }
      };
      this.registerStudioFragmentSubcomponentFactoryProvider = new Provider<WelcomeModule_ContributeRegisterStudioFragment.RegisterStudioFragmentSubcomponent.Factory>() {
        @Override
        public WelcomeModule_ContributeRegisterStudioFragment.RegisterStudioFragmentSubcomponent.Factory get() {
          return new RegisterStudioFragmentSubcomponentFactory();
        }
      };
      this.registerVerifyFragmentSubcomponentFactoryProvider = new Provider<WelcomeModule_ContributeRegisterVerifyFragment.RegisterVerifyFragmentSubcomponent.Factory>() {
        @Override
        public WelcomeModule_ContributeRegisterVerifyFragment.RegisterVerifyFragmentSubcomponent.Factory get() {
          return new RegisterVerifyFragmentSubcomponentFactory();
        }
      };
      this.restorePwdFragmentSubcomponentFactoryProvider = new Provider<RestorePwdModule_ContributeRestorePwdFragment.RestorePwdFragmentSubcomponent.Factory>() {
        @Override
        public RestorePwdModule_ContributeRestorePwdFragment.RestorePwdFragmentSubcomponent.Factory get() {
          return new RestorePwdFragmentSubcomponentFactory();
        }
      };
      this.restoreVerifyFragmentSubcomponentFactoryProvider = new Provider<RestorePwdModule_ContributeRestoreVerifyFragment.RestoreVerifyFragmentSubcomponent.Factory>() {
        @Override
        public RestorePwdModule_ContributeRestoreVerifyFragment.RestoreVerifyFragmentSubcomponent.Factory get() {
          return new RestoreVerifyFragmentSubcomponentFactory();
        }
      };
      this.newPasswordFragmentSubcomponentFactoryProvider = new Provider<RestorePwdModule_ContributeNewPasswordFragment.NewPasswordFragmentSubcomponent.Factory>() {
        @Override
        public RestorePwdModule_ContributeNewPasswordFragment.NewPasswordFragmentSubcomponent.Factory get() {
          return new NewPasswordFragmentSubcomponentFactory();
        }
      };
    }

    @Override
    public void inject(WelcomeActivity welcomeActivity) {
      injectWelcomeActivity(welcomeActivity);
    }

    private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
      // Gives the activity the dispatching injector, which its fragments later use to find their
      // own factories in the map above.
      WelcomeActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * Stateless. A new instance is returned by each get() of the provider set up in initialize.
     */
    private final class RestoreVerifyFragmentSubcomponentFactory implements RestorePwdModule_ContributeRestoreVerifyFragment.RestoreVerifyFragmentSubcomponent.Factory {
      @Override
      public RestorePwdModule_ContributeRestoreVerifyFragment.RestoreVerifyFragmentSubcomponent create(RestoreVerifyFragment restoreVerifyFragment) {
        // A null fragment throws NullPointerException here, before any subcomponent is created.
        Preconditions.checkNotNull(restoreVerifyFragment);
        return new RestoreVerifyFragmentSubcomponentImpl(restoreVerifyFragment);
      }
    }

    /**
     * Builds its own unscoped chain of repository and view model providers. Nothing here wraps
     * them in a caching provider, so they are not shared with other fragments' subcomponents.
     */
    private final class RestoreVerifyFragmentSubcomponentImpl implements RestorePwdModule_ContributeRestoreVerifyFragment.RestoreVerifyFragmentSubcomponent {
      private Provider<RegisterRepository> registerRepositoryProvider;

      private Provider<RegisterViewModel> registerViewModelProvider;

      private Provider<RegisterVerifyRepository> registerVerifyRepositoryProvider;

      private Provider<RegisterVerifyViewModel> registerVerifyViewModelProvider;

      private Provider<LoginRepository> loginRepositoryProvider;

      private Provider<LoginViewModel> loginViewModelProvider;

      private Provider<RestorePwdRepository> restorePwdRepositoryProvider;

      private Provider<RestorePwdViewModel> restorePwdViewModelProvider;

      private RestoreVerifyFragmentSubcomponentImpl(RestoreVerifyFragment restoreVerifyFragment) {

        initialize(restoreVerifyFragment);
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
          ) {
        // Only these four view model classes are keys. Each key must match the class of the
        // provider it is paired with, because the raw cast lets a mismatch compile.
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(4).put(LoginViewModel.class, (Provider) loginViewModelProvider).put(RegisterVerifyViewModel.class, (Provider) registerVerifyViewModelProvider).put(RegisterViewModel.class, (Provider) registerViewModelProvider).put(RestorePwdViewModel.class, (Provider) restorePwdViewModelProvider).build();
      }

      /**
       * Returns a new ViewModelFactory on every call, backed by a freshly built map.
       */
      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      /**
       * Each repository provider is assigned before the view model provider that wraps it. create
       * receives the field's current value, so reversing a pair would hand the view model factory
       * a null repository provider.
       */
      private void initialize(final RestoreVerifyFragment restoreVerifyFragment) {
        // RegisterRepository gets only the user service and the user interceptor, with no
        // SharedPreferences.
        this.registerRepositoryProvider = RegisterRepository_Factory.create(DaggerAppComponent.this.provideUserServiceProvider, DaggerAppComponent.this.userAuthInterceptorProvider);
        this.registerViewModelProvider = RegisterViewModel_Factory.create(registerRepositoryProvider);
        this.registerVerifyRepositoryProvider = RegisterVerifyRepository_Factory.create(DaggerAppComponent.this.provideUserServiceProvider, DaggerAppComponent.this.provideSharedPreferencesProvider, DaggerAppComponent.this.userAuthInterceptorProvider, DaggerAppComponent.this.authInterceptorProvider, DaggerAppComponent.this.studioAuthInterceptorProvider);
        this.registerVerifyViewModelProvider = RegisterVerifyViewModel_Factory.create(registerVerifyRepositoryProvider);
        // LoginRepository takes its interceptors in the order auth, studio, user, while the verify
        // and restore repositories take user, auth, studio. The three interceptor types differ, so
        // a reordered argument list fails to compile rather than swapping them silently.
        this.loginRepositoryProvider = LoginRepository_Factory.create(DaggerAppComponent.this.provideUserServiceProvider, DaggerAppComponent.this.provideSharedPreferencesProvider, DaggerAppComponent.this.authInterceptorProvider, DaggerAppComponent.this.studioAuthInterceptorProvider, DaggerAppComponent.this.userAuthInterceptorProvider);
        this.loginViewModelProvider = LoginViewModel_Factory.create(loginRepositoryProvider);
        this.restorePwdRepositoryProvider = RestorePwdRepository_Factory.create(DaggerAppComponent.this.provideUserServiceProvider, DaggerAppComponent.this.provideSharedPreferencesProvider, DaggerAppComponent.this.userAuthInterceptorProvider, DaggerAppComponent.this.authInterceptorProvider, DaggerAppComponent.this.studioAuthInterceptorProvider);
        this.restorePwdViewModelProvider = RestorePwdViewModel_Factory.create(restorePwdRepositoryProvider);
      }

      @Override
      public void inject(RestoreVerifyFragment restoreVerifyFragment) {
        injectRestoreVerifyFragment(restoreVerifyFragment);
      }

      private RestoreVerifyFragment injectRestoreVerifyFragment(RestoreVerifyFragment instance) {
        // The fragment's factory is set during inject, so the fragment must be injected before it
        // asks for a view model.
        RestoreVerifyFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    private final class RestorePwdFragmentSubcomponentImpl implements RestorePwdModule_ContributeRestorePwdFragment.RestorePwdFragmentSubcomponent {
      private Provider<LoginRepository> loginRepositoryProvider;

      private Provider<LoginViewModel> loginViewModelProvider;

      private Provider<RegisterRepository> registerRepositoryProvider;

      private Provider<RegisterVerifyRepository> registerVerifyRepositoryProvider;

      private Provider<RegisterVerifyViewModel> registerVerifyViewModelProvider;

    }

    /**
     * Each create call yields a separate subcomponent bound to the given fragment.
     */
    private final class NewPasswordFragmentSubcomponentFactory implements RestorePwdModule_ContributeNewPasswordFragment.NewPasswordFragmentSubcomponent.Factory {
      @Override
      public RestorePwdModule_ContributeNewPasswordFragment.NewPasswordFragmentSubcomponent create(NewPasswordFragment newPasswordFragment) {
        // Rejects a null fragment before constructing the subcomponent.
        Preconditions.checkNotNull(newPasswordFragment);
        return new NewPasswordFragmentSubcomponentImpl(newPasswordFragment);
      }
    }

    /**
     * Wires the same four view models, with the same providers in the same order, as the
     * restore-verify subcomponent. A change to one graph has to be repeated in the other.
     */
    private final class NewPasswordFragmentSubcomponentImpl implements RestorePwdModule_ContributeNewPasswordFragment.NewPasswordFragmentSubcomponent {
      private Provider<RegisterRepository> registerRepositoryProvider;

      private Provider<RegisterViewModel> registerViewModelProvider;

      private Provider<RegisterVerifyRepository> registerVerifyRepositoryProvider;

      private Provider<RegisterVerifyViewModel> registerVerifyViewModelProvider;

      private Provider<LoginRepository> loginRepositoryProvider;

      private Provider<LoginViewModel> loginViewModelProvider;

      private Provider<RestorePwdRepository> restorePwdRepositoryProvider;

      private Provider<RestorePwdViewModel> restorePwdViewModelProvider;

      private NewPasswordFragmentSubcomponentImpl(NewPasswordFragment newPasswordFragment) {

        initialize(newPasswordFragment);
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
          ) {
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(4).put(LoginViewModel.class, (Provider) loginViewModelProvider).put(RegisterVerifyViewModel.class, (Provider) registerVerifyViewModelProvider).put(RegisterViewModel.class, (Provider) registerViewModelProvider).put(RestorePwdViewModel.class, (Provider) restorePwdViewModelProvider).build();
      }

      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      /**
       * Repository providers again come before the view model providers built from them, for the
       * same null-capture reason.
       */
      private void initialize(final NewPasswordFragment newPasswordFragment) {
        this.registerRepositoryProvider = RegisterRepository_Factory.create(DaggerAppComponent.this.provideUserServiceProvider, DaggerAppComponent.this.userAuthInterceptorProvider);
        this.registerViewModelProvider = RegisterViewModel_Factory.create(registerRepositoryProvider);
        this.registerVerifyRepositoryProvider = RegisterVerifyRepository_Factory.create(DaggerAppComponent.this.provideUserServiceProvider, DaggerAppComponent.this.provideSharedPreferencesProvider, DaggerAppComponent.this.userAuthInterceptorProvider, DaggerAppComponent.this.authInterceptorProvider, DaggerAppComponent.this.studioAuthInterceptorProvider);
        this.registerVerifyViewModelProvider = RegisterVerifyViewModel_Factory.create(registerVerifyRepositoryProvider);
        this.loginRepositoryProvider = LoginRepository_Factory.create(DaggerAppComponent.this.provideUserServiceProvider, DaggerAppComponent.this.provideSharedPreferencesProvider, DaggerAppComponent.this.authInterceptorProvider, DaggerAppComponent.this.studioAuthInterceptorProvider, DaggerAppComponent.this.userAuthInterceptorProvider);
        this.loginViewModelProvider = LoginViewModel_Factory.create(loginRepositoryProvider);
        this.restorePwdRepositoryProvider = RestorePwdRepository_Factory.create(DaggerAppComponent.this.provideUserServiceProvider, DaggerAppComponent.this.provideSharedPreferencesProvider, DaggerAppComponent.this.userAuthInterceptorProvider, DaggerAppComponent.this.authInterceptorProvider, DaggerAppComponent.this.studioAuthInterceptorProvider);
        this.restorePwdViewModelProvider = RestorePwdViewModel_Factory.create(restorePwdRepositoryProvider);
      }

      @Override
      public void inject(NewPasswordFragment newPasswordFragment) {
        injectNewPasswordFragment(newPasswordFragment);
      }

      private NewPasswordFragment injectNewPasswordFragment(NewPasswordFragment instance) {
        NewPasswordFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }
  }
}
