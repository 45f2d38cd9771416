/*
 * Handles session teardown and the theme flag for the profile screen. Sign-out wipes the main
 * preferences, clears the tokens held by three auth interceptors and signs the user out in the
 * DAO. The theme flag lives in a separate named preferences file, so it survives sign-out.
 */
package kg.beeline.masters.ui.profile

import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Named
import kg.beeline.masters.db.UserDao
import kg.beeline.masters.retrofit.interceptor.AuthInterceptor
import kg.beeline.masters.retrofit.interceptor.StudioAuthInterceptor
import kg.beeline.masters.retrofit.interceptor.UserAuthInterceptor

class ProfileRepository @Inject constructor(
    private val userDao: UserDao,
    private val sharePref: SharedPreferences,
    private val authInterceptor: AuthInterceptor,
    private val studioAuthInterceptor: StudioAuthInterceptor,
    private val userAuthInterceptor: UserAuthInterceptor,
    @Named("themeSharedPreferences")
    private val sharePrefTheme: SharedPreferences
) {

    /**
     * A suspend function because of the DAO call. ProfileViewModel runs it on bgDispatcher, and
     * tokens are reset before the database step.
     */
    suspend fun onSignOut() {
        val editor = sharePref.edit()
        editor.clear()
        // apply updates the in-memory preferences at once and writes to disk asynchronously, so
        // later reads already see the cleared state.
        editor.apply()
        authInterceptor.resetToken()
        studioAuthInterceptor.resetToken()
        userAuthInterceptor.resetToken()
        userDao.signOut()
    }

    fun getThemeIsDark(): Boolean {
        // Falls back to false when the key was never written, for example on a first launch, which
        // means the light theme.
        return sharePrefTheme.getBoolean("is_dark_theme", false)
    }

    fun switchTheme(isNight: Boolean) {
        val editor = sharePrefTheme.edit()
        editor.putBoolean("is_dark_theme", isNight)
        editor.apply()
    }

}
