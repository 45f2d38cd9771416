package kg.beeline.masters.di;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;
import kg.beeline.masters.db.UserDao;
import kg.beeline.masters.dialogs.record.breaktime.BreakAddDialog;
import kg.beeline.masters.dialogs.record.breaktime.BreakAddDialog_MembersInjector;
import kg.beeline.masters.dialogs.record.info.RecordInfoDialog;
import kg.beeline.masters.dialogs.record.info.RecordInfoDialog_MembersInjector;
import kg.beeline.masters.dialogs.record.services.SelectServiceDialog;
import kg.beeline.masters.dialogs.record.services.SelectServiceDialog_MembersInjector;
import kg.beeline.masters.retrofit.StudioService;
import kg.beeline.masters.retrofit.UserService;
import kg.beeline.masters.retrofit.interceptor.AuthInterceptor;
import kg.beeline.masters.retrofit.interceptor.StudioAuthInterceptor;
import kg.beeline.masters.retrofit.interceptor.UserAuthInterceptor;
import kg.beeline.masters.shared.di.ViewModelFactory;
import kg.beeline.masters.ui.aya.AyaDescriptionFragment;
import kg.beeline.masters.ui.aya.AyaDescriptionFragment_MembersInjector;
import kg.beeline.masters.ui.aya.AyaFragment;
import kg.beeline.masters.ui.aya.AyaFragment_MembersInjector;
import kg.beeline.masters.ui.aya.AyaModule_ContributeAyaDescriptionFragment;
import kg.beeline.masters.ui.aya.AyaModule_ContributeAyaFragment;
import kg.beeline.masters.ui.aya.AyaModule_ContributeSpecGalleryFragment;
import kg.beeline.masters.ui.aya.SpecGalleryFragment;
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
import kg.beeline.masters.ui.calendar.PickClientFragment;
import kg.beeline.masters.ui.calendar.PickClientFragment_MembersInjector;
import kg.beeline.masters.ui.calendar.RecordCreateFragment;
import kg.beeline.masters.ui.calendar.RecordCreateFragment_MembersInjector;
import kg.beeline.masters.ui.calendar.RecordTransferFragment;
import kg.beeline.masters.ui.calendar.RecordTransferFragment_MembersInjector;
import kg.beeline.masters.ui.calendar.WithdrawFragment;
import kg.beeline.masters.ui.calendar.WithdrawFragment_MembersInjector;
import kg.beeline.masters.ui.launch.LaunchActivity;
import kg.beeline.masters.ui.launch.LaunchActivity_MembersInjector;
import kg.beeline.masters.ui.launch.LaunchDao;
import kg.beeline.masters.ui.launch.LaunchRepository;
import kg.beeline.masters.ui.launch.LaunchRepository_Factory;
import kg.beeline.masters.ui.launch.LaunchViewModel;
import kg.beeline.masters.ui.launch.LaunchViewModel_Factory;
import kg.beeline.masters.ui.main.MainActivity;

