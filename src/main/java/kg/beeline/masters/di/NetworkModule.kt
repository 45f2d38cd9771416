/*
 * Builds the HTTP stack. An OkHttp builder gets 30-second connect, write and read timeouts and a
 * profiler interceptor. A Retrofit builder gets the factory-bound base URL, a LiveData call
 * adapter and a Moshi-backed converter. The three Retrofit singletons differ only in the auth
 * interceptor added to their client. The builders are unscoped, so each Retrofit provider receives
 * fresh ones; this matters because the providers change the builder they are given, and a shared
 * builder would collect every auth interceptor.
 */
package kg.beeline.masters.di

import android.content.SharedPreferences
import com.itkacher.okhttpprofiler.OkHttpProfilerInterceptor
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import kg.beeline.masters.retrofit.interceptor.AuthInterceptor
import kg.beeline.masters.retrofit.interceptor.StudioAuthInterceptor
import kg.beeline.masters.retrofit.interceptor.UserAuthInterceptor
import kg.beeline.masters.retrofit.livedata.LiveDataCallAdapterFactory
import kg.beeline.masters.retrofit.moshi.ResponseConverterFactory
import kg.beeline.masters.retrofit.moshi.adapters.DateStringAdapter
import kg.beeline.masters.retrofit.moshi.adapters.NullCashbackAdapter
import kg.beeline.masters.retrofit.moshi.adapters.NullMembershipAdapter
import kg.beeline.masters.retrofit.moshi.adapters.NullPermissionsAdapter
import kg.beeline.masters.retrofit.moshi.adapters.NullPushSettingsAdapter
import kg.beeline.masters.retrofit.moshi.adapters.NullScheduleAdapter
import kg.beeline.masters.retrofit.moshi.adapters.NullWorkTimeAdapter
import kg.beeline.masters.retrofit.moshi.adapters.ServiceListAdapter
import kg.beeline.masters.retrofit.moshi.adapters.SpecialityListAdapter
import kg.beeline.masters.shared.moshi.NullBooleanAdapter
import kg.beeline.masters.shared.moshi.NullToEmptyStringAdapter
import kg.beeline.masters.shared.moshi.NullToZeroIntAdapter
import kg.beeline.masters.shared.moshi.NullToZeroLongAdapter
import kg.beeline.masters.shared.moshi.StringListAdapter
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module
object NetworkModule {

    /**
     * Any timeout past 30 seconds (connect, write or read) fails the call with an IOException.
     */
    @Provides
    @JvmStatic
    fun providesOkHttpClientBuilder(httpProfileInterceptor: OkHttpProfilerInterceptor): OkHttpClient.Builder =
        OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(httpProfileInterceptor)

    /**
     * The baseUrl parameter is the String bound by AppComponent's factory; Retrofit rejects a base
     * URL whose path does not end in a slash.
     */
    @Provides
    @JvmStatic
    fun provideRetrofitBuilder(moshi: Moshi, baseUrl: String): Retrofit.Builder = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addCallAdapterFactory(LiveDataCallAdapterFactory())
        .addConverterFactory(ResponseConverterFactory(moshi))

    /**
     * When null is injected for the interceptor, the client is built with only the profiler, so
     * requests go out with no auth handling.
     */
    @Provides
    @Singleton
    @JvmStatic
    fun provideRetrofit(
        okHttpBuilder: OkHttpClient.Builder,
        retrofitBuilder: Retrofit.Builder,
        authInterceptor: AuthInterceptor?
    ): Retrofit {
        // Application interceptors run in the order they are added, so the profiler sees each
        // request before this auth interceptor changes it.
        authInterceptor?.let { okHttpBuilder.addInterceptor(it) }
        // The client is built here, after the interceptor is added; anything added to the builder
        // later would not reach this Retrofit.
        retrofitBuilder.client(okHttpBuilder.build())
        return retrofitBuilder.build()
    }

    @Singleton
    @Named("studioRetrofit")
    @Provides
    @JvmStatic
    fun provideStudioRetrofit(
        okHttpBuilder: OkHttpClient.Builder,
        retrofitBuilder: Retrofit.Builder,
        authInterceptor: StudioAuthInterceptor?
    ): Retrofit {
        authInterceptor?.let { okHttpBuilder.addInterceptor(it) }
        retrofitBuilder.client(okHttpBuilder.build())
        return retrofitBuilder.build()
    }

    @Singleton
    @Named("userRetrofit")
    @Provides
    @JvmStatic
    fun provideUserRetrofit(
        okHttpBuilder: OkHttpClient.Builder,
        retrofitBuilder: Retrofit.Builder,
        authInterceptor: UserAuthInterceptor?
    ): Retrofit {
        authInterceptor?.let { okHttpBuilder.addInterceptor(it) }
        retrofitBuilder.client(okHttpBuilder.build())
        return retrofitBuilder.build()
    }

    @JvmStatic
    @Provides
    internal fun provideProfilerInterceptor(): OkHttpProfilerInterceptor {
        return OkHttpProfilerInterceptor()
    }

    /**
     * Unscoped, so each injection builds a new Moshi. Adapters are tried in the order they are
     * added, before Moshi's built-in ones, so these null-handling adapters take precedence for the
     * types they claim.
     */
    @JvmStatic
    @Provides
    internal fun provideMoshi(): Moshi {
        return Moshi.Builder()
            .add(NullToEmptyStringAdapter())
            .add(NullToZeroIntAdapter())
            .add(NullToZeroLongAdapter())
            .add(NullBooleanAdapter())
            .add(ServiceListAdapter())
            .add(SpecialityListAdapter())
            .add(StringListAdapter())
            .add(DateStringAdapter())
            .add(NullPushSettingsAdapter())
            .add(NullScheduleAdapter())
            .add(NullCashbackAdapter())
            .add(NullPermissionsAdapter())
            .add(NullWorkTimeAdapter())
            .add(NullMembershipAdapter())
            .build()
    }


    // Returns the stored token with the "Bearer" scheme prepended unless it already has it
    @JvmStatic
    @Named("token")
    @Provides
    internal fun provideToken(shared: SharedPreferences): String? {
        // A missing "key_token" entry yields null. Because the provider is unscoped, the token is
        // read again each time it is injected, so it reflects what was stored at that moment.
        val token = shared.getString("key_token", null)
        return if (token == null) {
            null
        } else {
            // The check is contains, not startsWith: "abc" becomes "Bearer abc", while "Bearer
            // abc" and any token holding "Bearer" anywhere are returned unchanged.
            if (!token.contains("Bearer")) "Bearer $token" else token
        }
    }
}
