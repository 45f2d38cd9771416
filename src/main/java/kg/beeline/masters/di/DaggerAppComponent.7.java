package kg.beeline.masters.di;

import androidx.lifecycle.ViewModel;
import dagger.internal.MapBuilder;
import java.util.Map;

import javax.inject.Provider;
import kg.beeline.masters.dialogs.record.breaktime.BreakAddViewModel;
import kg.beeline.masters.dialogs.record.info.RecordInfoViewModel;
import kg.beeline.masters.dialogs.record.services.SelectServiceViewModel;
import kg.beeline.masters.shared.di.ViewModelFactory;
import kg.beeline.masters.ui.aya.AyaDescriptionViewModel;
import kg.beeline.masters.ui.aya.AyaViewModel;
import kg.beeline.masters.ui.aya.ImageViewModel;
import kg.beeline.masters.ui.aya.SpecGalleryViewModel;
import kg.beeline.masters.ui.booking.BookingViewModel;
import kg.beeline.masters.ui.calendar.CalendarViewModel;
import kg.beeline.masters.ui.calendar.PickClientViewModel;
import kg.beeline.masters.ui.calendar.RecordCreateViewModel;
import kg.beeline.masters.ui.calendar.RecordSharedViewModel;
import kg.beeline.masters.ui.calendar.RecordSharedViewModel_Factory;
import kg.beeline.masters.ui.calendar.RecordTransferViewModel;
import kg.beeline.masters.ui.calendar.WithdrawViewModel;
import kg.beeline.masters.ui.clients.BlackListViewModel;
import kg.beeline.masters.ui.clients.ClientDetailsViewModel;
import kg.beeline.masters.ui.clients.ClientSharedViewModel;
import kg.beeline.masters.ui.clients.ClientSharedViewModel_Factory;
import kg.beeline.masters.ui.clients.ClientsListViewModel;
import kg.beeline.masters.ui.finance.FinanceViewModel;
import kg.beeline.masters.ui.main.MainViewModel;
import kg.beeline.masters.ui.masters.MasterInfoViewModel;
import kg.beeline.masters.ui.masters.MastersViewModel;
import kg.beeline.masters.ui.notification.PushNotifViewModel;
import kg.beeline.masters.ui.notification.SmsNotifViewModel;
import kg.beeline.masters.ui.profile.ProfileViewModel;
import kg.beeline.masters.ui.profile.cashback.CashbackViewModel;
import kg.beeline.masters.ui.profile.changenumber.ChangeNumberViewModel;
import kg.beeline.masters.ui.profile.edit.ProfileEditViewModel;
import kg.beeline.masters.ui.profile.map.MapViewModel;
import kg.beeline.masters.ui.profile.studio.BecomeStudioViewModel;
import kg.beeline.masters.ui.schedule.DayOffViewModel;
import kg.beeline.masters.ui.schedule.DayTimeViewModel;
import kg.beeline.masters.ui.schedule.VacationViewModel;
import kg.beeline.masters.ui.schedule.WeekSchedViewModel;
import kg.beeline.masters.ui.service.ServiceViewModel;
import kg.beeline.masters.ui.service.add.ServiceAddViewModel;
import kg.beeline.masters.ui.service.speciality.SpecialityViewModel;
import kg.beeline.masters.ui.studio.StudioProfileViewModel;
import kg.beeline.masters.ui.studio.StudioSmsViewModel;
import kg.beeline.masters.ui.studio.master.BindConfirmViewModel;
import kg.beeline.masters.ui.studio.master.BindMasterViewModel;
import kg.beeline.masters.ui.studio.master.CreateMasterViewModel;
import kg.beeline.masters.ui.subscription.SubscribeAllViewModel;
import kg.beeline.masters.ui.subscription.history.PaymentHistoryViewModel;

/**
 * Application-level component; the part shown is the subcomponent that serves MainActivity and
 * every screen whose view model it resolves.
 */
public final class DaggerAppComponent implements AppComponent {



