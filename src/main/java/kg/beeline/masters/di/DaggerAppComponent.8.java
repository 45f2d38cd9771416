package kg.beeline.masters.di;
import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;
import kg.beeline.masters.db.BookingDao;
import kg.beeline.masters.db.ClientBlockedDao;
import kg.beeline.masters.db.ClientsDao;
import kg.beeline.masters.db.ConfigDao;
import kg.beeline.masters.db.MasterDao;
import kg.beeline.masters.db.PhotoDao;
import kg.beeline.masters.db.ProfileDao;
import kg.beeline.masters.db.RecordDao;
import kg.beeline.masters.db.ServiceCacheDao;
import kg.beeline.masters.db.ServiceDao;
import kg.beeline.masters.db.SpecialityDao;
import kg.beeline.masters.db.StudioDao;
import kg.beeline.masters.db.UserDao;
import kg.beeline.masters.dialogs.record.breaktime.BreakAddRepo;
import kg.beeline.masters.dialogs.record.breaktime.BreakAddRepo_Factory;
import kg.beeline.masters.dialogs.record.breaktime.BreakAddViewModel;
import kg.beeline.masters.dialogs.record.breaktime.BreakAddViewModel_Factory;
import kg.beeline.masters.dialogs.record.info.RecordInfoRepository_Factory;
import kg.beeline.masters.dialogs.record.info.RecordInfoViewModel_Factory;
import kg.beeline.masters.dialogs.record.services.SelectServiceRepository_Factory;
import kg.beeline.masters.dialogs.record.services.SelectServiceViewModel_Factory;
import kg.beeline.masters.retrofit.AppService;
import kg.beeline.masters.retrofit.AyaService;
import kg.beeline.masters.retrofit.ClientsService;
import kg.beeline.masters.retrofit.MasterService;
import kg.beeline.masters.retrofit.PushSettingsService;
import kg.beeline.masters.retrofit.RecordService;
import kg.beeline.masters.retrofit.StudioService;
import kg.beeline.masters.retrofit.UserService;
import kg.beeline.masters.retrofit.interceptor.AuthInterceptor;
import kg.beeline.masters.retrofit.interceptor.StudioAuthInterceptor;
import kg.beeline.masters.retrofit.interceptor.UserAuthInterceptor;
import kg.beeline.masters.ui.aya.AyaDescriptionRepo;
import kg.beeline.masters.ui.aya.AyaDescriptionRepo_Factory;
import kg.beeline.masters.ui.aya.AyaDescriptionViewModel;
import kg.beeline.masters.ui.aya.AyaDescriptionViewModel_Factory;
import kg.beeline.masters.ui.aya.AyaModule_ContributeAyaDescriptionFragment;
import kg.beeline.masters.ui.aya.AyaModule_ContributeAyaFragment;
import kg.beeline.masters.ui.aya.AyaModule_ContributeImageFragment;
import kg.beeline.masters.ui.aya.AyaModule_ContributeSpecGalleryFragment;
import kg.beeline.masters.ui.aya.AyaRepository;
import kg.beeline.masters.ui.aya.AyaRepository_Factory;
import kg.beeline.masters.ui.aya.AyaViewModel;
import kg.beeline.masters.ui.aya.AyaViewModel_Factory;
import kg.beeline.masters.ui.aya.ImageRepository_Factory;
import kg.beeline.masters.ui.aya.ImageViewModel_Factory;
import kg.beeline.masters.ui.aya.SpecGalleryRepo_Factory;
import kg.beeline.masters.ui.aya.SpecGalleryViewModel_Factory;
import kg.beeline.masters.ui.booking.BookingModule_ContributeBookingFragment;
import kg.beeline.masters.ui.booking.BookingModule_ContributeBookingGuideFragment;
import kg.beeline.masters.ui.booking.BookingModule_ContributeBookingInstaFragment;
import kg.beeline.masters.ui.booking.BookingRepository;
import kg.beeline.masters.ui.booking.BookingRepository_Factory;
import kg.beeline.masters.ui.booking.BookingViewModel;
import kg.beeline.masters.ui.booking.BookingViewModel_Factory;
import kg.beeline.masters.ui.calendar.CalendarModule_ContributeBreakAddDialog;
import kg.beeline.masters.ui.calendar.CalendarModule_ContributeCalendarFragment;
import kg.beeline.masters.ui.calendar.CalendarModule_ContributePickClientFragment;
import kg.beeline.masters.ui.calendar.CalendarModule_ContributeRecordCreateFragment;
import kg.beeline.masters.ui.calendar.CalendarModule_ContributeRecordInfoDialog;
import kg.beeline.masters.ui.calendar.CalendarModule_ContributeRecordTransferFragment;
import kg.beeline.masters.ui.calendar.CalendarModule_ContributeSelectServiceDialog;
import kg.beeline.masters.ui.calendar.CalendarModule_ContributeWithdrawFragment;
import kg.beeline.masters.ui.calendar.CalendarRepository;
import kg.beeline.masters.ui.calendar.CalendarRepository_Factory;
import kg.beeline.masters.ui.calendar.CalendarViewModel;
import kg.beeline.masters.ui.calendar.CalendarViewModel_Factory;
import kg.beeline.masters.ui.calendar.PickClientViewModel_Factory;
import kg.beeline.masters.ui.calendar.RecordCreateRepository_Factory;
import kg.beeline.masters.ui.calendar.RecordCreateViewModel_Factory;
import kg.beeline.masters.ui.calendar.RecordTransferRepo_Factory;
import kg.beeline.masters.ui.calendar.RecordTransferViewModel_Factory;
import kg.beeline.masters.ui.calendar.WithdrawRepository_Factory;
import kg.beeline.masters.ui.calendar.WithdrawViewModel_Factory;
import kg.beeline.masters.ui.clients.ClientsModule_ContributeBlackListFragment;
import kg.beeline.masters.ui.clients.ClientsModule_ContributeClientDetailsFragment;
import kg.beeline.masters.ui.clients.ClientsModule_ContributeClientsListFragment;
import kg.beeline.masters.ui.clients.ClientsRepository_Factory;
import kg.beeline.masters.ui.finance.FinanceModule_ContributeFinanceFragment;
import kg.beeline.masters.ui.main.MainActivity;
import kg.beeline.masters.ui.main.MainRepository_Factory;
import kg.beeline.masters.ui.main.MainViewModel_Factory;
import kg.beeline.masters.ui.notification.PushNotifRepository_Factory;
import kg.beeline.masters.ui.notification.PushNotifViewModel_Factory;
import kg.beeline.masters.ui.notification.SmsNotifRepository_Factory;
import kg.beeline.masters.ui.notification.SmsNotifViewModel_Factory;
import kg.beeline.masters.ui.profile.ProfileModule_ContributeBecomeStudioFragment;
import kg.beeline.masters.ui.profile.ProfileModule_ContributeCashbackFragment;
import kg.beeline.masters.ui.profile.ProfileModule_ContributeChangeNumberFragment;
import kg.beeline.masters.ui.profile.ProfileModule_ContributeChangeNumberOtpFragment;
import kg.beeline.masters.ui.profile.ProfileModule_ContributeMapFragment;
import kg.beeline.masters.ui.profile.ProfileModule_ContributeProfileEditFragment;
import kg.beeline.masters.ui.profile.ProfileModule_ContributeProfileFragment;
import kg.beeline.masters.ui.profile.ProfileModule_ContributePushNotifFragment;
import kg.beeline.masters.ui.profile.ProfileModule_ContributeSmsNotifFragment;
import kg.beeline.masters.ui.profile.ProfileRepository_Factory;
import kg.beeline.masters.ui.profile.ProfileViewModel_Factory;
import kg.beeline.masters.ui.profile.cashback.CashbackRepository;
import kg.beeline.masters.ui.profile.cashback.CashbackRepository_Factory;
import kg.beeline.masters.ui.profile.cashback.CashbackViewModel;
import kg.beeline.masters.ui.profile.cashback.CashbackViewModel_Factory;
import kg.beeline.masters.ui.profile.changenumber.ChangeNumberRepository;
import kg.beeline.masters.ui.profile.changenumber.ChangeNumberRepository_Factory;
import kg.beeline.masters.ui.profile.changenumber.ChangeNumberViewModel_Factory;
import kg.beeline.masters.ui.profile.edit.ProfileEditRepository_Factory;
import kg.beeline.masters.ui.profile.edit.ProfileEditViewModel_Factory;
import kg.beeline.masters.ui.profile.map.MapRepository_Factory;
import kg.beeline.masters.ui.profile.map.MapViewModel_Factory;
import kg.beeline.masters.ui.profile.studio.BecomeStudioRepo;
import kg.beeline.masters.ui.profile.studio.BecomeStudioRepo_Factory;
import kg.beeline.masters.ui.profile.studio.BecomeStudioViewModel;
import kg.beeline.masters.ui.profile.studio.BecomeStudioViewModel_Factory;
import kg.beeline.masters.ui.schedule.DayOffViewModel_Factory;
import kg.beeline.masters.ui.schedule.DayTimeViewModel_Factory;
import kg.beeline.masters.ui.schedule.ScheduleModule_ContributeDayOffFragment;
import kg.beeline.masters.ui.schedule.ScheduleModule_ContributeDayTimeFragment;
import kg.beeline.masters.ui.schedule.ScheduleModule_ContributeIntervalPicker;
import kg.beeline.masters.ui.schedule.ScheduleModule_ContributeVacationFragment;
import kg.beeline.masters.ui.schedule.ScheduleModule_ContributeWeekSchedFragment;
import kg.beeline.masters.ui.schedule.ScheduleRepository_Factory;
import kg.beeline.masters.ui.schedule.VacationViewModel_Factory;
import kg.beeline.masters.ui.schedule.WeekSchedRepository_Factory;
import kg.beeline.masters.ui.schedule.WeekSchedViewModel_Factory;
import kg.beeline.masters.ui.service.ServiceModule_ContributeServiceAddFragment;
import kg.beeline.masters.ui.service.ServiceModule_ContributeServiceFragment;
import kg.beeline.masters.ui.service.ServiceModule_ContributeSpecialityFragment;
import kg.beeline.masters.ui.service.ServiceRepository_Factory;
import kg.beeline.masters.ui.service.speciality.SpecialityRepository_Factory;
import kg.beeline.masters.ui.service.speciality.SpecialityViewModel_Factory;
import kg.beeline.masters.ui.studio.StudioModule_ContributeBindConfirmFragment;
import kg.beeline.masters.ui.studio.StudioModule_ContributeBindMasterFragment;
import kg.beeline.masters.ui.studio.StudioModule_ContributeCreateMasterFragment;
import kg.beeline.masters.ui.studio.StudioModule_ContributeMasterInfoFragment;
import kg.beeline.masters.ui.studio.StudioModule_ContributeMastersFragment;
import kg.beeline.masters.ui.studio.StudioModule_ContributeStudioProfileFragment;
import kg.beeline.masters.ui.studio.StudioModule_ContributeStudioSmsFragment;
import kg.beeline.masters.ui.subscription.SubscribeModule_ContributePaymentHistoryFragment;
import kg.beeline.masters.ui.subscription.SubscribeModule_ContributeSubscribeAllFragment;
import kg.beeline.masters.ui.subscription.SubscribeModule_ContributeSubscribeBeelineFragment;
import kg.beeline.masters.ui.subscription.SubscribeModule_ContributeSubscribeFragment;

