package kg.beeline.masters.utils.result

import androidx.annotation.StringRes

import kg.beeline.masters.models.Status

/**
 * Only error() fills message, code and messageRes; messageRes is a string resource shown when the
 * server gave no message.
 */
data class Resource<out T>(
    val status: Status,
    val data: T?,
    val message: String?,
    val code: Int?,
    @StringRes val messageRes: Int? = null
) {

    companion object {

        fun <T> success(data: T?): Resource<T> {
            return Resource(Status.SUCCESS, data, null, null)
        }

        fun <T> error(msg: String?, data: T?, code: Int? = null, @StringRes messageRes: Int? = null): Resource<T> {
            return Resource(Status.ERROR, data, msg, code, messageRes)
        }

        fun <T> loading(data: T?): Resource<T> {
            return Resource(Status.LOADING, data, null, null)
        }
    }
}

val Resource<*>.succeeded: Boolean
    get() = status == Status.SUCCESS && data != null

val Resource<*>.failed: Boolean
    get() = status == Status.ERROR
