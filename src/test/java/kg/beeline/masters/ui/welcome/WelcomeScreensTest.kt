package kg.beeline.masters.ui.welcome

import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.navigation.findNavController
import com.google.android.material.textfield.TextInputLayout
import javax.inject.Provider
import kg.beeline.masters.R
import kg.beeline.masters.retrofit.UserService
import kg.beeline.masters.retrofit.interceptor.AuthInterceptor
import kg.beeline.masters.retrofit.interceptor.StudioAuthInterceptor
import kg.beeline.masters.retrofit.interceptor.UserAuthInterceptor
import kg.beeline.masters.shared.di.ViewModelFactory
import kg.beeline.masters.ui.welcome.login.LoginFragment
import kg.beeline.masters.ui.welcome.login.LoginFragment_MembersInjector
import kg.beeline.masters.ui.welcome.login.LoginRepository
import kg.beeline.masters.ui.welcome.login.LoginViewModel
import kg.beeline.masters.ui.welcome.password.NewPasswordFragment
import kg.beeline.masters.ui.welcome.password.NewPasswordFragment_MembersInjector
import kg.beeline.masters.ui.welcome.password.RestorePwdFragment
import kg.beeline.masters.ui.welcome.password.RestorePwdFragment_MembersInjector
import kg.beeline.masters.ui.welcome.password.RestorePwdRepository
import kg.beeline.masters.ui.welcome.password.RestorePwdViewModel
import kg.beeline.masters.ui.welcome.password.RestoreVerifyFragment
import kg.beeline.masters.ui.welcome.password.RestoreVerifyFragment_MembersInjector
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit

/**
 * The welcome screens in WelcomeActivity with the welcome graph. The new screens get their view
 * models as the app's injector gives them, from a ViewModelFactory; no request is sent here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WelcomeScreensTest {

    private val activity = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
    private val nav = activity.findNavController(R.id.login_host_fragment)

    init {
        val prefs = activity.getSharedPreferences("test", Context.MODE_PRIVATE)
        val users = Retrofit.Builder().baseUrl("http://localhost/").build().create(UserService::class.java)
        val factory = ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(
            LoginViewModel::class.java to Provider {
                LoginViewModel(LoginRepository(users, prefs, AuthInterceptor(null), StudioAuthInterceptor(null), UserAuthInterceptor(null)))
            },
            RestorePwdViewModel::class.java to Provider {
                RestorePwdViewModel(RestorePwdRepository(users, prefs, UserAuthInterceptor(null), AuthInterceptor(null), StudioAuthInterceptor(null)))
            }
        ))
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
                when (f) {
                    is LoginFragment -> LoginFragment_MembersInjector.injectViewModelFactory(f, factory)
                    is RestorePwdFragment -> RestorePwdFragment_MembersInjector.injectViewModelFactory(f, factory)
                    is RestoreVerifyFragment -> RestoreVerifyFragment_MembersInjector.injectViewModelFactory(f, factory)
                    is NewPasswordFragment -> NewPasswordFragment_MembersInjector.injectViewModelFactory(f, factory)
                }
            }
        }, true)
    }

    private fun click(id: Int) {
        activity.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun error(id: Int) = activity.findViewById<TextInputLayout>(id).error?.toString()

    @Test
    fun `welcome leads to the choice of account kind`() {
        assertEquals(R.id.welcome_dest, nav.currentDestination?.id)
        click(R.id.welcome_register)
        assertEquals(R.id.register_dest, nav.currentDestination?.id)
        assertEquals(true, activity.findViewById<View>(R.id.registerMaster).isShown)
    }

    @Test
    fun `login checks its fields, then leads to restoring the password`() {
        click(R.id.welcome_login)
        assertEquals(R.id.login_dest, nav.currentDestination?.id)
        click(R.id.login_next)
        assertEquals("Обязательное поле", error(R.id.login_phone_layout))
        activity.findViewById<EditText>(R.id.login_phone).setText("555123456")
        activity.findViewById<EditText>(R.id.login_password).setText("123")
        click(R.id.login_next)
        assertEquals(null, error(R.id.login_phone_layout))
        assertEquals("Пароль должен быть не короче 4 символов", error(R.id.login_password_layout))

        click(R.id.login_restore)
        assertEquals(R.id.restore_pwd_dest, nav.currentDestination?.id)
        activity.findViewById<EditText>(R.id.restore_phone).setText("55512")
        click(R.id.restore_next)
        assertEquals("Неверный номер телефона", error(R.id.restore_phone_layout))
    }

    @Test
    fun `the code and new password screens check their fields`() {
        click(R.id.welcome_login)
        click(R.id.login_restore)
        nav.navigate(R.id.action_confirm_otp, Bundle().apply { putString("phoneNumber", "+996555123456") })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.restore_verify_dest, nav.currentDestination?.id)
        click(R.id.confirm_next)
        assertEquals("Обязательное поле", error(R.id.verify_code_layout))

        nav.navigate(R.id.action_new_password, Bundle().apply { putString("phoneNumber", "+996555123456") })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.new_password_dest, nav.currentDestination?.id)
        click(R.id.new_password_save)
        assertEquals("Обязательное поле", error(R.id.new_password_layout))
    }
}