/**
 * Application-wide component. The fields below hold single provider objects that every activity
 * subcomponent reads through DaggerAppComponent.this, so all screens share the same provider for
 * each DAO, service, interceptor and preferences store.
 */
public final class DaggerAppComponent implements AppComponent {

    private Provider<AuthInterceptor> authInterceptorProvider;

    private Provider<AppService> provideAppServiceProvider;

    private Provider<AyaService> provideAyaServiceProvider;

    private Provider<BookingDao> provideBookingDaoProvider;

    private Provider<ClientBlockedDao> provideClientBlockedDaoProvider;

    private Provider<ClientsDao> provideClientsDaoProvider;

    private Provider<ClientsService> provideClientsServiceProvider;

    private Provider<ConfigDao> provideConfigDaoProvider;

    /**
     * Read by WeekSchedViewModel and VacationViewModel in the activity subcomponent. No repository
     * in this file takes it.
     */
    private Provider<Context> provideContextProvider;

    private Provider<MasterDao> provideMasterDaoProvider;

    private Provider<MasterService> provideMasterServiceProvider;

    private Provider<PhotoDao> providePhotoDaoProvider;

    private Provider<ProfileDao> provideProfileDaoProvider;

    private Provider<PushSettingsService> providePushSettingsServiceProvider;

