/*
 * Builds the application's object graph with Dagger. A root component holds the app-wide
 * providers, activity-level subcomponents serve LaunchActivity, WelcomeActivity, MainActivity and
 * RecordFcmActivity plus FirebaseService, and fragment-level subcomponents sit inside the welcome
 * and main ones. Construction goes through Factory.create, which null-checks both arguments and
 * runs initialize to wire every root provider in dependency order; no DAO, service or repository
 * exists until some provider's get() is called. At injection time each level builds a
 * class-to-factory map for DispatchingAndroidInjector and, where screens need one, a
 * class-to-provider map for ViewModelFactory. Providers wrapped in DoubleCheck hand out one cached
 * instance, while the rest build a new object on every get().
 */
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
import kg.beeline.masters.dialogs.interval.IntervalPicker;
import kg.beeline.masters.dialogs.interval.IntervalPicker_MembersInjector;
import kg.beeline.masters.dialogs.record.breaktime.BreakAddDialog;
import kg.beeline.masters.dialogs.record.breaktime.BreakAddDialog_MembersInjector;
import kg.beeline.masters.dialogs.record.breaktime.BreakAddRepo;
import kg.beeline.masters.dialogs.record.breaktime.BreakAddRepo_Factory;
import kg.beeline.masters.dialogs.record.breaktime.BreakAddViewModel;
import kg.beeline.masters.dialogs.record.breaktime.BreakAddViewModel_Factory;
import kg.beeline.masters.dialogs.record.info.RecordInfoDialog;
import kg.beeline.masters.dialogs.record.info.RecordInfoDialog_MembersInjector;
import kg.beeline.masters.dialogs.record.info.RecordInfoRepository;
import kg.beeline.masters.dialogs.record.info.RecordInfoRepository_Factory;
import kg.beeline.masters.dialogs.record.info.RecordInfoViewModel;
import kg.beeline.masters.dialogs.record.info.RecordInfoViewModel_Factory;
import kg.beeline.masters.dialogs.record.services.SelectServiceDialog;
import kg.beeline.masters.dialogs.record.services.SelectServiceDialog_MembersInjector;
import kg.beeline.masters.dialogs.record.services.SelectServiceRepository;
import kg.beeline.masters.dialogs.record.services.SelectServiceRepository_Factory;
import kg.beeline.masters.dialogs.record.services.SelectServiceViewModel;
import kg.beeline.masters.dialogs.record.services.SelectServiceViewModel_Factory;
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
import kg.beeline.masters.ui.aya.AyaDescriptionFragment;
import kg.beeline.masters.ui.aya.AyaDescriptionFragment_MembersInjector;
import kg.beeline.masters.ui.aya.AyaDescriptionRepo;
import kg.beeline.masters.ui.aya.AyaDescriptionRepo_Factory;
import kg.beeline.masters.ui.aya.AyaDescriptionViewModel;
import kg.beeline.masters.ui.aya.AyaDescriptionViewModel_Factory;
import kg.beeline.masters.ui.aya.AyaFragment;
import kg.beeline.masters.ui.aya.AyaFragment_MembersInjector;
import kg.beeline.masters.ui.aya.AyaModule_ContributeAyaDescriptionFragment;
import kg.beeline.masters.ui.aya.AyaModule_ContributeAyaFragment;
import kg.beeline.masters.ui.aya.AyaModule_ContributeImageFragment;
import kg.beeline.masters.ui.aya.AyaModule_ContributeSpecGalleryFragment;
import kg.beeline.masters.ui.aya.AyaRepository;
import kg.beeline.masters.ui.aya.AyaRepository_Factory;
import kg.beeline.masters.ui.aya.AyaViewModel;
import kg.beeline.masters.ui.aya.AyaViewModel_Factory;
import kg.beeline.masters.ui.aya.ImageFragment;
import kg.beeline.masters.ui.aya.ImageFragment_MembersInjector;
import kg.beeline.masters.ui.aya.ImageRepository;
import kg.beeline.masters.ui.aya.ImageRepository_Factory;
import kg.beeline.masters.ui.aya.ImageViewModel;
import kg.beeline.masters.ui.aya.ImageViewModel_Factory;
import kg.beeline.masters.ui.aya.SpecGalleryFragment;
import kg.beeline.masters.ui.aya.SpecGalleryFragment_MembersInjector;
import kg.beeline.masters.ui.aya.SpecGalleryRepo;
import kg.beeline.masters.ui.aya.SpecGalleryRepo_Factory;
import kg.beeline.masters.ui.aya.SpecGalleryViewModel;
import kg.beeline.masters.ui.aya.SpecGalleryViewModel_Factory;
import kg.beeline.masters.ui.booking.BookingFragment;
import kg.beeline.masters.ui.booking.BookingFragment_MembersInjector;
import kg.beeline.masters.ui.booking.BookingGuideFragment;
import kg.beeline.masters.ui.booking.BookingGuideFragment_MembersInjector;
import kg.beeline.masters.ui.booking.BookingInstaFragment;
import kg.beeline.masters.ui.booking.BookingInstaFragment_MembersInjector;
import kg.beeline.masters.ui.booking.BookingModule_ContributeBookingFragment;
import kg.beeline.masters.ui.booking.BookingModule_ContributeBookingGuideFragment;
import kg.beeline.masters.ui.booking.BookingModule_ContributeBookingInstaFragment;
import kg.beeline.masters.ui.booking.BookingRepository;
import kg.beeline.masters.ui.booking.BookingRepository_Factory;
import kg.beeline.masters.ui.booking.BookingViewModel;
import kg.beeline.masters.ui.booking.BookingViewModel_Factory;
import kg.beeline.masters.ui.calendar.CalendarFragment;
import kg.beeline.masters.ui.calendar.CalendarFragment_MembersInjector;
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
import kg.beeline.masters.ui.calendar.PickClientFragment;
import kg.beeline.masters.ui.calendar.PickClientFragment_MembersInjector;
import kg.beeline.masters.ui.calendar.PickClientViewModel;
import kg.beeline.masters.ui.calendar.PickClientViewModel_Factory;
import kg.beeline.masters.ui.calendar.RecordCreateFragment;
import kg.beeline.masters.ui.calendar.RecordCreateFragment_MembersInjector;
import kg.beeline.masters.ui.calendar.RecordCreateRepository;
import kg.beeline.masters.ui.calendar.RecordCreateRepository_Factory;
import kg.beeline.masters.ui.calendar.RecordCreateViewModel;
import kg.beeline.masters.ui.calendar.RecordCreateViewModel_Factory;
import kg.beeline.masters.ui.calendar.RecordSharedViewModel;
import kg.beeline.masters.ui.calendar.RecordSharedViewModel_Factory;
import kg.beeline.masters.ui.calendar.RecordTransferFragment;
import kg.beeline.masters.ui.calendar.RecordTransferFragment_MembersInjector;
import kg.beeline.masters.ui.calendar.RecordTransferRepo;
import kg.beeline.masters.ui.calendar.RecordTransferRepo_Factory;
import kg.beeline.masters.ui.calendar.RecordTransferViewModel;
import kg.beeline.masters.ui.calendar.RecordTransferViewModel_Factory;
import kg.beeline.masters.ui.calendar.WithdrawFragment;
import kg.beeline.masters.ui.calendar.WithdrawFragment_MembersInjector;
import kg.beeline.masters.ui.calendar.WithdrawRepository;
import kg.beeline.masters.ui.calendar.WithdrawRepository_Factory;
import kg.beeline.masters.ui.calendar.WithdrawViewModel;
import kg.beeline.masters.ui.calendar.WithdrawViewModel_Factory;
import kg.beeline.masters.ui.clients.BlackListFragment;
import kg.beeline.masters.ui.clients.BlackListFragment_MembersInjector;
import kg.beeline.masters.ui.clients.BlackListViewModel;
import kg.beeline.masters.ui.clients.BlackListViewModel_Factory;
import kg.beeline.masters.ui.clients.ClientDetailsFragment;
import kg.beeline.masters.ui.clients.ClientDetailsFragment_MembersInjector;
import kg.beeline.masters.ui.clients.ClientDetailsRepository;
import kg.beeline.masters.ui.clients.ClientDetailsRepository_Factory;
import kg.beeline.masters.ui.clients.ClientDetailsViewModel;
import kg.beeline.masters.ui.clients.ClientDetailsViewModel_Factory;
import kg.beeline.masters.ui.clients.ClientSharedViewModel;
import kg.beeline.masters.ui.clients.ClientSharedViewModel_Factory;
import kg.beeline.masters.ui.clients.ClientsListFragment;
import kg.beeline.masters.ui.clients.ClientsListFragment_MembersInjector;
import kg.beeline.masters.ui.clients.ClientsListViewModel;
import kg.beeline.masters.ui.clients.ClientsListViewModel_Factory;
import kg.beeline.masters.ui.clients.ClientsModule_ContributeBlackListFragment;
import kg.beeline.masters.ui.clients.ClientsModule_ContributeClientDetailsFragment;
import kg.beeline.masters.ui.clients.ClientsModule_ContributeClientsListFragment;
import kg.beeline.masters.ui.clients.ClientsRepository;
import kg.beeline.masters.ui.clients.ClientsRepository_Factory;
import kg.beeline.masters.ui.finance.FinanceFragment;
import kg.beeline.masters.ui.finance.FinanceFragment_MembersInjector;
import kg.beeline.masters.ui.finance.FinanceModule_ContributeFinanceFragment;
import kg.beeline.masters.ui.finance.FinanceRepository;
import kg.beeline.masters.ui.finance.FinanceRepository_Factory;
import kg.beeline.masters.ui.finance.FinanceViewModel;
import kg.beeline.masters.ui.finance.FinanceViewModel_Factory;
import kg.beeline.masters.ui.launch.LaunchActivity;
import kg.beeline.masters.ui.launch.LaunchActivity_MembersInjector;
import kg.beeline.masters.ui.launch.LaunchDao;
import kg.beeline.masters.ui.launch.LaunchRepository;
import kg.beeline.masters.ui.launch.LaunchRepository_Factory;
import kg.beeline.masters.ui.launch.LaunchViewModel;
import kg.beeline.masters.ui.launch.LaunchViewModel_Factory;
import kg.beeline.masters.ui.main.MainActivity;
import kg.beeline.masters.ui.main.MainActivity_MembersInjector;
import kg.beeline.masters.ui.main.MainRepository;
import kg.beeline.masters.ui.main.MainRepository_Factory;
import kg.beeline.masters.ui.main.MainViewModel;
import kg.beeline.masters.ui.main.MainViewModel_Factory;
import kg.beeline.masters.ui.masters.MasterInfoFragment;
import kg.beeline.masters.ui.masters.MasterInfoFragment_MembersInjector;
import kg.beeline.masters.ui.masters.MasterInfoRepository;
import kg.beeline.masters.ui.masters.MasterInfoRepository_Factory;
import kg.beeline.masters.ui.masters.MasterInfoViewModel;
import kg.beeline.masters.ui.masters.MasterInfoViewModel_Factory;
import kg.beeline.masters.ui.masters.MastersFragment;
import kg.beeline.masters.ui.masters.MastersFragment_MembersInjector;
import kg.beeline.masters.ui.masters.MastersRepository;
import kg.beeline.masters.ui.masters.MastersRepository_Factory;
import kg.beeline.masters.ui.masters.MastersViewModel;
import kg.beeline.masters.ui.masters.MastersViewModel_Factory;
import kg.beeline.masters.ui.notification.PushNotifFragment;
import kg.beeline.masters.ui.notification.PushNotifFragment_MembersInjector;
import kg.beeline.masters.ui.notification.PushNotifRepository;
import kg.beeline.masters.ui.notification.PushNotifRepository_Factory;
import kg.beeline.masters.ui.notification.PushNotifViewModel;
import kg.beeline.masters.ui.notification.PushNotifViewModel_Factory;
import kg.beeline.masters.ui.notification.SmsNotifFragment;
import kg.beeline.masters.ui.notification.SmsNotifFragment_MembersInjector;
import kg.beeline.masters.ui.notification.SmsNotifRepository;
import kg.beeline.masters.ui.notification.SmsNotifRepository_Factory;
import kg.beeline.masters.ui.notification.SmsNotifViewModel;
import kg.beeline.masters.ui.notification.SmsNotifViewModel_Factory;
import kg.beeline.masters.ui.profile.ProfileFragment;
import kg.beeline.masters.ui.profile.ProfileFragment_MembersInjector;
import kg.beeline.masters.ui.profile.ProfileModule_ContributeBecomeStudioFragment;
import kg.beeline.masters.ui.profile.ProfileModule_ContributeCashbackFragment;
import kg.beeline.masters.ui.profile.ProfileModule_ContributeChangeNumberFragment;
import kg.beeline.masters.ui.profile.ProfileModule_ContributeChangeNumberOtpFragment;
import kg.beeline.masters.ui.profile.ProfileModule_ContributeMapFragment;
import kg.beeline.masters.ui.profile.ProfileModule_ContributeProfileEditFragment;
import kg.beeline.masters.ui.profile.ProfileModule_ContributeProfileFragment;
import kg.beeline.masters.ui.profile.ProfileModule_ContributePushNotifFragment;
import kg.beeline.masters.ui.profile.ProfileModule_ContributeSmsNotifFragment;
import kg.beeline.masters.ui.profile.ProfileRepository;
import kg.beeline.masters.ui.profile.ProfileRepository_Factory;
import kg.beeline.masters.ui.profile.ProfileViewModel;
import kg.beeline.masters.ui.profile.ProfileViewModel_Factory;
import kg.beeline.masters.ui.profile.cashback.CashbackFragment;
import kg.beeline.masters.ui.profile.cashback.CashbackFragment_MembersInjector;
import kg.beeline.masters.ui.profile.cashback.CashbackRepository;
import kg.beeline.masters.ui.profile.cashback.CashbackRepository_Factory;
import kg.beeline.masters.ui.profile.cashback.CashbackViewModel;
import kg.beeline.masters.ui.profile.cashback.CashbackViewModel_Factory;
import kg.beeline.masters.ui.profile.changenumber.ChangeNumberFragment;
import kg.beeline.masters.ui.profile.changenumber.ChangeNumberFragment_MembersInjector;
import kg.beeline.masters.ui.profile.changenumber.ChangeNumberOtpFragment;
import kg.beeline.masters.ui.profile.changenumber.ChangeNumberOtpFragment_MembersInjector;
import kg.beeline.masters.ui.profile.changenumber.ChangeNumberRepository;
import kg.beeline.masters.ui.profile.changenumber.ChangeNumberRepository_Factory;
import kg.beeline.masters.ui.profile.changenumber.ChangeNumberViewModel;
import kg.beeline.masters.ui.profile.changenumber.ChangeNumberViewModel_Factory;
import kg.beeline.masters.ui.profile.edit.ProfileEditFragment;
import kg.beeline.masters.ui.profile.edit.ProfileEditFragment_MembersInjector;
import kg.beeline.masters.ui.profile.edit.ProfileEditRepository;
import kg.beeline.masters.ui.profile.edit.ProfileEditRepository_Factory;
import kg.beeline.masters.ui.profile.edit.ProfileEditViewModel;
import kg.beeline.masters.ui.profile.edit.ProfileEditViewModel_Factory;
import kg.beeline.masters.ui.profile.map.MapFragment;
import kg.beeline.masters.ui.profile.map.MapFragment_MembersInjector;
import kg.beeline.masters.ui.profile.map.MapRepository;
import kg.beeline.masters.ui.profile.map.MapRepository_Factory;
import kg.beeline.masters.ui.profile.map.MapViewModel;
import kg.beeline.masters.ui.profile.map.MapViewModel_Factory;
import kg.beeline.masters.ui.profile.studio.BecomeStudioFragment;
import kg.beeline.masters.ui.profile.studio.BecomeStudioFragment_MembersInjector;
import kg.beeline.masters.ui.profile.studio.BecomeStudioRepo;
import kg.beeline.masters.ui.profile.studio.BecomeStudioRepo_Factory;
import kg.beeline.masters.ui.profile.studio.BecomeStudioViewModel;
import kg.beeline.masters.ui.profile.studio.BecomeStudioViewModel_Factory;
import kg.beeline.masters.ui.schedule.DayOffFragment;
import kg.beeline.masters.ui.schedule.DayOffFragment_MembersInjector;
import kg.beeline.masters.ui.schedule.DayOffViewModel;
import kg.beeline.masters.ui.schedule.DayOffViewModel_Factory;
import kg.beeline.masters.ui.schedule.DayTimeFragment;
import kg.beeline.masters.ui.schedule.DayTimeFragment_MembersInjector;
import kg.beeline.masters.ui.schedule.DayTimeViewModel;
import kg.beeline.masters.ui.schedule.DayTimeViewModel_Factory;
import kg.beeline.masters.ui.schedule.ScheduleModule_ContributeDayOffFragment;
import kg.beeline.masters.ui.schedule.ScheduleModule_ContributeDayTimeFragment;
import kg.beeline.masters.ui.schedule.ScheduleModule_ContributeIntervalPicker;
import kg.beeline.masters.ui.schedule.ScheduleModule_ContributeVacationFragment;
import kg.beeline.masters.ui.schedule.ScheduleModule_ContributeWeekSchedFragment;
import kg.beeline.masters.ui.schedule.ScheduleRepository;
import kg.beeline.masters.ui.schedule.ScheduleRepository_Factory;
import kg.beeline.masters.ui.schedule.VacationFragment;
import kg.beeline.masters.ui.schedule.VacationFragment_MembersInjector;
import kg.beeline.masters.ui.schedule.VacationViewModel;
import kg.beeline.masters.ui.schedule.VacationViewModel_Factory;
import kg.beeline.masters.ui.schedule.WeekSchedFragment;
import kg.beeline.masters.ui.schedule.WeekSchedFragment_MembersInjector;
import kg.beeline.masters.ui.schedule.WeekSchedRepository;
import kg.beeline.masters.ui.schedule.WeekSchedRepository_Factory;
import kg.beeline.masters.ui.schedule.WeekSchedViewModel;
import kg.beeline.masters.ui.schedule.WeekSchedViewModel_Factory;
import kg.beeline.masters.ui.service.ServiceFragment;
import kg.beeline.masters.ui.service.ServiceFragment_MembersInjector;
import kg.beeline.masters.ui.service.ServiceModule_ContributeServiceAddFragment;
import kg.beeline.masters.ui.service.ServiceModule_ContributeServiceFragment;
import kg.beeline.masters.ui.service.ServiceModule_ContributeSpecialityFragment;
import kg.beeline.masters.ui.service.ServiceRepository;
import kg.beeline.masters.ui.service.ServiceRepository_Factory;
import kg.beeline.masters.ui.service.ServiceViewModel;
import kg.beeline.masters.ui.service.ServiceViewModel_Factory;
import kg.beeline.masters.ui.service.add.ServiceAddFragment;
import kg.beeline.masters.ui.service.add.ServiceAddFragment_MembersInjector;
import kg.beeline.masters.ui.service.add.ServiceAddRepository;
import kg.beeline.masters.ui.service.add.ServiceAddRepository_Factory;
import kg.beeline.masters.ui.service.add.ServiceAddViewModel;
import kg.beeline.masters.ui.service.add.ServiceAddViewModel_Factory;
import kg.beeline.masters.ui.service.speciality.SpecialityFragment;
import kg.beeline.masters.ui.service.speciality.SpecialityFragment_MembersInjector;
import kg.beeline.masters.ui.service.speciality.SpecialityRepository;
import kg.beeline.masters.ui.service.speciality.SpecialityRepository_Factory;
import kg.beeline.masters.ui.service.speciality.SpecialityViewModel;
import kg.beeline.masters.ui.service.speciality.SpecialityViewModel_Factory;
import kg.beeline.masters.ui.studio.StudioModule_ContributeBindConfirmFragment;
import kg.beeline.masters.ui.studio.StudioModule_ContributeBindMasterFragment;
import kg.beeline.masters.ui.studio.StudioModule_ContributeCreateMasterFragment;
import kg.beeline.masters.ui.studio.StudioModule_ContributeMasterInfoFragment;
import kg.beeline.masters.ui.studio.StudioModule_ContributeMastersFragment;
import kg.beeline.masters.ui.studio.StudioModule_ContributeStudioProfileFragment;
import kg.beeline.masters.ui.studio.StudioModule_ContributeStudioSmsFragment;
import kg.beeline.masters.ui.studio.StudioProfileFragment;
import kg.beeline.masters.ui.studio.StudioProfileFragment_MembersInjector;
import kg.beeline.masters.ui.studio.StudioProfileRepository;
import kg.beeline.masters.ui.studio.StudioProfileRepository_Factory;
import kg.beeline.masters.ui.studio.StudioProfileViewModel;
import kg.beeline.masters.ui.studio.StudioProfileViewModel_Factory;
import kg.beeline.masters.ui.studio.StudioSmsFragment;
import kg.beeline.masters.ui.studio.StudioSmsFragment_MembersInjector;
import kg.beeline.masters.ui.studio.StudioSmsRepository;
import kg.beeline.masters.ui.studio.StudioSmsRepository_Factory;
import kg.beeline.masters.ui.studio.StudioSmsViewModel;
import kg.beeline.masters.ui.studio.StudioSmsViewModel_Factory;
import kg.beeline.masters.ui.studio.master.BindConfirmFragment;
import kg.beeline.masters.ui.studio.master.BindConfirmFragment_MembersInjector;
import kg.beeline.masters.ui.studio.master.BindConfirmRepository;
import kg.beeline.masters.ui.studio.master.BindConfirmRepository_Factory;
import kg.beeline.masters.ui.studio.master.BindConfirmViewModel;
import kg.beeline.masters.ui.studio.master.BindConfirmViewModel_Factory;
import kg.beeline.masters.ui.studio.master.BindMasterFragment;
import kg.beeline.masters.ui.studio.master.BindMasterFragment_MembersInjector;
import kg.beeline.masters.ui.studio.master.BindMasterRepository;
import kg.beeline.masters.ui.studio.master.BindMasterRepository_Factory;
import kg.beeline.masters.ui.studio.master.BindMasterViewModel;
import kg.beeline.masters.ui.studio.master.BindMasterViewModel_Factory;
import kg.beeline.masters.ui.studio.master.CreateMasterFragment;
import kg.beeline.masters.ui.studio.master.CreateMasterFragment_MembersInjector;
import kg.beeline.masters.ui.studio.master.CreateMasterRepository;
import kg.beeline.masters.ui.studio.master.CreateMasterRepository_Factory;
import kg.beeline.masters.ui.studio.master.CreateMasterViewModel;
import kg.beeline.masters.ui.studio.master.CreateMasterViewModel_Factory;
import kg.beeline.masters.ui.subscription.SubscribeAllFragment;
import kg.beeline.masters.ui.subscription.SubscribeAllFragment_MembersInjector;
import kg.beeline.masters.ui.subscription.SubscribeAllRepo_Factory;
import kg.beeline.masters.ui.subscription.SubscribeAllViewModel;
import kg.beeline.masters.ui.subscription.SubscribeAllViewModel_Factory;
import kg.beeline.masters.ui.subscription.SubscribeBeelineFragment;
import kg.beeline.masters.ui.subscription.SubscribeBeelineFragment_MembersInjector;
import kg.beeline.masters.ui.subscription.SubscribeFragment;
import kg.beeline.masters.ui.subscription.SubscribeFragment_MembersInjector;
import kg.beeline.masters.ui.subscription.SubscribeModule_ContributePaymentHistoryFragment;
import kg.beeline.masters.ui.subscription.SubscribeModule_ContributeSubscribeAllFragment;
import kg.beeline.masters.ui.subscription.SubscribeModule_ContributeSubscribeBeelineFragment;
import kg.beeline.masters.ui.subscription.SubscribeModule_ContributeSubscribeFragment;
import kg.beeline.masters.ui.subscription.history.PaymentHistoryFragment;
import kg.beeline.masters.ui.subscription.history.PaymentHistoryFragment_MembersInjector;
import kg.beeline.masters.ui.subscription.history.PaymentHistoryRepository;
import kg.beeline.masters.ui.subscription.history.PaymentHistoryRepository_Factory;
import kg.beeline.masters.ui.subscription.history.PaymentHistoryViewModel;
import kg.beeline.masters.ui.subscription.history.PaymentHistoryViewModel_Factory;
import kg.beeline.masters.ui.welcome.WelcomeActivity;
import kg.beeline.masters.ui.welcome.WelcomeActivity_MembersInjector;
import kg.beeline.masters.ui.welcome.WelcomeModule_ContributeLoginFragment;
import kg.beeline.masters.ui.welcome.WelcomeModule_ContributeRegisterMasterFragment;
import kg.beeline.masters.ui.welcome.WelcomeModule_ContributeRegisterStudioFragment;
import kg.beeline.masters.ui.welcome.WelcomeModule_ContributeRegisterVerifyFragment;
import kg.beeline.masters.ui.welcome.login.LoginFragment;
import kg.beeline.masters.ui.welcome.login.LoginFragment_MembersInjector;
import kg.beeline.masters.ui.welcome.login.LoginRepository;
import kg.beeline.masters.ui.welcome.login.LoginRepository_Factory;
import kg.beeline.masters.ui.welcome.login.LoginViewModel;
import kg.beeline.masters.ui.welcome.login.LoginViewModel_Factory;
import kg.beeline.masters.ui.welcome.password.NewPasswordFragment;
import kg.beeline.masters.ui.welcome.password.NewPasswordFragment_MembersInjector;
import kg.beeline.masters.ui.welcome.password.RestorePwdFragment;
import kg.beeline.masters.ui.welcome.password.RestorePwdFragment_MembersInjector;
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

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Raw Provider casts in the injector map are why unchecked and rawtypes warnings are silenced.
 * Each subcomponent factory type is stored under the wider AndroidInjector.Factory<?> type.
 *
 * The raw Provider casts used when filling the maps need these suppressions. Removing them only
 * brings back warnings.
 *
 * Root component. It owns the app-wide providers that every nested subcomponent below reads
 * through DaggerAppComponent.this, so an instance must exist before any of them can be created.
 *
 * Root component. The providers held here are shared by every subcomponent, which reads them
 * through DaggerAppComponent.this; that is why the subcomponent classes are inner (non-static)
 * classes.
 *
 * The nested type below implements the MainActivitySubcomponent interface, so it holds the
 * activity-level bindings of this graph.
 *
 * Root implementation of AppComponent. Each Provider field yields the factory for one Dagger
 * Android subcomponent. The map built inside MainActivitySubcomponentImpl exposes these factories
 * keyed by the class each one injects.
 *
 * Application-level component; the part shown is the subcomponent that serves MainActivity and
 * every screen whose view model it resolves.
 *
 * Application-wide component. The fields below hold single provider objects that every activity
 * subcomponent reads through DaggerAppComponent.this, so all screens share the same provider for
 * each DAO, service, interceptor and preferences store.
 *
 * Root component. It holds one provider per service, DAO and SharedPreferences binding. The nested
 * activity subcomponent reads these fields through DaggerAppComponent.this, so the fields must be
 * set before any activity is injected.
 *
 * Top-level AppComponent implementation. Activity-level and fragment-level injection are nested
 * inside it as inner classes.
 *
 * Every subcomponent below is nested as a non-static inner class. Through that chain of enclosing
 * instances, each one reaches getViewModelFactory.
 *
 * Application component with the activity subcomponents, their factories and the
 * member injection that wires fragments and dialogs to the view model factory and
 * shared dependencies.
 */
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class DaggerAppComponent implements AppComponent {
  // Wraps the Application passed to create. The theme and main SharedPreferences, the database and
  // the Context provider are all derived from it, so initialize assigns it before any of them.
  private Provider<Application> applicationProvider;

  // One shared AuthInterceptor, memoized by DoubleCheck and built from the token provider. It is
  // plugged into the general Retrofit instance and is also passed to the login, register-verify,
  // restore-password, profile and launch repositories and to MainViewModel, so they all hold the
  // same interceptor object.
  private Provider<AuthInterceptor> authInterceptorProvider;

  // Wraps the baseUrl string given to create. Its only direct consumer is the Retrofit.Builder
  // factory, and that builder provider is in turn handed to all three Retrofit factories.
  private Provider<String> baseUrlProvider;

  // Each get() returns a new FirebaseServiceSubcomponentFactory rather than a cached one. It is
  // keyed by FirebaseService in the root, welcome and main injector maps, so all three maps carry
  // an entry for the service.
  @SuppressWarnings("rawtypes")
  private Provider<ServiceBindingModule_FirebaseMsgService$app_release.FirebaseServiceSubcomponent.Factory> firebaseServiceSubcomponentFactoryProvider;

  // Hands out LaunchActivitySubcomponentFactory instances. Like the other four activity and
  // service factory providers, it appears in every injector map built in this class, so each level
  // has an entry for LaunchActivity.
  @SuppressWarnings("rawtypes")
  private Provider<ActivityModule_ContributeLaunchActivity.LaunchActivitySubcomponent.Factory> launchActivitySubcomponentFactoryProvider;

  // Source of MainActivitySubcomponentFactory. The factory it returns builds a
  // MainActivitySubcomponentImpl, which carries the 52-entry injector map and the 44-entry view
  // model map for the main screens.
  @SuppressWarnings("rawtypes")
  private Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  // Memoized AppService taken from the general Retrofit instance; in this graph only
  // MainRepository receives it.
  private Provider<AppService> provideAppServiceProvider;

  // Memoized AyaService from the general Retrofit instance. The Aya, Aya description, spec
  // gallery, image and map repositories all draw on this one provider, so they share one service
  // object.
  private Provider<AyaService> provideAyaServiceProvider;

  // Memoized BookingDao derived from the shared database. The calendar, record info and booking
  // repositories receive it.
  private Provider<BookingDao> provideBookingDaoProvider;

  // Memoized ClientBlockedDao; ClientsRepository is its only consumer in this graph.
  private Provider<ClientBlockedDao> provideClientBlockedDaoProvider;

  // Memoized ClientsDao, passed only to ClientsRepository, which in turn backs three view models
  // under MainActivity.
  private Provider<ClientsDao> provideClientsDaoProvider;

  // Memoized ClientsService from the general Retrofit instance, shared by ClientsRepository and
  // ClientDetailsRepository.
  private Provider<ClientsService> provideClientsServiceProvider;

  // Memoized ConfigDao from the shared database; only MainRepository receives it.
  private Provider<ConfigDao> provideConfigDaoProvider;

  // Context derived from the application. It is not wrapped in DoubleCheck, so each get() calls
  // the module method again. WeekSchedViewModel and VacationViewModel are its consumers.
  private Provider<Context> provideContextProvider;

  // Database provider wrapped in DoubleCheck, so every DAO provider derives from one database
  // object created on first use. It must be assigned before any DAO line in initialize, because
  // each DAO factory captures this field's value when it is created.
  private Provider<AppDatabase> provideDatabaseProvider;

  // Memoized LaunchDao; only LaunchRepository takes it.
  private Provider<LaunchDao> provideLaunchDaoProvider;

  // Memoized MasterDao. FirebaseService, MainRepository and the profile edit, change number, push
  // and SMS notification, cashback, schedule, week schedule, master info and create master
  // repositories all receive this same instance.
  private Provider<MasterDao> provideMasterDaoProvider;

  // Memoized MasterService from the general Retrofit instance. Fifteen repositories under
  // MainActivity take it, from calendar and booking through schedule, service and payment history.
  private Provider<MasterService> provideMasterServiceProvider;

  // Memoized PaymentDao. PaymentHistoryViewModel receives it directly and also through
  // PaymentHistoryRepository, so both hold the same DAO object.
  private Provider<PaymentDao> providePaymentDaoProvider;

  // Memoized PhotoDao shared by the Aya, Aya description, spec gallery, image and map
  // repositories.
  private Provider<PhotoDao> providePhotoDaoProvider;

  // Memoized ProfileDao used by MainRepository and by the Aya, Aya description, spec gallery,
  // image and map repositories.
  private Provider<ProfileDao> provideProfileDaoProvider;

  // Memoized PushSettingsService from the general Retrofit instance; only PushNotifRepository
  // takes it.
  private Provider<PushSettingsService> providePushSettingsServiceProvider;

  // Memoized RecordDao shared by FirebaseService, RecordFcmRepository and the calendar, record
  // info, record create, break add and record transfer repositories.
  private Provider<RecordDao> provideRecordDaoProvider;

  // Memoized RecordService from the general Retrofit instance. Its consumers are exactly the same
  // set as the record DAO's, so each record-handling class pairs the same service and DAO objects.
  private Provider<RecordService> provideRecordServiceProvider;

  // Retrofit.Builder provider built from the Moshi factory and the base URL. It is not memoized,
  // so each get() runs the module method again; the three Retrofit factories all receive this one
  // provider object.
  private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

  // Memoized general Retrofit instance, built with authInterceptorProvider. The app, record,
  // master, clients, Aya and push settings services come from here, while the studio and user
  // services come from their own Retrofit instances.
  private Provider<Retrofit> provideRetrofitProvider;

  // Memoized ServiceCacheDao, used by ServiceRepository and ServiceAddRepository.
  private Provider<ServiceCacheDao> provideServiceCacheDaoProvider;

  // Memoized ServiceDao shared by the record create, select service, record transfer, speciality
  // and service repositories.
  private Provider<ServiceDao> provideServiceDaoProvider;

  /**
   * These five app-wide providers are passed by reference into the repository factories below.
   * They must be assigned before any subcomponent's initialize runs, or those factories would hold
   * null and fail on first get().
   *
   * This field and provideThemeSharedPreferencesProvider have the same type, so only the field
   * chosen at each call site tells the two stores apart. The compiler cannot catch a swap.
   */
  // These providers are shared by every activity and fragment subcomponent created from this
  // component. Callers use get() at the point of need, so these fields are not read early.
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  // Memoized SpecialityDao used by MainRepository and the select service, Aya, speciality and
  // service repositories.
  private Provider<SpecialityDao> provideSpecialityDaoProvider;

  // Memoized StudioDao shared by MainRepository and the calendar, change number, studio profile
  // and studio SMS repositories.
  private Provider<StudioDao> provideStudioDaoProvider;

  // Memoized StudioMasterDao, used by the masters and master info repositories.
  private Provider<StudioMasterDao> provideStudioMasterDaoProvider;

  // Memoized StudioMastersService built from the studio Retrofit instance, which is the one
  // created with studioAuthInterceptorProvider, not from the general one.
  private Provider<StudioMastersService> provideStudioMasterServiceProvider;

  // Memoized Retrofit built from the shared OkHttp and Retrofit builder providers with
  // studioAuthInterceptorProvider as its third input. StudioService and StudioMastersService are
  // both created from it.
  private Provider<Retrofit> provideStudioRetrofitProvider;

  // Memoized StudioService from the studio Retrofit instance, used by the launch, main, booking,
  // studio profile and studio SMS repositories.
  private Provider<StudioService> provideStudioServiceProvider;

  // Memoized SharedPreferences from AppModule's theme method. App receives it directly, and
  // ProfileRepository receives it alongside the main preferences provider.
  private Provider<SharedPreferences> provideThemeSharedPreferencesProvider;

  // Token string obtained through the main SharedPreferences provider. It is not memoized, so each
  // get() calls the module method again. All three auth interceptors are built from this one
  // provider.
  private Provider<String> provideToken$app_releaseProvider;

  // Memoized UserDao used by the launch, main, profile and create master repositories.
  private Provider<UserDao> provideUserDaoProvider;

  // Memoized Retrofit built with userAuthInterceptorProvider; UserService is the only service
  // created from it.
  private Provider<Retrofit> provideUserRetrofitProvider;

  // Memoized UserService from the user Retrofit instance. Every welcome-screen repository takes
  // it, as do LaunchRepository and the main, change number, master info and bind confirm
  // repositories.
  private Provider<UserService> provideUserServiceProvider;

  // OkHttpClient.Builder provider built around the profiler interceptor factory. It is not
  // memoized, so each get() calls the module method again; all three Retrofit factories share this
  // provider object.
  private Provider<OkHttpClient.Builder> providesOkHttpClientBuilderProvider;

  // Returns a new RecordFcmActivitySubcomponentFactory per get(); it appears in all three injector
  // maps.
  @SuppressWarnings("rawtypes")
  private Provider<ActivityModule_ContributeRecordFcmActivity.RecordFcmActivitySubcomponent.Factory> recordFcmActivitySubcomponentFactoryProvider;

  // Memoized interceptor built from the token provider. It feeds the studio Retrofit instance and
  // is also passed to the login, register-verify, restore-password, profile and launch
  // repositories.
  private Provider<StudioAuthInterceptor> studioAuthInterceptorProvider;

  // Memoized interceptor built from the token provider. It feeds the user Retrofit instance and
  // goes to every welcome repository, RegisterRepository included, plus the profile and launch
  // repositories.
  private Provider<UserAuthInterceptor> userAuthInterceptorProvider;

  // Returns a new WelcomeActivitySubcomponentFactory per get(). The subcomponent that factory
  // builds adds the seven welcome fragment entries on top of the five shared ones.
  @SuppressWarnings("rawtypes")
  private Provider<ActivityModule_ContributeLoginActivity.WelcomeActivitySubcomponent.Factory> welcomeActivitySubcomponentFactoryProvider;

  // Private, so the only way in is Factory.create, which null-checks both arguments before
  // reaching here. Every root provider is wired inside initialize before the constructor returns,
  // so any subcomponent created later sees all root fields already set.
  private DaggerAppComponent(Application application, String baseUrl) {
    initialize(application, baseUrl);
  }

  // Entry point for building the graph: callers obtain this factory and call create with the
  // application and the base URL. Each call returns a new factory object, and each create builds
  // an independent component with its own DoubleCheck caches.
  public static AppComponent.Factory factory() {
    return new DaggerAppComponent.Factory();
  }

  /**
   * Inner, not static, class of the root. It can read the root's provider fields directly, and it
   * holds one factory and one implementation for each fragment reached from the welcome screen.
   */
  // Serves one WelcomeActivity. As an inner class it reads the outer providers through
  // DaggerAppComponent.this when the map is built at injection time, not when this object is
  // constructed.
  private final class WelcomeActivitySubcomponentImpl implements ActivityModule_ContributeLoginActivity.WelcomeActivitySubcomponent {
    /**
     * One provider per welcome fragment. Each returns a new fragment subcomponent factory on every
     * get(), and all seven are keyed into this subcomponent's injector map next to the root's five
     * entries.
     */
    private Provider<WelcomeModule_ContributeLoginFragment.LoginFragmentSubcomponent.Factory> loginFragmentSubcomponentFactoryProvider;

    private Provider<WelcomeModule_ContributeRegisterMasterFragment.RegisterMasterFragmentSubcomponent.Factory> registerMasterFragmentSubcomponentFactoryProvider;

    private Provider<RestorePwdModule_ContributeNewPasswordFragment.NewPasswordFragmentSubcomponent.Factory> newPasswordFragmentSubcomponentFactoryProvider;

    private Provider<WelcomeModule_ContributeRegisterStudioFragment.RegisterStudioFragmentSubcomponent.Factory> registerStudioFragmentSubcomponentFactoryProvider;

    private Provider<WelcomeModule_ContributeRegisterVerifyFragment.RegisterVerifyFragmentSubcomponent.Factory> registerVerifyFragmentSubcomponentFactoryProvider;

    private Provider<RestorePwdModule_ContributeRestorePwdFragment.RestorePwdFragmentSubcomponent.Factory> restorePwdFragmentSubcomponentFactoryProvider;

    private Provider<RestorePwdModule_ContributeRestoreVerifyFragment.RestoreVerifyFragmentSubcomponent.Factory> restoreVerifyFragmentSubcomponentFactoryProvider;

    /**
     * Runs initialize at once, so the fragment factory providers are set before inject builds the
     * injector map that reads them.
     */
    private WelcomeActivitySubcomponentImpl(WelcomeActivity welcomeActivity) {

      initialize(welcomeActivity);
    }

    /**
     * Built anew on each call. It merges the root's five activity and service entries, read
     * through DaggerAppComponent.this, with this subcomponent's seven fragment entries, so the
     * result can resolve both the top-level classes and the welcome fragments.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The size hint of 12 matches the puts: five root entries plus seven fragment classes. All
      // twelve keys are distinct classes, so no put replaces an earlier one.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(12).put(LaunchActivity.class, (Provider) DaggerAppComponent.this.launchActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider).put(WelcomeActivity.class, (Provider) DaggerAppComponent.this.welcomeActivitySubcomponentFactoryProvider).put(RecordFcmActivity.class, (Provider) DaggerAppComponent.this.recordFcmActivitySubcomponentFactoryProvider).put(FirebaseService.class, (Provider) DaggerAppComponent.this.firebaseServiceSubcomponentFactoryProvider).put(LoginFragment.class, (Provider) loginFragmentSubcomponentFactoryProvider).put(RegisterMasterFragment.class, (Provider) registerMasterFragmentSubcomponentFactoryProvider).put(RegisterStudioFragment.class, (Provider) registerStudioFragmentSubcomponentFactoryProvider).put(RegisterVerifyFragment.class, (Provider) registerVerifyFragmentSubcomponentFactoryProvider).put(RestorePwdFragment.class, (Provider) restorePwdFragmentSubcomponentFactoryProvider).put(RestoreVerifyFragment.class, (Provider) restoreVerifyFragmentSubcomponentFactoryProvider).put(NewPasswordFragment.class, (Provider) newPasswordFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Wraps the merged map in a new DispatchingAndroidInjector each time it is called;
     * injectWelcomeActivity calls it once per activity injection.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // The second argument is the string-keyed map, and it is empty, so only the class-keyed
      // entries above can match.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Assigns the seven anonymous providers. None of them reads another field, so their order
     * among themselves does not matter; they just have to be set before injectWelcomeActivity
     * builds the map.
     */
    private void initialize(final WelcomeActivity welcomeActivity) {
      // Each anonymous provider allocates a fresh factory on every get(). The factory classes are
      // inner classes of this subcomponent, so the fragment implementations they build are tied to
      // this WelcomeActivity's subcomponent instance.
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

    /**
     * Sets the activity's DispatchingAndroidInjector to one built from the twelve-entry map. That
     * injector is the only one in this graph holding the seven welcome fragment factories; the
     * root's injector given to App does not have them.
     */
    private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
      WelcomeActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * Factory for RestoreVerifyFragment's subcomponent. create rejects a null fragment through
     * Preconditions, which throws NullPointerException, before building the implementation.
     */
    private final class RestoreVerifyFragmentSubcomponentFactory implements RestorePwdModule_ContributeRestoreVerifyFragment.RestoreVerifyFragmentSubcomponent.Factory {
      @Override
      public RestorePwdModule_ContributeRestoreVerifyFragment.RestoreVerifyFragmentSubcomponent create(RestoreVerifyFragment restoreVerifyFragment) {
        Preconditions.checkNotNull(restoreVerifyFragment);
        return new RestoreVerifyFragmentSubcomponentImpl(restoreVerifyFragment);
      }
    }

    /**
     * Per-fragment subcomponent. Its constructor wires eight providers, one repository and one
     * view model for each of the four welcome view models, and inject hands the fragment a
     * ViewModelFactory over them.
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
        // Four entries, matching the size hint. The same four view model classes appear in every
        // welcome fragment subcomponent, so the factory given to any welcome fragment can supply
        // any of them.
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(4).put(LoginViewModel.class, (Provider) loginViewModelProvider).put(RegisterVerifyViewModel.class, (Provider) registerVerifyViewModelProvider).put(RegisterViewModel.class, (Provider) registerViewModelProvider).put(RestorePwdViewModel.class, (Provider) restorePwdViewModelProvider).build();
      }

      /**
       * Builds a new map and a new ViewModelFactory on each call; inject calls it once per
       * injection.
       */
      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      /**
       * Each view model provider is created right after the repository provider it wraps, because
       * the view model factory captures that field's current value. Moving a view model line above
       * its repository line would pass null into the factory, and the failure would only show on
       * the first get().
       */
      private void initialize(final RestoreVerifyFragment restoreVerifyFragment) {
        // RegisterRepository takes only the user service and the user auth interceptor, unlike the
        // other three repositories here, which also take the main preferences and all three
        // interceptors.
        this.registerRepositoryProvider = RegisterRepository_Factory.create(DaggerAppComponent.this.provideUserServiceProvider, DaggerAppComponent.this.userAuthInterceptorProvider);
        this.registerViewModelProvider = RegisterViewModel_Factory.create(registerRepositoryProvider);
        // The interceptor order here is user, general, studio, while LoginRepository takes
        // general, studio, user. Each call follows its own factory's parameter order, and the
        // three provider types differ, so the compiler checks every position.
        this.registerVerifyRepositoryProvider = RegisterVerifyRepository_Factory.create(DaggerAppComponent.this.provideUserServiceProvider, DaggerAppComponent.this.provideSharedPreferencesProvider, DaggerAppComponent.this.userAuthInterceptorProvider, DaggerAppComponent.this.authInterceptorProvider, DaggerAppComponent.this.studioAuthInterceptorProvider);
        this.registerVerifyViewModelProvider = RegisterVerifyViewModel_Factory.create(registerVerifyRepositoryProvider);
        this.loginRepositoryProvider = LoginRepository_Factory.create(DaggerAppComponent.this.provideUserServiceProvider, DaggerAppComponent.this.provideSharedPreferencesProvider, DaggerAppComponent.this.authInterceptorProvider, DaggerAppComponent.this.studioAuthInterceptorProvider, DaggerAppComponent.this.userAuthInterceptorProvider);
        this.loginViewModelProvider = LoginViewModel_Factory.create(loginRepositoryProvider);
        // Same argument list as RegisterVerifyRepository's. Every argument is a root field, so all
        // four repositories share the same memoized service, preferences and interceptors, while
        // the repositories themselves are unmemoized and are rebuilt whenever their view model is
        // built.
        this.restorePwdRepositoryProvider = RestorePwdRepository_Factory.create(DaggerAppComponent.this.provideUserServiceProvider, DaggerAppComponent.this.provideSharedPreferencesProvider, DaggerAppComponent.this.userAuthInterceptorProvider, DaggerAppComponent.this.authInterceptorProvider, DaggerAppComponent.this.studioAuthInterceptorProvider);
        this.restorePwdViewModelProvider = RestorePwdViewModel_Factory.create(restorePwdRepositoryProvider);
      }

      @Override
      public void inject(RestoreVerifyFragment restoreVerifyFragment) {
        injectRestoreVerifyFragment(restoreVerifyFragment);
      }

      /**
       * Assigns a ViewModelFactory built from this subcomponent's own four-entry map. The view
       * model factory is the only member this fragment receives.
       */
      private RestoreVerifyFragment injectRestoreVerifyFragment(RestoreVerifyFragment instance) {
        RestoreVerifyFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    /**
     * Same shape as the RestoreVerifyFragment subcomponent: eight providers built in the
     * constructor, four view model entries and one injected member.
     */
    private final class RestorePwdFragmentSubcomponentImpl implements RestorePwdModule_ContributeRestorePwdFragment.RestorePwdFragmentSubcomponent {
      private Provider<LoginRepository> loginRepositoryProvider;

      private Provider<LoginViewModel> loginViewModelProvider;

      private Provider<RegisterRepository> registerRepositoryProvider;

      private Provider<RegisterVerifyRepository> registerVerifyRepositoryProvider;

      private Provider<RegisterVerifyViewModel> registerVerifyViewModelProvider;

      private Provider<RegisterViewModel> registerViewModelProvider;

      private Provider<RestorePwdRepository> restorePwdRepositoryProvider;

      private Provider<RestorePwdViewModel> restorePwdViewModelProvider;

      private RestorePwdFragmentSubcomponentImpl(RestorePwdFragment restorePwdFragmentArg) {

        initialize(restorePwdFragmentArg);

      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
          ) {
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(4).put(LoginViewModel.class, (Provider) loginViewModelProvider).put(RegisterVerifyViewModel.class, (Provider) registerVerifyViewModelProvider).put(RegisterViewModel.class, (Provider) registerViewModelProvider).put(RestorePwdViewModel.class, (Provider) restorePwdViewModelProvider).build();
      }

      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());

      }

      @SuppressWarnings("unchecked")
      private void initialize(final RestorePwdFragment restorePwdFragmentArg) {
        // Wiring here starts with login, then register-verify, register and restore. The order
        // differs from RestoreVerifyFragment's, but each view model line still follows its
        // repository line, which is the only ordering rule in this method.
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
      public void inject(RestorePwdFragment restorePwdFragment) {
        injectRestorePwdFragment(restorePwdFragment);
      }

      /**
       * Gives RestorePwdFragment a fresh factory over LoginViewModel, RegisterVerifyViewModel,
       * RegisterViewModel and RestorePwdViewModel.
       */
      private RestorePwdFragment injectRestorePwdFragment(RestorePwdFragment instance) {
        RestorePwdFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    /**
     * Factory for NewPasswordFragment. A null argument fails the Preconditions check before any
     * provider is built.
     */
    private final class NewPasswordFragmentSubcomponentFactory implements RestorePwdModule_ContributeNewPasswordFragment.NewPasswordFragmentSubcomponent.Factory {
      @Override
      public RestorePwdModule_ContributeNewPasswordFragment.NewPasswordFragmentSubcomponent create(NewPasswordFragment newPasswordFragment) {
        Preconditions.checkNotNull(newPasswordFragment);
        return new NewPasswordFragmentSubcomponentImpl(newPasswordFragment);
      }
    }

    /**
     * Subcomponent for NewPasswordFragment. Its map holds only the four shared welcome view
     * models, built from the same repository wiring as its siblings.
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
       * Wires register, register-verify, login and restore in that order, each view model right
       * after its repository.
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

      /**
       * Sets NewPasswordFragment's view model factory, built fresh for this injection.
       */
      private NewPasswordFragment injectNewPasswordFragment(NewPasswordFragment instance) {
        NewPasswordFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    /**
     * Factory for RestorePwdFragment. It checks for null and returns a new subcomponent, so every
     * call builds a fresh set of eight providers.
     */
    private final class RestorePwdFragmentSubcomponentFactory implements RestorePwdModule_ContributeRestorePwdFragment.RestorePwdFragmentSubcomponent.Factory {
      @Override
      public RestorePwdModule_ContributeRestorePwdFragment.RestorePwdFragmentSubcomponent create(RestorePwdFragment restorePwdFragment) {
        Preconditions.checkNotNull(restorePwdFragment);
        return new RestorePwdFragmentSubcomponentImpl(restorePwdFragment);
      }
    }

    /**
     * Subcomponent for RegisterVerifyFragment, holding the same four-view-model map as the other
     * welcome fragments.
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
        // Wiring order is login, register-verify, register, restore. The root providers read
        // through DaggerAppComponent.this are already set, because the root's initialize finished
        // before any welcome factory could be obtained.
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

      /**
       * Gives RegisterVerifyFragment a ViewModelFactory over this subcomponent's four providers.
       */
      private RegisterVerifyFragment injectRegisterVerifyFragment(RegisterVerifyFragment instance) {
        RegisterVerifyFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    /**
     * Factory for RegisterVerifyFragment. It rejects null, then builds the implementation whose
     * constructor wires all eight providers.
     */
    private final class RegisterVerifyFragmentSubcomponentFactory implements WelcomeModule_ContributeRegisterVerifyFragment.RegisterVerifyFragmentSubcomponent.Factory {
      @Override
      public WelcomeModule_ContributeRegisterVerifyFragment.RegisterVerifyFragmentSubcomponent create(RegisterVerifyFragment registerVerifyFragment) {
        Preconditions.checkNotNull(registerVerifyFragment);
        return new RegisterVerifyFragmentSubcomponentImpl(registerVerifyFragment);
      }
    }

    /**
     * Subcomponent for RegisterStudioFragment. Its wiring matches the RegisterMasterFragment
     * subcomponent line for line, so both fragments receive factories over the same view model
     * classes.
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
        // Same ordering as RegisterVerifyFragment's initialize: login, register-verify, register,
        // restore.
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

      /**
       * The view model factory is the only member injected into RegisterStudioFragment.
       */
      private RegisterStudioFragment injectRegisterStudioFragment(RegisterStudioFragment instance) {
        RegisterStudioFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    /**
     * Factory for RegisterStudioFragment: a null check, then a new subcomponent per call.
     */
    private final class RegisterStudioFragmentSubcomponentFactory implements WelcomeModule_ContributeRegisterStudioFragment.RegisterStudioFragmentSubcomponent.Factory {
      @Override
      public WelcomeModule_ContributeRegisterStudioFragment.RegisterStudioFragmentSubcomponent create(RegisterStudioFragment registerStudioFragment) {
        Preconditions.checkNotNull(registerStudioFragment);
        return new RegisterStudioFragmentSubcomponentImpl(registerStudioFragment);
      }
    }

    /**
     * Subcomponent for RegisterMasterFragment, identical in wiring to RegisterStudioFragment's.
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
        // Each repository provider here is a new factory object per subcomponent, but the service,
        // preferences and interceptors it captures are the root's memoized providers, shared
        // across all welcome fragments.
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

      /**
       * Assigns RegisterMasterFragment's view model factory from the four-entry map.
       */
      private RegisterMasterFragment injectRegisterMasterFragment(RegisterMasterFragment instance) {
        RegisterMasterFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    /**
     * Factory for RegisterMasterFragment; the null check runs before the subcomponent is created.
     */
    private final class RegisterMasterFragmentSubcomponentFactory implements WelcomeModule_ContributeRegisterMasterFragment.RegisterMasterFragmentSubcomponent.Factory {
      @Override
      public WelcomeModule_ContributeRegisterMasterFragment.RegisterMasterFragmentSubcomponent create(RegisterMasterFragment registerMasterFragment) {
        Preconditions.checkNotNull(registerMasterFragment);
        return new RegisterMasterFragmentSubcomponentImpl(registerMasterFragment);
      }
    }

    /**
     * Factory for LoginFragment, returned fresh by loginFragmentSubcomponentFactoryProvider on
     * each get().
     */
    private final class LoginFragmentSubcomponentFactory implements WelcomeModule_ContributeLoginFragment.LoginFragmentSubcomponent.Factory {
      @Override
      public WelcomeModule_ContributeLoginFragment.LoginFragmentSubcomponent create(LoginFragment loginFragmentParam) {
        Preconditions.checkNotNull(loginFragmentParam);
        return new LoginFragmentSubcomponentImpl(loginFragmentParam);
      }
    }

    /**
     * Subcomponent for LoginFragment. Its initialize is declared before the map method, unlike in
     * its siblings, but the wiring and the four map entries are the same.
     */
    private final class LoginFragmentSubcomponentImpl implements WelcomeModule_ContributeLoginFragment.LoginFragmentSubcomponent {
      private Provider<LoginRepository> loginRepositoryProvider;

      private Provider<LoginViewModel> loginViewModelProvider;

      private Provider<RegisterVerifyRepository> registerVerifyRepositoryProvider;

      private Provider<RegisterVerifyViewModel> registerVerifyViewModelProvider;

      private Provider<RegisterRepository> registerRepositoryProvider;

      private Provider<RegisterViewModel> registerViewModelProvider;

      private Provider<RestorePwdRepository> restorePwdRepositoryProvider;

      private Provider<RestorePwdViewModel> restorePwdViewModelProvider;

      private LoginFragmentSubcomponentImpl(LoginFragment loginFragmentParam) {

        initialize(loginFragmentParam);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final LoginFragment loginFragmentParam) {
        // Login's repository and view model come first; the rest follow in register-verify,
        // register, restore order.
        this.loginRepositoryProvider = LoginRepository_Factory.create(DaggerAppComponent.this.provideUserServiceProvider, DaggerAppComponent.this.provideSharedPreferencesProvider, DaggerAppComponent.this.authInterceptorProvider, DaggerAppComponent.this.studioAuthInterceptorProvider, DaggerAppComponent.this.userAuthInterceptorProvider);
        this.loginViewModelProvider = LoginViewModel_Factory.create(loginRepositoryProvider);
        this.registerVerifyRepositoryProvider = RegisterVerifyRepository_Factory.create(DaggerAppComponent.this.provideUserServiceProvider, DaggerAppComponent.this.provideSharedPreferencesProvider, DaggerAppComponent.this.userAuthInterceptorProvider, DaggerAppComponent.this.authInterceptorProvider, DaggerAppComponent.this.studioAuthInterceptorProvider);
        this.registerVerifyViewModelProvider = RegisterVerifyViewModel_Factory.create(registerVerifyRepositoryProvider);
        this.registerRepositoryProvider = RegisterRepository_Factory.create(DaggerAppComponent.this.provideUserServiceProvider, DaggerAppComponent.this.userAuthInterceptorProvider);
        this.registerViewModelProvider = RegisterViewModel_Factory.create(registerRepositoryProvider);
        this.restorePwdRepositoryProvider = RestorePwdRepository_Factory.create(DaggerAppComponent.this.provideUserServiceProvider, DaggerAppComponent.this.provideSharedPreferencesProvider, DaggerAppComponent.this.userAuthInterceptorProvider, DaggerAppComponent.this.authInterceptorProvider, DaggerAppComponent.this.studioAuthInterceptorProvider);
        this.restorePwdViewModelProvider = RestorePwdViewModel_Factory.create(restorePwdRepositoryProvider);
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
          ) {
        // LoginViewModel is put first; the keys and the providers behind them match those of every
        // other welcome fragment subcomponent.
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(4).put(LoginViewModel.class, (Provider) loginViewModelProvider).put(RegisterVerifyViewModel.class, (Provider) registerVerifyViewModelProvider).put(RegisterViewModel.class, (Provider) registerViewModelProvider).put(RestorePwdViewModel.class, (Provider) restorePwdViewModelProvider).build();
      }

      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      @Override
      public void inject(LoginFragment loginFragmentParam) {
        injectLoginFragment(loginFragmentParam);
      }

      /**
       * Sets LoginFragment's view model factory. inject ignores the returned instance.
       */
      private LoginFragment injectLoginFragment(LoginFragment instance) {
        LoginFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }
  }

  // Factory for RecordFcmActivity. It null-checks the activity and builds a subcomponent whose
  // only wiring is the record repository and view model.
  private final class RecordFcmActivitySubcomponentFactory implements ActivityModule_ContributeRecordFcmActivity.RecordFcmActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeRecordFcmActivity.RecordFcmActivitySubcomponent create(
        RecordFcmActivity activity) {
      Preconditions.checkNotNull(activity);
      return new RecordFcmActivitySubcomponentImpl(activity);
    }
  }

  // The application-level injector map lists only the three activities, RecordFcmActivity and
  // FirebaseService. It has no fragment entries; those live in the maps built by the welcome and
  // main subcomponents.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    // Size hint 5 matches the five puts. Each value is the provider field itself, so a factory
    // object is created only when the injector calls get() on one.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(5).put(LaunchActivity.class, (Provider) launchActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(WelcomeActivity.class, (Provider) welcomeActivitySubcomponentFactoryProvider).put(RecordFcmActivity.class, (Provider) recordFcmActivitySubcomponentFactoryProvider).put(FirebaseService.class, (Provider) firebaseServiceSubcomponentFactoryProvider).build();
  }

  // Used for App, RecordFcmActivity, FirebaseService and LaunchActivity. Each call builds a new
  // map and a new DispatchingAndroidInjector over it, with an empty string-keyed map.
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Wires every root provider. Each line may read only fields assigned on earlier lines, because
  // every create call captures the current field value. For example, UserService comes from the
  // token provider, then userAuthInterceptorProvider, then provideUserRetrofitProvider together
  // with the OkHttp and Retrofit builder providers, and finally provideUserServiceProvider; the
  // first get() on the service walks that chain once, and each DoubleCheck level caches its
  // result.
  private void initialize(final Application application, final String baseUrl) {
    // The five subcomponent factory providers come first. They read no root field when assigned,
    // so their position only has to precede the first injection.
    this.launchActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeLaunchActivity.LaunchActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeLaunchActivity.LaunchActivitySubcomponent.Factory get() {
        return new LaunchActivitySubcomponentFactory();
      }
    };
    // MainActivity's factory provider; the subcomponent its factory builds reads many root fields,
    // all set by the time initialize returns.
    this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory();
      }
    };
    // WelcomeActivity's factory provider; the subcomponent it leads to is the only source of the
    // welcome fragment factories.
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
    // The FirebaseService factory provider is the fifth entry, shared by all three injector maps.
    this.firebaseServiceSubcomponentFactoryProvider = new Provider<ServiceBindingModule_FirebaseMsgService$app_release.FirebaseServiceSubcomponent.Factory>() {
      @Override
      public ServiceBindingModule_FirebaseMsgService$app_release.FirebaseServiceSubcomponent.Factory get(
          ) {
        return new FirebaseServiceSubcomponentFactory();
      }
    };
    // InstanceFactory wraps the given application. Every application-derived provider below
    // depends on this field, so it must come before them.
    this.applicationProvider = InstanceFactory.create(application);
    // Theme preferences are memoized, so App and ProfileRepository share one instance.
    this.provideThemeSharedPreferencesProvider = DoubleCheck.provider(AppModule_ProvideThemeSharedPreferencesFactory.create(applicationProvider));
    // The database is memoized here and assigned before the first DAO line; each DAO provider
    // wraps it and is memoized in turn.
    this.provideDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideDatabaseFactory.create(applicationProvider));
    // LaunchDao and UserDao are the first two DAOs wired, and LaunchRepository takes both.
    this.provideLaunchDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideLaunchDaoFactory.create(provideDatabaseProvider));
    this.provideUserDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideUserDaoFactory.create(provideDatabaseProvider));
    // The OkHttp builder provider is not memoized, and neither is the profiler interceptor factory
    // it wraps, so every get() on the builder provider runs both module methods.
    this.providesOkHttpClientBuilderProvider = NetworkModule_ProvidesOkHttpClientBuilderFactory.create(NetworkModule_ProvideProfilerInterceptor$app_releaseFactory.create());
    // The base URL is wrapped only here, just before its single consumer.
    this.baseUrlProvider = InstanceFactory.create(baseUrl);
    // The Retrofit builder combines the Moshi factory with the base URL provider. Neither the
    // builder nor the Moshi factory is memoized, so a get() on the builder provider runs both
    // module methods again.
    this.provideRetrofitBuilderProvider = NetworkModule_ProvideRetrofitBuilderFactory.create(NetworkModule_ProvideMoshi$app_releaseFactory.create(), baseUrlProvider);
    // Main preferences, memoized. The token provider on the next line reads through it, so this
    // line must stay above the token line.
    this.provideSharedPreferencesProvider = DoubleCheck.provider(AppModule_ProvideSharedPreferencesFactory.create(applicationProvider));
    // Placed after the preferences it reads and before the three interceptor lines that read it.
    this.provideToken$app_releaseProvider = NetworkModule_ProvideToken$app_releaseFactory.create(provideSharedPreferencesProvider);
    // The studio interceptor comes first, then the studio Retrofit and StudioService that depend
    // on it.
    this.studioAuthInterceptorProvider = DoubleCheck.provider(StudioAuthInterceptor_Factory.create(provideToken$app_releaseProvider));
    // Studio Retrofit combines the shared OkHttp and Retrofit builder providers with the studio
    // interceptor. It is memoized, so StudioService and StudioMastersService share one Retrofit
    // instance.
    this.provideStudioRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideStudioRetrofitFactory.create(providesOkHttpClientBuilderProvider, provideRetrofitBuilderProvider, studioAuthInterceptorProvider));
    this.provideStudioServiceProvider = DoubleCheck.provider(ApiModule_ProvideStudioServiceFactory.create(provideStudioRetrofitProvider));
    // The user side repeats the same three steps: interceptor, then Retrofit, then UserService.
    this.userAuthInterceptorProvider = DoubleCheck.provider(UserAuthInterceptor_Factory.create(provideToken$app_releaseProvider));
    this.provideUserRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideUserRetrofitFactory.create(providesOkHttpClientBuilderProvider, provideRetrofitBuilderProvider, userAuthInterceptorProvider));
    this.provideUserServiceProvider = DoubleCheck.provider(ApiModule_ProvideUserServiceFactory.create(provideUserRetrofitProvider));
    // The general interceptor is assigned after the user chain and before the general Retrofit
    // that needs it.
    this.authInterceptorProvider = DoubleCheck.provider(AuthInterceptor_Factory.create(provideToken$app_releaseProvider));
    // The next DAO lines need only the database, so their place among the network lines is free as
    // long as they follow provideDatabaseProvider.
    this.provideMasterDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideMasterDaoFactory.create(provideDatabaseProvider));
    this.provideStudioDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideStudioDaoFactory.create(provideDatabaseProvider));
    this.provideSpecialityDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideSpecialityDaoFactory.create(provideDatabaseProvider));
    // General Retrofit built with the general interceptor. The app, record, master, clients, Aya
    // and push settings services below all come from it, so they must follow this line.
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
    // The Context provider is the only application-derived binding left unmemoized here.
    this.provideContextProvider = AppModule_ProvideContextFactory.create(applicationProvider);
    this.provideServiceCacheDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideServiceCacheDaoFactory.create(provideDatabaseProvider));
    // StudioMastersService is taken from the studio Retrofit, not the general one, so it must
    // follow provideStudioRetrofitProvider.
    this.provideStudioMasterServiceProvider = DoubleCheck.provider(ApiModule_ProvideStudioMasterServiceFactory.create(provideStudioRetrofitProvider));
    this.provideStudioMasterDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideStudioMasterDaoFactory.create(provideDatabaseProvider));
    // PaymentDao is the last provider wired. Nothing in this method reads it, so it only has to be
    // set before MainActivity injection.
    this.providePaymentDaoProvider = DoubleCheck.provider(DatabaseModule_ProvidePaymentDaoFactory.create(provideDatabaseProvider));
  }

  // The root's only public inject method; it delegates to injectApp.
  @Override
  public void inject(App app) {
    injectApp(app);
  }

  // Sets two members on App: a DispatchingAndroidInjector over the root's five-entry map and the
  // memoized theme preferences. The get() on the preferences creates them if nothing has done so
  // yet.
  private App injectApp(App instance) {
    App_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    App_MembersInjector.injectSharedPref(instance, provideThemeSharedPreferencesProvider.get());
    return instance;
  }

  // Factory for FirebaseService; it rejects a null service before creating the subcomponent.
  private final class FirebaseServiceSubcomponentFactory implements ServiceBindingModule_FirebaseMsgService$app_release.FirebaseServiceSubcomponent.Factory {
    @Override
    public ServiceBindingModule_FirebaseMsgService$app_release.FirebaseServiceSubcomponent create(
        FirebaseService service) {
      Preconditions.checkNotNull(service);
      return new FirebaseServiceSubcomponentImpl(service);
    }
  }

  // Subcomponent for RecordFcmActivity. It holds a single repository and view model pair, built
  // from the root's record DAO and record service.
  private final class RecordFcmActivitySubcomponentImpl implements ActivityModule_ContributeRecordFcmActivity.RecordFcmActivitySubcomponent {
    private Provider<RecordFcmRepository> recordFcmRepositoryProvider;

    private Provider<RecordFcmViewModel> recordFcmViewModelProvider;

    private RecordFcmActivitySubcomponentImpl(RecordFcmActivity activity) {

      initialize(activity);

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // singletonMap holds exactly one key, so the factory given to this activity has a provider
      // for RecordFcmViewModel and for no other class.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(RecordFcmViewModel.class, (Provider) recordFcmViewModelProvider);
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final RecordFcmActivity activity) {
      // The repository comes first, then the view model that captures it.
      this.recordFcmRepositoryProvider = RecordFcmRepository_Factory.create(DaggerAppComponent.this.provideRecordDaoProvider, DaggerAppComponent.this.provideRecordServiceProvider);
      this.recordFcmViewModelProvider = RecordFcmViewModel_Factory.create(recordFcmRepositoryProvider);
    }

    @Override
    public void inject(RecordFcmActivity activity) {
      injectRecordFcmActivity(activity);
    }

    private RecordFcmActivity injectRecordFcmActivity(RecordFcmActivity instance) {
      // RecordFcmActivity receives the root injector rather than one of its own, so only the five
      // top-level classes can be injected through it.
      RecordFcmActivity_MembersInjector.injectDispatchingAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      // The view model factory is built over the one-entry map from this subcomponent.
      RecordFcmActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  // Subcomponent for FirebaseService. It holds no state; every member comes straight from the root
  // at injection time.
  private final class FirebaseServiceSubcomponentImpl implements ServiceBindingModule_FirebaseMsgService$app_release.FirebaseServiceSubcomponent {
    private FirebaseServiceSubcomponentImpl(FirebaseService service) {


    }

    @Override
    public void inject(FirebaseService service) {
      injectFirebaseService(service);
    }

    private FirebaseService injectFirebaseService(FirebaseService instance) {
      // The injector set here is the root's five-entry one, built anew for this call.
      FirebaseService_MembersInjector.injectDispatchingAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      // Each DAO and service get() returns the root's memoized instance, so the messaging service
      // shares these objects with every screen.
      FirebaseService_MembersInjector.injectMasterDao(instance, DaggerAppComponent.this.provideMasterDaoProvider.get());
      FirebaseService_MembersInjector.injectRecordDao(instance, DaggerAppComponent.this.provideRecordDaoProvider.get());
      FirebaseService_MembersInjector.injectRecordService(instance, DaggerAppComponent.this.provideRecordServiceProvider.get());
      return instance;
    }
  }

  // Factory for WelcomeActivity; the null check precedes construction, which wires the seven
  // fragment factory providers.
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
   *
   * This is a non-static inner class, so every instance is tied to one enclosing
   * DaggerAppComponent and can read that instance's members. It is final and its constructor is
   * private, so only code inside DaggerAppComponent can create one, and each is built from a
   * single MainActivity.
   *
   * Activity-level subcomponent for MainActivity. It holds the fragment and dialog factory
   * providers, and its map is where those classes find their injectors.
   *
   * An inner class rather than a static one, so it can reach the enclosing component's state. One
   * class-to-provider map here covers all the view models listed below, so any screen hosted by
   * MainActivity resolves them through the same factory.
   *
   * Non-static inner class, so every DaggerAppComponent.this reference reads the enclosing
   * component's provider fields. Those fields must already be assigned when initialize runs, or
   * the null reference is captured into the factories below.
   *
   * Non-static inner class, so every provider it builds can reach the root component's providers.
   * The fragment subcomponents nested inside it reach its view-model factory the same way.
   *
   * This is an inner, non-static class, like every fragment subcomponent inside it. Fragment
   * subcomponents reach the view model factory through MainActivitySubcomponentImpl.this, so each
   * one can exist only within an activity subcomponent instance.
   *
   * Groups one factory and implementation pair per screen. Each pair follows the same rule: create
   * rejects null and builds the implementation, and inject sets the view model factory on the
   * given instance.
   */
  // This is an inner, non-static class. Its factories and fragment subcomponents reach the outer
  // component's providers through the enclosing instance.
  private final class MainActivitySubcomponentImpl implements ActivityModule_ContributeMainActivity.MainActivitySubcomponent {
    /**
     * MainRepository gathers six DAOs and three services from the root; it backs MainViewModel
     * only.
     */
    private Provider<MainRepository> mainRepositoryProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    /**
     * One ClientsRepository provider serves the PickClient, ClientsList and BlackList view models.
     * It is not memoized, so each of those view models gets its own repository built over the same
     * shared DAOs and service.
     */
    private Provider<ClientsRepository> clientsRepositoryProvider;

    private Provider<ClientsListViewModel> clientsListViewModelProvider;

    private Provider<ClientDetailsRepository> clientDetailsRepositoryProvider;

    private Provider<ClientDetailsViewModel> clientDetailsViewModelProvider;

    private Provider<BlackListViewModel> blackListViewModelProvider;

    /**
     * CalendarRepository combines the record and master services with the record, studio and
     * booking DAOs; only CalendarViewModel is built on it.
     */
    private Provider<CalendarRepository> calendarRepositoryProvider;

    private Provider<CalendarViewModel> calendarViewModelProvider;

    private Provider<BookingRepository> bookingRepositoryProvider;

    private Provider<BookingViewModel> bookingViewModelProvider;

    private Provider<PickClientViewModel> pickClientViewModelProvider;

    /**
     * BreakAddRepo takes the record service and the record DAO.
     */
    private Provider<BreakAddRepo> breakAddRepoProvider;

    private Provider<BreakAddViewModel> breakAddViewModelProvider;

    /**
     * MasterInfoRepository is the one studio repository that also takes the user service and the
     * master DAO, besides the studio-master service and DAO.
     */
    private Provider<MasterInfoRepository> masterInfoRepositoryProvider;

    private Provider<MasterInfoViewModel> masterInfoViewModelProvider;

    /**
     * DayTimeViewModel, DayOffViewModel and VacationViewModel have no repository field of their
     * own; all three are built over scheduleRepositoryProvider.
     */
    private Provider<DayTimeViewModel> dayTimeViewModelProvider;

    private Provider<DayOffViewModel> dayOffViewModelProvider;

    private Provider<FinanceRepository> financeRepositoryProvider;

    private Provider<FinanceViewModel> financeViewModelProvider;

    /**
     * CashbackRepository takes the master service and the master DAO.
     */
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

    /**
     * PaymentHistoryRepository uses the master service and the payment DAO.
     */
    private Provider<PaymentHistoryRepository> paymentHistoryRepositoryProvider;

    private Provider<PaymentHistoryViewModel> paymentHistoryViewModelProvider;

    private Provider<AyaRepository> ayaRepositoryProvider;

    private Provider<AyaViewModel> ayaViewModelProvider;

    private Provider<AyaDescriptionRepo> ayaDescriptionRepoProvider;

    private Provider<AyaDescriptionViewModel> ayaDescriptionViewModelProvider;

    private Provider<ImageRepository> imageRepositoryProvider;

    private Provider<ImageViewModel> imageViewModelProvider;

    /**
     * The fragment and dialog factory provider fields begin here and are mixed in with repository
     * fields. Declaration order has no effect; only the assignment order in initialize and
     * initialize2 matters.
     */
    @SuppressWarnings("rawtypes")
    private Provider<AyaModule_ContributeAyaFragment.AyaFragmentSubcomponent.Factory> ayaFragmentSubcomponentFactoryProvider;

    @SuppressWarnings("rawtypes")
    private Provider<AyaModule_ContributeAyaDescriptionFragment.AyaDescriptionFragmentSubcomponent.Factory> ayaDescriptionFragmentSubcomponentFactoryProvider;

    @SuppressWarnings("rawtypes")
    private Provider<StudioModule_ContributeCreateMasterFragment.CreateMasterFragmentSubcomponent.Factory> createMasterFragmentSubcomponentFactoryProvider;

    @SuppressWarnings("rawtypes")
    private Provider<StudioModule_ContributeBindMasterFragment.BindMasterFragmentSubcomponent.Factory> bindMasterFragmentSubcomponentFactoryProvider;

    @SuppressWarnings("rawtypes")
    private Provider<ScheduleModule_ContributeDayTimeFragment.DayTimeFragmentSubcomponent.Factory> dayTimeFragmentSubcomponentFactoryProvider;

    @SuppressWarnings("rawtypes")
    private Provider<BookingModule_ContributeBookingFragment.BookingFragmentSubcomponent.Factory> bookingFragmentSubcomponentFactoryProvider;

    /**
     * Keyed by PickClientFragment in the 52-entry injector map.
     */
    private Provider<CalendarModule_ContributePickClientFragment.PickClientFragmentSubcomponent.Factory> pickClientFragmentSubcomponentFactoryProvider;

    @SuppressWarnings("rawtypes")
    private Provider<BookingModule_ContributeBookingInstaFragment.BookingInstaFragmentSubcomponent.Factory> bookingInstaFragmentSubcomponentFactoryProvider;

    @SuppressWarnings("rawtypes")
    private Provider<BookingModule_ContributeBookingGuideFragment.BookingGuideFragmentSubcomponent.Factory> bookingGuideFragmentSubcomponentFactoryProvider;

    @SuppressWarnings("rawtypes")
    private Provider<ProfileModule_ContributeMapFragment.MapFragmentSubcomponent.Factory> mapFragmentSubcomponentFactoryProvider;

    @SuppressWarnings("rawtypes")
    private Provider<StudioModule_ContributeBindConfirmFragment.BindConfirmFragmentSubcomponent.Factory> bindConfirmFragmentSubcomponentFactoryProvider;

    @SuppressWarnings("rawtypes")
    private Provider<CalendarModule_ContributeCalendarFragment.CalendarFragmentSubcomponent.Factory> calendarFragmentSubcomponentFactoryProvider;

    @SuppressWarnings("rawtypes")
    private Provider<StudioModule_ContributeMasterInfoFragment.MasterInfoFragmentSubcomponent.Factory> masterInfoFragmentSubcomponentFactoryProvider;

    @SuppressWarnings("rawtypes")
    private Provider<FinanceModule_ContributeFinanceFragment.FinanceFragmentSubcomponent.Factory> financeFragmentSubcomponentFactoryProvider;

    @SuppressWarnings("rawtypes")
    private Provider<ClientsModule_ContributeClientsListFragment.ClientsListFragmentSubcomponent.Factory> clientsListFragmentSubcomponentFactoryProvider;

    @SuppressWarnings("rawtypes")
    private Provider<ClientsModule_ContributeClientDetailsFragment.ClientDetailsFragmentSubcomponent.Factory> clientDetailsFragmentSubcomponentFactoryProvider;

    @SuppressWarnings("rawtypes")
    private Provider<ClientsModule_ContributeBlackListFragment.BlackListFragmentSubcomponent.Factory> blackListFragmentSubcomponentFactoryProvider;

    /**
     * This dialog, and the interval picker below, get their own subcomponent just like the
     * fragments do.
     *
     * BreakAddDialog is contributed through CalendarModule, and IntervalPicker through
     * ScheduleModule. When looking for where a dialog is bound, go by the module in the field
     * type, not by the package the class lives in.
     */
    @SuppressWarnings("rawtypes")
    private Provider<CalendarModule_ContributeBreakAddDialog.BreakAddDialogSubcomponent.Factory> breakAddDialogSubcomponentFactoryProvider;

    @SuppressWarnings("rawtypes")
    private Provider<ProfileModule_ContributeCashbackFragment.CashbackFragmentSubcomponent.Factory> cashbackFragmentSubcomponentFactoryProvider;

    @SuppressWarnings("rawtypes")
    private Provider<ProfileModule_ContributeChangeNumberFragment.ChangeNumberFragmentSubcomponent.Factory> changeNumberFragmentSubcomponentFactoryProvider;

    @SuppressWarnings("rawtypes")
    private Provider<ProfileModule_ContributeChangeNumberOtpFragment.ChangeNumberOtpFragmentSubcomponent.Factory> changeNumberOtpFragmentSubcomponentFactoryProvider;

    @SuppressWarnings("rawtypes")
    private Provider<ProfileModule_ContributeBecomeStudioFragment.BecomeStudioFragmentSubcomponent.Factory> becomeStudioFragmentSubcomponentFactoryProvider;

    private Provider<StudioModule_ContributeMastersFragment.MastersFragmentSubcomponent.Factory> mastersFragmentSubcomponentFactoryProvider;

    @SuppressWarnings("rawtypes")
    private Provider<ScheduleModule_ContributeIntervalPicker.IntervalPickerSubcomponent.Factory> intervalPickerSubcomponentFactoryProvider;

    @SuppressWarnings("rawtypes")
    private Provider<ScheduleModule_ContributeDayOffFragment.DayOffFragmentSubcomponent.Factory> dayOffFragmentSubcomponentFactoryProvider;

    private Provider<SubscribeModule_ContributePaymentHistoryFragment.PaymentHistoryFragmentSubcomponent.Factory> paymentHistoryFragmentSubcomponentFactoryProvider;

    /**
     * RecordCreateRepository takes the record service, the record DAO and the service DAO.
     */
    private Provider<RecordCreateRepository> recordCreateRepositoryProvider;

    private Provider<RecordCreateViewModel> recordCreateViewModelProvider;

    private Provider<CalendarModule_ContributeRecordCreateFragment.RecordCreateFragmentSubcomponent.Factory> recordCreateFragmentSubcomponentFactoryProvider;

    private Provider<CalendarModule_ContributeRecordInfoDialog.RecordInfoDialogSubcomponent.Factory> recordInfoDialogSubcomponentFactoryProvider;

    private Provider<SubscribeModule_ContributeSubscribeFragment.SubscribeFragmentSubcomponent.Factory> subscribeFragmentSubcomponentFactoryProvider;

    private Provider<SubscribeModule_ContributeSubscribeAllFragment.SubscribeAllFragmentSubcomponent.Factory>
        subscribeAllFragmentSubcomponentFactoryProvider;

    private Provider<SubscribeModule_ContributeSubscribeBeelineFragment.SubscribeBeelineFragmentSubcomponent.Factory>
        subscribeBeelineFragmentSubcomponentFactoryProvider;

    private Provider<ProfileModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

    private Provider<ProfileModule_ContributeProfileEditFragment.ProfileEditFragmentSubcomponent.Factory> profileEditFragmentSubcomponentFactoryProvider;

    private Provider<ScheduleModule_ContributeVacationFragment.VacationFragmentSubcomponent.Factory> vacationFragmentSubcomponentFactoryProvider;

    /**
     * ProfileRepository is the only consumer of both preferences providers at once, and it
     * receives all three interceptors too.
     */
    private Provider<ProfileRepository> profileRepositoryProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<ProfileEditRepository> profileEditRepositoryProvider;

    private Provider<ProfileEditViewModel> profileEditViewModelProvider;

    /**
     * One ScheduleRepository provider shared by three schedule view models. WeekSchedViewModel
     * instead uses a separate WeekSchedRepository built from the same service and DAO.
     */
    private Provider<ScheduleRepository> scheduleRepositoryProvider;

    private Provider<VacationViewModel> vacationViewModelProvider;

    private Provider<WeekSchedRepository> weekSchedRepositoryProvider;

    private Provider<WeekSchedViewModel> weekSchedViewModelProvider;

    private Provider<CalendarModule_ContributeWithdrawFragment.WithdrawFragmentSubcomponent.Factory> withdrawFragmentSubcomponentFactoryProvider;

    /**
     * SubscribeAllViewModel has no repository field; its repository factory is created inline in
     * initialize2.
     */
    private Provider<SubscribeAllViewModel> subscribeAllViewModelProvider;

    private Provider<StudioModule_ContributeStudioProfileFragment.StudioProfileFragmentSubcomponent.Factory> studioProfileFragmentSubcomponentFactoryProvider;

    private Provider<StudioProfileRepository> studioProfileRepositoryProvider;

    private Provider<StudioProfileViewModel> studioProfileViewModelProvider;

    private Provider<ScheduleModule_ContributeWeekSchedFragment.WeekSchedFragmentSubcomponent.Factory> weekSchedFragmentSubcomponentFactoryProvider;

    private Provider<WithdrawRepository> withdrawRepositoryProvider;

    private Provider<WithdrawViewModel> withdrawViewModelProvider;

    private Provider<CalendarModule_ContributeSelectServiceDialog.SelectServiceDialogSubcomponent.Factory> selectServiceDialogSubcomponentFactoryProvider;

    private Provider<CalendarModule_ContributeRecordTransferFragment.RecordTransferFragmentSubcomponent.Factory> recordTransferFragmentSubcomponentFactoryProvider;

    private Provider<StudioModule_ContributeStudioSmsFragment.StudioSmsFragmentSubcomponent.Factory> studioSmsFragmentSubcomponentFactoryProvider;

    /**
     * StudioSmsRepository uses the studio service and the studio DAO, the same pair as
     * StudioProfileRepository.
     */
    private Provider<StudioSmsViewModel> studioSmsViewModelProvider;

    private Provider<StudioSmsRepository> studioSmsRepositoryProvider;

    private Provider<ProfileModule_ContributePushNotifFragment.PushNotifFragmentSubcomponent.Factory> pushNotifFragmentSubcomponentFactoryProvider;

    private Provider<ProfileModule_ContributeSmsNotifFragment.SmsNotifFragmentSubcomponent.Factory> smsNotifFragmentSubcomponentFactoryProvider;

    private Provider<ServiceModule_ContributeServiceFragment.ServiceFragmentSubcomponent.Factory> serviceFragmentSubcomponentFactoryProvider;

    private Provider<ServiceModule_ContributeSpecialityFragment.SpecialityFragmentSubcomponent.Factory>
        specialityFragmentSubcomponentFactoryProvider;

    private Provider<ServiceModule_ContributeServiceAddFragment.ServiceAddFragmentSubcomponent.Factory> serviceAddFragmentSubcomponentFactoryProvider;

    private Provider<AyaModule_ContributeSpecGalleryFragment.SpecGalleryFragmentSubcomponent.Factory>
        specGalleryFragmentSubcomponentFactoryProvider;

    /**
     * ServiceRepository is the only provider assigned at the end of initialize and read at the
     * start of initialize2; that dependency across the two methods fixes their call order in the
     * constructor.
     */
    private Provider<ServiceRepository> serviceRepositoryProvider;

    private Provider<ServiceViewModel> serviceViewModelProvider;

    private Provider<SpecialityRepository> specialityRepositoryProvider;

    private Provider<SpecialityViewModel> specialityViewModelProvider;

    private Provider<ServiceAddRepository> serviceAddRepositoryProvider;

    private Provider<ServiceAddViewModel> serviceAddViewModelProvider;

    private Provider<SpecGalleryViewModel> specGalleryViewModelProvider;

    private Provider<PushNotifViewModel> pushNotifViewModelProvider;

    private Provider<SmsNotifViewModel> smsNotifViewModelProvider;

    /**
     * PushNotifRepository uses the push settings service, while SmsNotifRepository uses the master
     * service; both take the master DAO.
     */
    private Provider<PushNotifRepository> pushNotifRepositoryProvider;

    private Provider<SmsNotifRepository> smsNotifRepositoryProvider;

    private Provider<RecordInfoRepository> recordInfoRepositoryProvider;

    private Provider<RecordInfoViewModel> recordInfoViewModelProvider;

    private Provider<SelectServiceRepository> selectServiceRepositoryProvider;

    private Provider<SelectServiceViewModel> selectServiceViewModelProvider;

    /**
     * SpecGalleryRepo takes the Aya service, the photo DAO and the profile DAO.
     */
    private Provider<SpecGalleryRepo> specGalleryRepoProvider;

    private Provider<RecordTransferRepo> recordTransferRepoProvider;

    private Provider<RecordTransferViewModel> recordTransferViewModelProvider;

    /**
     * Builds one subcomponent per MainActivity instance. initialize must run before initialize2,
     * because initialize2 reads serviceRepositoryProvider and clientsRepositoryProvider, which
     * only initialize assigns; swapping the two calls would pass null into those view model
     * factories.
     */
    private MainActivitySubcomponentImpl(MainActivity activity) {
      initialize(activity);
      initialize2(activity);
    }

    /**
     * Declared after the constructor, but assigned inside initialize like the other factory
     * providers, so it is set before the constructor returns.
     */
    @SuppressWarnings("rawtypes")
    private Provider<AyaModule_ContributeImageFragment.ImageFragmentSubcomponent.Factory>
        imageFragmentSubcomponentFactoryProvider;

    // Maps each injectable activity, service and fragment class to its subcomponent factory.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Size hint 52 equals five activity and service entries plus 47 fragment and dialog entries.
      // The first five names resolve to the root's fields, since this class declares none by those
      // names. For example, a CalendarFragment lookup reaches
      // calendarFragmentSubcomponentFactoryProvider, whose get() returns a new
      // CalendarFragmentSubcomponentFactory; its create checks the fragment and returns a
      // CalendarFragmentSubcomponentImpl, whose inject then sets six members.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(52)
          .put(LaunchActivity.class, (Provider) launchActivitySubcomponentFactoryProvider)
          .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
          .put(WelcomeActivity.class, (Provider) welcomeActivitySubcomponentFactoryProvider)
          .put(RecordFcmActivity.class, (Provider) recordFcmActivitySubcomponentFactoryProvider)
          .put(FirebaseService.class, (Provider) firebaseServiceSubcomponentFactoryProvider)
          .put(CalendarFragment.class, (Provider) calendarFragmentSubcomponentFactoryProvider)
          .put(RecordInfoDialog.class, (Provider) recordInfoDialogSubcomponentFactoryProvider)
          .put(RecordCreateFragment.class, (Provider) recordCreateFragmentSubcomponentFactoryProvider)
          .put(PickClientFragment.class, (Provider) pickClientFragmentSubcomponentFactoryProvider)
          .put(SelectServiceDialog.class, (Provider) selectServiceDialogSubcomponentFactoryProvider)
          .put(BreakAddDialog.class, (Provider) breakAddDialogSubcomponentFactoryProvider)
          .put(RecordTransferFragment.class, (Provider) recordTransferFragmentSubcomponentFactoryProvider)
          .put(WithdrawFragment.class, (Provider) withdrawFragmentSubcomponentFactoryProvider)
          .put(AyaFragment.class, (Provider) ayaFragmentSubcomponentFactoryProvider)
          .put(AyaDescriptionFragment.class, (Provider) ayaDescriptionFragmentSubcomponentFactoryProvider)
          .put(SpecGalleryFragment.class, (Provider) specGalleryFragmentSubcomponentFactoryProvider)
          .put(ImageFragment.class, (Provider) imageFragmentSubcomponentFactoryProvider)
          .put(BookingFragment.class, (Provider) bookingFragmentSubcomponentFactoryProvider)
          .put(BookingInstaFragment.class, (Provider) bookingInstaFragmentSubcomponentFactoryProvider)
          .put(BookingGuideFragment.class, (Provider) bookingGuideFragmentSubcomponentFactoryProvider)
          .put(ProfileFragment.class, (Provider) profileFragmentSubcomponentFactoryProvider)
          .put(ProfileEditFragment.class, (Provider) profileEditFragmentSubcomponentFactoryProvider)
          .put(ChangeNumberFragment.class, (Provider) changeNumberFragmentSubcomponentFactoryProvider)
          .put(ChangeNumberOtpFragment.class, (Provider) changeNumberOtpFragmentSubcomponentFactoryProvider)
          .put(MapFragment.class, (Provider) mapFragmentSubcomponentFactoryProvider)
          .put(PushNotifFragment.class, (Provider) pushNotifFragmentSubcomponentFactoryProvider)
          .put(SmsNotifFragment.class, (Provider) smsNotifFragmentSubcomponentFactoryProvider)
          .put(CashbackFragment.class, (Provider) cashbackFragmentSubcomponentFactoryProvider)
          .put(BecomeStudioFragment.class, (Provider) becomeStudioFragmentSubcomponentFactoryProvider)
          .put(DayTimeFragment.class, (Provider) dayTimeFragmentSubcomponentFactoryProvider)
          .put(IntervalPicker.class, (Provider) intervalPickerSubcomponentFactoryProvider)
          .put(WeekSchedFragment.class, (Provider) weekSchedFragmentSubcomponentFactoryProvider)
          .put(DayOffFragment.class, (Provider) dayOffFragmentSubcomponentFactoryProvider)
          .put(VacationFragment.class, (Provider) vacationFragmentSubcomponentFactoryProvider)
          .put(SpecialityFragment.class, (Provider) specialityFragmentSubcomponentFactoryProvider)
          .put(ServiceFragment.class, (Provider) serviceFragmentSubcomponentFactoryProvider)
          .put(ServiceAddFragment.class, (Provider) serviceAddFragmentSubcomponentFactoryProvider)
          .put(ClientsListFragment.class, (Provider) clientsListFragmentSubcomponentFactoryProvider)
          .put(BlackListFragment.class, (Provider) blackListFragmentSubcomponentFactoryProvider)
          .put(ClientDetailsFragment.class, (Provider) clientDetailsFragmentSubcomponentFactoryProvider)
          .put(StudioProfileFragment.class, (Provider) studioProfileFragmentSubcomponentFactoryProvider)
          .put(MastersFragment.class, (Provider) mastersFragmentSubcomponentFactoryProvider)
          .put(MasterInfoFragment.class, (Provider) masterInfoFragmentSubcomponentFactoryProvider)
          .put(StudioSmsFragment.class, (Provider) studioSmsFragmentSubcomponentFactoryProvider)
          .put(BindMasterFragment.class, (Provider) bindMasterFragmentSubcomponentFactoryProvider)
          .put(BindConfirmFragment.class, (Provider) bindConfirmFragmentSubcomponentFactoryProvider)
          .put(CreateMasterFragment.class, (Provider) createMasterFragmentSubcomponentFactoryProvider)
          .put(FinanceFragment.class, (Provider) financeFragmentSubcomponentFactoryProvider)
          .put(SubscribeFragment.class, (Provider) subscribeFragmentSubcomponentFactoryProvider)
          .put(SubscribeAllFragment.class, (Provider) subscribeAllFragmentSubcomponentFactoryProvider)
          .put(SubscribeBeelineFragment.class, (Provider) subscribeBeelineFragmentSubcomponentFactoryProvider)
          .put(PaymentHistoryFragment.class, (Provider) paymentHistoryFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * Built at MainActivity injection time over the 52-entry map. The empty string-keyed map means
     * only the class keys can match.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Builds the 44-entry view model map afresh on each call. RecordSharedViewModel and
     * ClientSharedViewModel have no field: their factories are created inline on every call, so
     * each getViewModelFactory call also produces new factory objects for those two.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // Size hint 44 matches the puts. Each value is cast to raw Provider so that a provider of a
      // specific view model fits the Provider<ViewModel> value type.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(44)
          .put(MainViewModel.class, ((Provider) mainViewModelProvider))
          .put(CalendarViewModel.class, ((Provider) calendarViewModelProvider))
          .put(RecordInfoViewModel.class, ((Provider) recordInfoViewModelProvider))
          .put(RecordCreateViewModel.class, ((Provider) recordCreateViewModelProvider))
          .put(PickClientViewModel.class, ((Provider) pickClientViewModelProvider))
          .put(SelectServiceViewModel.class, ((Provider) selectServiceViewModelProvider))
          .put(BreakAddViewModel.class, ((Provider) breakAddViewModelProvider))
          .put(RecordSharedViewModel.class, ((Provider) RecordSharedViewModel_Factory.create()))
          .put(RecordTransferViewModel.class, ((Provider) recordTransferViewModelProvider))
          .put(WithdrawViewModel.class, ((Provider) withdrawViewModelProvider))
          .put(AyaViewModel.class, ((Provider) ayaViewModelProvider))
          .put(AyaDescriptionViewModel.class, ((Provider) ayaDescriptionViewModelProvider))
          .put(SpecGalleryViewModel.class, ((Provider) specGalleryViewModelProvider))
          .put(ImageViewModel.class, ((Provider) imageViewModelProvider))
          .put(BookingViewModel.class, ((Provider) bookingViewModelProvider))
          .put(ProfileViewModel.class, ((Provider) profileViewModelProvider))
          .put(ProfileEditViewModel.class, ((Provider) profileEditViewModelProvider))
          .put(ChangeNumberViewModel.class, ((Provider) changeNumberViewModelProvider))
          .put(MapViewModel.class, ((Provider) mapViewModelProvider))
          .put(PushNotifViewModel.class, ((Provider) pushNotifViewModelProvider))
          .put(SmsNotifViewModel.class, ((Provider) smsNotifViewModelProvider))
          .put(CashbackViewModel.class, ((Provider) cashbackViewModelProvider))
          .put(BecomeStudioViewModel.class, ((Provider) becomeStudioViewModelProvider))
          .put(DayTimeViewModel.class, ((Provider) dayTimeViewModelProvider))
          .put(WeekSchedViewModel.class, ((Provider) weekSchedViewModelProvider))
          .put(DayOffViewModel.class, ((Provider) dayOffViewModelProvider))
          .put(VacationViewModel.class, ((Provider) vacationViewModelProvider))
          .put(SpecialityViewModel.class, ((Provider) specialityViewModelProvider))
          .put(ServiceViewModel.class, ((Provider) serviceViewModelProvider))
          .put(ServiceAddViewModel.class, ((Provider) serviceAddViewModelProvider))
          .put(ClientsListViewModel.class, ((Provider) clientsListViewModelProvider))
          .put(BlackListViewModel.class, ((Provider) blackListViewModelProvider))
          .put(ClientDetailsViewModel.class, ((Provider) clientDetailsViewModelProvider))
          .put(ClientSharedViewModel.class, ((Provider) ClientSharedViewModel_Factory.create()))
          .put(StudioProfileViewModel.class, ((Provider) studioProfileViewModelProvider))
          .put(MastersViewModel.class, ((Provider) mastersViewModelProvider))
          .put(MasterInfoViewModel.class, ((Provider) masterInfoViewModelProvider))
          .put(StudioSmsViewModel.class, ((Provider) studioSmsViewModelProvider))
          .put(BindMasterViewModel.class, ((Provider) bindMasterViewModelProvider))
          .put(BindConfirmViewModel.class, ((Provider) bindConfirmViewModelProvider))
          .put(CreateMasterViewModel.class, ((Provider) createMasterViewModelProvider))
          .put(FinanceViewModel.class, ((Provider) financeViewModelProvider))
          .put(SubscribeAllViewModel.class, ((Provider) subscribeAllViewModelProvider))
          .put(PaymentHistoryViewModel.class, ((Provider) paymentHistoryViewModelProvider))
          .build();
    }

    /**
     * Called by MainActivity's injection and by every fragment subcomponent inside this class,
     * each time building a new factory over a new map. The provider fields it reads are shared, so
     * instances memoized at the root stay shared across all fragments.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Assigns all 47 fragment and dialog factory providers first, then the repository and view
     * model providers up to ServiceRepository. The factory providers read no other field, so only
     * the repository lines carry ordering rules.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MainActivity mainActivityParam) {
      // Each anonymous provider returns a new factory per get(). The factory is an inner class of
      // this subcomponent, so the fragment implementation it creates can reach this subcomponent's
      // getViewModelFactory.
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
      // BreakAddDialog's factory provider is created the same way as the fragment ones; a dialog
      // needs no different wiring.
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
      // The three booking screens get separate factory providers, but all three end up with the
      // same shared view model factory.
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
      // The profile group starts here; nine profile-area screens follow, each with its own factory
      // provider.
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
      // Schedule group: day time, the interval picker dialog, week schedule, day off and vacation.
      this.dayTimeFragmentSubcomponentFactoryProvider = new Provider<ScheduleModule_ContributeDayTimeFragment.DayTimeFragmentSubcomponent.Factory>() {
        @Override
        public ScheduleModule_ContributeDayTimeFragment.DayTimeFragmentSubcomponent.Factory get() {
          return new DayTimeFragmentSubcomponentFactory();
        }
      };
      // IntervalPicker, a dialog class, is wired alongside the schedule fragments.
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
      // Clients group: list, black list and details.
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
      // Studio group: profile, masters, master info, SMS, bind master, bind confirm and create
      // master.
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
      this.financeFragmentSubcomponentFactoryProvider = new Provider<FinanceModule_ContributeFinanceFragment.FinanceFragmentSubcomponent.Factory>() {
        @Override
        public FinanceModule_ContributeFinanceFragment.FinanceFragmentSubcomponent.Factory get() {
          return new FinanceFragmentSubcomponentFactory();
        }
      };
      // Subscription group: four factory providers ending with payment history, the last one
      // assigned before the repository wiring.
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
      // MainRepository receives nine root providers: six DAOs and the user, studio and app
      // services.
      this.mainRepositoryProvider = MainRepository_Factory.create(DaggerAppComponent.this.provideUserDaoProvider, DaggerAppComponent.this.provideMasterDaoProvider, DaggerAppComponent.this.provideStudioDaoProvider, DaggerAppComponent.this.provideSpecialityDaoProvider, DaggerAppComponent.this.provideUserServiceProvider, DaggerAppComponent.this.provideStudioServiceProvider, DaggerAppComponent.this.provideAppServiceProvider, DaggerAppComponent.this.provideConfigDaoProvider, DaggerAppComponent.this.provideProfileDaoProvider);
      // Besides its repository, MainViewModel is given two root providers directly: the general
      // interceptor and the main preferences.
      this.mainViewModelProvider = MainViewModel_Factory.create(mainRepositoryProvider, DaggerAppComponent.this.authInterceptorProvider, DaggerAppComponent.this.provideSharedPreferencesProvider);
      // Calendar repository wiring; its view model follows on the next line and captures it.
      this.calendarRepositoryProvider = CalendarRepository_Factory.create(DaggerAppComponent.this.provideRecordServiceProvider, DaggerAppComponent.this.provideMasterServiceProvider, DaggerAppComponent.this.provideRecordDaoProvider, DaggerAppComponent.this.provideStudioDaoProvider, DaggerAppComponent.this.provideBookingDaoProvider);
      this.calendarViewModelProvider = CalendarViewModel_Factory.create(calendarRepositoryProvider);
      // RecordInfoRepository takes record and booking DAOs with record and master services.
      this.recordInfoRepositoryProvider = RecordInfoRepository_Factory.create(DaggerAppComponent.this.provideRecordDaoProvider, DaggerAppComponent.this.provideBookingDaoProvider, DaggerAppComponent.this.provideRecordServiceProvider, DaggerAppComponent.this.provideMasterServiceProvider);
      this.recordInfoViewModelProvider = RecordInfoViewModel_Factory.create(recordInfoRepositoryProvider);
      this.recordCreateRepositoryProvider = RecordCreateRepository_Factory.create(DaggerAppComponent.this.provideRecordServiceProvider, DaggerAppComponent.this.provideRecordDaoProvider, DaggerAppComponent.this.provideServiceDaoProvider);
      this.recordCreateViewModelProvider = RecordCreateViewModel_Factory.create(recordCreateRepositoryProvider);
      // ClientsRepository is assigned here and reused by three view models: one on the next line
      // and two in initialize2.
      this.clientsRepositoryProvider = ClientsRepository_Factory.create(DaggerAppComponent.this.provideClientsDaoProvider, DaggerAppComponent.this.provideClientBlockedDaoProvider, DaggerAppComponent.this.provideClientsServiceProvider);
      // PickClientViewModel is built over the clients repository, not over a repository of its
      // own.
      this.pickClientViewModelProvider = PickClientViewModel_Factory.create(clientsRepositoryProvider);
      // SelectServiceRepository draws only on the service and speciality DAOs, no network service.
      this.selectServiceRepositoryProvider = SelectServiceRepository_Factory.create(DaggerAppComponent.this.provideServiceDaoProvider, DaggerAppComponent.this.provideSpecialityDaoProvider);
      this.selectServiceViewModelProvider = SelectServiceViewModel_Factory.create(selectServiceRepositoryProvider);
      this.breakAddRepoProvider = BreakAddRepo_Factory.create(DaggerAppComponent.this.provideRecordServiceProvider, DaggerAppComponent.this.provideRecordDaoProvider);
      this.breakAddViewModelProvider = BreakAddViewModel_Factory.create(breakAddRepoProvider);
      // RecordTransferRepo takes the same three providers as RecordCreateRepository: record
      // service, record DAO and service DAO.
      this.recordTransferRepoProvider = RecordTransferRepo_Factory.create(DaggerAppComponent.this.provideRecordServiceProvider, DaggerAppComponent.this.provideRecordDaoProvider, DaggerAppComponent.this.provideServiceDaoProvider);
      this.recordTransferViewModelProvider = RecordTransferViewModel_Factory.create(recordTransferRepoProvider);
      // WithdrawRepository needs only the master service.
      this.withdrawRepositoryProvider = WithdrawRepository_Factory.create(DaggerAppComponent.this.provideMasterServiceProvider);
      this.withdrawViewModelProvider = WithdrawViewModel_Factory.create(withdrawRepositoryProvider);
      // AyaRepository takes the Aya service plus the profile, speciality and photo DAOs; the
      // description, gallery and image repositories below take the service with just the photo and
      // profile DAOs.
      this.ayaRepositoryProvider = AyaRepository_Factory.create(DaggerAppComponent.this.provideAyaServiceProvider, DaggerAppComponent.this.provideProfileDaoProvider, DaggerAppComponent.this.provideSpecialityDaoProvider, DaggerAppComponent.this.providePhotoDaoProvider);
      this.ayaViewModelProvider = AyaViewModel_Factory.create(ayaRepositoryProvider);
      this.ayaDescriptionRepoProvider = AyaDescriptionRepo_Factory.create(DaggerAppComponent.this.provideProfileDaoProvider, DaggerAppComponent.this.provideAyaServiceProvider, DaggerAppComponent.this.providePhotoDaoProvider);
      this.ayaDescriptionViewModelProvider = AyaDescriptionViewModel_Factory.create(ayaDescriptionRepoProvider);
      this.specGalleryRepoProvider = SpecGalleryRepo_Factory.create(DaggerAppComponent.this.provideAyaServiceProvider, DaggerAppComponent.this.providePhotoDaoProvider, DaggerAppComponent.this.provideProfileDaoProvider);
      this.specGalleryViewModelProvider = SpecGalleryViewModel_Factory.create(specGalleryRepoProvider);
      this.imageRepositoryProvider = ImageRepository_Factory.create(DaggerAppComponent.this.provideAyaServiceProvider, DaggerAppComponent.this.providePhotoDaoProvider, DaggerAppComponent.this.provideProfileDaoProvider);
      this.imageViewModelProvider = ImageViewModel_Factory.create(imageRepositoryProvider);
      // BookingRepository is the one MainActivity repository that mixes the master and studio
      // services.
      this.bookingRepositoryProvider = BookingRepository_Factory.create(DaggerAppComponent.this.provideMasterServiceProvider, DaggerAppComponent.this.provideStudioServiceProvider, DaggerAppComponent.this.provideBookingDaoProvider);
      this.bookingViewModelProvider = BookingViewModel_Factory.create(bookingRepositoryProvider);
      // ProfileRepository gets the user DAO, the main preferences, all three interceptors in
      // general, studio, user order, and the theme preferences last.
      this.profileRepositoryProvider = ProfileRepository_Factory.create(DaggerAppComponent.this.provideUserDaoProvider, DaggerAppComponent.this.provideSharedPreferencesProvider, DaggerAppComponent.this.authInterceptorProvider, DaggerAppComponent.this.studioAuthInterceptorProvider, DaggerAppComponent.this.userAuthInterceptorProvider, DaggerAppComponent.this.provideThemeSharedPreferencesProvider);
      this.profileViewModelProvider = ProfileViewModel_Factory.create(profileRepositoryProvider);
      // ProfileEditRepository pairs the master service with the master DAO.
      this.profileEditRepositoryProvider = ProfileEditRepository_Factory.create(DaggerAppComponent.this.provideMasterServiceProvider, DaggerAppComponent.this.provideMasterDaoProvider);
      this.profileEditViewModelProvider = ProfileEditViewModel_Factory.create(profileEditRepositoryProvider);
      // ChangeNumberRepository takes the user service with the master and studio DAOs.
      this.changeNumberRepositoryProvider = ChangeNumberRepository_Factory.create(DaggerAppComponent.this.provideUserServiceProvider, DaggerAppComponent.this.provideMasterDaoProvider, DaggerAppComponent.this.provideStudioDaoProvider);
      this.changeNumberViewModelProvider = ChangeNumberViewModel_Factory.create(changeNumberRepositoryProvider);
      // MapRepository uses the Aya service with the profile and photo DAOs, like the Aya family of
      // repositories.
      this.mapRepositoryProvider = MapRepository_Factory.create(DaggerAppComponent.this.provideAyaServiceProvider, DaggerAppComponent.this.provideProfileDaoProvider, DaggerAppComponent.this.providePhotoDaoProvider);
      this.mapViewModelProvider = MapViewModel_Factory.create(mapRepositoryProvider);
      this.pushNotifRepositoryProvider = PushNotifRepository_Factory.create(DaggerAppComponent.this.providePushSettingsServiceProvider, DaggerAppComponent.this.provideMasterDaoProvider);
      this.pushNotifViewModelProvider = PushNotifViewModel_Factory.create(pushNotifRepositoryProvider);
      this.smsNotifRepositoryProvider = SmsNotifRepository_Factory.create(DaggerAppComponent.this.provideMasterServiceProvider, DaggerAppComponent.this.provideMasterDaoProvider);
      this.smsNotifViewModelProvider = SmsNotifViewModel_Factory.create(smsNotifRepositoryProvider);
      this.cashbackRepositoryProvider = CashbackRepository_Factory.create(DaggerAppComponent.this.provideMasterServiceProvider, DaggerAppComponent.this.provideMasterDaoProvider);
      this.cashbackViewModelProvider = CashbackViewModel_Factory.create(cashbackRepositoryProvider);
      this.becomeStudioRepoProvider = BecomeStudioRepo_Factory.create(DaggerAppComponent.this.provideMasterServiceProvider);
      this.becomeStudioViewModelProvider = BecomeStudioViewModel_Factory.create(becomeStudioRepoProvider);
      // The single schedule repository provider used by the DayTime, DayOff and Vacation view
      // models.
      this.scheduleRepositoryProvider = ScheduleRepository_Factory.create(DaggerAppComponent.this.provideMasterServiceProvider, DaggerAppComponent.this.provideMasterDaoProvider);
      this.dayTimeViewModelProvider = DayTimeViewModel_Factory.create(scheduleRepositoryProvider);
      this.weekSchedRepositoryProvider = WeekSchedRepository_Factory.create(DaggerAppComponent.this.provideMasterServiceProvider, DaggerAppComponent.this.provideMasterDaoProvider);
      // WeekSchedViewModel takes the unmemoized Context provider besides its repository.
      this.weekSchedViewModelProvider = WeekSchedViewModel_Factory.create(weekSchedRepositoryProvider, DaggerAppComponent.this.provideContextProvider);
      // DayOffViewModel takes a calendar utilities factory created inline, ahead of the schedule
      // repository; the argument order follows that factory's create signature.
      this.dayOffViewModelProvider = DayOffViewModel_Factory.create(AppModule_ProvideCalendarUtilsFactory.create(), scheduleRepositoryProvider);
      // VacationViewModel pairs the schedule repository with the Context provider.
      this.vacationViewModelProvider = VacationViewModel_Factory.create(scheduleRepositoryProvider, DaggerAppComponent.this.provideContextProvider);
      this.specialityRepositoryProvider = SpecialityRepository_Factory.create(DaggerAppComponent.this.provideMasterServiceProvider, DaggerAppComponent.this.provideSpecialityDaoProvider, DaggerAppComponent.this.provideServiceDaoProvider);
      this.specialityViewModelProvider = SpecialityViewModel_Factory.create(specialityRepositoryProvider);
      // ServiceRepository is assigned last in initialize; its view model is built at the top of
      // initialize2, which is why initialize2 must run second.
      this.serviceRepositoryProvider = ServiceRepository_Factory.create(DaggerAppComponent.this.provideMasterServiceProvider, DaggerAppComponent.this.provideSpecialityDaoProvider, DaggerAppComponent.this.provideServiceDaoProvider, DaggerAppComponent.this.provideServiceCacheDaoProvider);
    }

    /**
     * Continues the wiring begun in initialize. Every line here reads either root fields or fields
     * assigned earlier in this method or in initialize.
     */
    private void initialize2(MainActivity activity) {
      // Reads serviceRepositoryProvider, assigned at the end of initialize.
      serviceViewModelProvider = ServiceViewModel_Factory.create(serviceRepositoryProvider);
      // ServiceAddRepository takes the master service and the service cache DAO.
      serviceAddRepositoryProvider = ServiceAddRepository_Factory.create(DaggerAppComponent.this.provideMasterServiceProvider, DaggerAppComponent.this.provideServiceCacheDaoProvider);
      serviceAddViewModelProvider = ServiceAddViewModel_Factory.create(serviceAddRepositoryProvider);
      // The ClientsList and BlackList view models reuse clientsRepositoryProvider from initialize.
      clientsListViewModelProvider = ClientsListViewModel_Factory.create(clientsRepositoryProvider);
      blackListViewModelProvider = BlackListViewModel_Factory.create(clientsRepositoryProvider);
      // ClientDetailsRepository needs only the clients service.
      clientDetailsRepositoryProvider = ClientDetailsRepository_Factory.create(DaggerAppComponent.this.provideClientsServiceProvider);
      clientDetailsViewModelProvider = ClientDetailsViewModel_Factory.create(clientDetailsRepositoryProvider);
      // StudioProfileRepository uses the studio service and the studio DAO.
      studioProfileRepositoryProvider = StudioProfileRepository_Factory.create(DaggerAppComponent.this.provideStudioServiceProvider, DaggerAppComponent.this.provideStudioDaoProvider);
      studioProfileViewModelProvider = StudioProfileViewModel_Factory.create(studioProfileRepositoryProvider);
      // MastersRepository uses the studio-master service and the studio-master DAO.
      mastersRepositoryProvider = MastersRepository_Factory.create(DaggerAppComponent.this.provideStudioMasterServiceProvider, DaggerAppComponent.this.provideStudioMasterDaoProvider);
      mastersViewModelProvider = MastersViewModel_Factory.create(mastersRepositoryProvider);
      masterInfoRepositoryProvider = MasterInfoRepository_Factory.create(DaggerAppComponent.this.provideStudioMasterServiceProvider, DaggerAppComponent.this.provideStudioMasterDaoProvider, DaggerAppComponent.this.provideUserServiceProvider, DaggerAppComponent.this.provideMasterDaoProvider);
      masterInfoViewModelProvider = MasterInfoViewModel_Factory.create(masterInfoRepositoryProvider);
      studioSmsRepositoryProvider = StudioSmsRepository_Factory.create(DaggerAppComponent.this.provideStudioServiceProvider, DaggerAppComponent.this.provideStudioDaoProvider);
      studioSmsViewModelProvider = StudioSmsViewModel_Factory.create(studioSmsRepositoryProvider);
      // BindMasterRepository needs only the studio-master service; BindConfirmRepository below
      // adds the user service.
      bindMasterRepositoryProvider = BindMasterRepository_Factory.create(DaggerAppComponent.this.provideStudioMasterServiceProvider);
      bindMasterViewModelProvider = BindMasterViewModel_Factory.create(bindMasterRepositoryProvider);
      bindConfirmRepositoryProvider = BindConfirmRepository_Factory.create(DaggerAppComponent.this.provideStudioMasterServiceProvider, DaggerAppComponent.this.provideUserServiceProvider);
      bindConfirmViewModelProvider = BindConfirmViewModel_Factory.create(bindConfirmRepositoryProvider);
      // CreateMasterRepository takes the studio-master service with the master and user DAOs.
      createMasterRepositoryProvider = CreateMasterRepository_Factory.create(DaggerAppComponent.this.provideStudioMasterServiceProvider, DaggerAppComponent.this.provideMasterDaoProvider, DaggerAppComponent.this.provideUserDaoProvider);
      createMasterViewModelProvider = CreateMasterViewModel_Factory.create(createMasterRepositoryProvider);
      // FinanceRepository needs only the master service.
      financeRepositoryProvider = FinanceRepository_Factory.create(DaggerAppComponent.this.provideMasterServiceProvider);
      financeViewModelProvider = FinanceViewModel_Factory.create(financeRepositoryProvider);
      // SubscribeAllRepo's factory takes no arguments and is created inline, so no field holds it.
      subscribeAllViewModelProvider = SubscribeAllViewModel_Factory.create(SubscribeAllRepo_Factory.create());
      paymentHistoryRepositoryProvider = PaymentHistoryRepository_Factory.create(DaggerAppComponent.this.provideMasterServiceProvider, DaggerAppComponent.this.providePaymentDaoProvider);
      // The payment DAO reaches PaymentHistoryViewModel twice: inside the repository and as a
      // direct argument.
      paymentHistoryViewModelProvider = PaymentHistoryViewModel_Factory.create(paymentHistoryRepositoryProvider, DaggerAppComponent.this.providePaymentDaoProvider);
    }

    /**
     * All wiring already happened in the constructor; inject only sets members.
     */
    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Sets three members on MainActivity. The 52-entry injector is the only one in this graph
     * holding the main screens' fragment and dialog factories, the view model factory covers all
     * 44 classes, and the preferences are the root's memoized main store.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      MainActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      MainActivity_MembersInjector.injectSharedPref(instance, DaggerAppComponent.this.provideSharedPreferencesProvider.get());
      return instance;
    }

    /**
     * Subcomponent for PaymentHistoryFragment. It holds no fields; the constructor does nothing
     * with the fragment, and inject reads everything from the enclosing MainActivity subcomponent.
     */
    private final class PaymentHistoryFragmentSubcomponentImpl implements SubscribeModule_ContributePaymentHistoryFragment.PaymentHistoryFragmentSubcomponent {
      private PaymentHistoryFragmentSubcomponentImpl(PaymentHistoryFragment fragment) {
      }

      @Override
      public void inject(PaymentHistoryFragment fragment) {
        injectPaymentHistoryFragment(fragment);
      }

      private PaymentHistoryFragment injectPaymentHistoryFragment(PaymentHistoryFragment instance) {
        // The factory is built at this moment, over the enclosing subcomponent's providers, which
        // were all assigned in its constructor.
        PaymentHistoryFragment_MembersInjector.injectViewModelFactory(instance, MainActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    /**
     * Factory for PaymentHistoryFragment: it rejects null, then returns a new stateless
     * subcomponent.
     */
    private final class PaymentHistoryFragmentSubcomponentFactory implements SubscribeModule_ContributePaymentHistoryFragment.PaymentHistoryFragmentSubcomponent.Factory {
      @Override
      public SubscribeModule_ContributePaymentHistoryFragment.PaymentHistoryFragmentSubcomponent create(
          PaymentHistoryFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new PaymentHistoryFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * SubscribeBeelineFragment subcomponent. It injects only the shared 44-entry view model
     * factory.
     */
    private final class SubscribeBeelineFragmentSubcomponentImpl implements SubscribeModule_ContributeSubscribeBeelineFragment.SubscribeBeelineFragmentSubcomponent {
      private SubscribeBeelineFragmentSubcomponentImpl(SubscribeBeelineFragment fragment) {
      }

      @Override
      public void inject(SubscribeBeelineFragment fragment) {
        injectSubscribeBeelineFragment(fragment);
      }

      private SubscribeBeelineFragment injectSubscribeBeelineFragment(
          SubscribeBeelineFragment instance) {
        SubscribeBeelineFragment_MembersInjector.injectViewModelFactory(instance, MainActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    /**
     * Factory for SubscribeBeelineFragment: a null check, then a new subcomponent.
     */
    private final class SubscribeBeelineFragmentSubcomponentFactory implements SubscribeModule_ContributeSubscribeBeelineFragment.SubscribeBeelineFragmentSubcomponent.Factory {
      @Override
      public SubscribeModule_ContributeSubscribeBeelineFragment.SubscribeBeelineFragmentSubcomponent create(
          SubscribeBeelineFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SubscribeBeelineFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * SubscribeAllFragment subcomponent. The factory it receives includes SubscribeAllViewModel,
     * whose repository factory takes no dependencies.
     */
    private final class SubscribeAllFragmentSubcomponentImpl implements SubscribeModule_ContributeSubscribeAllFragment.SubscribeAllFragmentSubcomponent {
      private SubscribeAllFragmentSubcomponentImpl(SubscribeAllFragment fragment) {
      }

      @Override
      public void inject(SubscribeAllFragment fragment) {
        injectSubscribeAllFragment(fragment);
      }

      private SubscribeAllFragment injectSubscribeAllFragment(SubscribeAllFragment instance) {
        SubscribeAllFragment_MembersInjector.injectViewModelFactory(instance, MainActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    /**
     * Each create call returns a distinct subcomponent, though every one of them injects the same
     * kind of factory.
     */
    private final class SubscribeAllFragmentSubcomponentFactory implements SubscribeModule_ContributeSubscribeAllFragment.SubscribeAllFragmentSubcomponent.Factory {
      @Override
      public SubscribeModule_ContributeSubscribeAllFragment.SubscribeAllFragmentSubcomponent create(
          SubscribeAllFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SubscribeAllFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * SubscribeFragment subcomponent. It is stateless and injects only the view model factory.
     */
    private final class SubscribeFragmentSubcomponentImpl implements SubscribeModule_ContributeSubscribeFragment.SubscribeFragmentSubcomponent {
      private SubscribeFragmentSubcomponentImpl(SubscribeFragment fragment) {
      }

      @Override
      public void inject(SubscribeFragment fragment) {
        injectSubscribeFragment(fragment);
      }

      private SubscribeFragment injectSubscribeFragment(SubscribeFragment instance) {
        SubscribeFragment_MembersInjector.injectViewModelFactory(instance, MainActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    private final class SubscribeFragmentSubcomponentFactory implements SubscribeModule_ContributeSubscribeFragment.SubscribeFragmentSubcomponent.Factory {
      @Override
      public SubscribeModule_ContributeSubscribeFragment.SubscribeFragmentSubcomponent create(
          SubscribeFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SubscribeFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * FinanceFragment subcomponent. The factory it gets includes FinanceViewModel, built over a
     * repository that takes only the master service.
     */
    private final class FinanceFragmentSubcomponentImpl implements FinanceModule_ContributeFinanceFragment.FinanceFragmentSubcomponent {
      private FinanceFragmentSubcomponentImpl(FinanceFragment fragment) {
      }

      @Override
      public void inject(FinanceFragment fragment) {
        injectFinanceFragment(fragment);
      }

      private FinanceFragment injectFinanceFragment(FinanceFragment instance) {
        FinanceFragment_MembersInjector.injectViewModelFactory(instance, MainActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    private final class FinanceFragmentSubcomponentFactory implements FinanceModule_ContributeFinanceFragment.FinanceFragmentSubcomponent.Factory {
      @Override
      public FinanceModule_ContributeFinanceFragment.FinanceFragmentSubcomponent create(
          FinanceFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new FinanceFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * CreateMasterFragment subcomponent. The shared map's CreateMasterViewModel entry rests on the
     * studio-master service and the master and user DAOs.
     */
    private final class CreateMasterFragmentSubcomponentImpl implements StudioModule_ContributeCreateMasterFragment.CreateMasterFragmentSubcomponent {
      private CreateMasterFragmentSubcomponentImpl(CreateMasterFragment fragment) {
      }

      @Override
      public void inject(CreateMasterFragment fragment) {
        injectCreateMasterFragment(fragment);
      }

      private CreateMasterFragment injectCreateMasterFragment(CreateMasterFragment instance) {
        CreateMasterFragment_MembersInjector.injectViewModelFactory(instance, MainActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    private final class CreateMasterFragmentSubcomponentFactory
        implements StudioModule_ContributeCreateMasterFragment.CreateMasterFragmentSubcomponent.Factory {
      @Override
      public StudioModule_ContributeCreateMasterFragment.CreateMasterFragmentSubcomponent create(
          CreateMasterFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CreateMasterFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * BindConfirmFragment subcomponent. Its empty constructor means nothing is captured per
     * fragment.
     */
    private final class BindConfirmFragmentSubcomponentImpl
        implements StudioModule_ContributeBindConfirmFragment.BindConfirmFragmentSubcomponent {
      private BindConfirmFragmentSubcomponentImpl(BindConfirmFragment fragment) {}

      @Override
      public void inject(BindConfirmFragment fragment) {
        injectBindConfirmFragment(fragment);
      }

      private BindConfirmFragment injectBindConfirmFragment(BindConfirmFragment instance) {
        BindConfirmFragment_MembersInjector.injectViewModelFactory(
            instance, MainActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    private final class BindConfirmFragmentSubcomponentFactory
        implements StudioModule_ContributeBindConfirmFragment.BindConfirmFragmentSubcomponent.Factory {
      @Override
      public StudioModule_ContributeBindConfirmFragment.BindConfirmFragmentSubcomponent create(
          BindConfirmFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new BindConfirmFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * BindMasterFragment subcomponent; inject assigns the view model factory and returns the same
     * instance.
     */
    private final class BindMasterFragmentSubcomponentImpl
        implements StudioModule_ContributeBindMasterFragment.BindMasterFragmentSubcomponent {
      private BindMasterFragmentSubcomponentImpl(BindMasterFragment fragment) {}

      @Override
      public void inject(BindMasterFragment fragment) {
        injectBindMasterFragment(fragment);
      }

      private BindMasterFragment injectBindMasterFragment(BindMasterFragment instance) {
        BindMasterFragment_MembersInjector.injectViewModelFactory(
            instance, MainActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    private final class BindMasterFragmentSubcomponentFactory
        implements StudioModule_ContributeBindMasterFragment.BindMasterFragmentSubcomponent.Factory {
      @Override
      public StudioModule_ContributeBindMasterFragment.BindMasterFragmentSubcomponent create(
          BindMasterFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new BindMasterFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * StudioSmsFragment subcomponent. The factory it receives is the same 44-entry one that every
     * MainActivity screen gets.
     */
    private final class StudioSmsFragmentSubcomponentImpl
        implements StudioModule_ContributeStudioSmsFragment.StudioSmsFragmentSubcomponent {
      private StudioSmsFragmentSubcomponentImpl(StudioSmsFragment fragment) {}

      @Override
      public void inject(StudioSmsFragment fragment) {
        injectStudioSmsFragment(fragment);
      }

      private StudioSmsFragment injectStudioSmsFragment(StudioSmsFragment instance) {
        StudioSmsFragment_MembersInjector.injectViewModelFactory(
            instance, MainActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    private final class StudioSmsFragmentSubcomponentFactory
        implements StudioModule_ContributeStudioSmsFragment.StudioSmsFragmentSubcomponent.Factory {
      @Override
      public StudioModule_ContributeStudioSmsFragment.StudioSmsFragmentSubcomponent create(
          StudioSmsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new StudioSmsFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * MasterInfoFragment subcomponent. The MasterInfoViewModel entry in its factory is backed by
     * the four-dependency MasterInfoRepository.
     */
    private final class MasterInfoFragmentSubcomponentImpl
        implements StudioModule_ContributeMasterInfoFragment.MasterInfoFragmentSubcomponent {
      private MasterInfoFragmentSubcomponentImpl(MasterInfoFragment fragment) {}

      @Override
      public void inject(MasterInfoFragment fragment) {
        injectMasterInfoFragment(fragment);
      }

      private MasterInfoFragment injectMasterInfoFragment(MasterInfoFragment instance) {
        MasterInfoFragment_MembersInjector.injectViewModelFactory(
            instance, MainActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    private final class MasterInfoFragmentSubcomponentFactory
        implements StudioModule_ContributeMasterInfoFragment.MasterInfoFragmentSubcomponent.Factory {
      @Override
      public StudioModule_ContributeMasterInfoFragment.MasterInfoFragmentSubcomponent create(
          MasterInfoFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MasterInfoFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * MastersFragment subcomponent, wired like its studio siblings.
     */
    private final class MastersFragmentSubcomponentImpl
        implements StudioModule_ContributeMastersFragment.MastersFragmentSubcomponent {
      private MastersFragmentSubcomponentImpl(MastersFragment fragment) {}

      @Override
      public void inject(MastersFragment fragment) {
        injectMastersFragment(fragment);
      }

      private MastersFragment injectMastersFragment(MastersFragment instance) {
        MastersFragment_MembersInjector.injectViewModelFactory(
            instance, MainActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    private final class MastersFragmentSubcomponentFactory
        implements StudioModule_ContributeMastersFragment.MastersFragmentSubcomponent.Factory {
      @Override
      public StudioModule_ContributeMastersFragment.MastersFragmentSubcomponent create(
          MastersFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MastersFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * StudioProfileFragment subcomponent. Injection reads getViewModelFactory through
     * MainActivitySubcomponentImpl.this, so it works only inside an existing MainActivity
     * subcomponent.
     */
    private final class StudioProfileFragmentSubcomponentImpl
        implements StudioModule_ContributeStudioProfileFragment.StudioProfileFragmentSubcomponent {
      private StudioProfileFragmentSubcomponentImpl(StudioProfileFragment fragment) {}

      @Override
      public void inject(StudioProfileFragment fragment) {
        injectStudioProfileFragment(fragment);
      }

      private StudioProfileFragment injectStudioProfileFragment(StudioProfileFragment instance) {
        StudioProfileFragment_MembersInjector.injectViewModelFactory(
            instance, MainActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    private final class StudioProfileFragmentSubcomponentFactory
        implements StudioModule_ContributeStudioProfileFragment.StudioProfileFragmentSubcomponent.Factory {
      @Override
      public StudioModule_ContributeStudioProfileFragment.StudioProfileFragmentSubcomponent create(
          StudioProfileFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new StudioProfileFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * ClientDetailsFragment subcomponent. The map it receives also contains ClientSharedViewModel,
     * whose factory is created inline.
     */
    private final class ClientDetailsFragmentSubcomponentImpl
        implements ClientsModule_ContributeClientDetailsFragment.ClientDetailsFragmentSubcomponent {
      private ClientDetailsFragmentSubcomponentImpl(ClientDetailsFragment fragment) {}

      @Override
      public void inject(ClientDetailsFragment fragment) {
        injectClientDetailsFragment(fragment);
      }

      private ClientDetailsFragment injectClientDetailsFragment(ClientDetailsFragment instance) {
        ClientDetailsFragment_MembersInjector.injectViewModelFactory(
            instance, MainActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    private final class ClientDetailsFragmentSubcomponentFactory
        implements ClientsModule_ContributeClientDetailsFragment.ClientDetailsFragmentSubcomponent.Factory {
      @Override
      public ClientsModule_ContributeClientDetailsFragment.ClientDetailsFragmentSubcomponent create(
          ClientDetailsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ClientDetailsFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * BlackListFragment subcomponent. BlackListViewModel in its factory shares the clients
     * repository factory with ClientsListViewModel.
     */
    private final class BlackListFragmentSubcomponentImpl
        implements ClientsModule_ContributeBlackListFragment.BlackListFragmentSubcomponent {
      private BlackListFragmentSubcomponentImpl(BlackListFragment fragment) {}

      @Override
      public void inject(BlackListFragment fragment) {
        injectBlackListFragment(fragment);
      }

      private BlackListFragment injectBlackListFragment(BlackListFragment instance) {
        BlackListFragment_MembersInjector.injectViewModelFactory(
            instance, MainActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    private final class BlackListFragmentSubcomponentFactory
        implements ClientsModule_ContributeBlackListFragment.BlackListFragmentSubcomponent.Factory {
      @Override
      public ClientsModule_ContributeBlackListFragment.BlackListFragmentSubcomponent create(
          BlackListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new BlackListFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * ClientsListFragment subcomponent; it gets the same view model factory as the other two
     * client screens.
     */
    private final class ClientsListFragmentSubcomponentImpl
        implements ClientsModule_ContributeClientsListFragment.ClientsListFragmentSubcomponent {
      private ClientsListFragmentSubcomponentImpl(ClientsListFragment fragment) {}

      @Override
      public void inject(ClientsListFragment fragment) {
        injectClientsListFragment(fragment);
      }

      private ClientsListFragment injectClientsListFragment(ClientsListFragment instance) {
        ClientsListFragment_MembersInjector.injectViewModelFactory(
            instance, MainActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    private final class ClientsListFragmentSubcomponentFactory
        implements ClientsModule_ContributeClientsListFragment.ClientsListFragmentSubcomponent.Factory {
      @Override
      public ClientsModule_ContributeClientsListFragment.ClientsListFragmentSubcomponent create(
          ClientsListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ClientsListFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * ServiceAddFragment subcomponent. Its factory includes ServiceAddViewModel over the master
     * service and the service cache DAO.
     */
    private final class ServiceAddFragmentSubcomponentImpl
        implements ServiceModule_ContributeServiceAddFragment.ServiceAddFragmentSubcomponent {
      private ServiceAddFragmentSubcomponentImpl(ServiceAddFragment fragment) {}

      @Override
      public void inject(ServiceAddFragment fragment) {
        injectServiceAddFragment(fragment);
      }

      private ServiceAddFragment injectServiceAddFragment(ServiceAddFragment instance) {
        ServiceAddFragment_MembersInjector.injectViewModelFactory(
            instance, MainActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    private final class ServiceAddFragmentSubcomponentFactory
        implements ServiceModule_ContributeServiceAddFragment.ServiceAddFragmentSubcomponent.Factory {
      @Override
      public ServiceModule_ContributeServiceAddFragment.ServiceAddFragmentSubcomponent create(
          ServiceAddFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ServiceAddFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * ServiceFragment subcomponent. ServiceViewModel in its factory is the one built at the top of
     * initialize2.
     */
    private final class ServiceFragmentSubcomponentImpl
        implements ServiceModule_ContributeServiceFragment.ServiceFragmentSubcomponent {
      private ServiceFragmentSubcomponentImpl(ServiceFragment fragment) {}

      @Override
      public void inject(ServiceFragment fragment) {
        injectServiceFragment(fragment);
      }

      private ServiceFragment injectServiceFragment(ServiceFragment instance) {
        ServiceFragment_MembersInjector.injectViewModelFactory(
            instance, MainActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    private final class ServiceFragmentSubcomponentFactory
        implements ServiceModule_ContributeServiceFragment.ServiceFragmentSubcomponent.Factory {
      @Override
      public ServiceModule_ContributeServiceFragment.ServiceFragmentSubcomponent create(
          ServiceFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ServiceFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * SpecialityFragment subcomponent. SpecialityViewModel in its factory rests on the master
     * service and the speciality and service DAOs.
     */
    private final class SpecialityFragmentSubcomponentImpl
        implements ServiceModule_ContributeSpecialityFragment.SpecialityFragmentSubcomponent {
      private SpecialityFragmentSubcomponentImpl(SpecialityFragment fragment) {}

      @Override
      public void inject(SpecialityFragment fragment) {
        injectSpecialityFragment(fragment);
      }

      private SpecialityFragment injectSpecialityFragment(SpecialityFragment instance) {
        SpecialityFragment_MembersInjector.injectViewModelFactory(
            instance, MainActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    private final class SpecialityFragmentSubcomponentFactory
        implements ServiceModule_ContributeSpecialityFragment.SpecialityFragmentSubcomponent.Factory {
      @Override
      public ServiceModule_ContributeSpecialityFragment.SpecialityFragmentSubcomponent create(
          SpecialityFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SpecialityFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * VacationFragment subcomponent; VacationViewModel in its factory takes the Context provider.
     */
    private final class VacationFragmentSubcomponentImpl
        implements ScheduleModule_ContributeVacationFragment.VacationFragmentSubcomponent {
      private VacationFragmentSubcomponentImpl(VacationFragment fragment) {}

      @Override
      public void inject(VacationFragment fragment) {
        injectVacationFragment(fragment);
      }

      private VacationFragment injectVacationFragment(VacationFragment instance) {
        VacationFragment_MembersInjector.injectViewModelFactory(
            instance, MainActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    private final class VacationFragmentSubcomponentFactory
        implements ScheduleModule_ContributeVacationFragment.VacationFragmentSubcomponent.Factory {
      @Override
      public ScheduleModule_ContributeVacationFragment.VacationFragmentSubcomponent create(
          VacationFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new VacationFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * DayOffFragment subcomponent. Besides the view model factory it receives three decorators.
     */
    private final class DayOffFragmentSubcomponentImpl
        implements ScheduleModule_ContributeDayOffFragment.DayOffFragmentSubcomponent {
      private DayOffFragmentSubcomponentImpl(DayOffFragment fragment) {}

      @Override
      public void inject(DayOffFragment fragment) {
        injectDayOffFragment(fragment);
      }

      private DayOffFragment injectDayOffFragment(DayOffFragment instance) {
        DayOffFragment_MembersInjector.injectViewModelFactory(
            instance, MainActivitySubcomponentImpl.this.getViewModelFactory());
        // Three separate calls to the same static method fill the week day-off, off-day and
        // vacation decorator members, one call per member.
        DayOffFragment_MembersInjector.injectWeekDayOffDecorator(
            instance, AppModule_ProvideDaysOffDecoratorFactory.provideDaysOffDecorator());
        DayOffFragment_MembersInjector.injectOffDayDecorator(
            instance, AppModule_ProvideDaysOffDecoratorFactory.provideDaysOffDecorator());
        DayOffFragment_MembersInjector.injectVacationDecorator(
            instance, AppModule_ProvideDaysOffDecoratorFactory.provideDaysOffDecorator());
        return instance;
      }
    }

    private final class DayOffFragmentSubcomponentFactory
        implements ScheduleModule_ContributeDayOffFragment.DayOffFragmentSubcomponent.Factory {
      @Override
      public ScheduleModule_ContributeDayOffFragment.DayOffFragmentSubcomponent create(
          DayOffFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new DayOffFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * WeekSchedFragment subcomponent. WeekSchedViewModel in its factory takes the Context
     * provider.
     */
    private final class WeekSchedFragmentSubcomponentImpl
        implements ScheduleModule_ContributeWeekSchedFragment.WeekSchedFragmentSubcomponent {
      private WeekSchedFragmentSubcomponentImpl(WeekSchedFragment fragment) {}

      @Override
      public void inject(WeekSchedFragment fragment) {
        injectWeekSchedFragment(fragment);
      }

      private WeekSchedFragment injectWeekSchedFragment(WeekSchedFragment instance) {
        WeekSchedFragment_MembersInjector.injectViewModelFactory(
            instance, MainActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    private final class WeekSchedFragmentSubcomponentFactory
        implements ScheduleModule_ContributeWeekSchedFragment.WeekSchedFragmentSubcomponent.Factory {
      @Override
      public ScheduleModule_ContributeWeekSchedFragment.WeekSchedFragmentSubcomponent create(
          WeekSchedFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new WeekSchedFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Factory for BookingFragment. From here on, the fragment implementations call
     * getViewModelFactory unqualified; it still resolves to the enclosing MainActivity
     * subcomponent, since these classes declare no such method.
     */
    private final class BookingFragmentSubcomponentFactory
        implements BookingModule_ContributeBookingFragment.BookingFragmentSubcomponent.Factory {
      @Override
      public BookingModule_ContributeBookingFragment.BookingFragmentSubcomponent create(BookingFragment instance) {
        Preconditions.checkNotNull(instance);
        return new BookingFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * BookingFragment subcomponent; nothing is stored from the fragment argument.
     */
    private final class BookingFragmentSubcomponentImpl
        implements BookingModule_ContributeBookingFragment.BookingFragmentSubcomponent {
      private BookingFragmentSubcomponentImpl(BookingFragment instance) {

      }

      /**
       * The unqualified getViewModelFactory is MainActivitySubcomponentImpl's, so this fragment
       * gets the 44-entry factory.
       */
      private BookingFragment injectBookingFragment(BookingFragment instance) {
        BookingFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }

      @Override
      public void inject(BookingFragment instance) {
        injectBookingFragment(instance);
      }
    }

    private final class BookingInstaFragmentSubcomponentFactory
        implements BookingModule_ContributeBookingInstaFragment.BookingInstaFragmentSubcomponent.Factory {
      @Override
      public BookingModule_ContributeBookingInstaFragment.BookingInstaFragmentSubcomponent create(BookingInstaFragment instance) {
        Preconditions.checkNotNull(instance);
        return new BookingInstaFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * BookingInstaFragment subcomponent, the same as BookingFragment's.
     */
    private final class BookingInstaFragmentSubcomponentImpl
        implements BookingModule_ContributeBookingInstaFragment.BookingInstaFragmentSubcomponent {
      private BookingInstaFragmentSubcomponentImpl(BookingInstaFragment instance) {

      }

      private BookingInstaFragment injectBookingInstaFragment(BookingInstaFragment instance) {
        BookingInstaFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }

      @Override
      public void inject(BookingInstaFragment instance) {
        injectBookingInstaFragment(instance);
      }
    }

    private final class BookingGuideFragmentSubcomponentFactory
        implements BookingModule_ContributeBookingGuideFragment.BookingGuideFragmentSubcomponent.Factory {
      @Override
      public BookingModule_ContributeBookingGuideFragment.BookingGuideFragmentSubcomponent create(BookingGuideFragment instance) {
        Preconditions.checkNotNull(instance);
        return new BookingGuideFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * BookingGuideFragment subcomponent; it too receives only the view model factory.
     */
    private final class BookingGuideFragmentSubcomponentImpl
        implements BookingModule_ContributeBookingGuideFragment.BookingGuideFragmentSubcomponent {
      private BookingGuideFragmentSubcomponentImpl(BookingGuideFragment instance) {

      }

      private BookingGuideFragment injectBookingGuideFragment(BookingGuideFragment instance) {
        BookingGuideFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }

      @Override
      public void inject(BookingGuideFragment instance) {
        injectBookingGuideFragment(instance);
      }
    }

    private final class ProfileFragmentSubcomponentFactory
        implements ProfileModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory {
      @Override
      public ProfileModule_ContributeProfileFragment.ProfileFragmentSubcomponent create(ProfileFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ProfileFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * ProfileFragment subcomponent. Its factory's ProfileViewModel entry rests on
     * ProfileRepository, which takes both preference stores.
     */
    private final class ProfileFragmentSubcomponentImpl
        implements ProfileModule_ContributeProfileFragment.ProfileFragmentSubcomponent {
      private ProfileFragmentSubcomponentImpl(ProfileFragment instance) {

      }

      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        ProfileFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }

      @Override
      public void inject(ProfileFragment instance) {
        injectProfileFragment(instance);
      }
    }

    private final class ProfileEditFragmentSubcomponentFactory
        implements ProfileModule_ContributeProfileEditFragment.ProfileEditFragmentSubcomponent.Factory {
      @Override
      public ProfileModule_ContributeProfileEditFragment.ProfileEditFragmentSubcomponent create(ProfileEditFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ProfileEditFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * ProfileEditFragment subcomponent. ProfileEditViewModel in its factory uses the master
     * service and the master DAO.
     */
    private final class ProfileEditFragmentSubcomponentImpl
        implements ProfileModule_ContributeProfileEditFragment.ProfileEditFragmentSubcomponent {
      private ProfileEditFragmentSubcomponentImpl(ProfileEditFragment instance) {

      }

      private ProfileEditFragment injectProfileEditFragment(ProfileEditFragment instance) {
        ProfileEditFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }

      @Override
      public void inject(ProfileEditFragment instance) {
        injectProfileEditFragment(instance);
      }
    }

    private final class ChangeNumberFragmentSubcomponentFactory
        implements ProfileModule_ContributeChangeNumberFragment.ChangeNumberFragmentSubcomponent.Factory {
      @Override
      public ProfileModule_ContributeChangeNumberFragment.ChangeNumberFragmentSubcomponent create(ChangeNumberFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ChangeNumberFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * ChangeNumberFragment subcomponent.
     */
    private final class ChangeNumberFragmentSubcomponentImpl
        implements ProfileModule_ContributeChangeNumberFragment.ChangeNumberFragmentSubcomponent {
      private ChangeNumberFragmentSubcomponentImpl(ChangeNumberFragment instance) {

      }

      private ChangeNumberFragment injectChangeNumberFragment(ChangeNumberFragment instance) {
        ChangeNumberFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }

      @Override
      public void inject(ChangeNumberFragment instance) {
        injectChangeNumberFragment(instance);
      }
    }

    private final class ChangeNumberOtpFragmentSubcomponentFactory
        implements ProfileModule_ContributeChangeNumberOtpFragment.ChangeNumberOtpFragmentSubcomponent.Factory {
      @Override
      public ProfileModule_ContributeChangeNumberOtpFragment.ChangeNumberOtpFragmentSubcomponent create(ChangeNumberOtpFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ChangeNumberOtpFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * ChangeNumberOtpFragment subcomponent. The map holds ChangeNumberViewModel but no separate
     * entry named for this screen, so this fragment can obtain only classes among the shared 44.
     */
    private final class ChangeNumberOtpFragmentSubcomponentImpl
        implements ProfileModule_ContributeChangeNumberOtpFragment.ChangeNumberOtpFragmentSubcomponent {
      private ChangeNumberOtpFragmentSubcomponentImpl(ChangeNumberOtpFragment instance) {

      }

      private ChangeNumberOtpFragment injectChangeNumberOtpFragment(ChangeNumberOtpFragment instance) {
        ChangeNumberOtpFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }

      @Override
      public void inject(ChangeNumberOtpFragment instance) {
        injectChangeNumberOtpFragment(instance);
      }
    }

    private final class MapFragmentSubcomponentFactory
        implements ProfileModule_ContributeMapFragment.MapFragmentSubcomponent.Factory {
      @Override
      public ProfileModule_ContributeMapFragment.MapFragmentSubcomponent create(MapFragment instance) {
        Preconditions.checkNotNull(instance);
        return new MapFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * MapFragment subcomponent. MapViewModel in its factory rests on the Aya service with the
     * profile and photo DAOs.
     */
    private final class MapFragmentSubcomponentImpl
        implements ProfileModule_ContributeMapFragment.MapFragmentSubcomponent {
      private MapFragmentSubcomponentImpl(MapFragment instance) {

      }

      private MapFragment injectMapFragment(MapFragment instance) {
        MapFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }

      @Override
      public void inject(MapFragment instance) {
        injectMapFragment(instance);
      }
    }

    private final class PushNotifFragmentSubcomponentFactory
        implements ProfileModule_ContributePushNotifFragment.PushNotifFragmentSubcomponent.Factory {
      @Override
      public ProfileModule_ContributePushNotifFragment.PushNotifFragmentSubcomponent create(PushNotifFragment instance) {
        Preconditions.checkNotNull(instance);
        return new PushNotifFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * PushNotifFragment subcomponent; PushNotifViewModel in its factory uses the push settings
     * service.
     */
    private final class PushNotifFragmentSubcomponentImpl
        implements ProfileModule_ContributePushNotifFragment.PushNotifFragmentSubcomponent {
      private PushNotifFragmentSubcomponentImpl(PushNotifFragment instance) {

      }

      private PushNotifFragment injectPushNotifFragment(PushNotifFragment instance) {
        PushNotifFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }

      @Override
      public void inject(PushNotifFragment instance) {
        injectPushNotifFragment(instance);
      }
    }

    private final class SmsNotifFragmentSubcomponentFactory
        implements ProfileModule_ContributeSmsNotifFragment.SmsNotifFragmentSubcomponent.Factory {
      @Override
      public ProfileModule_ContributeSmsNotifFragment.SmsNotifFragmentSubcomponent create(SmsNotifFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SmsNotifFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * SmsNotifFragment subcomponent; SmsNotifViewModel in its factory uses the master service.
     */
    private final class SmsNotifFragmentSubcomponentImpl
        implements ProfileModule_ContributeSmsNotifFragment.SmsNotifFragmentSubcomponent {
      private SmsNotifFragmentSubcomponentImpl(SmsNotifFragment instance) {

      }

      private SmsNotifFragment injectSmsNotifFragment(SmsNotifFragment instance) {
        SmsNotifFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }

      @Override
      public void inject(SmsNotifFragment instance) {
        injectSmsNotifFragment(instance);
      }
    }

    private final class CashbackFragmentSubcomponentFactory
        implements ProfileModule_ContributeCashbackFragment.CashbackFragmentSubcomponent.Factory {
      @Override
      public ProfileModule_ContributeCashbackFragment.CashbackFragmentSubcomponent create(CashbackFragment instance) {
        Preconditions.checkNotNull(instance);
        return new CashbackFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * CashbackFragment subcomponent.
     */
    private final class CashbackFragmentSubcomponentImpl
        implements ProfileModule_ContributeCashbackFragment.CashbackFragmentSubcomponent {
      private CashbackFragmentSubcomponentImpl(CashbackFragment instance) {

      }

      private CashbackFragment injectCashbackFragment(CashbackFragment instance) {
        CashbackFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }

      @Override
      public void inject(CashbackFragment instance) {
        injectCashbackFragment(instance);
      }
    }

    private final class BecomeStudioFragmentSubcomponentFactory
        implements ProfileModule_ContributeBecomeStudioFragment.BecomeStudioFragmentSubcomponent.Factory {
      @Override
      public ProfileModule_ContributeBecomeStudioFragment.BecomeStudioFragmentSubcomponent create(BecomeStudioFragment instance) {
        Preconditions.checkNotNull(instance);
        return new BecomeStudioFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * BecomeStudioFragment subcomponent. Its map's BecomeStudioViewModel rests on a repository
     * that needs only the master service.
     */
    private final class BecomeStudioFragmentSubcomponentImpl
        implements ProfileModule_ContributeBecomeStudioFragment.BecomeStudioFragmentSubcomponent {
      private BecomeStudioFragmentSubcomponentImpl(BecomeStudioFragment instance) {

      }

      private BecomeStudioFragment injectBecomeStudioFragment(BecomeStudioFragment instance) {
        BecomeStudioFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }

      @Override
      public void inject(BecomeStudioFragment instance) {
        injectBecomeStudioFragment(instance);
      }
    }

    private final class DayTimeFragmentSubcomponentFactory
        implements ScheduleModule_ContributeDayTimeFragment.DayTimeFragmentSubcomponent.Factory {
      @Override
      public ScheduleModule_ContributeDayTimeFragment.DayTimeFragmentSubcomponent create(DayTimeFragment instance) {
        Preconditions.checkNotNull(instance);
        return new DayTimeFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * DayTimeFragment subcomponent; DayTimeViewModel in its factory shares the schedule repository
     * factory.
     */
    private final class DayTimeFragmentSubcomponentImpl
        implements ScheduleModule_ContributeDayTimeFragment.DayTimeFragmentSubcomponent {
      private DayTimeFragmentSubcomponentImpl(DayTimeFragment instance) {

      }

      private DayTimeFragment injectDayTimeFragment(DayTimeFragment instance) {
        DayTimeFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }

      @Override
      public void inject(DayTimeFragment instance) {
        injectDayTimeFragment(instance);
      }
    }

    private final class IntervalPickerSubcomponentFactory
        implements ScheduleModule_ContributeIntervalPicker.IntervalPickerSubcomponent.Factory {
      @Override
      public ScheduleModule_ContributeIntervalPicker.IntervalPickerSubcomponent create(IntervalPicker instance) {
        Preconditions.checkNotNull(instance);
        return new IntervalPickerSubcomponentImpl(instance);
      }
    }

    /**
     * IntervalPicker subcomponent. The dialog receives the same view model factory as the schedule
     * fragments.
     */
    private final class IntervalPickerSubcomponentImpl
        implements ScheduleModule_ContributeIntervalPicker.IntervalPickerSubcomponent {
      private IntervalPickerSubcomponentImpl(IntervalPicker instance) {

      }

      private IntervalPicker injectIntervalPicker(IntervalPicker instance) {
        IntervalPicker_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }

      @Override
      public void inject(IntervalPicker instance) {
        injectIntervalPicker(instance);
      }
    }

    private final class ImageFragmentSubcomponentFactory
        implements AyaModule_ContributeImageFragment.ImageFragmentSubcomponent.Factory {
      @Override
      public AyaModule_ContributeImageFragment.ImageFragmentSubcomponent create(ImageFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ImageFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * ImageFragment subcomponent.
     */
    private final class ImageFragmentSubcomponentImpl
        implements AyaModule_ContributeImageFragment.ImageFragmentSubcomponent {
      private ImageFragmentSubcomponentImpl(ImageFragment instance) {

      }

      private ImageFragment injectImageFragment(ImageFragment instance) {
        ImageFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }

      @Override
      public void inject(ImageFragment instance) {
        injectImageFragment(instance);
      }
    }

    /**
     * SpecGalleryFragment subcomponent; its factory class is declared further down, among the Aya
     * factories.
     */
    private final class SpecGalleryFragmentSubcomponentImpl
        implements AyaModule_ContributeSpecGalleryFragment.SpecGalleryFragmentSubcomponent {
      private SpecGalleryFragmentSubcomponentImpl(SpecGalleryFragment instance) {

      }

      private SpecGalleryFragment injectSpecGalleryFragment(SpecGalleryFragment instance) {
        SpecGalleryFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }

      @Override
      public void inject(SpecGalleryFragment instance) {
        injectSpecGalleryFragment(instance);
      }
    }

    /**
     * Factory for CalendarFragment. The calendar-area factories that follow each null-check and
     * build a stateless implementation.
     */
    private final class CalendarFragmentSubcomponentFactory implements CalendarModule_ContributeCalendarFragment.CalendarFragmentSubcomponent.Factory {
      @Override
      public CalendarModule_ContributeCalendarFragment.CalendarFragmentSubcomponent create(
          CalendarFragment calendarFragment) {
        Preconditions.checkNotNull(calendarFragment);
        return new CalendarFragmentSubcomponentImpl(calendarFragment);
      }
    }

    private final class RecordInfoDialogSubcomponentFactory implements CalendarModule_ContributeRecordInfoDialog.RecordInfoDialogSubcomponent.Factory {
      @Override
      public CalendarModule_ContributeRecordInfoDialog.RecordInfoDialogSubcomponent create(
          RecordInfoDialog recordInfoDialog) {
        Preconditions.checkNotNull(recordInfoDialog);
        return new RecordInfoDialogSubcomponentImpl(recordInfoDialog);
      }
    }

    private final class RecordCreateFragmentSubcomponentFactory implements CalendarModule_ContributeRecordCreateFragment.RecordCreateFragmentSubcomponent.Factory {
      @Override
      public CalendarModule_ContributeRecordCreateFragment.RecordCreateFragmentSubcomponent create(
          RecordCreateFragment recordCreateFragment) {
        Preconditions.checkNotNull(recordCreateFragment);
        return new RecordCreateFragmentSubcomponentImpl(recordCreateFragment);
      }
    }

    private final class PickClientFragmentSubcomponentFactory implements CalendarModule_ContributePickClientFragment.PickClientFragmentSubcomponent.Factory {
      @Override
      public CalendarModule_ContributePickClientFragment.PickClientFragmentSubcomponent create(
          PickClientFragment pickClientFragment) {
        Preconditions.checkNotNull(pickClientFragment);
        return new PickClientFragmentSubcomponentImpl(pickClientFragment);
      }
    }

    private final class SelectServiceDialogSubcomponentFactory implements CalendarModule_ContributeSelectServiceDialog.SelectServiceDialogSubcomponent.Factory {
      @Override
      public CalendarModule_ContributeSelectServiceDialog.SelectServiceDialogSubcomponent create(
          SelectServiceDialog selectServiceDialog) {
        Preconditions.checkNotNull(selectServiceDialog);
        return new SelectServiceDialogSubcomponentImpl(selectServiceDialog);
      }
    }

    private final class BreakAddDialogSubcomponentFactory implements CalendarModule_ContributeBreakAddDialog.BreakAddDialogSubcomponent.Factory {
      @Override
      public CalendarModule_ContributeBreakAddDialog.BreakAddDialogSubcomponent create(
          BreakAddDialog breakAddDialog) {
        Preconditions.checkNotNull(breakAddDialog);
        return new BreakAddDialogSubcomponentImpl(breakAddDialog);
      }
    }

    private final class RecordTransferFragmentSubcomponentFactory implements CalendarModule_ContributeRecordTransferFragment.RecordTransferFragmentSubcomponent.Factory {
      @Override
      public CalendarModule_ContributeRecordTransferFragment.RecordTransferFragmentSubcomponent create(
          RecordTransferFragment recordTransferFragment) {
        Preconditions.checkNotNull(recordTransferFragment);
        return new RecordTransferFragmentSubcomponentImpl(recordTransferFragment);
      }
    }

    private final class WithdrawFragmentSubcomponentFactory implements CalendarModule_ContributeWithdrawFragment.WithdrawFragmentSubcomponent.Factory {
      @Override
      public CalendarModule_ContributeWithdrawFragment.WithdrawFragmentSubcomponent create(
          WithdrawFragment withdrawFragment) {
        Preconditions.checkNotNull(withdrawFragment);
        return new WithdrawFragmentSubcomponentImpl(withdrawFragment);
      }
    }

    private final class AyaFragmentSubcomponentFactory implements AyaModule_ContributeAyaFragment.AyaFragmentSubcomponent.Factory {
      @Override
      public AyaModule_ContributeAyaFragment.AyaFragmentSubcomponent create(AyaFragment ayaFragment) {
        Preconditions.checkNotNull(ayaFragment);
        return new AyaFragmentSubcomponentImpl(ayaFragment);
      }
    }

    private final class AyaDescriptionFragmentSubcomponentFactory implements AyaModule_ContributeAyaDescriptionFragment.AyaDescriptionFragmentSubcomponent.Factory {
      @Override
      public AyaModule_ContributeAyaDescriptionFragment.AyaDescriptionFragmentSubcomponent create(
          AyaDescriptionFragment ayaDescriptionFragment) {
        Preconditions.checkNotNull(ayaDescriptionFragment);
        return new AyaDescriptionFragmentSubcomponentImpl(ayaDescriptionFragment);
      }
    }

    private final class SpecGalleryFragmentSubcomponentFactory implements AyaModule_ContributeSpecGalleryFragment.SpecGalleryFragmentSubcomponent.Factory {
      @Override
      public AyaModule_ContributeSpecGalleryFragment.SpecGalleryFragmentSubcomponent create(
          SpecGalleryFragment specGalleryFragment) {
        Preconditions.checkNotNull(specGalleryFragment);
        return new SpecGalleryFragmentSubcomponentImpl(specGalleryFragment);
      }
    }

    /**
     * CalendarFragment subcomponent. Its inject sets six members, the most of any fragment here.
     */
    private final class CalendarFragmentSubcomponentImpl implements CalendarModule_ContributeCalendarFragment.CalendarFragmentSubcomponent {
      private CalendarFragmentSubcomponentImpl(CalendarFragment calendarFragment) {

      }

      @Override
      public void inject(CalendarFragment calendarFragment) {
        injectCalendarFragment(calendarFragment);
      }

      private CalendarFragment injectCalendarFragment(CalendarFragment instance) {
        CalendarFragment_MembersInjector.injectViewModelFactory(instance, MainActivitySubcomponentImpl.this.getViewModelFactory());
        // provideSharedPreferencesProvider here is the root's field, since neither this class nor
        // MainActivitySubcomponentImpl declares one. get() returns the memoized main preferences,
        // not the theme store.
        CalendarFragment_MembersInjector.injectSharedPref(instance, provideSharedPreferencesProvider.get());
        // Calendar utilities and the three decorators come from static provider methods, each
        // called once per injection.
        CalendarFragment_MembersInjector.injectCalendarUtils(instance, AppModule_ProvideCalendarUtilsFactory.provideCalendarUtils());
        CalendarFragment_MembersInjector.injectDecoratorToday(instance, AppModule_ProvideSingleDayDecoratorFactory.provideSingleDayDecorator());
        CalendarFragment_MembersInjector.injectDecoratorDayOff(instance, AppModule_ProvideDaysOffDecoratorFactory.provideDaysOffDecorator());
        CalendarFragment_MembersInjector.injectDecoratorRecord(instance, AppModule_ProvideRecordDecoratorFactory.provideRecordDecorator());
        return instance;
      }
    }

    /**
     * RecordInfoDialog subcomponent. RecordInfoViewModel in its factory uses the record and
     * booking DAOs with the record and master services.
     */
    private final class RecordInfoDialogSubcomponentImpl implements CalendarModule_ContributeRecordInfoDialog.RecordInfoDialogSubcomponent {
      private RecordInfoDialogSubcomponentImpl(RecordInfoDialog recordInfoDialog) {

      }

      @Override
      public void inject(RecordInfoDialog recordInfoDialog) {
        injectRecordInfoDialog(recordInfoDialog);
      }

      private RecordInfoDialog injectRecordInfoDialog(RecordInfoDialog instance) {
        RecordInfoDialog_MembersInjector.injectViewModelFactory(instance, MainActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    /**
     * RecordCreateFragment subcomponent.
     */
    private final class RecordCreateFragmentSubcomponentImpl implements CalendarModule_ContributeRecordCreateFragment.RecordCreateFragmentSubcomponent {
      private RecordCreateFragmentSubcomponentImpl(RecordCreateFragment recordCreateFragment) {

      }

      @Override
      public void inject(RecordCreateFragment recordCreateFragment) {
        injectRecordCreateFragment(recordCreateFragment);
      }

      private RecordCreateFragment injectRecordCreateFragment(RecordCreateFragment instance) {
        RecordCreateFragment_MembersInjector.injectViewModelFactory(instance, MainActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    /**
     * PickClientFragment subcomponent.
     */
    private final class PickClientFragmentSubcomponentImpl implements CalendarModule_ContributePickClientFragment.PickClientFragmentSubcomponent {
      private PickClientFragmentSubcomponentImpl(PickClientFragment pickClientFragment) {

      }

      @Override
      public void inject(PickClientFragment pickClientFragment) {
        injectPickClientFragment(pickClientFragment);
      }

      private PickClientFragment injectPickClientFragment(PickClientFragment instance) {
        PickClientFragment_MembersInjector.injectViewModelFactory(instance, MainActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    /**
     * SelectServiceDialog subcomponent. SelectServiceViewModel rests on the service and speciality
     * DAOs.
     */
    private final class SelectServiceDialogSubcomponentImpl implements CalendarModule_ContributeSelectServiceDialog.SelectServiceDialogSubcomponent {
      private SelectServiceDialogSubcomponentImpl(SelectServiceDialog selectServiceDialog) {

      }

      @Override
      public void inject(SelectServiceDialog selectServiceDialog) {
        injectSelectServiceDialog(selectServiceDialog);
      }

      private SelectServiceDialog injectSelectServiceDialog(SelectServiceDialog instance) {
        SelectServiceDialog_MembersInjector.injectViewModelFactory(instance, MainActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    /**
     * BreakAddDialog subcomponent.
     */
    private final class BreakAddDialogSubcomponentImpl implements CalendarModule_ContributeBreakAddDialog.BreakAddDialogSubcomponent {
      private BreakAddDialogSubcomponentImpl(BreakAddDialog breakAddDialog) {

      }

      @Override
      public void inject(BreakAddDialog breakAddDialog) {
        injectBreakAddDialog(breakAddDialog);
      }

      private BreakAddDialog injectBreakAddDialog(BreakAddDialog instance) {
        BreakAddDialog_MembersInjector.injectViewModelFactory(instance, MainActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    /**
     * RecordTransferFragment subcomponent.
     */
    private final class RecordTransferFragmentSubcomponentImpl implements CalendarModule_ContributeRecordTransferFragment.RecordTransferFragmentSubcomponent {
      private RecordTransferFragmentSubcomponentImpl(RecordTransferFragment recordTransferFragment) {

      }

      @Override
      public void inject(RecordTransferFragment recordTransferFragment) {
        injectRecordTransferFragment(recordTransferFragment);
      }

      /**
       * Gets the same calendar utilities and decorator members as CalendarFragment, but no
       * preferences member.
       */
      private RecordTransferFragment injectRecordTransferFragment(RecordTransferFragment instance) {
        RecordTransferFragment_MembersInjector.injectViewModelFactory(instance, MainActivitySubcomponentImpl.this.getViewModelFactory());
        RecordTransferFragment_MembersInjector.injectCalendarUtils(instance, AppModule_ProvideCalendarUtilsFactory.provideCalendarUtils());
        RecordTransferFragment_MembersInjector.injectDecoratorToday(instance, AppModule_ProvideSingleDayDecoratorFactory.provideSingleDayDecorator());
        RecordTransferFragment_MembersInjector.injectDecoratorDayOff(instance, AppModule_ProvideDaysOffDecoratorFactory.provideDaysOffDecorator());
        RecordTransferFragment_MembersInjector.injectDecoratorRecord(instance, AppModule_ProvideRecordDecoratorFactory.provideRecordDecorator());
        return instance;
      }
    }

    /**
     * WithdrawFragment subcomponent.
     */
    private final class WithdrawFragmentSubcomponentImpl implements CalendarModule_ContributeWithdrawFragment.WithdrawFragmentSubcomponent {
      private WithdrawFragmentSubcomponentImpl(WithdrawFragment withdrawFragment) {

      }

      @Override
      public void inject(WithdrawFragment withdrawFragment) {
        injectWithdrawFragment(withdrawFragment);
      }

      private WithdrawFragment injectWithdrawFragment(WithdrawFragment instance) {
        WithdrawFragment_MembersInjector.injectViewModelFactory(instance, MainActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    /**
     * AyaFragment subcomponent.
     */
    private final class AyaFragmentSubcomponentImpl implements AyaModule_ContributeAyaFragment.AyaFragmentSubcomponent {
      private AyaFragmentSubcomponentImpl(AyaFragment ayaFragment) {

      }

      @Override
      public void inject(AyaFragment ayaFragment) {
        injectAyaFragment(ayaFragment);
      }

      private AyaFragment injectAyaFragment(AyaFragment instance) {
        AyaFragment_MembersInjector.injectViewModelFactory(instance, MainActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    /**
     * AyaDescriptionFragment subcomponent, the last class nested in the MainActivity subcomponent.
     */
    private final class AyaDescriptionFragmentSubcomponentImpl implements AyaModule_ContributeAyaDescriptionFragment.AyaDescriptionFragmentSubcomponent {
      private AyaDescriptionFragmentSubcomponentImpl(AyaDescriptionFragment ayaDescriptionFragment) {

      }

      @Override
      public void inject(AyaDescriptionFragment ayaDescriptionFragment) {
        injectAyaDescriptionFragment(ayaDescriptionFragment);
      }

      private AyaDescriptionFragment injectAyaDescriptionFragment(
          AyaDescriptionFragment instance) {
        AyaDescriptionFragment_MembersInjector.injectViewModelFactory(instance, MainActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }
  }

  // Factory for MainActivity. Each create builds a full MainActivitySubcomponentImpl and wires all
  // of its provider fields, so every MainActivity injection repeats that wiring.
  private final class MainActivitySubcomponentFactory implements ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeMainActivity.MainActivitySubcomponent create(
        MainActivity mainActivity) {
      Preconditions.checkNotNull(mainActivity);
      return new MainActivitySubcomponentImpl(mainActivity);
    }
  }

  // Subcomponent for LaunchActivity, with one repository and view model pair.
  private final class LaunchActivitySubcomponentImpl implements ActivityModule_ContributeLaunchActivity.LaunchActivitySubcomponent {
    private Provider<LaunchRepository> launchRepositoryProvider;

    private Provider<LaunchViewModel> launchViewModelProvider;

    private LaunchActivitySubcomponentImpl(LaunchActivity launchActivity) {

      initialize(launchActivity);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // One-entry map, so this activity's factory has a provider for LaunchViewModel only.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(LaunchViewModel.class, (Provider) launchViewModelProvider);
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LaunchActivity launchActivity) {
      // LaunchRepository takes eight root providers: the launch and user DAOs, the studio and user
      // services, the main preferences and all three interceptors. The unqualified names resolve
      // to the root's fields.
      this.launchRepositoryProvider = LaunchRepository_Factory.create(provideLaunchDaoProvider, provideUserDaoProvider, provideStudioServiceProvider, provideUserServiceProvider, provideSharedPreferencesProvider, authInterceptorProvider, studioAuthInterceptorProvider, userAuthInterceptorProvider);
      this.launchViewModelProvider = LaunchViewModel_Factory.create(launchRepositoryProvider);
    }

    @Override
    public void inject(LaunchActivity launchActivity) {
      injectLaunchActivity(launchActivity);
    }

    private LaunchActivity injectLaunchActivity(LaunchActivity instance) {
      // The unqualified getDispatchingAndroidInjectorOfObject resolves to the root's, so
      // LaunchActivity gets the five-entry injector, unlike MainActivity and WelcomeActivity.
      LaunchActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      LaunchActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      // Main preferences, memoized at the root.
      LaunchActivity_MembersInjector.injectSharedPref(instance, provideSharedPreferencesProvider.get());
      return instance;
    }
  }

  // Factory for LaunchActivity; it null-checks before constructing.
  private final class LaunchActivitySubcomponentFactory implements ActivityModule_ContributeLaunchActivity.LaunchActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeLaunchActivity.LaunchActivitySubcomponent create(
        LaunchActivity launchActivity) {
      Preconditions.checkNotNull(launchActivity);
      return new LaunchActivitySubcomponentImpl(launchActivity);
    }
  }

  // The only AppComponent.Factory implementation in this class. It is static because no component
  // instance exists yet when it runs.
  private static final class Factory implements AppComponent.Factory {
    @Override
    public AppComponent create(Application application, String baseUrl) {
      // Both checks run before the constructor, so a null application or URL fails here with a
      // NullPointerException instead of reaching InstanceFactory.
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(baseUrl);
      // Each create returns an independent component with its own DoubleCheck caches, so two
      // components hold separate memoized database and Retrofit instances.
      return new DaggerAppComponent(application, baseUrl);
    }
  }
}
