/*
 * Turns username and password submissions into login requests and exposes the progress of the
 * latest request as loginResult.
 */
package kg.beeline.masters.ui.welcome.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kg.beeline.masters.models.retrofit.LoginEntity
import kg.beeline.masters.models.retrofit.TokenEntity
import kg.beeline.masters.utils.result.AbsentLiveData
import kg.beeline.masters.utils.result.Resource

class LoginViewModel @Inject constructor(loginRepository: LoginRepository) : ViewModel() {

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so this runs before
     * loginResult is built. Work launched in viewModelScope stops when the view model is cleared.
     */
    init {
        loginRepository.initScope(viewModelScope)
    }

    private val loginData = MutableLiveData<LoginEntity>()
    /**
     * Each new LoginEntity replaces the LiveData of the previous request. A null value yields an
     * absent LiveData instead.
     */
    val loginResult: LiveData<Resource<TokenEntity>> = loginData.switchMap {
        loginData.value?.let {
            loginRepository.attemptLogin(it)
        } ?: AbsentLiveData.create()
    }

    fun attemptLogin(username: String, password: String) {
        // postValue may be called from any thread. If several calls arrive before the main thread
        // runs, only the last entity is delivered.
        loginData.postValue(LoginEntity(username, password))
    }

}
