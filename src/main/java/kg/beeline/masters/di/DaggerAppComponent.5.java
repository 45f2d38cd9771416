package kg.beeline.masters.di;

import javax.inject.Provider;
import kg.beeline.masters.dialogs.record.info.RecordInfoRepository;
import kg.beeline.masters.dialogs.record.info.RecordInfoViewModel;
import kg.beeline.masters.dialogs.record.services.SelectServiceRepository;
import kg.beeline.masters.dialogs.record.services.SelectServiceViewModel;
import kg.beeline.masters.ui.aya.AyaModule_ContributeSpecGalleryFragment;
import kg.beeline.masters.ui.aya.SpecGalleryRepo;
import kg.beeline.masters.ui.aya.SpecGalleryViewModel;
import kg.beeline.masters.ui.calendar.CalendarModule_ContributeRecordCreateFragment;
import kg.beeline.masters.ui.calendar.CalendarModule_ContributeRecordInfoDialog;
import kg.beeline.masters.ui.calendar.CalendarModule_ContributeRecordTransferFragment;
import kg.beeline.masters.ui.calendar.CalendarModule_ContributeSelectServiceDialog;
import kg.beeline.masters.ui.calendar.CalendarModule_ContributeWithdrawFragment;
import kg.beeline.masters.ui.calendar.RecordCreateRepository;
import kg.beeline.masters.ui.calendar.RecordCreateViewModel;
import kg.beeline.masters.ui.calendar.RecordTransferRepo;
import kg.beeline.masters.ui.calendar.RecordTransferViewModel;
import kg.beeline.masters.ui.calendar.WithdrawRepository;
import kg.beeline.masters.ui.calendar.WithdrawViewModel;
import kg.beeline.masters.ui.main.MainActivity;
import kg.beeline.masters.ui.notification.PushNotifRepository;
import kg.beeline.masters.ui.notification.PushNotifViewModel;
import kg.beeline.masters.ui.notification.SmsNotifRepository;
import kg.beeline.masters.ui.notification.SmsNotifViewModel;
import kg.beeline.masters.ui.profile.ProfileModule_ContributeProfileEditFragment;
import kg.beeline.masters.ui.profile.ProfileModule_ContributeProfileFragment;
import kg.beeline.masters.ui.profile.ProfileModule_ContributePushNotifFragment;
import kg.beeline.masters.ui.profile.ProfileModule_ContributeSmsNotifFragment;
import kg.beeline.masters.ui.profile.ProfileRepository;
import kg.beeline.masters.ui.profile.ProfileViewModel;
import kg.beeline.masters.ui.profile.edit.ProfileEditRepository;
import kg.beeline.masters.ui.profile.edit.ProfileEditViewModel;
import kg.beeline.masters.ui.schedule.ScheduleModule_ContributeVacationFragment;
import kg.beeline.masters.ui.schedule.ScheduleModule_ContributeWeekSchedFragment;
import kg.beeline.masters.ui.schedule.ScheduleRepository;
import kg.beeline.masters.ui.schedule.VacationViewModel;
import kg.beeline.masters.ui.schedule.WeekSchedRepository;
import kg.beeline.masters.ui.schedule.WeekSchedViewModel;
import kg.beeline.masters.ui.service.ServiceModule_ContributeServiceAddFragment;
import kg.beeline.masters.ui.service.ServiceModule_ContributeServiceFragment;
import kg.beeline.masters.ui.service.ServiceModule_ContributeSpecialityFragment;
import kg.beeline.masters.ui.service.ServiceRepository;
import kg.beeline.masters.ui.service.ServiceViewModel;
import kg.beeline.masters.ui.service.add.ServiceAddRepository;
import kg.beeline.masters.ui.service.add.ServiceAddViewModel;
import kg.beeline.masters.ui.service.speciality.SpecialityRepository;
import kg.beeline.masters.ui.service.speciality.SpecialityViewModel;
import kg.beeline.masters.ui.studio.StudioModule_ContributeStudioProfileFragment;
import kg.beeline.masters.ui.studio.StudioModule_ContributeStudioSmsFragment;
import kg.beeline.masters.ui.studio.StudioProfileRepository;
import kg.beeline.masters.ui.studio.StudioProfileViewModel;
import kg.beeline.masters.ui.studio.StudioSmsRepository;
import kg.beeline.masters.ui.studio.StudioSmsViewModel;
import kg.beeline.masters.ui.subscription.SubscribeAllViewModel;
import kg.beeline.masters.ui.subscription.SubscribeModule_ContributeSubscribeAllFragment;
import kg.beeline.masters.ui.subscription.SubscribeModule_ContributeSubscribeBeelineFragment;
import kg.beeline.masters.ui.subscription.SubscribeModule_ContributeSubscribeFragment;

