package kg.beeline.masters.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import kg.beeline.masters.App;
import kg.beeline.masters.App_MembersInjector;
import kg.beeline.masters.db.AppDatabase;
import kg.beeline.masters.db.BookingDao;
import kg.beeline.masters.db.ClientBlockedDao;
import kg.beeline.masters.db.ClientsDao;
import kg.beeline.masters.db.ConfigDao;
import kg.beeline.masters.db.MasterDao;
import kg.beeline.masters.db.PaymentDao;
import kg.beeline.masters.db.PhotoDao;
import kg.beeline.masters.db.ProfileDao;
import kg.beeline.masters.db.RecordDao;
import kg.beeline.masters.db.ServiceCacheDao;
import kg.beeline.masters.db.ServiceDao;
import kg.beeline.masters.db.SpecialityDao;
import kg.beeline.masters.db.StudioDao;
import kg.beeline.masters.db.StudioMasterDao;
import kg.beeline.masters.db.UserDao;
import kg.beeline.masters.retrofit.AppService;
import kg.beeline.masters.retrofit.AyaService;
import kg.beeline.masters.retrofit.ClientsService;
import kg.beeline.masters.retrofit.MasterService;
import kg.beeline.masters.retrofit.PushSettingsService;
import kg.beeline.masters.retrofit.RecordService;
import kg.beeline.masters.retrofit.StudioMastersService;
import kg.beeline.masters.retrofit.StudioService;
import kg.beeline.masters.retrofit.UserService;
import kg.beeline.masters.retrofit.interceptor.AuthInterceptor;
import kg.beeline.masters.retrofit.interceptor.AuthInterceptor_Factory;
import kg.beeline.masters.retrofit.interceptor.StudioAuthInterceptor;
import kg.beeline.masters.retrofit.interceptor.StudioAuthInterceptor_Factory;
import kg.beeline.masters.retrofit.interceptor.UserAuthInterceptor;
import kg.beeline.masters.retrofit.interceptor.UserAuthInterceptor_Factory;
import kg.beeline.masters.services.FirebaseService;
import kg.beeline.masters.services.FirebaseService_MembersInjector;
import kg.beeline.masters.services.RecordFcmActivity;
import kg.beeline.masters.services.RecordFcmActivity_MembersInjector;
import kg.beeline.masters.services.RecordFcmRepository;
import kg.beeline.masters.services.RecordFcmRepository_Factory;
import kg.beeline.masters.services.RecordFcmViewModel;
import kg.beeline.masters.services.RecordFcmViewModel_Factory;
import kg.beeline.masters.shared.di.ViewModelFactory;
import kg.beeline.masters.ui.launch.LaunchActivity;
import kg.beeline.masters.ui.launch.LaunchDao;
import kg.beeline.masters.ui.main.MainActivity;
import kg.beeline.masters.ui.welcome.WelcomeActivity;
import kg.beeline.masters.ui.welcome.WelcomeModule_ContributeLoginFragment;
import kg.beeline.masters.ui.welcome.WelcomeModule_ContributeRegisterMasterFragment;
import kg.beeline.masters.ui.welcome.password.RestorePwdModule_ContributeNewPasswordFragment;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Raw Provider casts in the injector map are why unchecked and rawtypes warnings are silenced.
 * Each subcomponent factory type is stored under the wider AndroidInjector.Factory<?> type.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  private Provider<Application> applicationProvider;

  private Provider<AuthInterceptor> authInterceptorProvider;

  private Provider<String> baseUrlProvider;

  private Provider<ServiceBindingModule_FirebaseMsgService$app_release.FirebaseServiceSubcomponent.Factory> firebaseServiceSubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeLaunchActivity.LaunchActivitySubcomponent.Factory> launchActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<AppService> provideAppServiceProvider;

  private Provider<AyaService> provideAyaServiceProvider;

  private Provider<BookingDao> provideBookingDaoProvider;

  private Provider<ClientBlockedDao> provideClientBlockedDaoProvider;

  private Provider<ClientsDao> provideClientsDaoProvider;

  private Provider<ClientsService> provideClientsServiceProvider;

  private Provider<ConfigDao> provideConfigDaoProvider;

  private Provider<Context> provideContextProvider;

  private Provider<AppDatabase> provideDatabaseProvider;

  private Provider<LaunchDao> provideLaunchDaoProvider;

  private Provider<MasterDao> provideMasterDaoProvider;

  private Provider<MasterService> provideMasterServiceProvider;

  private Provider<PaymentDao> providePaymentDaoProvider;

  private Provider<PhotoDao> providePhotoDaoProvider;

  private Provider<ProfileDao> provideProfileDaoProvider;

  private Provider<PushSettingsService> providePushSettingsServiceProvider;

  private Provider<RecordDao> provideRecordDaoProvider;

  private Provider<RecordService> provideRecordServiceProvider;

  private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ServiceCacheDao> provideServiceCacheDaoProvider;

  private Provider<ServiceDao> provideServiceDaoProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<SpecialityDao> provideSpecialityDaoProvider;

  private Provider<StudioDao> provideStudioDaoProvider;

  private Provider<StudioMasterDao> provideStudioMasterDaoProvider;

  private Provider<StudioMastersService> provideStudioMasterServiceProvider;

  private Provider<Retrofit> provideStudioRetrofitProvider;

  private Provider<StudioService> provideStudioServiceProvider;

  private Provider<SharedPreferences> provideThemeSharedPreferencesProvider;

  private Provider<String> provideToken$app_releaseProvider;

  private Provider<UserDao> provideUserDaoProvider;

  private Provider<Retrofit> provideUserRetrofitProvider;

  private Provider<UserService> provideUserServiceProvider;

  private Provider<OkHttpClient.Builder> providesOkHttpClientBuilderProvider;

  private Provider<ActivityModule_ContributeRecordFcmActivity.RecordFcmActivitySubcomponent.Factory> recordFcmActivitySubcomponentFactoryProvider;

  private Provider<StudioAuthInterceptor> studioAuthInterceptorProvider;

  private Provider<UserAuthInterceptor> userAuthInterceptorProvider;

  private Provider<ActivityModule_ContributeLoginActivity.WelcomeActivitySubcomponent.Factory> welcomeActivitySubcomponentFactoryProvider;

  // Private, so instances come only from factory(). All wiring is finished inside the constructor,
  // before any inject call can run.
  private DaggerAppComponent(Application application, String baseUrl) {
    initialize(application, baseUrl);
  }

  // Returns a fresh Factory on each call. The Application and base URL are supplied through it
  // rather than through modules.
  public static AppComponent.Factory factory() {
    return new DaggerAppComponent.Factory();
  }

  private final class WelcomeActivitySubcomponentImpl implements ActivityModule_ContributeLoginActivity.WelcomeActivitySubcomponent {
    private Provider<WelcomeModule_ContributeLoginFragment.LoginFragmentSubcomponent.Factory> loginFragmentSubcomponentFactoryProvider;

    private Provider<WelcomeModule_ContributeRegisterMasterFragment.RegisterMasterFragmentSubcomponent.Factory> registerMasterFragmentSubcomponentFactoryProvider;

    private Provider<RestorePwdModule_ContributeNewPasswordFragment.NewPasswordFragmentSubcomponent.Factory> newPasswordFragmentSubcomponentFactoryProvider;
  }

  // Rejects a null activity before building a subcomponent. A new subcomponent, with its own
  // unscoped providers, is built for each activity passed in.
  private final class RecordFcmActivitySubcomponentFactory implements ActivityModule_ContributeRecordFcmActivity.RecordFcmActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeRecordFcmActivity.RecordFcmActivitySubcomponent create(
        RecordFcmActivity activity) {
      Preconditions.checkNotNull(activity);
      return new RecordFcmActivitySubcomponentImpl(activity);
    }
  }

  // Keys are the exact classes that can be injected through the dispatching injector; a class
  // missing here gets no injector. The expected size of 5 matches the five puts, so adding an
  // entry means raising it.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(5).put(LaunchActivity.class, (Provider) launchActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(WelcomeActivity.class, (Provider) welcomeActivitySubcomponentFactoryProvider).put(RecordFcmActivity.class, (Provider) recordFcmActivitySubcomponentFactoryProvider).put(FirebaseService.class, (Provider) firebaseServiceSubcomponentFactoryProvider).build();
  }

  // Builds a new map and injector on every call, so each injected App, activity or service holds
  // its own injector. The subcomponent factory providers behind them are shared. The string-keyed
  // map is always empty.
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Order matters: every provider handed to a create() call must already be assigned. For example,
  // provideDatabaseProvider must be set before any DAO provider, or the DAO factory captures a
  // null field.
  private void initialize(final Application application, final String baseUrl) {
    // The subcomponent factory providers return a new factory on each get(). They are not wrapped
    // in DoubleCheck because the factories keep no state of their own.
    this.launchActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeLaunchActivity.LaunchActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeLaunchActivity.LaunchActivitySubcomponent.Factory get() {
        return new LaunchActivitySubcomponentFactory();
      }
    };
    this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory();
      }
    };
    this.welcomeActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeLoginActivity.WelcomeActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeLoginActivity.WelcomeActivitySubcomponent.Factory get() {
        return new WelcomeActivitySubcomponentFactory();
      }
    };
    this.recordFcmActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeRecordFcmActivity.RecordFcmActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeRecordFcmActivity.RecordFcmActivitySubcomponent.Factory get(
          ) {
        return new RecordFcmActivitySubcomponentFactory();
      }
    };
    this.firebaseServiceSubcomponentFactoryProvider = new Provider<ServiceBindingModule_FirebaseMsgService$app_release.FirebaseServiceSubcomponent.Factory>() {
      @Override
      public ServiceBindingModule_FirebaseMsgService$app_release.FirebaseServiceSubcomponent.Factory get(
          ) {
        return new FirebaseServiceSubcomponentFactory();
      }
    };
    // InstanceFactory.create rejects null, so a null Application or base URL fails here, during
    // construction.
    this.applicationProvider = InstanceFactory.create(application);
    // DoubleCheck caches the first value, so each wrapped binding yields one instance per
    // component. The theme preferences are a separate binding from
    // provideSharedPreferencesProvider below.
    this.provideThemeSharedPreferencesProvider = DoubleCheck.provider(AppModule_ProvideThemeSharedPreferencesFactory.create(applicationProvider));
    this.provideDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideDatabaseFactory.create(applicationProvider));
    this.provideLaunchDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideLaunchDaoFactory.create(provideDatabaseProvider));
    this.provideUserDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideUserDaoFactory.create(provideDatabaseProvider));
    // Not cached, so each of the three Retrofit providers requests its own client builder and its
    // own Retrofit builder. This way an interceptor added for one Retrofit is never added through
    // a shared provider instance.
    this.providesOkHttpClientBuilderProvider = NetworkModule_ProvidesOkHttpClientBuilderFactory.create(NetworkModule_ProvideProfilerInterceptor$app_releaseFactory.create());
    this.baseUrlProvider = InstanceFactory.create(baseUrl);
    this.provideRetrofitBuilderProvider = NetworkModule_ProvideRetrofitBuilderFactory.create(NetworkModule_ProvideMoshi$app_releaseFactory.create(), baseUrlProvider);
    this.provideSharedPreferencesProvider = DoubleCheck.provider(AppModule_ProvideSharedPreferencesFactory.create(applicationProvider));
    // The token binding is unscoped and is read from the general SharedPreferences, not the theme
    // preferences. All three auth interceptors are built on this same provider.
    this.provideToken$app_releaseProvider = NetworkModule_ProvideToken$app_releaseFactory.create(provideSharedPreferencesProvider);
    this.studioAuthInterceptorProvider = DoubleCheck.provider(StudioAuthInterceptor_Factory.create(provideToken$app_releaseProvider));
    // Studio traffic uses its own Retrofit carrying StudioAuthInterceptor. Only the studio and
    // studio-master services are created from it.
    this.provideStudioRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideStudioRetrofitFactory.create(providesOkHttpClientBuilderProvider, provideRetrofitBuilderProvider, studioAuthInterceptorProvider));
    this.provideStudioServiceProvider = DoubleCheck.provider(ApiModule_ProvideStudioServiceFactory.create(provideStudioRetrofitProvider));
    this.userAuthInterceptorProvider = DoubleCheck.provider(UserAuthInterceptor_Factory.create(provideToken$app_releaseProvider));
    // The user Retrofit carries UserAuthInterceptor, and only UserService is created from it.
    this.provideUserRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideUserRetrofitFactory.create(providesOkHttpClientBuilderProvider, provideRetrofitBuilderProvider, userAuthInterceptorProvider));
    this.provideUserServiceProvider = DoubleCheck.provider(ApiModule_ProvideUserServiceFactory.create(provideUserRetrofitProvider));
    this.authInterceptorProvider = DoubleCheck.provider(AuthInterceptor_Factory.create(provideToken$app_releaseProvider));
    this.provideMasterDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideMasterDaoFactory.create(provideDatabaseProvider));
    this.provideStudioDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideStudioDaoFactory.create(provideDatabaseProvider));
    this.provideSpecialityDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideSpecialityDaoFactory.create(provideDatabaseProvider));
    // The default Retrofit carries AuthInterceptor. The app, record, master, clients, Aya and
    // push-settings services all share it.
    this.provideRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(providesOkHttpClientBuilderProvider, provideRetrofitBuilderProvider, authInterceptorProvider));
    this.provideAppServiceProvider = DoubleCheck.provider(ApiModule_ProvideAppServiceFactory.create(provideRetrofitProvider));
    this.provideConfigDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideConfigDaoFactory.create(provideDatabaseProvider));
    this.provideProfileDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideProfileDaoFactory.create(provideDatabaseProvider));
    this.provideRecordServiceProvider = DoubleCheck.provider(ApiModule_ProvideRecordServiceFactory.create(provideRetrofitProvider));
    this.provideMasterServiceProvider = DoubleCheck.provider(ApiModule_ProvideMasterServiceFactory.create(provideRetrofitProvider));
    this.provideRecordDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideRecordDaoFactory.create(provideDatabaseProvider));
    this.provideBookingDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideBookingDaoFactory.create(provideDatabaseProvider));
    this.provideServiceDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideServiceDaoFactory.create(provideDatabaseProvider));
    this.provideClientsDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideClientsDaoFactory.create(provideDatabaseProvider));
    this.provideClientBlockedDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideClientBlockedDaoFactory.create(provideDatabaseProvider));
    this.provideClientsServiceProvider = DoubleCheck.provider(ApiModule_ProvideClientsServiceFactory.create(provideRetrofitProvider));
    this.provideAyaServiceProvider = DoubleCheck.provider(ApiModule_ProvideAyaServiceFactory.create(provideRetrofitProvider));
    this.providePhotoDaoProvider = DoubleCheck.provider(DatabaseModule_ProvidePhotoDaoFactory.create(provideDatabaseProvider));
    this.providePushSettingsServiceProvider = DoubleCheck.provider(ApiModule_ProvidePushSettingsServiceFactory.create(provideRetrofitProvider));
    // Unscoped: the context binding is re-resolved on each get(), but it is always derived from
    // the single Application instance.
    this.provideContextProvider = AppModule_ProvideContextFactory.create(applicationProvider);
    this.provideServiceCacheDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideServiceCacheDaoFactory.create(provideDatabaseProvider));
    this.provideStudioMasterServiceProvider = DoubleCheck.provider(ApiModule_ProvideStudioMasterServiceFactory.create(provideStudioRetrofitProvider));
    this.provideStudioMasterDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideStudioMasterDaoFactory.create(provideDatabaseProvider));
    this.providePaymentDaoProvider = DoubleCheck.provider(DatabaseModule_ProvidePaymentDaoFactory.create(provideDatabaseProvider));
  }

  @Override
  public void inject(App app) {
    injectApp(app);
  }

  // The theme preferences are fetched once here, at injection time. Because the provider is
  // cached, the App sees the same instance as any later consumer.
  private App injectApp(App instance) {
    App_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    App_MembersInjector.injectSharedPref(instance, provideThemeSharedPreferencesProvider.get());
    return instance;
  }

  private final class FirebaseServiceSubcomponentFactory implements ServiceBindingModule_FirebaseMsgService$app_release.FirebaseServiceSubcomponent.Factory {
    @Override
    public ServiceBindingModule_FirebaseMsgService$app_release.FirebaseServiceSubcomponent create(
        FirebaseService service) {
      Preconditions.checkNotNull(service);
      return new FirebaseServiceSubcomponentImpl(service);
    }
  }

  // Holds only the view-model wiring for RecordFcmActivity. Its DAO and service dependencies come
  // from the enclosing component's cached providers.
  private final class RecordFcmActivitySubcomponentImpl implements ActivityModule_ContributeRecordFcmActivity.RecordFcmActivitySubcomponent {
    private Provider<RecordFcmRepository> recordFcmRepositoryProvider;

    private Provider<RecordFcmViewModel> recordFcmViewModelProvider;

    private RecordFcmActivitySubcomponentImpl(RecordFcmActivity activity) {

      initialize(activity);

    }

    /**
     * Only RecordFcmViewModel is keyed, so the ViewModelFactory built from this map knows no other
     * view model class.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(RecordFcmViewModel.class, (Provider) recordFcmViewModelProvider);
    }

    /**
     * A new ViewModelFactory is built for each injection. Its map points at the same view-model
     * provider, so it adds no caching of its own.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Neither provider is cached, so each get() builds a new repository and view model. Both reuse
     * the single RecordDao and RecordService held by the app component.
     */
    private void initialize(final RecordFcmActivity activity) {
      this.recordFcmRepositoryProvider = RecordFcmRepository_Factory.create(DaggerAppComponent.this.provideRecordDaoProvider, DaggerAppComponent.this.provideRecordServiceProvider);
      this.recordFcmViewModelProvider = RecordFcmViewModel_Factory.create(recordFcmRepositoryProvider);
    }

    @Override
    public void inject(RecordFcmActivity activity) {
      injectRecordFcmActivity(activity);
    }

    /**
     * The injector is obtained from the app component, so nested injections dispatch through the
     * same class-keyed map as every other target.
     */
    private RecordFcmActivity injectRecordFcmActivity(RecordFcmActivity instance) {
      RecordFcmActivity_MembersInjector.injectDispatchingAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      RecordFcmActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  private final class FirebaseServiceSubcomponentImpl implements ServiceBindingModule_FirebaseMsgService$app_release.FirebaseServiceSubcomponent {
    /**
     * Keeps no state from the service; all of its bindings are read from the app component when
     * inject runs.
     */
    private FirebaseServiceSubcomponentImpl(FirebaseService service) {


    }

    @Override
    public void inject(FirebaseService service) {
      injectFirebaseService(service);
    }

    /**
     * Each get() returns the component-wide cached instance. The service therefore shares its DAOs
     * and RecordService with the activities and repositories.
     */
    private FirebaseService injectFirebaseService(FirebaseService instance) {
      FirebaseService_MembersInjector.injectDispatchingAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      FirebaseService_MembersInjector.injectMasterDao(instance, DaggerAppComponent.this.provideMasterDaoProvider.get());
      FirebaseService_MembersInjector.injectRecordDao(instance, DaggerAppComponent.this.provideRecordDaoProvider.get());
      FirebaseService_MembersInjector.injectRecordService(instance, DaggerAppComponent.this.provideRecordServiceProvider.get());
      return instance;
    }
  }
}
