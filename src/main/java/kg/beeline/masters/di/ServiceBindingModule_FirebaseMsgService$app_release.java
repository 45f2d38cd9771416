/*
 * Registers how FirebaseService gets injected. The abstract module binds its subcomponent's
 * factory into a map keyed by the FirebaseService class, so the injector for that service is
 * looked up by class.
 */
package kg.beeline.masters.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import kg.beeline.masters.services.FirebaseService;
import kg.beeline.masters.shared.di.ServiceScoped;

@dagger.Module(subcomponents = ServiceBindingModule_FirebaseMsgService$app_release.FirebaseServiceSubcomponent.class)
public abstract class ServiceBindingModule_FirebaseMsgService$app_release {
    /**
     * The constructor is private because the module is read only through its annotations and
     * abstract binding.
     */
    private ServiceBindingModule_FirebaseMsgService$app_release() {
    }

    @Binds
    @IntoMap
    @ClassKey(FirebaseService.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FirebaseServiceSubcomponent.Factory paramFactory);

    /**
     * This subcomponent is marked ServiceScoped, so bindings with that scope are shared within one
     * instance of this subcomponent.
     */
    @Subcomponent
    @ServiceScoped
    public interface FirebaseServiceSubcomponent extends AndroidInjector<FirebaseService> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<FirebaseService> {
        }
    }
}
