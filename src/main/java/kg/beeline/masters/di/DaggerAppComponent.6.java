package kg.beeline.masters.di;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;
import kg.beeline.masters.dialogs.interval.IntervalPicker;
import kg.beeline.masters.dialogs.record.breaktime.BreakAddDialog;
import kg.beeline.masters.dialogs.record.info.RecordInfoDialog;
import kg.beeline.masters.dialogs.record.services.SelectServiceDialog;
import kg.beeline.masters.services.FirebaseService;
import kg.beeline.masters.services.RecordFcmActivity;
import kg.beeline.masters.ui.aya.AyaDescriptionFragment;
import kg.beeline.masters.ui.aya.AyaFragment;
import kg.beeline.masters.ui.aya.AyaModule_ContributeAyaDescriptionFragment;
import kg.beeline.masters.ui.aya.AyaModule_ContributeAyaFragment;
import kg.beeline.masters.ui.aya.AyaModule_ContributeImageFragment;
import kg.beeline.masters.ui.aya.ImageFragment;
import kg.beeline.masters.ui.aya.SpecGalleryFragment;
import kg.beeline.masters.ui.booking.BookingFragment;
import kg.beeline.masters.ui.booking.BookingGuideFragment;
import kg.beeline.masters.ui.booking.BookingInstaFragment;
import kg.beeline.masters.ui.booking.BookingModule_ContributeBookingFragment;
import kg.beeline.masters.ui.booking.BookingModule_ContributeBookingGuideFragment;
import kg.beeline.masters.ui.booking.BookingModule_ContributeBookingInstaFragment;
import kg.beeline.masters.ui.calendar.CalendarFragment;
import kg.beeline.masters.ui.calendar.CalendarModule_ContributeBreakAddDialog;
import kg.beeline.masters.ui.calendar.CalendarModule_ContributeCalendarFragment;
import kg.beeline.masters.ui.calendar.PickClientFragment;
import kg.beeline.masters.ui.calendar.RecordCreateFragment;
import kg.beeline.masters.ui.calendar.RecordTransferFragment;
import kg.beeline.masters.ui.calendar.WithdrawFragment;
import kg.beeline.masters.ui.clients.BlackListFragment;
import kg.beeline.masters.ui.clients.ClientDetailsFragment;
import kg.beeline.masters.ui.clients.ClientsListFragment;
import kg.beeline.masters.ui.clients.ClientsModule_ContributeBlackListFragment;
import kg.beeline.masters.ui.clients.ClientsModule_ContributeClientDetailsFragment;
import kg.beeline.masters.ui.clients.ClientsModule_ContributeClientsListFragment;
import kg.beeline.masters.ui.finance.FinanceFragment;
import kg.beeline.masters.ui.finance.FinanceModule_ContributeFinanceFragment;
import kg.beeline.masters.ui.launch.LaunchActivity;
import kg.beeline.masters.ui.main.MainActivity;
import kg.beeline.masters.ui.masters.MasterInfoFragment;
import kg.beeline.masters.ui.masters.MastersFragment;
import kg.beeline.masters.ui.notification.PushNotifFragment;
import kg.beeline.masters.ui.notification.SmsNotifFragment;
import kg.beeline.masters.ui.profile.ProfileFragment;
import kg.beeline.masters.ui.profile.ProfileModule_ContributeBecomeStudioFragment;
import kg.beeline.masters.ui.profile.ProfileModule_ContributeCashbackFragment;
import kg.beeline.masters.ui.profile.ProfileModule_ContributeChangeNumberFragment;
import kg.beeline.masters.ui.profile.ProfileModule_ContributeChangeNumberOtpFragment;
import kg.beeline.masters.ui.profile.ProfileModule_ContributeMapFragment;
import kg.beeline.masters.ui.profile.cashback.CashbackFragment;
import kg.beeline.masters.ui.profile.changenumber.ChangeNumberFragment;
import kg.beeline.masters.ui.profile.changenumber.ChangeNumberOtpFragment;
import kg.beeline.masters.ui.profile.edit.ProfileEditFragment;
import kg.beeline.masters.ui.profile.map.MapFragment;
import kg.beeline.masters.ui.profile.studio.BecomeStudioFragment;
import kg.beeline.masters.ui.schedule.DayOffFragment;
import kg.beeline.masters.ui.schedule.DayTimeFragment;
import kg.beeline.masters.ui.schedule.ScheduleModule_ContributeDayOffFragment;
import kg.beeline.masters.ui.schedule.ScheduleModule_ContributeDayTimeFragment;
import kg.beeline.masters.ui.schedule.ScheduleModule_ContributeIntervalPicker;
import kg.beeline.masters.ui.schedule.VacationFragment;
import kg.beeline.masters.ui.schedule.WeekSchedFragment;
import kg.beeline.masters.ui.service.ServiceFragment;
import kg.beeline.masters.ui.service.add.ServiceAddFragment;
import kg.beeline.masters.ui.service.speciality.SpecialityFragment;
import kg.beeline.masters.ui.studio.StudioModule_ContributeBindConfirmFragment;
import kg.beeline.masters.ui.studio.StudioModule_ContributeBindMasterFragment;
import kg.beeline.masters.ui.studio.StudioModule_ContributeCreateMasterFragment;
import kg.beeline.masters.ui.studio.StudioModule_ContributeMasterInfoFragment;
import kg.beeline.masters.ui.studio.StudioProfileFragment;
import kg.beeline.masters.ui.studio.StudioSmsFragment;
import kg.beeline.masters.ui.studio.master.BindConfirmFragment;
import kg.beeline.masters.ui.studio.master.BindMasterFragment;
import kg.beeline.masters.ui.studio.master.CreateMasterFragment;
import kg.beeline.masters.ui.subscription.SubscribeAllFragment;
import kg.beeline.masters.ui.subscription.SubscribeBeelineFragment;
import kg.beeline.masters.ui.subscription.SubscribeFragment;
import kg.beeline.masters.ui.subscription.history.PaymentHistoryFragment;
import kg.beeline.masters.ui.welcome.WelcomeActivity;

