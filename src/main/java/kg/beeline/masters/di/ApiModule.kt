/*
 * Creates every Retrofit service interface once per app component through @Singleton providers.
 * Three Retrofit instances come from NetworkModule: the unqualified one and those qualified
 * "userRetrofit" and "studioRetrofit". The qualifier on each parameter decides which OkHttp
 * client, and so which auth interceptor, a service's calls go through. @JvmStatic on the object's
 * functions lets the generated code call them as static methods.
 */
package kg.beeline.masters.di

import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import kg.beeline.masters.retrofit.AppService
import kg.beeline.masters.retrofit.AyaService
import kg.beeline.masters.retrofit.ClientsService
import kg.beeline.masters.retrofit.MasterService
import kg.beeline.masters.retrofit.PushSettingsService
import kg.beeline.masters.retrofit.RecordService
import kg.beeline.masters.retrofit.StudioMastersService
import kg.beeline.masters.retrofit.StudioService
import kg.beeline.masters.retrofit.UserService
import retrofit2.Retrofit

@Module
object ApiModule {

    /**
     * User calls go through the client built with UserAuthInterceptor.
     */
    @Provides
    @Singleton
    @JvmStatic
    fun provideUserService(@Named("userRetrofit") retrofit: Retrofit): UserService =
        retrofit.create(UserService::class.java)

    /**
     * An unqualified Retrofit parameter resolves to provideRetrofit, whose client uses
     * AuthInterceptor; the record, app, clients, push-settings and Aya services below share it.
     */
    @Provides
    @Singleton
    @JvmStatic
    fun provideMasterService(retrofit: Retrofit): MasterService = retrofit.create(MasterService::class.java)

    /**
     * Both studio services share the single "studioRetrofit" instance and its
     * StudioAuthInterceptor client.
     */
    @Provides
    @Singleton
    @JvmStatic
    fun provideStudioService(@Named("studioRetrofit") retrofit: Retrofit): StudioService =
        retrofit.create(StudioService::class.java)

    @Provides
    @Singleton
    @JvmStatic
    fun provideStudioMasterService(@Named("studioRetrofit") retrofit: Retrofit): StudioMastersService =
        retrofit.create(StudioMastersService::class.java)

    @Provides
    @Singleton
    @JvmStatic
    fun provideRecordService(retrofit: Retrofit): RecordService = retrofit.create(RecordService::class.java)

    @Provides
    @Singleton
    @JvmStatic
    fun provideAppService(retrofit: Retrofit): AppService = retrofit.create(AppService::class.java)

    @Provides
    @Singleton
    @JvmStatic
    fun provideClientsService(retrofit: Retrofit): ClientsService = retrofit.create(ClientsService::class.java)

    @Provides
    @Singleton
    @JvmStatic
    fun providePushSettingsService(retrofit: Retrofit): PushSettingsService =
        retrofit.create(PushSettingsService::class.java)

    @Provides
    @Singleton
    @JvmStatic
    fun provideAyaService(retrofit: Retrofit): AyaService = retrofit.create(AyaService::class.java)
}