/**
 * Application component with the activity subcomponents, their factories and the
 * member injection that wires fragments and dialogs to the view model factory and
 * shared dependencies.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // These providers are shared by every activity and fragment subcomponent created from this
  // component. Callers use get() at the point of need, so these fields are not read early.
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<AuthInterceptor> authInterceptorProvider;

  private Provider<StudioAuthInterceptor> studioAuthInterceptorProvider;

  private Provider<UserAuthInterceptor> userAuthInterceptorProvider;

  private Provider<StudioService> provideStudioServiceProvider;

  private Provider<UserService> provideUserServiceProvider;

  private Provider<UserDao> provideUserDaoProvider;

  private Provider<LaunchDao> provideLaunchDaoProvider;

  // This is an inner, non-static class. Its factories and fragment subcomponents reach the outer
  // component's providers through the enclosing instance.
  private final class MainActivitySubcomponentImpl implements ActivityModule_ContributeMainActivity.MainActivitySubcomponent {
    private final class CalendarFragmentSubcomponentFactory implements CalendarModule_ContributeCalendarFragment.CalendarFragmentSubcomponent.Factory {
      @Override
      public CalendarModule_ContributeCalendarFragment.CalendarFragmentSubcomponent create(
          CalendarFragment calendarFragment) {
        // A null fragment fails here with a NullPointerException from Dagger's Preconditions,
        // rather than later during injection. The same rule applies to every factory below.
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

    private final class CalendarFragmentSubcomponentImpl implements CalendarModule_ContributeCalendarFragment.CalendarFragmentSubcomponent {
      private CalendarFragmentSubcomponentImpl(CalendarFragment calendarFragment) {

      }

      /**
       * Calling inject fills the fragment's fields in place. It is the only way these
       * subcomponents affect the fragment.
       */
      @Override
      public void inject(CalendarFragment calendarFragment) {
        injectCalendarFragment(calendarFragment);
      }

      /**
       * This returns the same instance it was given, after all six fields are set.
       */
      private CalendarFragment injectCalendarFragment(CalendarFragment instance) {
        // The fragment gets its factory from the enclosing MainActivity subcomponent, so it can
        // only obtain view models that subcomponent's factory maps. A view model added only for
        // this fragment has to be registered there.
        CalendarFragment_MembersInjector.injectViewModelFactory(instance, MainActivitySubcomponentImpl.this.getViewModelFactory());
        // get() is called at injection time, not when the subcomponent is built. Each injection
        // reads the provider's current result.
        CalendarFragment_MembersInjector.injectSharedPref(instance, provideSharedPreferencesProvider.get());
        // The calendar helpers and the three decorators come from static AppModule methods called
        // on every injection. This component keeps no copy of them, so whether two fragments share
        // one instance depends only on those methods.
        CalendarFragment_MembersInjector.injectCalendarUtils(instance, AppModule_ProvideCalendarUtilsFactory.provideCalendarUtils());
        CalendarFragment_MembersInjector.injectDecoratorToday(instance, AppModule_ProvideSingleDayDecoratorFactory.provideSingleDayDecorator());
        CalendarFragment_MembersInjector.injectDecoratorDayOff(instance, AppModule_ProvideDaysOffDecoratorFactory.provideDaysOffDecorator());
        CalendarFragment_MembersInjector.injectDecoratorRecord(instance, AppModule_ProvideRecordDecoratorFactory.provideRecordDecorator());
        return instance;
      }
    }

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

    private final class RecordTransferFragmentSubcomponentImpl implements CalendarModule_ContributeRecordTransferFragment.RecordTransferFragmentSubcomponent {
      private RecordTransferFragmentSubcomponentImpl(RecordTransferFragment recordTransferFragment) {

      }

      @Override
      public void inject(RecordTransferFragment recordTransferFragment) {
        injectRecordTransferFragment(recordTransferFragment);
      }

      private RecordTransferFragment injectRecordTransferFragment(RecordTransferFragment instance) {
        RecordTransferFragment_MembersInjector.injectViewModelFactory(instance, MainActivitySubcomponentImpl.this.getViewModelFactory());
        // These are the same four providers that CalendarFragment uses. Changing the types in
        // AppModule affects both fragments.
        RecordTransferFragment_MembersInjector.injectCalendarUtils(instance, AppModule_ProvideCalendarUtilsFactory.provideCalendarUtils());
        RecordTransferFragment_MembersInjector.injectDecoratorToday(instance, AppModule_ProvideSingleDayDecoratorFactory.provideSingleDayDecorator());
        RecordTransferFragment_MembersInjector.injectDecoratorDayOff(instance, AppModule_ProvideDaysOffDecoratorFactory.provideDaysOffDecorator());
        RecordTransferFragment_MembersInjector.injectDecoratorRecord(instance, AppModule_ProvideRecordDecoratorFactory.provideRecordDecorator());
        return instance;
      }
    }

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

  private final class MainActivitySubcomponentFactory implements ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeMainActivity.MainActivitySubcomponent create(
        MainActivity mainActivity) {
      // A null activity is rejected here before a subcomponent is built.
      Preconditions.checkNotNull(mainActivity);
      return new MainActivitySubcomponentImpl(mainActivity);
    }
  }

  // Unlike the MainActivity subcomponent, this one holds its own provider fields. Every
  // LaunchActivity subcomponent builds a fresh repository and view model provider chain on top of
  // the shared app-level providers.
  private final class LaunchActivitySubcomponentImpl implements ActivityModule_ContributeLaunchActivity.LaunchActivitySubcomponent {
    private Provider<LaunchRepository> launchRepositoryProvider;

    private Provider<LaunchViewModel> launchViewModelProvider;

    /**
     * initialize must complete before inject is called. Otherwise getViewModelFactory would wrap a
     * null provider.
     */
    private LaunchActivitySubcomponentImpl(LaunchActivity launchActivity) {

      initialize(launchActivity);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // LaunchViewModel is the only key, so a ViewModelFactory built from this map can only create
      // LaunchViewModel for the launch screen. The map from Collections.singletonMap is immutable.
      // The raw Provider cast is needed because Java generics are invariant: a
      // Provider<LaunchViewModel> is not a Provider<ViewModel>. That cast is why the class
      // suppresses the rawtypes and unchecked warnings.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(LaunchViewModel.class, (Provider) launchViewModelProvider);
    }

    private ViewModelFactory getViewModelFactory() {
      // Each call builds a new ViewModelFactory around a new map. The underlying providers are
      // shared by every factory from this subcomponent.
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The unchecked suppression covers the generic factory calls that build the provider chain.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final LaunchActivity launchActivity) {
      // This reads eight provider fields of the outer component, so they must already be assigned
      // before any LaunchActivity subcomponent is created. A null field here would only fail
      // later, when the repository is first requested.
      this.launchRepositoryProvider = LaunchRepository_Factory.create(provideLaunchDaoProvider, provideUserDaoProvider, provideStudioServiceProvider, provideUserServiceProvider, provideSharedPreferencesProvider, authInterceptorProvider, studioAuthInterceptorProvider, userAuthInterceptorProvider);
      // This must run after the line above, because it captures launchRepositoryProvider. With the
      // order swapped it would capture null.
      this.launchViewModelProvider = LaunchViewModel_Factory.create(launchRepositoryProvider);
    }

    @Override
    public void inject(LaunchActivity launchActivity) {
      injectLaunchActivity(launchActivity);
    }

    private LaunchActivity injectLaunchActivity(LaunchActivity instance) {
      // All three fields are set before the method returns. The activity must not read them before
      // calling inject.
      LaunchActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      LaunchActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      // The same SharedPreferences provider is passed to the launch activity and to
      // CalendarFragment, so both read from whatever instance that provider yields.
      LaunchActivity_MembersInjector.injectSharedPref(instance, provideSharedPreferencesProvider.get());
      return instance;
    }
  }

  private final class LaunchActivitySubcomponentFactory implements ActivityModule_ContributeLaunchActivity.LaunchActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeLaunchActivity.LaunchActivitySubcomponent create(
        LaunchActivity launchActivity) {
      Preconditions.checkNotNull(launchActivity);
      return new LaunchActivitySubcomponentImpl(launchActivity);
    }
  }

  // This factory is static because it creates the outer instance and so cannot depend on one. The
  // activity factories are inner classes so they can reach the outer providers.
  private static final class Factory implements AppComponent.Factory {
    @Override
    public AppComponent create(Application application, String baseUrl) {
      // Both arguments are required. A null application or baseUrl throws a NullPointerException,
      // and no component is built.
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(baseUrl);
      return new DaggerAppComponent(application, baseUrl);
    }
  }
}