    private Provider<RecordDao> provideRecordDaoProvider;

    private Provider<RecordService> provideRecordServiceProvider;

    private Provider<ServiceCacheDao> provideServiceCacheDaoProvider;

    private Provider<ServiceDao> provideServiceDaoProvider;

    /**
     * This field and provideThemeSharedPreferencesProvider have the same type, so only the field
     * chosen at each call site tells the two stores apart. The compiler cannot catch a swap.
     */
    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<SpecialityDao> provideSpecialityDaoProvider;

    private Provider<StudioDao> provideStudioDaoProvider;

    private Provider<StudioService> provideStudioServiceProvider;

    private Provider<SharedPreferences> provideThemeSharedPreferencesProvider;

    private Provider<UserDao> provideUserDaoProvider;

    private Provider<UserService> provideUserServiceProvider;

    private Provider<StudioAuthInterceptor> studioAuthInterceptorProvider;

    private Provider<UserAuthInterceptor> userAuthInterceptorProvider;

    /**
     * Non-static inner class, so every DaggerAppComponent.this reference reads the enclosing
     * component's provider fields. Those fields must already be assigned when initialize runs, or
     * the null reference is captured into the factories below.
     */
    private final class MainActivitySubcomponentImpl implements ActivityModule_ContributeMainActivity.MainActivitySubcomponent {

        /**
         * Subcomponent factory providers, one per fragment or dialog screen. Each is filled with
         * an anonymous provider in initialize.
         */
        private Provider<AyaModule_ContributeAyaDescriptionFragment.AyaDescriptionFragmentSubcomponent.Factory> ayaDescriptionFragmentSubcomponentFactoryProvider;

        private Provider<AyaDescriptionRepo> ayaDescriptionRepoProvider;

        private Provider<AyaDescriptionViewModel> ayaDescriptionViewModelProvider;

        private Provider<AyaModule_ContributeAyaFragment.AyaFragmentSubcomponent.Factory> ayaFragmentSubcomponentFactoryProvider;

        private Provider<AyaRepository> ayaRepositoryProvider;

        private Provider<AyaViewModel> ayaViewModelProvider;

        private Provider<ProfileModule_ContributeBecomeStudioFragment.BecomeStudioFragmentSubcomponent.Factory> becomeStudioFragmentSubcomponentFactoryProvider;

        private Provider<BecomeStudioRepo> becomeStudioRepoProvider;

        private Provider<BecomeStudioViewModel> becomeStudioViewModelProvider;

        private Provider<StudioModule_ContributeBindConfirmFragment.BindConfirmFragmentSubcomponent.Factory> bindConfirmFragmentSubcomponentFactoryProvider;

        private Provider<StudioModule_ContributeBindMasterFragment.BindMasterFragmentSubcomponent.Factory> bindMasterFragmentSubcomponentFactoryProvider;

        private Provider<ClientsModule_ContributeBlackListFragment.BlackListFragmentSubcomponent.Factory> blackListFragmentSubcomponentFactoryProvider;

        private Provider<BookingModule_ContributeBookingFragment.BookingFragmentSubcomponent.Factory> bookingFragmentSubcomponentFactoryProvider;

        private Provider<BookingModule_ContributeBookingGuideFragment.BookingGuideFragmentSubcomponent.Factory> bookingGuideFragmentSubcomponentFactoryProvider;

        private Provider<BookingModule_ContributeBookingInstaFragment.BookingInstaFragmentSubcomponent.Factory> bookingInstaFragmentSubcomponentFactoryProvider;

        private Provider<BookingRepository> bookingRepositoryProvider;

        private Provider<BookingViewModel> bookingViewModelProvider;

        private Provider<CalendarModule_ContributeBreakAddDialog.BreakAddDialogSubcomponent.Factory> breakAddDialogSubcomponentFactoryProvider;

        private Provider<BreakAddRepo> breakAddRepoProvider;

        private Provider<BreakAddViewModel> breakAddViewModelProvider;

        private Provider<CalendarModule_ContributeCalendarFragment.CalendarFragmentSubcomponent.Factory> calendarFragmentSubcomponentFactoryProvider;

        private Provider<CalendarRepository> calendarRepositoryProvider;

        private Provider<CalendarViewModel> calendarViewModelProvider;

        private Provider<ProfileModule_ContributeCashbackFragment.CashbackFragmentSubcomponent.Factory> cashbackFragmentSubcomponentFactoryProvider;

        private Provider<CashbackRepository> cashbackRepositoryProvider;

        private Provider<CashbackViewModel> cashbackViewModelProvider;

        private Provider<ChangeNumberRepository> changeNumberRepositoryProvider;

