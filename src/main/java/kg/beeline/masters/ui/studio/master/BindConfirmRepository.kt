/*
 * Turns the three steps of the bind/OTP flow into observable network results. Each method wraps
 * one service call in a new anonymous network-resource object bound to the viewModelScope
 * inherited from BaseRepository, then returns that object as LiveData<Resource<...>>. Each call to
 * a method builds a new resource object rather than reusing an earlier one.
 */
package kg.beeline.masters.ui.studio.master

import androidx.lifecycle.LiveData
import javax.inject.Inject
import kg.beeline.masters.models.retrofit.OtpBind
import kg.beeline.masters.models.retrofit.OtpDto
import kg.beeline.masters.models.retrofit.OtpRequestDto
import kg.beeline.masters.models.retrofit.OtpResponse
import kg.beeline.masters.repository.BaseRepository
import kg.beeline.masters.resource.NetworkResource
import kg.beeline.masters.resource.NetworkResourceNullable
import kg.beeline.masters.retrofit.StudioMastersService
import kg.beeline.masters.retrofit.UserService
import kg.beeline.masters.utils.result.EmptyResponse
import kg.beeline.masters.utils.result.Resource

class BindConfirmRepository @Inject constructor(private val studioMastersService: StudioMastersService,
                                                private val userService: UserService) : BaseRepository() {

  /**
   * Binding goes through studioMastersService, while the OTP check and the OTP resend go through
   * userService.
   */
  fun bindMaster(otpBind: OtpBind): LiveData<Resource<EmptyResponse>> {
    return object : NetworkResourceNullable<EmptyResponse>(viewModelScope) {
      override fun createCall() = studioMastersService.bindMaster(otpBind)
    }.asLiveData()
  }

  /**
   * This is the only method that uses NetworkResource, because it expects an OtpResponse. The two
   * methods that return EmptyResponse use NetworkResourceNullable instead.
   */
  fun confirmOtp(otpDto: OtpDto): LiveData<Resource<OtpResponse>> {
    return object : NetworkResource<OtpResponse>(viewModelScope) {
      override fun createCall() = userService.checkOtp(otpDto)
    }.asLiveData()
  }

  fun resendOtp(otpRequestDto: OtpRequestDto): LiveData<Resource<EmptyResponse>> {
    return object : NetworkResourceNullable<EmptyResponse>(viewModelScope) {
      override fun createCall() = userService.sendOtp(otpRequestDto)
    }.asLiveData()
  }
}
