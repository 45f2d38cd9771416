package kg.beeline.masters.di;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;
import kg.beeline.masters.dialogs.record.breaktime.BreakAddRepo;
import kg.beeline.masters.dialogs.record.breaktime.BreakAddViewModel;
import kg.beeline.masters.retrofit.UserService;
import kg.beeline.masters.retrofit.interceptor.AuthInterceptor;
import kg.beeline.masters.retrofit.interceptor.StudioAuthInterceptor;
import kg.beeline.masters.retrofit.interceptor.UserAuthInterceptor;
import kg.beeline.masters.shared.di.ViewModelFactory;
import kg.beeline.masters.ui.aya.AyaDescriptionRepo;
import kg.beeline.masters.ui.aya.AyaDescriptionViewModel;
import kg.beeline.masters.ui.aya.AyaModule_ContributeAyaDescriptionFragment;
import kg.beeline.masters.ui.aya.AyaModule_ContributeAyaFragment;
import kg.beeline.masters.ui.aya.AyaModule_ContributeImageFragment;
import kg.beeline.masters.ui.aya.AyaRepository;
import kg.beeline.masters.ui.aya.AyaViewModel;
import kg.beeline.masters.ui.aya.ImageRepository;
import kg.beeline.masters.ui.aya.ImageViewModel;
import kg.beeline.masters.ui.booking.BookingModule_ContributeBookingFragment;
import kg.beeline.masters.ui.booking.BookingModule_ContributeBookingGuideFragment;
import kg.beeline.masters.ui.booking.BookingModule_ContributeBookingInstaFragment;
import kg.beeline.masters.ui.booking.BookingRepository;
import kg.beeline.masters.ui.booking.BookingViewModel;
import kg.beeline.masters.ui.calendar.CalendarModule_ContributeBreakAddDialog;
import kg.beeline.masters.ui.calendar.CalendarModule_ContributeCalendarFragment;
import kg.beeline.masters.ui.calendar.CalendarModule_ContributePickClientFragment;
import kg.beeline.masters.ui.calendar.CalendarRepository;
import kg.beeline.masters.ui.calendar.CalendarViewModel;
import kg.beeline.masters.ui.calendar.PickClientViewModel;
import kg.beeline.masters.ui.clients.BlackListViewModel;
import kg.beeline.masters.ui.clients.ClientDetailsRepository;
import kg.beeline.masters.ui.clients.ClientDetailsViewModel;
import kg.beeline.masters.ui.clients.ClientsListViewModel;
import kg.beeline.masters.ui.clients.ClientsModule_ContributeBlackListFragment;
import kg.beeline.masters.ui.clients.ClientsModule_ContributeClientDetailsFragment;
import kg.beeline.masters.ui.clients.ClientsModule_ContributeClientsListFragment;
import kg.beeline.masters.ui.clients.ClientsRepository;
import kg.beeline.masters.ui.finance.FinanceModule_ContributeFinanceFragment;
import kg.beeline.masters.ui.finance.FinanceRepository;
import kg.beeline.masters.ui.finance.FinanceViewModel;
import kg.beeline.masters.ui.main.MainRepository;
import kg.beeline.masters.ui.main.MainViewModel;
import kg.beeline.masters.ui.masters.MasterInfoRepository;
import kg.beeline.masters.ui.masters.MasterInfoViewModel;
import kg.beeline.masters.ui.masters.MastersRepository;
import kg.beeline.masters.ui.masters.MastersViewModel;
import kg.beeline.masters.ui.profile.ProfileModule_ContributeBecomeStudioFragment;
import kg.beeline.masters.ui.profile.ProfileModule_ContributeCashbackFragment;
import kg.beeline.masters.ui.profile.ProfileModule_ContributeChangeNumberFragment;
import kg.beeline.masters.ui.profile.ProfileModule_ContributeChangeNumberOtpFragment;
import kg.beeline.masters.ui.profile.ProfileModule_ContributeMapFragment;
import kg.beeline.masters.ui.profile.cashback.CashbackRepository;
import kg.beeline.masters.ui.profile.cashback.CashbackViewModel;
import kg.beeline.masters.ui.profile.changenumber.ChangeNumberRepository;
import kg.beeline.masters.ui.profile.changenumber.ChangeNumberViewModel;
import kg.beeline.masters.ui.profile.map.MapRepository;
import kg.beeline.masters.ui.profile.map.MapViewModel;
import kg.beeline.masters.ui.profile.studio.BecomeStudioRepo;
import kg.beeline.masters.ui.profile.studio.BecomeStudioViewModel;
import kg.beeline.masters.ui.schedule.DayOffViewModel;
import kg.beeline.masters.ui.schedule.DayTimeViewModel;
import kg.beeline.masters.ui.schedule.ScheduleModule_ContributeDayOffFragment;
import kg.beeline.masters.ui.schedule.ScheduleModule_ContributeDayTimeFragment;
import kg.beeline.masters.ui.schedule.ScheduleModule_ContributeIntervalPicker;
import kg.beeline.masters.ui.studio.StudioModule_ContributeBindConfirmFragment;
import kg.beeline.masters.ui.studio.StudioModule_ContributeBindMasterFragment;
import kg.beeline.masters.ui.studio.StudioModule_ContributeCreateMasterFragment;
import kg.beeline.masters.ui.studio.StudioModule_ContributeMasterInfoFragment;
import kg.beeline.masters.ui.studio.StudioModule_ContributeMastersFragment;
import kg.beeline.masters.ui.studio.master.BindConfirmRepository;
import kg.beeline.masters.ui.studio.master.BindConfirmViewModel;
import kg.beeline.masters.ui.studio.master.BindMasterRepository;
import kg.beeline.masters.ui.studio.master.BindMasterViewModel;
import kg.beeline.masters.ui.studio.master.CreateMasterRepository;
import kg.beeline.masters.ui.studio.master.CreateMasterViewModel;
import kg.beeline.masters.ui.subscription.SubscribeModule_ContributePaymentHistoryFragment;
import kg.beeline.masters.ui.subscription.history.PaymentHistoryRepository;
import kg.beeline.masters.ui.subscription.history.PaymentHistoryViewModel;
import kg.beeline.masters.ui.welcome.WelcomeActivity;
import kg.beeline.masters.ui.welcome.WelcomeModule_ContributeLoginFragment;
import kg.beeline.masters.ui.welcome.login.LoginFragment;
import kg.beeline.masters.ui.welcome.login.LoginFragment_MembersInjector;
import kg.beeline.masters.ui.welcome.login.LoginRepository;
import kg.beeline.masters.ui.welcome.login.LoginRepository_Factory;
import kg.beeline.masters.ui.welcome.login.LoginViewModel;
import kg.beeline.masters.ui.welcome.login.LoginViewModel_Factory;
import kg.beeline.masters.ui.welcome.password.RestorePwdRepository;
import kg.beeline.masters.ui.welcome.password.RestorePwdRepository_Factory;
import kg.beeline.masters.ui.welcome.password.RestorePwdViewModel;
import kg.beeline.masters.ui.welcome.password.RestorePwdViewModel_Factory;
import kg.beeline.masters.ui.welcome.register.RegisterRepository;
import kg.beeline.masters.ui.welcome.register.RegisterRepository_Factory;
import kg.beeline.masters.ui.welcome.register.RegisterViewModel;
import kg.beeline.masters.ui.welcome.register.RegisterViewModel_Factory;
import kg.beeline.masters.ui.welcome.register.otp.RegisterVerifyRepository;
import kg.beeline.masters.ui.welcome.register.otp.RegisterVerifyRepository_Factory;
import kg.beeline.masters.ui.welcome.register.otp.RegisterVerifyViewModel;
import kg.beeline.masters.ui.welcome.register.otp.RegisterVerifyViewModel_Factory;

