package kg.beeline.masters.di;

import dagger.internal.Preconditions;
import kg.beeline.masters.ui.clients.BlackListFragment;
import kg.beeline.masters.ui.clients.BlackListFragment_MembersInjector;
import kg.beeline.masters.ui.clients.ClientDetailsFragment;
import kg.beeline.masters.ui.clients.ClientDetailsFragment_MembersInjector;
import kg.beeline.masters.ui.clients.ClientsListFragment;
import kg.beeline.masters.ui.clients.ClientsListFragment_MembersInjector;
import kg.beeline.masters.ui.clients.ClientsModule_ContributeBlackListFragment;
import kg.beeline.masters.ui.clients.ClientsModule_ContributeClientDetailsFragment;
import kg.beeline.masters.ui.clients.ClientsModule_ContributeClientsListFragment;
import kg.beeline.masters.ui.masters.MasterInfoFragment;
import kg.beeline.masters.ui.masters.MasterInfoFragment_MembersInjector;
import kg.beeline.masters.ui.masters.MastersFragment;
import kg.beeline.masters.ui.masters.MastersFragment_MembersInjector;
import kg.beeline.masters.ui.schedule.DayOffFragment;
import kg.beeline.masters.ui.schedule.DayOffFragment_MembersInjector;
import kg.beeline.masters.ui.schedule.ScheduleModule_ContributeDayOffFragment;
import kg.beeline.masters.ui.schedule.ScheduleModule_ContributeVacationFragment;
import kg.beeline.masters.ui.schedule.ScheduleModule_ContributeWeekSchedFragment;
import kg.beeline.masters.ui.schedule.VacationFragment;
import kg.beeline.masters.ui.schedule.VacationFragment_MembersInjector;
import kg.beeline.masters.ui.schedule.WeekSchedFragment;
import kg.beeline.masters.ui.schedule.WeekSchedFragment_MembersInjector;
import kg.beeline.masters.ui.service.ServiceFragment;
import kg.beeline.masters.ui.service.ServiceFragment_MembersInjector;
import kg.beeline.masters.ui.service.ServiceModule_ContributeServiceAddFragment;
import kg.beeline.masters.ui.service.ServiceModule_ContributeServiceFragment;
import kg.beeline.masters.ui.service.ServiceModule_ContributeSpecialityFragment;
import kg.beeline.masters.ui.service.add.ServiceAddFragment;
import kg.beeline.masters.ui.service.add.ServiceAddFragment_MembersInjector;
import kg.beeline.masters.ui.service.speciality.SpecialityFragment;
import kg.beeline.masters.ui.service.speciality.SpecialityFragment_MembersInjector;
import kg.beeline.masters.ui.studio.StudioModule_ContributeBindConfirmFragment;
import kg.beeline.masters.ui.studio.StudioModule_ContributeBindMasterFragment;
import kg.beeline.masters.ui.studio.StudioModule_ContributeCreateMasterFragment;
import kg.beeline.masters.ui.studio.StudioModule_ContributeMasterInfoFragment;
import kg.beeline.masters.ui.studio.StudioModule_ContributeMastersFragment;
import kg.beeline.masters.ui.studio.StudioModule_ContributeStudioProfileFragment;
import kg.beeline.masters.ui.studio.StudioModule_ContributeStudioSmsFragment;
import kg.beeline.masters.ui.studio.StudioProfileFragment;
import kg.beeline.masters.ui.studio.StudioProfileFragment_MembersInjector;
import kg.beeline.masters.ui.studio.StudioSmsFragment;
import kg.beeline.masters.ui.studio.StudioSmsFragment_MembersInjector;
import kg.beeline.masters.ui.studio.master.BindConfirmFragment;
import kg.beeline.masters.ui.studio.master.BindConfirmFragment_MembersInjector;
import kg.beeline.masters.ui.studio.master.BindMasterFragment;
import kg.beeline.masters.ui.studio.master.BindMasterFragment_MembersInjector;
import kg.beeline.masters.ui.studio.master.CreateMasterFragment;

