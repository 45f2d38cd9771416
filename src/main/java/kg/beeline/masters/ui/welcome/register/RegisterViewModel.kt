/*
 * Turns each sign-up request into a repository call and exposes the results wrapped in Event
 * objects.
 */
package kg.beeline.masters.ui.welcome.register

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import javax.inject.Inject
import kg.beeline.masters.models.retrofit.SignUpEntity
import kg.beeline.masters.models.retrofit.TokenEntity
import kg.beeline.masters.shared.result.Event
import kg.beeline.masters.utils.BaseViewModel
import kg.beeline.masters.utils.result.Resource

class RegisterViewModel @Inject constructor(repository: RegisterRepository) :
    BaseViewModel(repository) {

  private val signUpEntity: MutableLiveData<SignUpEntity> = MutableLiveData()

  /**
   * On each new request, switchMap starts a repository call and stops following the previous one.
   * It runs only while registerResult has an active observer.
   */
  private val registerResult: LiveData<Resource<TokenEntity>> = signUpEntity.switchMap {
    repository.attemptRegister(it)
  }


  val registerEvent: LiveData<Event<Resource<TokenEntity>>> = registerResult.map {
    Event(it)
  }

  fun attemptRegister(signUpEntity: SignUpEntity) {
    // setValue requires the main thread.
    this.signUpEntity.value = signUpEntity
  }

}
