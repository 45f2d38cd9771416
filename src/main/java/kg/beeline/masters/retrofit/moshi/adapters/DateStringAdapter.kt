/*
 * Converts between date strings in JSON and Long epoch values, using the device's default locale
 * and time zone. Reading always yields seconds. Writing accepts either seconds or milliseconds and
 * emits a string with milliseconds and a zone offset.
 */
package kg.beeline.masters.retrofit.moshi.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateStringAdapter {
    @FromJson
    @DateString
    fun fromJson(date: String): Long {
        // The parsed milliseconds are divided by 1000, so a parse giving 1577836800000 returns
        // 1577836800.
        return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(date)?.time?.div(1000) ?: 0
    }

    @ToJson
    fun toJson(@DateString date: Long): String {
        // Values up to this threshold are treated as seconds and converted to milliseconds
        return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ", Locale.getDefault())
            .format(Date(if (date <= 946663200000) {
                // For example, 1577836800 is under the threshold and becomes 1577836800000, while
                // 1577836800000 is above it and is formatted unchanged.
                date * 1000
            } else date))
    }
}
