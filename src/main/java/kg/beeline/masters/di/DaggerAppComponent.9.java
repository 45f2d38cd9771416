package kg.beeline.masters.di;
import android.content.SharedPreferences;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import kg.beeline.masters.db.MasterDao;
import kg.beeline.masters.db.PaymentDao;
import kg.beeline.masters.db.ServiceCacheDao;
import kg.beeline.masters.db.StudioDao;
import kg.beeline.masters.db.StudioMasterDao;
import kg.beeline.masters.db.UserDao;
import kg.beeline.masters.retrofit.ClientsService;
import kg.beeline.masters.retrofit.MasterService;
import kg.beeline.masters.retrofit.StudioMastersService;
import kg.beeline.masters.retrofit.StudioService;
import kg.beeline.masters.retrofit.UserService;
import kg.beeline.masters.ui.clients.BlackListViewModel;
import kg.beeline.masters.ui.clients.BlackListViewModel_Factory;
import kg.beeline.masters.ui.clients.ClientDetailsRepository;
import kg.beeline.masters.ui.clients.ClientDetailsRepository_Factory;
import kg.beeline.masters.ui.clients.ClientDetailsViewModel;
import kg.beeline.masters.ui.clients.ClientDetailsViewModel_Factory;
import kg.beeline.masters.ui.clients.ClientsListViewModel;
import kg.beeline.masters.ui.clients.ClientsListViewModel_Factory;
import kg.beeline.masters.ui.clients.ClientsRepository;
import kg.beeline.masters.ui.finance.FinanceFragment;
import kg.beeline.masters.ui.finance.FinanceFragment_MembersInjector;
import kg.beeline.masters.ui.finance.FinanceModule_ContributeFinanceFragment;
import kg.beeline.masters.ui.finance.FinanceRepository;
import kg.beeline.masters.ui.finance.FinanceRepository_Factory;
import kg.beeline.masters.ui.finance.FinanceViewModel;
import kg.beeline.masters.ui.finance.FinanceViewModel_Factory;
import kg.beeline.masters.ui.main.MainActivity;
import kg.beeline.masters.ui.main.MainActivity_MembersInjector;
import kg.beeline.masters.ui.masters.MasterInfoRepository;
import kg.beeline.masters.ui.masters.MasterInfoRepository_Factory;
import kg.beeline.masters.ui.masters.MasterInfoViewModel;
import kg.beeline.masters.ui.masters.MasterInfoViewModel_Factory;
import kg.beeline.masters.ui.masters.MastersRepository;
import kg.beeline.masters.ui.masters.MastersRepository_Factory;
import kg.beeline.masters.ui.masters.MastersViewModel;
import kg.beeline.masters.ui.masters.MastersViewModel_Factory;
import kg.beeline.masters.ui.service.ServiceRepository;
import kg.beeline.masters.ui.service.ServiceViewModel;
import kg.beeline.masters.ui.service.ServiceViewModel_Factory;
import kg.beeline.masters.ui.service.add.ServiceAddRepository;
import kg.beeline.masters.ui.service.add.ServiceAddRepository_Factory;
import kg.beeline.masters.ui.service.add.ServiceAddViewModel;
import kg.beeline.masters.ui.service.add.ServiceAddViewModel_Factory;
import kg.beeline.masters.ui.studio.StudioModule_ContributeCreateMasterFragment;
import kg.beeline.masters.ui.studio.StudioProfileRepository;
import kg.beeline.masters.ui.studio.StudioProfileRepository_Factory;
import kg.beeline.masters.ui.studio.StudioProfileViewModel;
import kg.beeline.masters.ui.studio.StudioProfileViewModel_Factory;
import kg.beeline.masters.ui.studio.StudioSmsRepository;
import kg.beeline.masters.ui.studio.StudioSmsRepository_Factory;
import kg.beeline.masters.ui.studio.StudioSmsViewModel;
import kg.beeline.masters.ui.studio.StudioSmsViewModel_Factory;
import kg.beeline.masters.ui.studio.master.BindConfirmRepository;
import kg.beeline.masters.ui.studio.master.BindConfirmRepository_Factory;
import kg.beeline.masters.ui.studio.master.BindConfirmViewModel;
import kg.beeline.masters.ui.studio.master.BindConfirmViewModel_Factory;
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

