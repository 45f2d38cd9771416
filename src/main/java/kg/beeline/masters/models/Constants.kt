/*
 * Shared app constants: the notification channel id and name, intent flags that start a new task
 * and clear the existing one, and fixed map coordinates exposed statically to Java callers.
 */
package kg.beeline.masters.models

import android.annotation.SuppressLint
import android.content.Intent
import com.google.android.gms.maps.model.LatLng

object Constants {
    const val CHANNEL_ID = "7567"
    const val CHANNEL_NAME = "mainChannel"
    @SuppressLint("InlinedApi")
    const val INTENT_CLEAR_FLAGS =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
    @JvmStatic
    val bishkekLocation = LatLng(42.874226, 74.620065)
}