/**
 * Root implementation of AppComponent. Each Provider field yields the factory for one Dagger
 * Android subcomponent. The map built inside MainActivitySubcomponentImpl exposes these factories
 * keyed by the class each one injects.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The activity and service factory providers live on the outer component. The inner class reads
   * them directly, so a single map can serve activities, the Firebase service and fragments
   * together.
   */
  @SuppressWarnings("rawtypes")
  private Provider<ServiceBindingModule_FirebaseMsgService$app_release.FirebaseServiceSubcomponent.Factory>
      firebaseServiceSubcomponentFactoryProvider;

  @SuppressWarnings("rawtypes")
  private Provider<ActivityModule_ContributeLaunchActivity.LaunchActivitySubcomponent.Factory>
      launchActivitySubcomponentFactoryProvider;

  @SuppressWarnings("rawtypes")
  private Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory>
      mainActivitySubcomponentFactoryProvider;

  /**
   * This factory is registered under WelcomeActivity.class in the map, so WelcomeActivity is the
   * class it injects, whatever the module name says.
   */
  @SuppressWarnings("rawtypes")
  private Provider<ActivityModule_ContributeLoginActivity.WelcomeActivitySubcomponent.Factory>
      welcomeActivitySubcomponentFactoryProvider;

  @SuppressWarnings("rawtypes")
  private Provider<ActivityModule_ContributeRecordFcmActivity.RecordFcmActivitySubcomponent.Factory>
      recordFcmActivitySubcomponentFactoryProvider;

  /**
   * Activity-level subcomponent for MainActivity. It holds the fragment and dialog factory
   * providers, and its map is where those classes find their injectors.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityModule_ContributeMainActivity.MainActivitySubcomponent {
    /**
     * There is one provider per fragment or dialog subcomponent. A provider only takes effect once
     * the map below puts it under its class key. A field without a matching put injects nothing.
     */
    @SuppressWarnings("rawtypes")
    private Provider<CalendarModule_ContributeCalendarFragment.CalendarFragmentSubcomponent.Factory>
        calendarFragmentSubcomponentFactoryProvider;

    /**
     * BreakAddDialog is contributed through CalendarModule, and IntervalPicker through
     * ScheduleModule. When looking for where a dialog is bound, go by the module in the field
     * type, not by the package the class lives in.
     */
    @SuppressWarnings("rawtypes")
    private Provider<CalendarModule_ContributeBreakAddDialog.BreakAddDialogSubcomponent.Factory>
        breakAddDialogSubcomponentFactoryProvider;

    @SuppressWarnings("rawtypes")
    private Provider<AyaModule_ContributeAyaFragment.AyaFragmentSubcomponent.Factory>
        ayaFragmentSubcomponentFactoryProvider;

    @SuppressWarnings("rawtypes")
    private Provider<AyaModule_ContributeAyaDescriptionFragment.AyaDescriptionFragmentSubcomponent.Factory>
        ayaDescriptionFragmentSubcomponentFactoryProvider;

    @SuppressWarnings("rawtypes")
    private Provider<AyaModule_ContributeImageFragment.ImageFragmentSubcomponent.Factory>
        imageFragmentSubcomponentFactoryProvider;

    @SuppressWarnings("rawtypes")
    private Provider<BookingModule_ContributeBookingFragment.BookingFragmentSubcomponent.Factory>
        bookingFragmentSubcomponentFactoryProvider;

    @SuppressWarnings("rawtypes")
    private Provider<BookingModule_ContributeBookingInstaFragment.BookingInstaFragmentSubcomponent.Factory>
        bookingInstaFragmentSubcomponentFactoryProvider;

    @SuppressWarnings("rawtypes")
    private Provider<BookingModule_ContributeBookingGuideFragment.BookingGuideFragmentSubcomponent.Factory>
        bookingGuideFragmentSubcomponentFactoryProvider;

    @SuppressWarnings("rawtypes")
    private Provider<ProfileModule_ContributeChangeNumberFragment.ChangeNumberFragmentSubcomponent.Factory>
        changeNumberFragmentSubcomponentFactoryProvider;

    @SuppressWarnings("rawtypes")
    private Provider<ProfileModule_ContributeChangeNumberOtpFragment.ChangeNumberOtpFragmentSubcomponent.Factory>
        changeNumberOtpFragmentSubcomponentFactoryProvider;

    @SuppressWarnings("rawtypes")
    private Provider<ProfileModule_ContributeMapFragment.MapFragmentSubcomponent.Factory>
        mapFragmentSubcomponentFactoryProvider;

    @SuppressWarnings("rawtypes")
    private Provider<ProfileModule_ContributeBecomeStudioFragment.BecomeStudioFragmentSubcomponent.Factory>
        becomeStudioFragmentSubcomponentFactoryProvider;

    @SuppressWarnings("rawtypes")
    private Provider<ProfileModule_ContributeCashbackFragment.CashbackFragmentSubcomponent.Factory>
        cashbackFragmentSubcomponentFactoryProvider;

    @SuppressWarnings("rawtypes")
    private Provider<ScheduleModule_ContributeDayTimeFragment.DayTimeFragmentSubcomponent.Factory>
        dayTimeFragmentSubcomponentFactoryProvider;

    @SuppressWarnings("rawtypes")
    private Provider<ScheduleModule_ContributeIntervalPicker.IntervalPickerSubcomponent.Factory>
        intervalPickerSubcomponentFactoryProvider;

    @SuppressWarnings("rawtypes")
    private Provider<ScheduleModule_ContributeDayOffFragment.DayOffFragmentSubcomponent.Factory>
        dayOffFragmentSubcomponentFactoryProvider;

    @SuppressWarnings("rawtypes")
    private Provider<ClientsModule_ContributeClientsListFragment.ClientsListFragmentSubcomponent.Factory>
        clientsListFragmentSubcomponentFactoryProvider;

    @SuppressWarnings("rawtypes")
    private Provider<ClientsModule_ContributeBlackListFragment.BlackListFragmentSubcomponent.Factory>
        blackListFragmentSubcomponentFactoryProvider;

    @SuppressWarnings("rawtypes")
    private Provider<ClientsModule_ContributeClientDetailsFragment.ClientDetailsFragmentSubcomponent.Factory>
        clientDetailsFragmentSubcomponentFactoryProvider;

    @SuppressWarnings("rawtypes")
    private Provider<StudioModule_ContributeMasterInfoFragment.MasterInfoFragmentSubcomponent.Factory>
        masterInfoFragmentSubcomponentFactoryProvider;

    @SuppressWarnings("rawtypes")
    private Provider<StudioModule_ContributeBindMasterFragment.BindMasterFragmentSubcomponent.Factory>
        bindMasterFragmentSubcomponentFactoryProvider;

    @SuppressWarnings("rawtypes")
    private Provider<StudioModule_ContributeBindConfirmFragment.BindConfirmFragmentSubcomponent.Factory>
        bindConfirmFragmentSubcomponentFactoryProvider;

    @SuppressWarnings("rawtypes")
    private Provider<StudioModule_ContributeCreateMasterFragment.CreateMasterFragmentSubcomponent.Factory>
        createMasterFragmentSubcomponentFactoryProvider;

    @SuppressWarnings("rawtypes")
    private Provider<FinanceModule_ContributeFinanceFragment.FinanceFragmentSubcomponent.Factory>
        financeFragmentSubcomponentFactoryProvider;

    // Maps each injectable activity, service and fragment class to its subcomponent factory.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The 52 is the expected entry count and matches the puts below: 4 activities, 1 service,
      // and 47 fragments and dialogs. It only sizes the map, so keep it in step when adding or
      // removing a put. A count that is off does not fail; the map is just sized less well. Each
      // raw (Provider) cast is needed because a Provider of a specific subcomponent Factory is not
      // a Provider<AndroidInjector.Factory<?>> under Java's invariant generics. Every key must be
      // the concrete class being injected. The map is built once with these entries, so
      // registering a class twice would leave only one factory for it.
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
     * Every call builds a new map and a new DispatchingAndroidInjector; nothing is cached here.
     * Callers that keep the result hold a fixed snapshot of these providers.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // The second argument is the string-keyed factory map, and it is always empty here, so only
      // the class-keyed entries above are used. The injector looks up a factory by the instance's
      // exact runtime class. A subclass of a registered fragment gets no factory from its parent's
      // entry. Injecting an instance whose class has no entry makes
      // DispatchingAndroidInjector.inject throw IllegalArgumentException.
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }
  }
}