  /**
   * An inner class rather than a static one, so it can reach the enclosing component's state. One
   * class-to-provider map here covers all the view models listed below, so any screen hosted by
   * MainActivity resolves them through the same factory.
   */
  private final class MainActivitySubcomponentImpl implements ActivityModule_ContributeMainActivity.MainActivitySubcomponent {



    /**
     * These fields are not final. Each one must be assigned before
     * getMapOfClassOfAndProviderOfViewModel runs, because the map keeps whatever reference a field
     * holds at that moment and does not see later reassignment.
     */
    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<CalendarViewModel> calendarViewModelProvider;

    private Provider<RecordInfoViewModel> recordInfoViewModelProvider;

    private Provider<RecordCreateViewModel> recordCreateViewModelProvider;

    private Provider<PickClientViewModel> pickClientViewModelProvider;

    private Provider<SelectServiceViewModel> selectServiceViewModelProvider;

    private Provider<BreakAddViewModel> breakAddViewModelProvider;

    private Provider<RecordTransferViewModel> recordTransferViewModelProvider;

    private Provider<WithdrawViewModel> withdrawViewModelProvider;

    private Provider<AyaViewModel> ayaViewModelProvider;

    private Provider<AyaDescriptionViewModel> ayaDescriptionViewModelProvider;

    private Provider<SpecGalleryViewModel> specGalleryViewModelProvider;

    private Provider<ImageViewModel> imageViewModelProvider;

    private Provider<BookingViewModel> bookingViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<ProfileEditViewModel> profileEditViewModelProvider;

    private Provider<ChangeNumberViewModel> changeNumberViewModelProvider;

    private Provider<MapViewModel> mapViewModelProvider;

    private Provider<PushNotifViewModel> pushNotifViewModelProvider;

    private Provider<SmsNotifViewModel> smsNotifViewModelProvider;

    private Provider<CashbackViewModel> cashbackViewModelProvider;

    private Provider<BecomeStudioViewModel> becomeStudioViewModelProvider;

    private Provider<DayTimeViewModel> dayTimeViewModelProvider;

    private Provider<WeekSchedViewModel> weekSchedViewModelProvider;

    private Provider<DayOffViewModel> dayOffViewModelProvider;

    private Provider<VacationViewModel> vacationViewModelProvider;

    private Provider<SpecialityViewModel> specialityViewModelProvider;

    private Provider<ServiceViewModel> serviceViewModelProvider;

    private Provider<ServiceAddViewModel> serviceAddViewModelProvider;

    private Provider<ClientsListViewModel> clientsListViewModelProvider;

    private Provider<BlackListViewModel> blackListViewModelProvider;

    private Provider<ClientDetailsViewModel> clientDetailsViewModelProvider;

    private Provider<StudioProfileViewModel> studioProfileViewModelProvider;

    private Provider<MastersViewModel> mastersViewModelProvider;

    private Provider<MasterInfoViewModel> masterInfoViewModelProvider;

    private Provider<StudioSmsViewModel> studioSmsViewModelProvider;

    private Provider<BindMasterViewModel> bindMasterViewModelProvider;

    private Provider<BindConfirmViewModel> bindConfirmViewModelProvider;

    private Provider<CreateMasterViewModel> createMasterViewModelProvider;

    private Provider<FinanceViewModel> financeViewModelProvider;

    private Provider<SubscribeAllViewModel> subscribeAllViewModelProvider;

    private Provider<PaymentHistoryViewModel> paymentHistoryViewModelProvider;

    /**
     * Builds a new map on every call, keyed by the concrete ViewModel class a caller asks for. A
     * class absent from this list has no entry, so a lookup for it finds nothing. Each class must
     * appear only once, since the key identifies which provider serves a request.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // The 44 is the expected entry count: 42 provider fields plus the two factories created
      // inline below. Adding or removing a put should change this number in step.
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
     * Returns a new ViewModelFactory and a new map on each call. The Provider objects inside are
     * the same field instances every time, so whatever each provider does per get() is shared
     * across factories.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }
  }
}