/**
 * The nested type below implements the MainActivitySubcomponent interface, so it holds the
 * activity-level bindings of this graph.
 */
public final class DaggerAppComponent implements AppComponent {

    /**
     * This is a non-static inner class, so every instance is tied to one enclosing
     * DaggerAppComponent and can read that instance's members. It is final and its constructor is
     * private, so only code inside DaggerAppComponent can create one, and each is built from a
     * single MainActivity.
     */
    private final class MainActivitySubcomponentImpl
            implements ActivityModule_ContributeMainActivity.MainActivitySubcomponent {
        /**
         * None of these fields is final or has an initializer, so each holds null until something
         * assigns it. Reading one before then gives null, not a provider. Holding a Provider
         * instead of the object delays creation until get() is called, and whether each get()
         * returns a new or a shared instance depends on how the type is bound.
         */
        private Provider<RecordCreateRepository> recordCreateRepositoryProvider;

        private Provider<RecordCreateViewModel> recordCreateViewModelProvider;

        /**
         * Fields typed as a provider of a subcomponent Factory hand out factories, not fragments
         * or dialogs. A subcomponent exists only once the factory returned by get() is itself
         * called.
         */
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
         * Each repository provider is declared next to its view model provider. Declaration order
         * alone creates no link between them; any dependency between the two is set by whatever
         * assigns them.
         */
        private Provider<ProfileRepository> profileRepositoryProvider;

        private Provider<ProfileViewModel> profileViewModelProvider;

        private Provider<ProfileEditRepository> profileEditRepositoryProvider;

        private Provider<ProfileEditViewModel> profileEditViewModelProvider;

        private Provider<ScheduleRepository> scheduleRepositoryProvider;

        private Provider<VacationViewModel> vacationViewModelProvider;

        private Provider<WeekSchedRepository> weekSchedRepositoryProvider;

        private Provider<WeekSchedViewModel> weekSchedViewModelProvider;

        private Provider<CalendarModule_ContributeWithdrawFragment.WithdrawFragmentSubcomponent.Factory> withdrawFragmentSubcomponentFactoryProvider;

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
         * Here, and for the push and sms notification pairs below, the view model field comes
         * before its repository. Since these fields have no initializers, this order does not
         * decide which one is set first.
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

        private Provider<ServiceRepository> serviceRepositoryProvider;

        private Provider<ServiceViewModel> serviceViewModelProvider;

        private Provider<SpecialityRepository> specialityRepositoryProvider;

        private Provider<SpecialityViewModel> specialityViewModelProvider;

        private Provider<ServiceAddRepository> serviceAddRepositoryProvider;

        private Provider<ServiceAddViewModel> serviceAddViewModelProvider;

        private Provider<SpecGalleryViewModel> specGalleryViewModelProvider;

        private Provider<PushNotifViewModel> pushNotifViewModelProvider;

        private Provider<SmsNotifViewModel> smsNotifViewModelProvider;

        private Provider<PushNotifRepository> pushNotifRepositoryProvider;

        private Provider<SmsNotifRepository> smsNotifRepositoryProvider;

        private Provider<RecordInfoRepository> recordInfoRepositoryProvider;

        private Provider<RecordInfoViewModel> recordInfoViewModelProvider;

        private Provider<SelectServiceRepository> selectServiceRepositoryProvider;

        private Provider<SelectServiceViewModel> selectServiceViewModelProvider;

        private Provider<SpecGalleryRepo> specGalleryRepoProvider;

        private Provider<RecordTransferRepo> recordTransferRepoProvider;

        private Provider<RecordTransferViewModel> recordTransferViewModelProvider;

        /**
         * The activity is the only input. Both setup calls receive the same reference, and nothing
         * else is stored by this constructor itself.
         */
        private MainActivitySubcomponentImpl(MainActivity activity) {
            // initialize always runs before initialize2 on every construction. Keep this order if
            // either call relies on fields the other sets. If either call throws, the constructor
            // fails and no instance is returned.
            initialize(activity);
            initialize2(activity);
        }
    }
}