/**
 * Root component. The providers held here are shared by every subcomponent, which reads them
 * through DaggerAppComponent.this; that is why the subcomponent classes are inner (non-static)
 * classes.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These five app-wide providers are passed by reference into the repository factories below.
   * They must be assigned before any subcomponent's initialize runs, or those factories would hold
   * null and fail on first get().
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<UserAuthInterceptor> userAuthInterceptorProvider;

  private Provider<AuthInterceptor> authInterceptorProvider;

  private Provider<StudioAuthInterceptor> studioAuthInterceptorProvider;

  private Provider<UserService> provideUserServiceProvider;

  /**
   * Subcomponent for WelcomeActivity. Its constructor ignores the activity it receives, and inject
   * leaves the activity untouched. The fragment under it gets its dependencies from its own
   * subcomponent.
   */
  private final class WelcomeActivitySubcomponentImpl implements ActivityModule_ContributeLoginActivity.WelcomeActivitySubcomponent {

    private WelcomeActivitySubcomponentImpl(WelcomeActivity welcomeActivityParam) {

    }

    @Override
    public void inject(WelcomeActivity activity) {
    }

    /**
     * A new LoginFragmentSubcomponentImpl is built for each LoginFragment passed in, so its
     * providers are not shared between fragment instances.
     */
    private final class LoginFragmentSubcomponentFactory implements WelcomeModule_ContributeLoginFragment.LoginFragmentSubcomponent.Factory {
      @Override
      public WelcomeModule_ContributeLoginFragment.LoginFragmentSubcomponent create(LoginFragment loginFragmentParam) {
        // A null fragment throws NullPointerException here, before any provider is built.
        Preconditions.checkNotNull(loginFragmentParam);
        return new LoginFragmentSubcomponentImpl(loginFragmentParam);
      }
    }

    private final class LoginFragmentSubcomponentImpl implements WelcomeModule_ContributeLoginFragment.LoginFragmentSubcomponent {
      private Provider<LoginRepository> loginRepositoryProvider;

      private Provider<LoginViewModel> loginViewModelProvider;

      private Provider<RegisterVerifyRepository> registerVerifyRepositoryProvider;

      private Provider<RegisterVerifyViewModel> registerVerifyViewModelProvider;

      private Provider<RegisterRepository> registerRepositoryProvider;

      private Provider<RegisterViewModel> registerViewModelProvider;

      private Provider<RestorePwdRepository> restorePwdRepositoryProvider;

      private Provider<RestorePwdViewModel> restorePwdViewModelProvider;

      /**
       * All provider wiring happens once, in the constructor. inject only reads the fields set
       * here.
       */
      private LoginFragmentSubcomponentImpl(LoginFragment loginFragmentParam) {

        initialize(loginFragmentParam);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final LoginFragment loginFragmentParam) {
        // Each repository is assigned before the view model that wraps it. The view model
        // factories capture the field's current value, so swapping the order would hand them null.
        // The providers are not wrapped in a caching provider, so each get() may build a fresh
        // repository.
        this.loginRepositoryProvider = LoginRepository_Factory.create(DaggerAppComponent.this.provideUserServiceProvider, DaggerAppComponent.this.provideSharedPreferencesProvider, DaggerAppComponent.this.authInterceptorProvider, DaggerAppComponent.this.studioAuthInterceptorProvider, DaggerAppComponent.this.userAuthInterceptorProvider);
        this.loginViewModelProvider = LoginViewModel_Factory.create(loginRepositoryProvider);
        this.registerVerifyRepositoryProvider = RegisterVerifyRepository_Factory.create(DaggerAppComponent.this.provideUserServiceProvider, DaggerAppComponent.this.provideSharedPreferencesProvider, DaggerAppComponent.this.userAuthInterceptorProvider, DaggerAppComponent.this.authInterceptorProvider, DaggerAppComponent.this.studioAuthInterceptorProvider);
        this.registerVerifyViewModelProvider = RegisterVerifyViewModel_Factory.create(registerVerifyRepositoryProvider);
        // The register repository is wired with only the user service and the user auth
        // interceptor. It gets no shared preferences or other interceptors.
        this.registerRepositoryProvider = RegisterRepository_Factory.create(DaggerAppComponent.this.provideUserServiceProvider, DaggerAppComponent.this.userAuthInterceptorProvider);
        this.registerViewModelProvider = RegisterViewModel_Factory.create(registerRepositoryProvider);
        this.restorePwdRepositoryProvider = RestorePwdRepository_Factory.create(DaggerAppComponent.this.provideUserServiceProvider, DaggerAppComponent.this.provideSharedPreferencesProvider, DaggerAppComponent.this.userAuthInterceptorProvider, DaggerAppComponent.this.authInterceptorProvider, DaggerAppComponent.this.studioAuthInterceptorProvider);
        this.restorePwdViewModelProvider = RestorePwdViewModel_Factory.create(restorePwdRepositoryProvider);
      }

      /**
       * Maps each ViewModel class to the provider that builds it. Only these four classes are
       * resolvable from the login fragment.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
          ) {
        // The capacity of 4 matches the four put calls, so adding a view model means changing
        // both. The raw (Provider) casts are needed because Provider<LoginViewModel> is not a
        // Provider<ViewModel> under Java generics.
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(4).put(LoginViewModel.class, (Provider) loginViewModelProvider).put(RegisterVerifyViewModel.class, (Provider) registerVerifyViewModelProvider).put(RegisterViewModel.class, (Provider) registerViewModelProvider).put(RestorePwdViewModel.class, (Provider) restorePwdViewModelProvider).build();
      }

      /**
       * Builds a new ViewModelFactory and a new map on every call. Each injection gets its own
       * factory, backed by the same four providers.
       */
      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      @Override
      public void inject(LoginFragment loginFragmentParam) {
        injectLoginFragment(loginFragmentParam);
      }

      /**
       * Returns the same instance it was given, after its view model factory has been set.
       */
      private LoginFragment injectLoginFragment(LoginFragment instance) {
        LoginFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }
  }

  /**
   * Builds the WelcomeActivity subcomponent. A null activity throws NullPointerException before
   * construction.
   */
  private final class WelcomeActivitySubcomponentFactory implements ActivityModule_ContributeLoginActivity.WelcomeActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeLoginActivity.WelcomeActivitySubcomponent create(WelcomeActivity activity) {
      Preconditions.checkNotNull(activity);
      return new WelcomeActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for the main activity. It holds one provider per repository and view model used
   * by its screens, plus one subcomponent factory provider per fragment or dialog it can inject.
   */
  private final class MainActivitySubcomponentImpl implements ActivityModule_ContributeMainActivity.MainActivitySubcomponent {
    /**
     * Where a repository provider sits just before a view model provider, that repository feeds
     * that view model. It must therefore be assigned first for the same reason as in the login
     * subcomponent.
     */
    private Provider<MainRepository> mainRepositoryProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<ClientsRepository> clientsRepositoryProvider;

    private Provider<ClientsListViewModel> clientsListViewModelProvider;

    private Provider<ClientDetailsRepository> clientDetailsRepositoryProvider;

    private Provider<ClientDetailsViewModel> clientDetailsViewModelProvider;

    /**
     * No repository field sits beside this view model, unlike most of the others. The same holds
     * for PickClientViewModel, DayTimeViewModel and DayOffViewModel.
     */
    private Provider<BlackListViewModel> blackListViewModelProvider;

    private Provider<CalendarRepository> calendarRepositoryProvider;

    private Provider<CalendarViewModel> calendarViewModelProvider;

    private Provider<BookingRepository> bookingRepositoryProvider;

    private Provider<BookingViewModel> bookingViewModelProvider;

    private Provider<PickClientViewModel> pickClientViewModelProvider;

    private Provider<BreakAddRepo> breakAddRepoProvider;

    private Provider<BreakAddViewModel> breakAddViewModelProvider;

    private Provider<MasterInfoRepository> masterInfoRepositoryProvider;

    private Provider<MasterInfoViewModel> masterInfoViewModelProvider;

    private Provider<DayTimeViewModel> dayTimeViewModelProvider;

    private Provider<DayOffViewModel> dayOffViewModelProvider;

    private Provider<FinanceRepository> financeRepositoryProvider;

    private Provider<FinanceViewModel> financeViewModelProvider;

    private Provider<CashbackRepository> cashbackRepositoryProvider;

    private Provider<CashbackViewModel> cashbackViewModelProvider;

    private Provider<MapRepository> mapRepositoryProvider;

    private Provider<MapViewModel> mapViewModelProvider;

    private Provider<BecomeStudioRepo> becomeStudioRepoProvider;

    private Provider<BecomeStudioViewModel> becomeStudioViewModelProvider;

    private Provider<ChangeNumberRepository> changeNumberRepositoryProvider;

    private Provider<ChangeNumberViewModel> changeNumberViewModelProvider;

    private Provider<MastersRepository> mastersRepositoryProvider;

    private Provider<MastersViewModel> mastersViewModelProvider;

    private Provider<BindConfirmRepository> bindConfirmRepositoryProvider;

    private Provider<BindConfirmViewModel> bindConfirmViewModelProvider;

    private Provider<CreateMasterRepository> createMasterRepositoryProvider;

    private Provider<CreateMasterViewModel> createMasterViewModelProvider;

    private Provider<BindMasterRepository> bindMasterRepositoryProvider;

    private Provider<BindMasterViewModel> bindMasterViewModelProvider;

    private Provider<PaymentHistoryRepository> paymentHistoryRepositoryProvider;

    private Provider<PaymentHistoryViewModel> paymentHistoryViewModelProvider;

    private Provider<AyaRepository> ayaRepositoryProvider;

    private Provider<AyaViewModel> ayaViewModelProvider;

    private Provider<AyaDescriptionRepo> ayaDescriptionRepoProvider;

    private Provider<AyaDescriptionViewModel> ayaDescriptionViewModelProvider;

    private Provider<ImageRepository> imageRepositoryProvider;

    private Provider<ImageViewModel> imageViewModelProvider;

    /**
     * From here on, each field yields a factory that creates a per-fragment subcomponent,
     * following the same create-then-inject pattern as LoginFragmentSubcomponentFactory.
     */
    private Provider<AyaModule_ContributeAyaFragment.AyaFragmentSubcomponent.Factory> ayaFragmentSubcomponentFactoryProvider;

    private Provider<AyaModule_ContributeAyaDescriptionFragment.AyaDescriptionFragmentSubcomponent.Factory> ayaDescriptionFragmentSubcomponentFactoryProvider;

    private Provider<StudioModule_ContributeCreateMasterFragment.CreateMasterFragmentSubcomponent.Factory> createMasterFragmentSubcomponentFactoryProvider;

    private Provider<StudioModule_ContributeBindMasterFragment.BindMasterFragmentSubcomponent.Factory> bindMasterFragmentSubcomponentFactoryProvider;

    private Provider<ScheduleModule_ContributeDayTimeFragment.DayTimeFragmentSubcomponent.Factory> dayTimeFragmentSubcomponentFactoryProvider;

    private Provider<BookingModule_ContributeBookingFragment.BookingFragmentSubcomponent.Factory> bookingFragmentSubcomponentFactoryProvider;

    private Provider<CalendarModule_ContributePickClientFragment.PickClientFragmentSubcomponent.Factory> pickClientFragmentSubcomponentFactoryProvider;

    private Provider<BookingModule_ContributeBookingInstaFragment.BookingInstaFragmentSubcomponent.Factory> bookingInstaFragmentSubcomponentFactoryProvider;

    private Provider<BookingModule_ContributeBookingGuideFragment.BookingGuideFragmentSubcomponent.Factory> bookingGuideFragmentSubcomponentFactoryProvider;

    private Provider<ProfileModule_ContributeMapFragment.MapFragmentSubcomponent.Factory> mapFragmentSubcomponentFactoryProvider;

    private Provider<StudioModule_ContributeBindConfirmFragment.BindConfirmFragmentSubcomponent.Factory> bindConfirmFragmentSubcomponentFactoryProvider;

    private Provider<CalendarModule_ContributeCalendarFragment.CalendarFragmentSubcomponent.Factory> calendarFragmentSubcomponentFactoryProvider;

    private Provider<StudioModule_ContributeMasterInfoFragment.MasterInfoFragmentSubcomponent.Factory> masterInfoFragmentSubcomponentFactoryProvider;

    private Provider<FinanceModule_ContributeFinanceFragment.FinanceFragmentSubcomponent.Factory> financeFragmentSubcomponentFactoryProvider;

    private Provider<ClientsModule_ContributeClientsListFragment.ClientsListFragmentSubcomponent.Factory> clientsListFragmentSubcomponentFactoryProvider;

    private Provider<ClientsModule_ContributeClientDetailsFragment.ClientDetailsFragmentSubcomponent.Factory> clientDetailsFragmentSubcomponentFactoryProvider;

    private Provider<ClientsModule_ContributeBlackListFragment.BlackListFragmentSubcomponent.Factory> blackListFragmentSubcomponentFactoryProvider;

    /**
     * This dialog, and the interval picker below, get their own subcomponent just like the
     * fragments do.
     */
    private Provider<CalendarModule_ContributeBreakAddDialog.BreakAddDialogSubcomponent.Factory> breakAddDialogSubcomponentFactoryProvider;

    private Provider<ProfileModule_ContributeCashbackFragment.CashbackFragmentSubcomponent.Factory> cashbackFragmentSubcomponentFactoryProvider;

    private Provider<ProfileModule_ContributeChangeNumberFragment.ChangeNumberFragmentSubcomponent.Factory> changeNumberFragmentSubcomponentFactoryProvider;

    private Provider<ProfileModule_ContributeChangeNumberOtpFragment.ChangeNumberOtpFragmentSubcomponent.Factory> changeNumberOtpFragmentSubcomponentFactoryProvider;

    private Provider<ProfileModule_ContributeBecomeStudioFragment.BecomeStudioFragmentSubcomponent.Factory> becomeStudioFragmentSubcomponentFactoryProvider;

    private Provider<StudioModule_ContributeMastersFragment.MastersFragmentSubcomponent.Factory> mastersFragmentSubcomponentFactoryProvider;

    private Provider<ScheduleModule_ContributeIntervalPicker.IntervalPickerSubcomponent.Factory> intervalPickerSubcomponentFactoryProvider;

    private Provider<ScheduleModule_ContributeDayOffFragment.DayOffFragmentSubcomponent.Factory> dayOffFragmentSubcomponentFactoryProvider;

    private Provider<SubscribeModule_ContributePaymentHistoryFragment.PaymentHistoryFragmentSubcomponent.Factory> paymentHistoryFragmentSubcomponentFactoryProvider;
  }
}