/**
 * Root component. It holds one provider per service, DAO and SharedPreferences binding. The nested
 * activity subcomponent reads these fields through DaggerAppComponent.this, so the fields must be
 * set before any activity is injected.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ClientsService> provideClientsServiceProvider;
  private Provider<MasterDao> provideMasterDaoProvider;
  private Provider<MasterService> provideMasterServiceProvider;
  private Provider<PaymentDao> providePaymentDaoProvider;
  private Provider<ServiceCacheDao> provideServiceCacheDaoProvider;
  private Provider<SharedPreferences> provideSharedPreferencesProvider;
  private Provider<StudioDao> provideStudioDaoProvider;
  private Provider<StudioMasterDao> provideStudioMasterDaoProvider;
  private Provider<StudioMastersService> provideStudioMasterServiceProvider;
  private Provider<StudioService> provideStudioServiceProvider;
  private Provider<UserDao> provideUserDaoProvider;
  private Provider<UserService> provideUserServiceProvider;

  /**
   * Non-static inner class, so every provider it builds can reach the root component's providers.
   * The fragment subcomponents nested inside it reach its view-model factory the same way.
   */
  private final class MainActivitySubcomponentImpl implements ActivityModule_ContributeMainActivity.MainActivitySubcomponent {
    private Provider<BindConfirmRepository> bindConfirmRepositoryProvider;
    private Provider<BindConfirmViewModel> bindConfirmViewModelProvider;
    private Provider<BindMasterRepository> bindMasterRepositoryProvider;
    private Provider<BindMasterViewModel> bindMasterViewModelProvider;
    private Provider<BlackListViewModel> blackListViewModelProvider;
    private Provider<ClientDetailsRepository> clientDetailsRepositoryProvider;
    private Provider<ClientDetailsViewModel> clientDetailsViewModelProvider;
    private Provider<ClientsListViewModel> clientsListViewModelProvider;
    private Provider<ClientsRepository> clientsRepositoryProvider;
    private Provider<CreateMasterRepository> createMasterRepositoryProvider;
    private Provider<CreateMasterViewModel> createMasterViewModelProvider;
    private Provider<FinanceRepository> financeRepositoryProvider;
    private Provider<FinanceViewModel> financeViewModelProvider;
    private Provider<MasterInfoRepository> masterInfoRepositoryProvider;
    private Provider<MasterInfoViewModel> masterInfoViewModelProvider;
    private Provider<MastersRepository> mastersRepositoryProvider;
    private Provider<MastersViewModel> mastersViewModelProvider;
    private Provider<PaymentHistoryRepository> paymentHistoryRepositoryProvider;
    private Provider<PaymentHistoryViewModel> paymentHistoryViewModelProvider;
    private Provider<ServiceAddRepository> serviceAddRepositoryProvider;
    private Provider<ServiceAddViewModel> serviceAddViewModelProvider;
    private Provider<ServiceRepository> serviceRepositoryProvider;
    private Provider<ServiceViewModel> serviceViewModelProvider;
    private Provider<StudioProfileRepository> studioProfileRepositoryProvider;
    private Provider<StudioProfileViewModel> studioProfileViewModelProvider;
    private Provider<StudioSmsRepository> studioSmsRepositoryProvider;
    private Provider<StudioSmsViewModel> studioSmsViewModelProvider;
    private Provider<SubscribeAllViewModel> subscribeAllViewModelProvider;

    /**
     * Builds the view-model providers and the repository providers they need. It reads
     * serviceRepositoryProvider and clientsRepositoryProvider but does not assign them, so both
     * must already be set before this method runs. Otherwise ServiceViewModel,
     * ClientsListViewModel and BlackListViewModel would be built from a null field. The activity
     * argument is not read here.
     */
    private void initialize2(MainActivity activity) {
      // Each view-model line reads the repository provider assigned just above it. Moving a
      // view-model line above its repository line would pass the field while it still holds null,
      // so keep each repository before its view model.
      serviceViewModelProvider = ServiceViewModel_Factory.create(serviceRepositoryProvider);
      serviceAddRepositoryProvider = ServiceAddRepository_Factory.create(DaggerAppComponent.this.provideMasterServiceProvider, DaggerAppComponent.this.provideServiceCacheDaoProvider);
      serviceAddViewModelProvider = ServiceAddViewModel_Factory.create(serviceAddRepositoryProvider);
      clientsListViewModelProvider = ClientsListViewModel_Factory.create(clientsRepositoryProvider);
      // The clients list and the black list share one repository provider, so a change to
      // ClientsRepository's dependencies affects both screens.
      blackListViewModelProvider = BlackListViewModel_Factory.create(clientsRepositoryProvider);
      clientDetailsRepositoryProvider = ClientDetailsRepository_Factory.create(DaggerAppComponent.this.provideClientsServiceProvider);
      clientDetailsViewModelProvider = ClientDetailsViewModel_Factory.create(clientDetailsRepositoryProvider);
      studioProfileRepositoryProvider = StudioProfileRepository_Factory.create(DaggerAppComponent.this.provideStudioServiceProvider, DaggerAppComponent.this.provideStudioDaoProvider);
      studioProfileViewModelProvider = StudioProfileViewModel_Factory.create(studioProfileRepositoryProvider);
      mastersRepositoryProvider = MastersRepository_Factory.create(DaggerAppComponent.this.provideStudioMasterServiceProvider, DaggerAppComponent.this.provideStudioMasterDaoProvider);
      mastersViewModelProvider = MastersViewModel_Factory.create(mastersRepositoryProvider);
      // This repository is the only one here that mixes the studio-master pair with the user
      // service and the master DAO. Keep the argument order as the factory declares it, because
      // two pairs of these parameters are not interchangeable.
      masterInfoRepositoryProvider = MasterInfoRepository_Factory.create(DaggerAppComponent.this.provideStudioMasterServiceProvider, DaggerAppComponent.this.provideStudioMasterDaoProvider, DaggerAppComponent.this.provideUserServiceProvider, DaggerAppComponent.this.provideMasterDaoProvider);
      masterInfoViewModelProvider = MasterInfoViewModel_Factory.create(masterInfoRepositoryProvider);
      studioSmsRepositoryProvider = StudioSmsRepository_Factory.create(DaggerAppComponent.this.provideStudioServiceProvider, DaggerAppComponent.this.provideStudioDaoProvider);
      studioSmsViewModelProvider = StudioSmsViewModel_Factory.create(studioSmsRepositoryProvider);
      bindMasterRepositoryProvider = BindMasterRepository_Factory.create(DaggerAppComponent.this.provideStudioMasterServiceProvider);
      bindMasterViewModelProvider = BindMasterViewModel_Factory.create(bindMasterRepositoryProvider);
      bindConfirmRepositoryProvider = BindConfirmRepository_Factory.create(DaggerAppComponent.this.provideStudioMasterServiceProvider, DaggerAppComponent.this.provideUserServiceProvider);
      bindConfirmViewModelProvider = BindConfirmViewModel_Factory.create(bindConfirmRepositoryProvider);
      createMasterRepositoryProvider = CreateMasterRepository_Factory.create(DaggerAppComponent.this.provideStudioMasterServiceProvider, DaggerAppComponent.this.provideMasterDaoProvider, DaggerAppComponent.this.provideUserDaoProvider);
      createMasterViewModelProvider = CreateMasterViewModel_Factory.create(createMasterRepositoryProvider);
      financeRepositoryProvider = FinanceRepository_Factory.create(DaggerAppComponent.this.provideMasterServiceProvider);
      financeViewModelProvider = FinanceViewModel_Factory.create(financeRepositoryProvider);
      // SubscribeAllRepo_Factory.create() takes no arguments, so this repository uses none of the
      // component's services or DAOs. It is not kept in a field because no other provider shares
      // it.
      subscribeAllViewModelProvider = SubscribeAllViewModel_Factory.create(SubscribeAllRepo_Factory.create());
      paymentHistoryRepositoryProvider = PaymentHistoryRepository_Factory.create(DaggerAppComponent.this.provideMasterServiceProvider, DaggerAppComponent.this.providePaymentDaoProvider);
      // The payment DAO reaches this view model twice: directly, and inside the repository above.
      // Both come from the same component-level provider.
      paymentHistoryViewModelProvider = PaymentHistoryViewModel_Factory.create(paymentHistoryRepositoryProvider, DaggerAppComponent.this.providePaymentDaoProvider);
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Performs field injection on the activity. SharedPreferences is fetched with get() at this
     * point, once per call, not when the subcomponent is built. The instance is returned so the
     * call can be chained, and inject() ignores the return value.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      MainActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      // The preferences come from the root component, so every activity injected through this
      // subcomponent reads the root's binding, not one scoped to the activity.
      MainActivity_MembersInjector.injectSharedPref(instance, DaggerAppComponent.this.provideSharedPreferencesProvider.get());
      return instance;
    }

    private final class PaymentHistoryFragmentSubcomponentImpl implements SubscribeModule_ContributePaymentHistoryFragment.PaymentHistoryFragmentSubcomponent {
      /**
       * The fragment argument is accepted but not stored. The only use of the fragment in this
       * subcomponent is the instance later passed to inject().
       */
      private PaymentHistoryFragmentSubcomponentImpl(PaymentHistoryFragment fragment) {
      }

      @Override
      public void inject(PaymentHistoryFragment fragment) {
        injectPaymentHistoryFragment(fragment);
      }

      private PaymentHistoryFragment injectPaymentHistoryFragment(PaymentHistoryFragment instance) {
        // The factory comes from the enclosing activity subcomponent, so this fragment's view
        // models are built from the same providers as the activity's.
        PaymentHistoryFragment_MembersInjector.injectViewModelFactory(instance, MainActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    private final class PaymentHistoryFragmentSubcomponentFactory implements SubscribeModule_ContributePaymentHistoryFragment.PaymentHistoryFragmentSubcomponent.Factory {
      @Override
      public SubscribeModule_ContributePaymentHistoryFragment.PaymentHistoryFragmentSubcomponent create(
          PaymentHistoryFragment fragment) {
        // Throws NullPointerException on a null fragment, so a missing fragment fails here instead
        // of later inside inject().
        Preconditions.checkNotNull(fragment);
        return new PaymentHistoryFragmentSubcomponentImpl(fragment);
      }
    }

    private final class SubscribeBeelineFragmentSubcomponentImpl implements SubscribeModule_ContributeSubscribeBeelineFragment.SubscribeBeelineFragmentSubcomponent {
      /**
       * The fragment is accepted but not kept, the same as the other fragment subcomponents in
       * this class.
       */
      private SubscribeBeelineFragmentSubcomponentImpl(SubscribeBeelineFragment fragment) {
      }

      @Override
      public void inject(SubscribeBeelineFragment fragment) {
        injectSubscribeBeelineFragment(fragment);
      }

      private SubscribeBeelineFragment injectSubscribeBeelineFragment(
          SubscribeBeelineFragment instance) {
        // Uses the activity subcomponent's view-model factory. No provider of its own is created
        // for this fragment.
        SubscribeBeelineFragment_MembersInjector.injectViewModelFactory(instance, MainActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    private final class SubscribeBeelineFragmentSubcomponentFactory implements SubscribeModule_ContributeSubscribeBeelineFragment.SubscribeBeelineFragmentSubcomponent.Factory {
      @Override
      public SubscribeModule_ContributeSubscribeBeelineFragment.SubscribeBeelineFragmentSubcomponent create(
          SubscribeBeelineFragment fragment) {
        // A null fragment is rejected here with NullPointerException before the subcomponent is
        // built.
        Preconditions.checkNotNull(fragment);
        return new SubscribeBeelineFragmentSubcomponentImpl(fragment);
      }
    }

    private final class SubscribeAllFragmentSubcomponentImpl implements SubscribeModule_ContributeSubscribeAllFragment.SubscribeAllFragmentSubcomponent {
      private SubscribeAllFragmentSubcomponentImpl(SubscribeAllFragment fragment) {
      }

      @Override
      public void inject(SubscribeAllFragment fragment) {
        injectSubscribeAllFragment(fragment);
      }

      private SubscribeAllFragment injectSubscribeAllFragment(SubscribeAllFragment instance) {
        // The SubscribeAll view model this factory can create uses the dependency-free repository
        // set up in initialize2.
        SubscribeAllFragment_MembersInjector.injectViewModelFactory(instance, MainActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    private final class SubscribeAllFragmentSubcomponentFactory implements SubscribeModule_ContributeSubscribeAllFragment.SubscribeAllFragmentSubcomponent.Factory {
      @Override
      public SubscribeModule_ContributeSubscribeAllFragment.SubscribeAllFragmentSubcomponent create(
          SubscribeAllFragment fragment) {
        // A null fragment is rejected here with NullPointerException before the subcomponent is
        // built.
        Preconditions.checkNotNull(fragment);
        return new SubscribeAllFragmentSubcomponentImpl(fragment);
      }
    }

    private final class SubscribeFragmentSubcomponentImpl implements SubscribeModule_ContributeSubscribeFragment.SubscribeFragmentSubcomponent {
      private SubscribeFragmentSubcomponentImpl(SubscribeFragment fragment) {
      }

      @Override
      public void inject(SubscribeFragment fragment) {
        injectSubscribeFragment(fragment);
      }

      private SubscribeFragment injectSubscribeFragment(SubscribeFragment instance) {
        // Shares the activity's view-model factory, like the other subscription fragments.
        SubscribeFragment_MembersInjector.injectViewModelFactory(instance, MainActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    private final class SubscribeFragmentSubcomponentFactory implements SubscribeModule_ContributeSubscribeFragment.SubscribeFragmentSubcomponent.Factory {
      @Override
      public SubscribeModule_ContributeSubscribeFragment.SubscribeFragmentSubcomponent create(
          SubscribeFragment fragment) {
        // A null fragment is rejected here with NullPointerException before the subcomponent is
        // built.
        Preconditions.checkNotNull(fragment);
        return new SubscribeFragmentSubcomponentImpl(fragment);
      }
    }

    private final class FinanceFragmentSubcomponentImpl implements FinanceModule_ContributeFinanceFragment.FinanceFragmentSubcomponent {
      private FinanceFragmentSubcomponentImpl(FinanceFragment fragment) {
      }

      @Override
      public void inject(FinanceFragment fragment) {
        injectFinanceFragment(fragment);
      }

      private FinanceFragment injectFinanceFragment(FinanceFragment instance) {
        // The finance view model reachable through this factory depends only on the master
        // service, via FinanceRepository.
        FinanceFragment_MembersInjector.injectViewModelFactory(instance, MainActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    private final class FinanceFragmentSubcomponentFactory implements FinanceModule_ContributeFinanceFragment.FinanceFragmentSubcomponent.Factory {
      @Override
      public FinanceModule_ContributeFinanceFragment.FinanceFragmentSubcomponent create(
          FinanceFragment fragment) {
        // A null fragment is rejected here with NullPointerException before the subcomponent is
        // built.
        Preconditions.checkNotNull(fragment);
        return new FinanceFragmentSubcomponentImpl(fragment);
      }
    }

    private final class CreateMasterFragmentSubcomponentImpl implements StudioModule_ContributeCreateMasterFragment.CreateMasterFragmentSubcomponent {
      private CreateMasterFragmentSubcomponentImpl(CreateMasterFragment fragment) {
      }

      @Override
      public void inject(CreateMasterFragment fragment) {
        injectCreateMasterFragment(fragment);
      }

      private CreateMasterFragment injectCreateMasterFragment(CreateMasterFragment instance) {
        // The create-master view model behind this factory needs the studio-master service, the
        // master DAO and the user DAO, all taken from the root component.
        CreateMasterFragment_MembersInjector.injectViewModelFactory(instance, MainActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }
  }
}
