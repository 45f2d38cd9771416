/*
 * A ConnectException subtype that exposes its cause through an overridden property.
 */
package kg.beeline.masters.shared.exception

import java.net.ConnectException

class NoInternetException(
    msg: String,
    override val cause: Throwable?
) : ConnectException(msg)
