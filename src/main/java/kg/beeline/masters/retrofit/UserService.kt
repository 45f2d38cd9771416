/*
 * Declares the Retrofit HTTP API for accounts and authentication: sign-in and sign-up, OTP send
 * and check, verification codes, password, phone and FCM token changes, the current user, and
 * creating master or studio profiles. Methods come in two styles: suspend functions return a raw
 * Response<T> that callers can pass to suspendApiCall, while plain functions return
 * LiveData<ApiResponse<T>>, which Retrofit can only build through a call adapter that yields
 * LiveData. Paths have no leading slash, so Retrofit resolves them against the base URL's path.
 */
package kg.beeline.masters.retrofit

import androidx.lifecycle.LiveData

import kg.beeline.masters.models.retrofit.AccountExistsDto
import kg.beeline.masters.models.retrofit.FcmToken
import kg.beeline.masters.models.retrofit.LoginEntity
import kg.beeline.masters.models.retrofit.NewPasswordDto
import kg.beeline.masters.models.retrofit.OtpDto
import kg.beeline.masters.models.retrofit.OtpRequestDto
import kg.beeline.masters.models.retrofit.OtpResponse
import kg.beeline.masters.models.retrofit.PhoneNumberDto
import kg.beeline.masters.models.retrofit.SignUpEntity
import kg.beeline.masters.models.retrofit.TokenEntity
import kg.beeline.masters.models.retrofit.VerifyCodeEntity
import kg.beeline.masters.models.room.User
import kg.beeline.masters.retrofit.livedata.ApiResponse
import kg.beeline.masters.ui.welcome.register.otp.RegisterMasterEntity
import kg.beeline.masters.ui.welcome.register.otp.RegisterResponse
import kg.beeline.masters.ui.welcome.register.otp.RegisterStudioEntity
import kg.beeline.masters.utils.result.EmptyResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

interface UserService {
    /**
     * Same endpoint as login; the two differ only in return style, so a path change must be made
     * in both.
     */
    @POST("v1/auth/sign-in")
    suspend fun loginSuspend(@Body body: LoginEntity): Response<TokenEntity>

    /**
     * Shares its path with fetchUser; keep the two in step.
     */
    @GET("v2/secure/accounts/me")
    suspend fun fetchUserSuspend(): Response<User>

    @POST("v1/accounts/change-password")
    suspend fun setNewPassword(@Body newPassword: NewPasswordDto): Response<EmptyResponse>

    @POST("v1/accounts/check")
    suspend fun checkAccountExists(@Body phoneNumberDto: PhoneNumberDto): Response<AccountExistsDto>

    /**
     * Shares its path with sendOtpSuspend.
     */
    @POST("v1/otp/send")
    fun sendOtp(@Body otpDto: OtpRequestDto): LiveData<ApiResponse<EmptyResponse>>

    @POST("v1/otp/send")
    suspend fun sendOtpSuspend(@Body otpDto: OtpRequestDto): Response<EmptyResponse>

    @POST("v1/otp/check")
    fun checkOtp(@Body otpDto: OtpDto): LiveData<ApiResponse<OtpResponse>>

    @POST("v1/secure/verification-code/verify")
    suspend fun verifyCodeSuspend(@Body body: VerifyCodeEntity): Response<EmptyResponse>

    /**
     * Takes no parameters, so the request sends no payload of its own.
     */
    @POST("v1/secure/verification-code/resend")
    fun verifyCodeResent(): LiveData<ApiResponse<EmptyResponse>>

    @POST("v1/auth/sign-up")
    fun signUp(@Body body: SignUpEntity): LiveData<ApiResponse<TokenEntity>>

    @POST("v1/otp/existing-number/send")
    fun sendOtpExistingNumber(@Body otpDto: OtpRequestDto): LiveData<ApiResponse<EmptyResponse>>

    @POST("v1/auth/sign-in")
    fun login(@Body body: LoginEntity): LiveData<ApiResponse<TokenEntity>>

    @PUT("v1/secure/accounts/phone-number")
    fun setNewPhoneNumber(@Body otpDto: OtpDto): LiveData<ApiResponse<EmptyResponse>>

    @PUT("v1/secure/accounts/settings/fcm-token")
    suspend fun updateFcmToken(@Body fcmToken: FcmToken): Response<EmptyResponse>

    @GET("v2/secure/accounts/me")
    fun fetchUser(): LiveData<ApiResponse<User>>

    /**
     * The master endpoint is under v2 while the studio endpoint is under v1; both decode into
     * RegisterResponse.
     */
    @POST("v2/secure/masters")
    suspend fun createMasterSuspend(@Body body: RegisterMasterEntity): Response<RegisterResponse>

    @POST("v1/secure/studios")
    suspend fun createStudioSuspend(@Body body: RegisterStudioEntity): Response<RegisterResponse>
}
