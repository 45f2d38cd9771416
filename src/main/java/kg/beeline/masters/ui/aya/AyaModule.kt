/*
 * Dagger module for the Aya screens. It generates an injector for each of the four fragments. It
 * also adds each of the four view models to a multibound map keyed by its class, so code that
 * reads the map can look up a view model by its class.
 */
package kg.beeline.masters.ui.aya

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import kg.beeline.masters.shared.di.FragmentScoped
import kg.beeline.masters.shared.di.ViewModelKey

@Module
abstract class AyaModule {
    /**
     * Each generated injector gets its own subcomponent, and FragmentScoped bindings are shared
     * within one fragment's injection.
     */
    @ContributesAndroidInjector
    @FragmentScoped
    abstract fun contributeAyaFragment(): AyaFragment

    @ContributesAndroidInjector
    @FragmentScoped
    abstract fun contributeImageFragment(): ImageFragment

    @ContributesAndroidInjector
    @FragmentScoped
    abstract fun contributeSpecGalleryFragment(): SpecGalleryFragment

    @ContributesAndroidInjector
    @FragmentScoped
    abstract fun contributeAyaDescriptionFragment(): AyaDescriptionFragment

    @Binds
    @IntoMap
    @ViewModelKey(AyaViewModel::class)
    abstract fun bindAyaViewModel(ayaViewModel: AyaViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ImageViewModel::class)
    abstract fun bindImageViewModel(imageViewModel: ImageViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SpecGalleryViewModel::class)
    abstract fun bindSpecGalleryViewModel(specGalleryViewModel: SpecGalleryViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AyaDescriptionViewModel::class)
    abstract fun bindAyaDescriptionViewModel(ayaDescriptionViewModel: AyaDescriptionViewModel): ViewModel
}
