/*
 * Wraps a launch-time result of type T with a LaunchStatus, optional data, a message and a code.
 * The companion factories each fix the status, and only error fills message and code; every other
 * factory leaves both null.
 */
package kg.beeline.masters.ui.launch

import kg.beeline.masters.models.LaunchStatus

data class LaunchResource<out T : Any>(
    val status: LaunchStatus,
    val data: T?,
    val message: String?,
    val code: Int?
) {

    companion object {

        fun <T : Any> success(data: T?): LaunchResource<T> {
            return LaunchResource(LaunchStatus.SUCCESS, data, null, null)
        }

        /**
         * code defaults to null, so error(msg, data) gives the same null code as the other
         * factories.
         */
        fun <T : Any> error(msg: String?, data: T?, code: Int? = null): LaunchResource<T> {
            return LaunchResource(LaunchStatus.ERROR, data, msg, code)
        }

        fun <T : Any> loading(data: T?): LaunchResource<T> {
            return LaunchResource(LaunchStatus.LOADING, data, null, null)
        }

        fun <T : Any> unverified(data: T?): LaunchResource<T> {
            return LaunchResource(LaunchStatus.UNVERIFIED, data, null, null)
        }

        fun <T : Any> unauthorized(data: T?): LaunchResource<T> {
            return LaunchResource(LaunchStatus.UNAUTHORIZED, data, null, null)
        }

        fun <T : Any> unfinished(data: T?): LaunchResource<T> {
            return LaunchResource(LaunchStatus.UNFINISHED, data, null, null)
        }
    }
}
