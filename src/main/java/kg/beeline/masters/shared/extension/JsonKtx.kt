/*
 * Kotlin helpers over org.json for null and emptiness checks, typed iteration over JSONArray
 * elements, and turning a colon-separated hex fingerprint into Base64.
 */
package kg.beeline.masters.shared.extension

import android.content.Context
import android.util.Base64

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

fun JSONObject.isNotNull(key: String) = !isNull(key)

@Throws(JSONException::class)
inline fun <reified T: Any> JSONArray.forEach(action: (T) -> Unit) {
    for (i in 0 until length()) {
        // T is reified, so an element of another type fails the cast with ClassCastException
        // partway through.
        action(get(i) as T)
    }
}

@Throws(JSONException::class)
inline fun <reified T: Any> JSONArray.forEachIndexed(action: (Int, T) -> Unit) {
    for (i in 0 until length()) {
        action(i, get(i) as T)
    }
}

fun JSONArray.isNotEmpty() = length() > 0

fun JSONArray.isEmpty() = length() == 0

// Converts a colon-separated hex fingerprint into Base64; returns "" if it can't be parsed.
fun Context.getHash(sha1: String): String {
    var base64hash = ""

    try {
        // Each hex pair such as "AB" parses to 171 and narrows to the byte -85; Base64.DEFAULT
        // adds a trailing newline.
        base64hash = Base64.encodeToString(
            sha1.split(":").map { it.toLong(16).toByte() }.toByteArray(),
            Base64.DEFAULT
        )
    } catch (ex: Exception) {
    }

    return base64hash
}
