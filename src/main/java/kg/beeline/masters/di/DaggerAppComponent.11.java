package kg.beeline.masters.di;

import dagger.internal.Preconditions;
import kg.beeline.masters.dialogs.interval.IntervalPicker;
import kg.beeline.masters.dialogs.interval.IntervalPicker_MembersInjector;
import kg.beeline.masters.ui.aya.AyaModule_ContributeImageFragment;
import kg.beeline.masters.ui.aya.AyaModule_ContributeSpecGalleryFragment;
import kg.beeline.masters.ui.aya.ImageFragment;
import kg.beeline.masters.ui.aya.ImageFragment_MembersInjector;
import kg.beeline.masters.ui.aya.SpecGalleryFragment;
import kg.beeline.masters.ui.aya.SpecGalleryFragment_MembersInjector;
import kg.beeline.masters.ui.booking.BookingFragment;
import kg.beeline.masters.ui.booking.BookingFragment_MembersInjector;
import kg.beeline.masters.ui.booking.BookingGuideFragment;
import kg.beeline.masters.ui.booking.BookingGuideFragment_MembersInjector;
import kg.beeline.masters.ui.booking.BookingInstaFragment;
import kg.beeline.masters.ui.booking.BookingInstaFragment_MembersInjector;
import kg.beeline.masters.ui.booking.BookingModule_ContributeBookingFragment;
import kg.beeline.masters.ui.booking.BookingModule_ContributeBookingGuideFragment;
import kg.beeline.masters.ui.booking.BookingModule_ContributeBookingInstaFragment;
import kg.beeline.masters.ui.notification.PushNotifFragment;
import kg.beeline.masters.ui.notification.PushNotifFragment_MembersInjector;
import kg.beeline.masters.ui.notification.SmsNotifFragment;
import kg.beeline.masters.ui.notification.SmsNotifFragment_MembersInjector;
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
import kg.beeline.masters.ui.profile.cashback.CashbackFragment;
import kg.beeline.masters.ui.profile.cashback.CashbackFragment_MembersInjector;
import kg.beeline.masters.ui.profile.changenumber.ChangeNumberFragment;
import kg.beeline.masters.ui.profile.changenumber.ChangeNumberFragment_MembersInjector;
import kg.beeline.masters.ui.profile.changenumber.ChangeNumberOtpFragment;
import kg.beeline.masters.ui.profile.changenumber.ChangeNumberOtpFragment_MembersInjector;
import kg.beeline.masters.ui.profile.edit.ProfileEditFragment;
import kg.beeline.masters.ui.profile.edit.ProfileEditFragment_MembersInjector;
import kg.beeline.masters.ui.profile.map.MapFragment;
import kg.beeline.masters.ui.profile.map.MapFragment_MembersInjector;
import kg.beeline.masters.ui.profile.studio.BecomeStudioFragment;
import kg.beeline.masters.ui.profile.studio.BecomeStudioFragment_MembersInjector;
import kg.beeline.masters.ui.schedule.DayTimeFragment;
import kg.beeline.masters.ui.schedule.DayTimeFragment_MembersInjector;
import kg.beeline.masters.ui.schedule.ScheduleModule_ContributeDayTimeFragment;
import kg.beeline.masters.ui.schedule.ScheduleModule_ContributeIntervalPicker;

