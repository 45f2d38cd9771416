/*
 * Runs the code-verification step of registration. The screen first stores the user being
 * registered with setUser. Then it calls attemptVerify or resentCode, each of which writes to a
 * trigger LiveData. switchMap turns each write into a fresh repository call and exposes its
 * Resource stream. setUser has to come before attemptVerify, because the verify call reads
 * user.value at the moment the trigger fires.
 */
package kg.beeline.masters.ui.welcome.register.otp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import javax.inject.Inject

import kg.beeline.masters.models.retrofit.VerifyCodeEntity
import kg.beeline.masters.utils.BaseViewModel
import kg.beeline.masters.utils.result.EmptyResponse
import kg.beeline.masters.utils.result.Resource

class RegisterVerifyViewModel @Inject constructor(
    private val repository: RegisterVerifyRepository
) : BaseViewModel(repository) {

    private val user = MutableLiveData<RegisterEntity>()

    fun setUser(user: RegisterEntity) {
        this.user.value = user
    }

    private val verifyEntity = MutableLiveData<VerifyCodeEntity>()

    val verifyResult: LiveData<Resource<RegisterResponse>> =
        Transformations.switchMap(verifyEntity) { repository.verifyAndRegister(it, user.value) }

    private val resentCounter = MutableLiveData<Long>()
    val resentResult: LiveData<Resource<EmptyResponse>> =
        Transformations.switchMap(resentCounter) { repository.resentCode() }

    fun attemptVerify(code: Int) {
        verifyEntity.value = VerifyCodeEntity(code)
    }

    fun resentCode() {
        // The timestamp only serves as a new value to fire switchMap. The repository call ignores
        // it.
        resentCounter.value = System.currentTimeMillis()
    }


}