        /**
         * Assignment order is part of the contract. Every view model factory takes the repository
         * provider field assigned on the line before it, and Java reads that field at the call. If
         * a view model line moves above its repository line, it captures null and fails only on
         * first use. mainActivityParam is not read in this body.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final MainActivity mainActivityParam) {
            // Each get() returns a new CalendarFragmentSubcomponentFactory. Nothing is cached, so
            // two lookups never share a factory. Every anonymous provider below follows the same
            // pattern.
            this.calendarFragmentSubcomponentFactoryProvider = new Provider<CalendarModule_ContributeCalendarFragment.CalendarFragmentSubcomponent.Factory>() {
                @Override
                public CalendarModule_ContributeCalendarFragment.CalendarFragmentSubcomponent.Factory get() {
                    return new CalendarFragmentSubcomponentFactory();
                }
            };
            this.recordInfoDialogSubcomponentFactoryProvider = new Provider<CalendarModule_ContributeRecordInfoDialog.RecordInfoDialogSubcomponent.Factory>() {
                @Override
                public CalendarModule_ContributeRecordInfoDialog.RecordInfoDialogSubcomponent.Factory get() {
                    return new RecordInfoDialogSubcomponentFactory();
                }
            };
            this.recordCreateFragmentSubcomponentFactoryProvider = new Provider<CalendarModule_ContributeRecordCreateFragment.RecordCreateFragmentSubcomponent.Factory>() {
                @Override
                public CalendarModule_ContributeRecordCreateFragment.RecordCreateFragmentSubcomponent.Factory get() {
                    return new RecordCreateFragmentSubcomponentFactory();
                }
            };
            this.pickClientFragmentSubcomponentFactoryProvider = new Provider<CalendarModule_ContributePickClientFragment.PickClientFragmentSubcomponent.Factory>() {
                @Override
                public CalendarModule_ContributePickClientFragment.PickClientFragmentSubcomponent.Factory get() {
                    return new PickClientFragmentSubcomponentFactory();
                }
            };
            this.selectServiceDialogSubcomponentFactoryProvider = new Provider<CalendarModule_ContributeSelectServiceDialog.SelectServiceDialogSubcomponent.Factory>() {
                @Override
                public CalendarModule_ContributeSelectServiceDialog.SelectServiceDialogSubcomponent.Factory get() {
                    return new SelectServiceDialogSubcomponentFactory();
                }
            };
            this.breakAddDialogSubcomponentFactoryProvider = new Provider<CalendarModule_ContributeBreakAddDialog.BreakAddDialogSubcomponent.Factory>() {
                @Override
                public CalendarModule_ContributeBreakAddDialog.BreakAddDialogSubcomponent.Factory get() {
                    return new BreakAddDialogSubcomponentFactory();
                }
            };
            this.recordTransferFragmentSubcomponentFactoryProvider = new Provider<CalendarModule_ContributeRecordTransferFragment.RecordTransferFragmentSubcomponent.Factory>() {
                @Override
                public CalendarModule_ContributeRecordTransferFragment.RecordTransferFragmentSubcomponent.Factory get() {
                    return new RecordTransferFragmentSubcomponentFactory();
                }
            };
            this.withdrawFragmentSubcomponentFactoryProvider = new Provider<CalendarModule_ContributeWithdrawFragment.WithdrawFragmentSubcomponent.Factory>() {
                @Override
                public CalendarModule_ContributeWithdrawFragment.WithdrawFragmentSubcomponent.Factory get() {
                    return new WithdrawFragmentSubcomponentFactory();
                }
            };
            // Four entries from AyaModule follow: the main, description, spec gallery and image
            // screens.
            this.ayaFragmentSubcomponentFactoryProvider = new Provider<AyaModule_ContributeAyaFragment.AyaFragmentSubcomponent.Factory>() {
                @Override
                public AyaModule_ContributeAyaFragment.AyaFragmentSubcomponent.Factory get() {
                    return new AyaFragmentSubcomponentFactory();
                }
            };
            this.ayaDescriptionFragmentSubcomponentFactoryProvider = new Provider<AyaModule_ContributeAyaDescriptionFragment.AyaDescriptionFragmentSubcomponent.Factory>() {
                @Override
                public AyaModule_ContributeAyaDescriptionFragment.AyaDescriptionFragmentSubcomponent.Factory get() {
                    return new AyaDescriptionFragmentSubcomponentFactory();
                }
            };
            this.specGalleryFragmentSubcomponentFactoryProvider = new Provider<AyaModule_ContributeSpecGalleryFragment.SpecGalleryFragmentSubcomponent.Factory>() {
                @Override
                public AyaModule_ContributeSpecGalleryFragment.SpecGalleryFragmentSubcomponent.Factory get() {
                    return new SpecGalleryFragmentSubcomponentFactory();
                }
            };
            this.imageFragmentSubcomponentFactoryProvider = new Provider<AyaModule_ContributeImageFragment.ImageFragmentSubcomponent.Factory>() {
                @Override
                public AyaModule_ContributeImageFragment.ImageFragmentSubcomponent.Factory get() {
                    return new ImageFragmentSubcomponentFactory();
                }
            };
            // Three entries from BookingModule follow: main, insta and guide.
            this.bookingFragmentSubcomponentFactoryProvider = new Provider<BookingModule_ContributeBookingFragment.BookingFragmentSubcomponent.Factory>() {
                @Override
                public BookingModule_ContributeBookingFragment.BookingFragmentSubcomponent.Factory get() {
                    return new BookingFragmentSubcomponentFactory();
                }
            };
            this.bookingInstaFragmentSubcomponentFactoryProvider = new Provider<BookingModule_ContributeBookingInstaFragment.BookingInstaFragmentSubcomponent.Factory>() {
                @Override
                public BookingModule_ContributeBookingInstaFragment.BookingInstaFragmentSubcomponent.Factory get() {
                    return new BookingInstaFragmentSubcomponentFactory();
                }
            };
            this.bookingGuideFragmentSubcomponentFactoryProvider = new Provider<BookingModule_ContributeBookingGuideFragment.BookingGuideFragmentSubcomponent.Factory>() {
                @Override
                public BookingModule_ContributeBookingGuideFragment.BookingGuideFragmentSubcomponent.Factory get() {
                    return new BookingGuideFragmentSubcomponentFactory();
                }
            };
            this.profileFragmentSubcomponentFactoryProvider = new Provider<ProfileModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory>() {
                @Override
                public ProfileModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory get() {
                    return new ProfileFragmentSubcomponentFactory();
                }
            };
            this.profileEditFragmentSubcomponentFactoryProvider = new Provider<ProfileModule_ContributeProfileEditFragment.ProfileEditFragmentSubcomponent.Factory>() {
                @Override
                public ProfileModule_ContributeProfileEditFragment.ProfileEditFragmentSubcomponent.Factory get() {
                    return new ProfileEditFragmentSubcomponentFactory();
                }
            };
            this.changeNumberFragmentSubcomponentFactoryProvider = new Provider<ProfileModule_ContributeChangeNumberFragment.ChangeNumberFragmentSubcomponent.Factory>() {
                @Override
                public ProfileModule_ContributeChangeNumberFragment.ChangeNumberFragmentSubcomponent.Factory get() {
                    return new ChangeNumberFragmentSubcomponentFactory();
                }
            };
            this.changeNumberOtpFragmentSubcomponentFactoryProvider = new Provider<ProfileModule_ContributeChangeNumberOtpFragment.ChangeNumberOtpFragmentSubcomponent.Factory>() {
                @Override
                public ProfileModule_ContributeChangeNumberOtpFragment.ChangeNumberOtpFragmentSubcomponent.Factory get() {
                    return new ChangeNumberOtpFragmentSubcomponentFactory();
                }
            };
            this.mapFragmentSubcomponentFactoryProvider = new Provider<ProfileModule_ContributeMapFragment.MapFragmentSubcomponent.Factory>() {
                @Override
                public ProfileModule_ContributeMapFragment.MapFragmentSubcomponent.Factory get() {
                    return new MapFragmentSubcomponentFactory();
                }
            };
            this.pushNotifFragmentSubcomponentFactoryProvider = new Provider<ProfileModule_ContributePushNotifFragment.PushNotifFragmentSubcomponent.Factory>() {
                @Override
                public ProfileModule_ContributePushNotifFragment.PushNotifFragmentSubcomponent.Factory get() {
                    return new PushNotifFragmentSubcomponentFactory();
                }
            };
            this.smsNotifFragmentSubcomponentFactoryProvider = new Provider<ProfileModule_ContributeSmsNotifFragment.SmsNotifFragmentSubcomponent.Factory>() {
                @Override
                public ProfileModule_ContributeSmsNotifFragment.SmsNotifFragmentSubcomponent.Factory get() {
                    return new SmsNotifFragmentSubcomponentFactory();
                }
            };
            this.cashbackFragmentSubcomponentFactoryProvider = new Provider<ProfileModule_ContributeCashbackFragment.CashbackFragmentSubcomponent.Factory>() {
                @Override
                public ProfileModule_ContributeCashbackFragment.CashbackFragmentSubcomponent.Factory get() {
                    return new CashbackFragmentSubcomponentFactory();
                }
            };
            this.becomeStudioFragmentSubcomponentFactoryProvider = new Provider<ProfileModule_ContributeBecomeStudioFragment.BecomeStudioFragmentSubcomponent.Factory>() {
                @Override
                public ProfileModule_ContributeBecomeStudioFragment.BecomeStudioFragmentSubcomponent.Factory get() {
                    return new BecomeStudioFragmentSubcomponentFactory();
                }
            };
            // Five entries from ScheduleModule follow. The interval picker is the only one whose
            // class name does not end in Fragment.
            this.dayTimeFragmentSubcomponentFactoryProvider = new Provider<ScheduleModule_ContributeDayTimeFragment.DayTimeFragmentSubcomponent.Factory>() {
                @Override
                public ScheduleModule_ContributeDayTimeFragment.DayTimeFragmentSubcomponent.Factory get() {
                    return new DayTimeFragmentSubcomponentFactory();
                }
            };
            this.intervalPickerSubcomponentFactoryProvider = new Provider<ScheduleModule_ContributeIntervalPicker.IntervalPickerSubcomponent.Factory>() {
                @Override
                public ScheduleModule_ContributeIntervalPicker.IntervalPickerSubcomponent.Factory get() {
                    return new IntervalPickerSubcomponentFactory();
                }
            };
            this.weekSchedFragmentSubcomponentFactoryProvider = new Provider<ScheduleModule_ContributeWeekSchedFragment.WeekSchedFragmentSubcomponent.Factory>() {
                @Override
                public ScheduleModule_ContributeWeekSchedFragment.WeekSchedFragmentSubcomponent.Factory get() {
                    return new WeekSchedFragmentSubcomponentFactory();
                }
            };
            this.dayOffFragmentSubcomponentFactoryProvider = new Provider<ScheduleModule_ContributeDayOffFragment.DayOffFragmentSubcomponent.Factory>() {
                @Override
                public ScheduleModule_ContributeDayOffFragment.DayOffFragmentSubcomponent.Factory get() {
                    return new DayOffFragmentSubcomponentFactory();
                }
            };
            this.vacationFragmentSubcomponentFactoryProvider = new Provider<ScheduleModule_ContributeVacationFragment.VacationFragmentSubcomponent.Factory>() {
                @Override
                public ScheduleModule_ContributeVacationFragment.VacationFragmentSubcomponent.Factory get() {
                    return new VacationFragmentSubcomponentFactory();
                }
            };
            // Three entries from ServiceModule follow: speciality, service and service add.
            this.specialityFragmentSubcomponentFactoryProvider = new Provider<ServiceModule_ContributeSpecialityFragment.SpecialityFragmentSubcomponent.Factory>() {
                @Override
                public ServiceModule_ContributeSpecialityFragment.SpecialityFragmentSubcomponent.Factory get() {
                    return new SpecialityFragmentSubcomponentFactory();
                }
            };
            this.serviceFragmentSubcomponentFactoryProvider = new Provider<ServiceModule_ContributeServiceFragment.ServiceFragmentSubcomponent.Factory>() {
                @Override
                public ServiceModule_ContributeServiceFragment.ServiceFragmentSubcomponent.Factory get() {
                    return new ServiceFragmentSubcomponentFactory();
                }
            };
            this.serviceAddFragmentSubcomponentFactoryProvider = new Provider<ServiceModule_ContributeServiceAddFragment.ServiceAddFragmentSubcomponent.Factory>() {
                @Override
                public ServiceModule_ContributeServiceAddFragment.ServiceAddFragmentSubcomponent.Factory get() {
                    return new ServiceAddFragmentSubcomponentFactory();
                }
            };
            // Three entries from ClientsModule follow: list, black list and details.
            this.clientsListFragmentSubcomponentFactoryProvider = new Provider<ClientsModule_ContributeClientsListFragment.ClientsListFragmentSubcomponent.Factory>() {
                @Override
                public ClientsModule_ContributeClientsListFragment.ClientsListFragmentSubcomponent.Factory get() {
                    return new ClientsListFragmentSubcomponentFactory();
                }
            };
            this.blackListFragmentSubcomponentFactoryProvider = new Provider<ClientsModule_ContributeBlackListFragment.BlackListFragmentSubcomponent.Factory>() {
                @Override
                public ClientsModule_ContributeBlackListFragment.BlackListFragmentSubcomponent.Factory get() {
                    return new BlackListFragmentSubcomponentFactory();
                }
            };
            this.clientDetailsFragmentSubcomponentFactoryProvider = new Provider<ClientsModule_ContributeClientDetailsFragment.ClientDetailsFragmentSubcomponent.Factory>() {
                @Override
                public ClientsModule_ContributeClientDetailsFragment.ClientDetailsFragmentSubcomponent.Factory get() {
                    return new ClientDetailsFragmentSubcomponentFactory();
                }
            };
            this.studioProfileFragmentSubcomponentFactoryProvider = new Provider<StudioModule_ContributeStudioProfileFragment.StudioProfileFragmentSubcomponent.Factory>() {
                @Override
                public StudioModule_ContributeStudioProfileFragment.StudioProfileFragmentSubcomponent.Factory get() {
                    return new StudioProfileFragmentSubcomponentFactory();
                }
            };
            this.mastersFragmentSubcomponentFactoryProvider = new Provider<StudioModule_ContributeMastersFragment.MastersFragmentSubcomponent.Factory>() {
                @Override
                public StudioModule_ContributeMastersFragment.MastersFragmentSubcomponent.Factory get() {
                    return new MastersFragmentSubcomponentFactory();
                }
            };
            this.masterInfoFragmentSubcomponentFactoryProvider = new Provider<StudioModule_ContributeMasterInfoFragment.MasterInfoFragmentSubcomponent.Factory>() {
                @Override
                public StudioModule_ContributeMasterInfoFragment.MasterInfoFragmentSubcomponent.Factory get() {
                    return new MasterInfoFragmentSubcomponentFactory();
                }
            };
            this.studioSmsFragmentSubcomponentFactoryProvider = new Provider<StudioModule_ContributeStudioSmsFragment.StudioSmsFragmentSubcomponent.Factory>() {
                @Override
                public StudioModule_ContributeStudioSmsFragment.StudioSmsFragmentSubcomponent.Factory get() {
                    return new StudioSmsFragmentSubcomponentFactory();
                }
            };
            this.bindMasterFragmentSubcomponentFactoryProvider = new Provider<StudioModule_ContributeBindMasterFragment.BindMasterFragmentSubcomponent.Factory>() {
                @Override
                public StudioModule_ContributeBindMasterFragment.BindMasterFragmentSubcomponent.Factory get() {
                    return new BindMasterFragmentSubcomponentFactory();
                }
            };
            this.bindConfirmFragmentSubcomponentFactoryProvider = new Provider<StudioModule_ContributeBindConfirmFragment.BindConfirmFragmentSubcomponent.Factory>() {
                @Override
                public StudioModule_ContributeBindConfirmFragment.BindConfirmFragmentSubcomponent.Factory get() {
                    return new BindConfirmFragmentSubcomponentFactory();
                }
            };
            this.createMasterFragmentSubcomponentFactoryProvider = new Provider<StudioModule_ContributeCreateMasterFragment.CreateMasterFragmentSubcomponent.Factory>() {
                @Override
                public StudioModule_ContributeCreateMasterFragment.CreateMasterFragmentSubcomponent.Factory get() {
                    return new CreateMasterFragmentSubcomponentFactory();
                }
            };
            // FinanceModule contributes a single screen.
            this.financeFragmentSubcomponentFactoryProvider = new Provider<FinanceModule_ContributeFinanceFragment.FinanceFragmentSubcomponent.Factory>() {
                @Override
                public FinanceModule_ContributeFinanceFragment.FinanceFragmentSubcomponent.Factory get() {
                    return new FinanceFragmentSubcomponentFactory();
                }
            };
            this.subscribeFragmentSubcomponentFactoryProvider = new Provider<SubscribeModule_ContributeSubscribeFragment.SubscribeFragmentSubcomponent.Factory>() {
                @Override
                public SubscribeModule_ContributeSubscribeFragment.SubscribeFragmentSubcomponent.Factory get() {
                    return new SubscribeFragmentSubcomponentFactory();
                }
            };
            this.subscribeAllFragmentSubcomponentFactoryProvider = new Provider<SubscribeModule_ContributeSubscribeAllFragment.SubscribeAllFragmentSubcomponent.Factory>() {
                @Override
                public SubscribeModule_ContributeSubscribeAllFragment.SubscribeAllFragmentSubcomponent.Factory get() {
                    return new SubscribeAllFragmentSubcomponentFactory();
                }
            };
            this.subscribeBeelineFragmentSubcomponentFactoryProvider = new Provider<SubscribeModule_ContributeSubscribeBeelineFragment.SubscribeBeelineFragmentSubcomponent.Factory>() {
                @Override
                public SubscribeModule_ContributeSubscribeBeelineFragment.SubscribeBeelineFragmentSubcomponent.Factory get() {
                    return new SubscribeBeelineFragmentSubcomponentFactory();
                }
            };
            this.paymentHistoryFragmentSubcomponentFactoryProvider = new Provider<SubscribeModule_ContributePaymentHistoryFragment.PaymentHistoryFragmentSubcomponent.Factory>() {
                @Override
                public SubscribeModule_ContributePaymentHistoryFragment.PaymentHistoryFragmentSubcomponent.Factory get() {
                    return new PaymentHistoryFragmentSubcomponentFactory();
                }
            };
            // Fan-in is widest here, with nine dependencies. The argument order must match
            // MainRepository's constructor. All nine have distinct types, so a reordering fails to
            // compile rather than silently swapping values.
            this.mainRepositoryProvider = MainRepository_Factory.create(DaggerAppComponent.this.provideUserDaoProvider, DaggerAppComponent.this.provideMasterDaoProvider, DaggerAppComponent.this.provideStudioDaoProvider, DaggerAppComponent.this.provideSpecialityDaoProvider, DaggerAppComponent.this.provideUserServiceProvider, DaggerAppComponent.this.provideStudioServiceProvider, DaggerAppComponent.this.provideAppServiceProvider, DaggerAppComponent.this.provideConfigDaoProvider, DaggerAppComponent.this.provideProfileDaoProvider);
            this.mainViewModelProvider = MainViewModel_Factory.create(mainRepositoryProvider, DaggerAppComponent.this.authInterceptorProvider, DaggerAppComponent.this.provideSharedPreferencesProvider);
            // CalendarRepository mixes two remote services with three local DAOs. The order is
            // services first, then RecordDao, StudioDao and BookingDao.
            this.calendarRepositoryProvider = CalendarRepository_Factory.create(DaggerAppComponent.this.provideRecordServiceProvider, DaggerAppComponent.this.provideMasterServiceProvider, DaggerAppComponent.this.provideRecordDaoProvider, DaggerAppComponent.this.provideStudioDaoProvider, DaggerAppComponent.this.provideBookingDaoProvider);
            this.calendarViewModelProvider = CalendarViewModel_Factory.create(calendarRepositoryProvider);
            // Same four dependency types as the calendar repository uses, but in a different
            // order: DAOs first, then services. Each factory follows its own constructor.
            this.recordInfoRepositoryProvider = RecordInfoRepository_Factory.create(DaggerAppComponent.this.provideRecordDaoProvider, DaggerAppComponent.this.provideBookingDaoProvider, DaggerAppComponent.this.provideRecordServiceProvider, DaggerAppComponent.this.provideMasterServiceProvider);
            this.recordInfoViewModelProvider = RecordInfoViewModel_Factory.create(recordInfoRepositoryProvider);
            this.recordCreateRepositoryProvider = RecordCreateRepository_Factory.create(DaggerAppComponent.this.provideRecordServiceProvider, DaggerAppComponent.this.provideRecordDaoProvider, DaggerAppComponent.this.provideServiceDaoProvider);
            this.recordCreateViewModelProvider = RecordCreateViewModel_Factory.create(recordCreateRepositoryProvider);
            // clientsRepositoryProvider is assigned here and feeds only PickClientViewModel in
            // this method.
            this.clientsRepositoryProvider = ClientsRepository_Factory.create(DaggerAppComponent.this.provideClientsDaoProvider, DaggerAppComponent.this.provideClientBlockedDaoProvider, DaggerAppComponent.this.provideClientsServiceProvider);
            this.pickClientViewModelProvider = PickClientViewModel_Factory.create(clientsRepositoryProvider);
            // Only local DAOs are passed, no remote service.
            this.selectServiceRepositoryProvider = SelectServiceRepository_Factory.create(DaggerAppComponent.this.provideServiceDaoProvider, DaggerAppComponent.this.provideSpecialityDaoProvider);
            this.selectServiceViewModelProvider = SelectServiceViewModel_Factory.create(selectServiceRepositoryProvider);
            // BreakAddRepo gets the same RecordService and RecordDao providers as the calendar and
            // record repositories. All of them therefore resolve through one shared provider each.
            this.breakAddRepoProvider = BreakAddRepo_Factory.create(DaggerAppComponent.this.provideRecordServiceProvider, DaggerAppComponent.this.provideRecordDaoProvider);
            this.breakAddViewModelProvider = BreakAddViewModel_Factory.create(breakAddRepoProvider);
            this.recordTransferRepoProvider = RecordTransferRepo_Factory.create(DaggerAppComponent.this.provideRecordServiceProvider, DaggerAppComponent.this.provideRecordDaoProvider, DaggerAppComponent.this.provideServiceDaoProvider);
            this.recordTransferViewModelProvider = RecordTransferViewModel_Factory.create(recordTransferRepoProvider);
            // The withdraw repository depends on MasterService alone.
            this.withdrawRepositoryProvider = WithdrawRepository_Factory.create(DaggerAppComponent.this.provideMasterServiceProvider);
            this.withdrawViewModelProvider = WithdrawViewModel_Factory.create(withdrawRepositoryProvider);
            // Four dependencies. AyaService comes first and PhotoDao last.
            this.ayaRepositoryProvider = AyaRepository_Factory.create(DaggerAppComponent.this.provideAyaServiceProvider, DaggerAppComponent.this.provideProfileDaoProvider, DaggerAppComponent.this.provideSpecialityDaoProvider, DaggerAppComponent.this.providePhotoDaoProvider);
            this.ayaViewModelProvider = AyaViewModel_Factory.create(ayaRepositoryProvider);
            this.ayaDescriptionRepoProvider = AyaDescriptionRepo_Factory.create(DaggerAppComponent.this.provideProfileDaoProvider, DaggerAppComponent.this.provideAyaServiceProvider, DaggerAppComponent.this.providePhotoDaoProvider);
            this.ayaDescriptionViewModelProvider = AyaDescriptionViewModel_Factory.create(ayaDescriptionRepoProvider);
            this.specGalleryRepoProvider = SpecGalleryRepo_Factory.create(DaggerAppComponent.this.provideAyaServiceProvider, DaggerAppComponent.this.providePhotoDaoProvider, DaggerAppComponent.this.provideProfileDaoProvider);
            this.specGalleryViewModelProvider = SpecGalleryViewModel_Factory.create(specGalleryRepoProvider);
            this.imageRepositoryProvider = ImageRepository_Factory.create(DaggerAppComponent.this.provideAyaServiceProvider, DaggerAppComponent.this.providePhotoDaoProvider, DaggerAppComponent.this.provideProfileDaoProvider);
            this.imageViewModelProvider = ImageViewModel_Factory.create(imageRepositoryProvider);
            // Takes both MasterService and StudioService plus BookingDao.
            this.bookingRepositoryProvider = BookingRepository_Factory.create(DaggerAppComponent.this.provideMasterServiceProvider, DaggerAppComponent.this.provideStudioServiceProvider, DaggerAppComponent.this.provideBookingDaoProvider);
            this.bookingViewModelProvider = BookingViewModel_Factory.create(bookingRepositoryProvider);
            // Six arguments, including two SharedPreferences providers of the same type: the plain
            // one second and the theme one last. Swapping them still compiles but routes reads and
            // writes to the other store. The three interceptor providers go in the order auth,
            // studio auth, user auth.
            this.profileRepositoryProvider = ProfileRepository_Factory.create(DaggerAppComponent.this.provideUserDaoProvider, DaggerAppComponent.this.provideSharedPreferencesProvider, DaggerAppComponent.this.authInterceptorProvider, DaggerAppComponent.this.studioAuthInterceptorProvider, DaggerAppComponent.this.userAuthInterceptorProvider, DaggerAppComponent.this.provideThemeSharedPreferencesProvider);
            this.profileViewModelProvider = ProfileViewModel_Factory.create(profileRepositoryProvider);
            this.profileEditRepositoryProvider = ProfileEditRepository_Factory.create(DaggerAppComponent.this.provideMasterServiceProvider, DaggerAppComponent.this.provideMasterDaoProvider);
            this.profileEditViewModelProvider = ProfileEditViewModel_Factory.create(profileEditRepositoryProvider);
            // The only repository here that combines UserService with both MasterDao and
            // StudioDao.
            this.changeNumberRepositoryProvider = ChangeNumberRepository_Factory.create(DaggerAppComponent.this.provideUserServiceProvider, DaggerAppComponent.this.provideMasterDaoProvider, DaggerAppComponent.this.provideStudioDaoProvider);
            this.changeNumberViewModelProvider = ChangeNumberViewModel_Factory.create(changeNumberRepositoryProvider);
            this.mapRepositoryProvider = MapRepository_Factory.create(DaggerAppComponent.this.provideAyaServiceProvider, DaggerAppComponent.this.provideProfileDaoProvider, DaggerAppComponent.this.providePhotoDaoProvider);
            this.mapViewModelProvider = MapViewModel_Factory.create(mapRepositoryProvider);
            // The only user of the push settings service provider in this method.
            this.pushNotifRepositoryProvider = PushNotifRepository_Factory.create(DaggerAppComponent.this.providePushSettingsServiceProvider, DaggerAppComponent.this.provideMasterDaoProvider);
            this.pushNotifViewModelProvider = PushNotifViewModel_Factory.create(pushNotifRepositoryProvider);
            this.smsNotifRepositoryProvider = SmsNotifRepository_Factory.create(DaggerAppComponent.this.provideMasterServiceProvider, DaggerAppComponent.this.provideMasterDaoProvider);
            this.smsNotifViewModelProvider = SmsNotifViewModel_Factory.create(smsNotifRepositoryProvider);
            this.cashbackRepositoryProvider = CashbackRepository_Factory.create(DaggerAppComponent.this.provideMasterServiceProvider, DaggerAppComponent.this.provideMasterDaoProvider);
            this.cashbackViewModelProvider = CashbackViewModel_Factory.create(cashbackRepositoryProvider);
            this.becomeStudioRepoProvider = BecomeStudioRepo_Factory.create(DaggerAppComponent.this.provideMasterServiceProvider);
            this.becomeStudioViewModelProvider = BecomeStudioViewModel_Factory.create(becomeStudioRepoProvider);
            this.scheduleRepositoryProvider = ScheduleRepository_Factory.create(DaggerAppComponent.this.provideMasterServiceProvider, DaggerAppComponent.this.provideMasterDaoProvider);
            this.dayTimeViewModelProvider = DayTimeViewModel_Factory.create(scheduleRepositoryProvider);
            // A separate repository from scheduleRepositoryProvider, though it takes the same two
            // providers. The week schedule screen does not use the schedule repository.
            this.weekSchedRepositoryProvider = WeekSchedRepository_Factory.create(DaggerAppComponent.this.provideMasterServiceProvider, DaggerAppComponent.this.provideMasterDaoProvider);
            // Second argument is the application-level Context provider, shared with
            // VacationViewModel.
            this.weekSchedViewModelProvider = WeekSchedViewModel_Factory.create(weekSchedRepositoryProvider, DaggerAppComponent.this.provideContextProvider);
            this.dayOffViewModelProvider = DayOffViewModel_Factory.create(AppModule_ProvideCalendarUtilsFactory.create(), scheduleRepositoryProvider);
            this.vacationViewModelProvider = VacationViewModel_Factory.create(scheduleRepositoryProvider, DaggerAppComponent.this.provideContextProvider);
            this.specialityRepositoryProvider = SpecialityRepository_Factory.create(DaggerAppComponent.this.provideMasterServiceProvider, DaggerAppComponent.this.provideSpecialityDaoProvider, DaggerAppComponent.this.provideServiceDaoProvider);
            this.specialityViewModelProvider = SpecialityViewModel_Factory.create(specialityRepositoryProvider);
            // Last assignment in the method. No view model in this method is built from
            // serviceRepositoryProvider.
            this.serviceRepositoryProvider = ServiceRepository_Factory.create(DaggerAppComponent.this.provideMasterServiceProvider, DaggerAppComponent.this.provideSpecialityDaoProvider, DaggerAppComponent.this.provideServiceDaoProvider, DaggerAppComponent.this.provideServiceCacheDaoProvider);
        }
    }
}