/**
 * Every subcomponent below is nested as a non-static inner class. Through that chain of enclosing
 * instances, each one reaches getViewModelFactory.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Groups one factory and implementation pair per screen. Each pair follows the same rule: create
   * rejects null and builds the implementation, and inject sets the view model factory on the
   * given instance.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityModule_ContributeMainActivity.MainActivitySubcomponent {

    /**
     * This is a non-static inner class, so it holds a reference to the enclosing
     * MainActivitySubcomponentImpl, which holds one to DaggerAppComponent. A factory therefore can
     * only exist for a live parent instance.
     */
    private final class BookingFragmentSubcomponentFactory
        implements BookingModule_ContributeBookingFragment.BookingFragmentSubcomponent.Factory {
      @Override
      public BookingModule_ContributeBookingFragment.BookingFragmentSubcomponent create(BookingFragment instance) {
        // A null fragment fails here with a NullPointerException, before any subcomponent object
        // exists, instead of failing later inside inject.
        Preconditions.checkNotNull(instance);
        // A new implementation is built on every call; none is reused between fragments.
        return new BookingFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Injects a BookingFragment. inject acts on whatever fragment is passed to it, independent of
     * the one handed to the constructor.
     */
    private final class BookingFragmentSubcomponentImpl
        implements BookingModule_ContributeBookingFragment.BookingFragmentSubcomponent {
      /**
       * The class has no fields and this constructor keeps nothing, so a subcomponent holds no
       * state. Making one per fragment costs only the allocation.
       */
      private BookingFragmentSubcomponentImpl(BookingFragment instance) {

      }

      /**
       * Returns the same instance it received, after its view model factory has been set.
       */
      private BookingFragment injectBookingFragment(BookingFragment instance) {
        // getViewModelFactory is called again on every inject, so each target receives whatever
        // the enclosing component returns at that moment. No factory reference is kept in this
        // subcomponent between calls.
        BookingFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }

      /**
       * Entry point used by callers. The helper's return value is not needed here because the
       * caller already holds the instance.
       */
      @Override
      public void inject(BookingFragment instance) {
        injectBookingFragment(instance);
      }
    }

    /**
     * Same pattern as the BookingFragment pair: null is rejected in create, and inject supplies
     * the view model factory to a BookingInstaFragment.
     */
    private final class BookingInstaFragmentSubcomponentFactory
        implements BookingModule_ContributeBookingInstaFragment.BookingInstaFragmentSubcomponent.Factory {
      @Override
      public BookingModule_ContributeBookingInstaFragment.BookingInstaFragmentSubcomponent create(BookingInstaFragment instance) {
        Preconditions.checkNotNull(instance);
        return new BookingInstaFragmentSubcomponentImpl(instance);
      }
    }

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

    /**
     * Same pattern as the BookingFragment pair, applied to BookingGuideFragment.
     */
    private final class BookingGuideFragmentSubcomponentFactory
        implements BookingModule_ContributeBookingGuideFragment.BookingGuideFragmentSubcomponent.Factory {
      @Override
      public BookingModule_ContributeBookingGuideFragment.BookingGuideFragmentSubcomponent create(BookingGuideFragment instance) {
        Preconditions.checkNotNull(instance);
        return new BookingGuideFragmentSubcomponentImpl(instance);
      }
    }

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

    /**
     * Same pattern as the BookingFragment pair, applied to ProfileFragment.
     */
    private final class ProfileFragmentSubcomponentFactory
        implements ProfileModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory {
      @Override
      public ProfileModule_ContributeProfileFragment.ProfileFragmentSubcomponent create(ProfileFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ProfileFragmentSubcomponentImpl(instance);
      }
    }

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

    /**
     * Same pattern as the BookingFragment pair, applied to ProfileEditFragment.
     */
    private final class ProfileEditFragmentSubcomponentFactory
        implements ProfileModule_ContributeProfileEditFragment.ProfileEditFragmentSubcomponent.Factory {
      @Override
      public ProfileModule_ContributeProfileEditFragment.ProfileEditFragmentSubcomponent create(ProfileEditFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ProfileEditFragmentSubcomponentImpl(instance);
      }
    }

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

    /**
     * Same pattern as the BookingFragment pair, applied to ChangeNumberFragment.
     */
    private final class ChangeNumberFragmentSubcomponentFactory
        implements ProfileModule_ContributeChangeNumberFragment.ChangeNumberFragmentSubcomponent.Factory {
      @Override
      public ProfileModule_ContributeChangeNumberFragment.ChangeNumberFragmentSubcomponent create(ChangeNumberFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ChangeNumberFragmentSubcomponentImpl(instance);
      }
    }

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

    /**
     * Same pattern as the BookingFragment pair, applied to ChangeNumberOtpFragment. It gets its
     * own subcomponent, separate from ChangeNumberFragment.
     */
    private final class ChangeNumberOtpFragmentSubcomponentFactory
        implements ProfileModule_ContributeChangeNumberOtpFragment.ChangeNumberOtpFragmentSubcomponent.Factory {
      @Override
      public ProfileModule_ContributeChangeNumberOtpFragment.ChangeNumberOtpFragmentSubcomponent create(ChangeNumberOtpFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ChangeNumberOtpFragmentSubcomponentImpl(instance);
      }
    }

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

    /**
     * Same pattern as the BookingFragment pair, applied to MapFragment.
     */
    private final class MapFragmentSubcomponentFactory
        implements ProfileModule_ContributeMapFragment.MapFragmentSubcomponent.Factory {
      @Override
      public ProfileModule_ContributeMapFragment.MapFragmentSubcomponent create(MapFragment instance) {
        Preconditions.checkNotNull(instance);
        return new MapFragmentSubcomponentImpl(instance);
      }
    }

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

    /**
     * Same pattern as the BookingFragment pair, applied to PushNotifFragment. It is registered
     * through ProfileModule even though the class sits in the notification package.
     */
    private final class PushNotifFragmentSubcomponentFactory
        implements ProfileModule_ContributePushNotifFragment.PushNotifFragmentSubcomponent.Factory {
      @Override
      public ProfileModule_ContributePushNotifFragment.PushNotifFragmentSubcomponent create(PushNotifFragment instance) {
        Preconditions.checkNotNull(instance);
        return new PushNotifFragmentSubcomponentImpl(instance);
      }
    }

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

    /**
     * Same pattern as the BookingFragment pair, applied to SmsNotifFragment. Like
     * PushNotifFragment, it is registered through ProfileModule.
     */
    private final class SmsNotifFragmentSubcomponentFactory
        implements ProfileModule_ContributeSmsNotifFragment.SmsNotifFragmentSubcomponent.Factory {
      @Override
      public ProfileModule_ContributeSmsNotifFragment.SmsNotifFragmentSubcomponent create(SmsNotifFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SmsNotifFragmentSubcomponentImpl(instance);
      }
    }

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

    /**
     * Same pattern as the BookingFragment pair, applied to CashbackFragment.
     */
    private final class CashbackFragmentSubcomponentFactory
        implements ProfileModule_ContributeCashbackFragment.CashbackFragmentSubcomponent.Factory {
      @Override
      public ProfileModule_ContributeCashbackFragment.CashbackFragmentSubcomponent create(CashbackFragment instance) {
        Preconditions.checkNotNull(instance);
        return new CashbackFragmentSubcomponentImpl(instance);
      }
    }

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

    /**
     * Same pattern as the BookingFragment pair, applied to BecomeStudioFragment.
     */
    private final class BecomeStudioFragmentSubcomponentFactory
        implements ProfileModule_ContributeBecomeStudioFragment.BecomeStudioFragmentSubcomponent.Factory {
      @Override
      public ProfileModule_ContributeBecomeStudioFragment.BecomeStudioFragmentSubcomponent create(BecomeStudioFragment instance) {
        Preconditions.checkNotNull(instance);
        return new BecomeStudioFragmentSubcomponentImpl(instance);
      }
    }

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

    /**
     * Same pattern as the BookingFragment pair, applied to DayTimeFragment through ScheduleModule.
     */
    private final class DayTimeFragmentSubcomponentFactory
        implements ScheduleModule_ContributeDayTimeFragment.DayTimeFragmentSubcomponent.Factory {
      @Override
      public ScheduleModule_ContributeDayTimeFragment.DayTimeFragmentSubcomponent create(DayTimeFragment instance) {
        Preconditions.checkNotNull(instance);
        return new DayTimeFragmentSubcomponentImpl(instance);
      }
    }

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

    /**
     * IntervalPicker lives in the dialogs package but is wired through ScheduleModule. It receives
     * the same single view model factory injection as the fragments.
     */
    private final class IntervalPickerSubcomponentFactory
        implements ScheduleModule_ContributeIntervalPicker.IntervalPickerSubcomponent.Factory {
      @Override
      public ScheduleModule_ContributeIntervalPicker.IntervalPickerSubcomponent create(IntervalPicker instance) {
        Preconditions.checkNotNull(instance);
        return new IntervalPickerSubcomponentImpl(instance);
      }
    }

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

    /**
     * Same pattern as the BookingFragment pair, applied to ImageFragment through AyaModule.
     */
    private final class ImageFragmentSubcomponentFactory
        implements AyaModule_ContributeImageFragment.ImageFragmentSubcomponent.Factory {
      @Override
      public AyaModule_ContributeImageFragment.ImageFragmentSubcomponent create(ImageFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ImageFragmentSubcomponentImpl(instance);
      }
    }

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
     * Its constructor does not check instance for null. In the other pairs, that check happens in
     * create before construction.
     */
    private final class SpecGalleryFragmentSubcomponentImpl
        implements AyaModule_ContributeSpecGalleryFragment.SpecGalleryFragmentSubcomponent {
      private SpecGalleryFragmentSubcomponentImpl(SpecGalleryFragment instance) {

      }

      /**
       * Sets the view model factory on a SpecGalleryFragment and returns that same instance.
       */
      private SpecGalleryFragment injectSpecGalleryFragment(SpecGalleryFragment instance) {
        SpecGalleryFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }

      @Override
      public void inject(SpecGalleryFragment instance) {
        injectSpecGalleryFragment(instance);
      }
    }
  }
}