/**
 * Top-level AppComponent implementation. Activity-level and fragment-level injection are nested
 * inside it as inner classes.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * This is an inner, non-static class, like every fragment subcomponent inside it. Fragment
   * subcomponents reach the view model factory through MainActivitySubcomponentImpl.this, so each
   * one can exist only within an activity subcomponent instance.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityModule_ContributeMainActivity.MainActivitySubcomponent {

    /**
     * Every fragment type here follows the same pairing. The Factory rejects a null fragment and
     * builds the Impl, and the Impl writes dependencies into the fragment's fields when inject is
     * called.
     */
    private final class CreateMasterFragmentSubcomponentFactory
        implements StudioModule_ContributeCreateMasterFragment.CreateMasterFragmentSubcomponent.Factory {
      @Override
      public StudioModule_ContributeCreateMasterFragment.CreateMasterFragmentSubcomponent create(
          CreateMasterFragment fragment) {
        // Dagger's checkNotNull throws NullPointerException for a null fragment, so the
        // subcomponent is never built without one.
        Preconditions.checkNotNull(fragment);
        return new CreateMasterFragmentSubcomponentImpl(fragment);
      }
    }

    private final class BindConfirmFragmentSubcomponentImpl
        implements StudioModule_ContributeBindConfirmFragment.BindConfirmFragmentSubcomponent {
      /**
       * The fragment passed to the constructor is not stored. The instance to fill is handed over
       * again in inject, so nothing ties a subcomponent to the fragment it was created for.
       */
      private BindConfirmFragmentSubcomponentImpl(BindConfirmFragment fragment) {}

      @Override
      public void inject(BindConfirmFragment fragment) {
        // Writes the fields of the given fragment in place. Calling it a second time on the same
        // fragment assigns them again.
        injectBindConfirmFragment(fragment);
      }

      /**
       * Returns the same instance it received so calls can be chained. inject discards the return
       * value.
       */
      private BindConfirmFragment injectBindConfirmFragment(BindConfirmFragment instance) {
        // getViewModelFactory is called again on every injection and no copy is held in this
        // class. Any sharing of the factory between fragments comes from the enclosing activity
        // subcomponent.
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

    private final class VacationFragmentSubcomponentImpl
        implements ScheduleModule_ContributeVacationFragment.VacationFragmentSubcomponent {
      private VacationFragmentSubcomponentImpl(VacationFragment fragment) {}

      @Override
      public void inject(VacationFragment fragment) {
        injectVacationFragment(fragment);
      }

      /**
       * VacationFragment receives only the view model factory. The decorators are injected into
       * DayOffFragment alone.
       */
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

    private final class DayOffFragmentSubcomponentImpl
        implements ScheduleModule_ContributeDayOffFragment.DayOffFragmentSubcomponent {
      private DayOffFragmentSubcomponentImpl(DayOffFragment fragment) {}

      @Override
      public void inject(DayOffFragment fragment) {
        injectDayOffFragment(fragment);
      }

      /**
       * DayOffFragment is the only fragment in this activity subcomponent that receives more than
       * the view model factory. It also gets three decorators, all from the same provider method.
       */
      private DayOffFragment injectDayOffFragment(DayOffFragment instance) {
        DayOffFragment_MembersInjector.injectViewModelFactory(
            instance, MainActivitySubcomponentImpl.this.getViewModelFactory());
        // Each of the three decorator fields is filled by its own call to provideDaysOffDecorator.
        // Nothing here keeps or reuses a result, so whether the three fields end up sharing one
        // object is decided by that provider alone, not by this subcomponent.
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

    private final class WeekSchedFragmentSubcomponentImpl
        implements ScheduleModule_ContributeWeekSchedFragment.WeekSchedFragmentSubcomponent {
      private WeekSchedFragmentSubcomponentImpl(WeekSchedFragment fragment) {}

      @Override
      public void inject(WeekSchedFragment fragment) {
        injectWeekSchedFragment(fragment);
      }

      /**
       * Unlike DayOffFragment, WeekSchedFragment receives only the view model factory.
       */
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
  }
}
