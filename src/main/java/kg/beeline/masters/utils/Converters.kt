/*
 * Stateless helpers that turn minute counts and epoch timestamps into display strings, some with
 * Russian unit words. Some helpers also parse server date strings and build a multipart upload
 * part from a Uri. Every epoch formatter uses the same rule to tell seconds from milliseconds.
 * Every epoch formatter renders in the device's default time zone. The Context-taking formatters
 * read month names from the months_variant string array.
 */
package kg.beeline.masters.utils

import android.content.Context
import android.net.Uri

import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kg.beeline.masters.R

import kotlin.jvm.JvmStatic

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

object Converters {
    @Throws(ParseException::class)
    fun dateToEpoch(dateStr: String): Long {
        // The pattern has no zone, so the string is read as local time in the device's default
        // zone. Text that doesn't match throws ParseException rather than returning 0.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        return sdf.parse(dateStr)?.time ?: 0L
    }

    fun minuteOfDayToHM(minuteOfDay: Int): Pair<Int, Int> {
        // Example: 605 gives h = 10 and m = 5, returned as Pair(10, 5).
        val m = minuteOfDay % 60
        val h = (minuteOfDay) / 60
        return Pair(h, m)
    }

    /**
     * Zero-pads minutes but not hours, and hours aren't wrapped at 24. For example, 605 gives
     * "10:05" and 1500 gives "25:00".
     */
    fun minuteOfDayToString(totalMinutes: Int): String {
        var minutesStr = (totalMinutes % 60).toString()
        if (minutesStr.length == 1)
            minutesStr = "0$minutesStr"
        val hours = totalMinutes / 60
        return "$hours:$minutesStr"

    }

    /**
     * Produces the same result as minuteOfDayToString. For example, 65 gives "1:05".
     */
    fun formatHoursAndMinutes(totalMinutes: Int): String {
        var minutesStr = (totalMinutes % 60).toString()
        if (minutesStr.length == 1)
            minutesStr = "0$minutesStr"
        val hours = totalMinutes / 60
        return "$hours:$minutesStr"

    }


    fun epochToCalendar(epoch: Long): Calendar {
        return Calendar.getInstance().apply {
            timeInMillis = epoch
        }
    }


    /**
     * Under an hour uses the form without dots, so 45 gives "0ч 45м". From 60 up, dots are added
     * and minutes are padded only when zero: 120 gives "2ч. 00м." and 125 gives "2ч. 5м.".
     */
    fun minutesToString(minutes: Int): String {
        return if (minutes < 60) {
            "0ч $minutes" + "м"
        } else {
            val minutesLeft = minutes % 60
            if (minutesLeft == 0) {
                "${minutes / 60}ч. 00м."
            } else
                "${minutes / 60}ч. ${minutes % 60}м."
        }
    }

    fun formatMinutesFullLabel(minutes: Int): String {
        // Exactly 60 stays in minutes ("60 минут"). The hour word switches to "часов" from 5 hours
        // on, so 150 gives "2 часа 30 минут" and 300 gives "5 часов".
        return if (minutes <= 60) {
            "$minutes минут"
        } else {
            if ((minutes % 60) == 0)
                "${minutes / 60} ${if ((minutes / 60) >= 5) "часов" else "часа"}"
            else
                "${minutes / 60} ${if ((minutes / 60) >= 5) "часов" else "часа"} ${(minutes % 60)} минут"
        }
    }

    /**
     * Minutes are never padded. For example, 45 gives "0ч 45м", 60 gives "1ч 0м" and 90 gives "1ч
     * 30м".
     */
    fun formatDuration(minutes: Int): String {
        return if (minutes < 60) {
            "0ч $minutes" + "м"
        } else {
            if (minutes == 60)
                "1ч 0м"
            else
                "${minutes / 60}ч ${minutes % 60}м"
        }
    }

    fun epochToString(epochTime: Long): String {
        // Values above this threshold are treated as milliseconds, otherwise as seconds
        val instant = if (epochTime > 946663200000) Instant.ofEpochMilli(epochTime)
        else Instant.ofEpochSecond(epochTime)

        // ZoneId.systemDefault makes the output depend on the device's zone setting.
        val time = LocalDateTime.ofInstant(instant, ZoneId.systemDefault())
        val formatter = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm")
        return time.format(formatter)
    }

    fun epochToDate(epochTime: Long): String {
        // Same threshold as epochToString, so any ten-digit seconds value stays below it and is
        // read as seconds.
        val instant = if (epochTime > 946663200000) Instant.ofEpochMilli(epochTime)
        else Instant.ofEpochSecond(epochTime)
        val time = LocalDateTime.ofInstant(instant, ZoneId.systemDefault())
        val formatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
        return time.format(formatter)
    }

    fun epochToFullDateString(context: Context, epochTime: Long): String {
        val instant =
            if (epochTime > 946663200000) Instant.ofEpochMilli(epochTime) else Instant.ofEpochSecond(
                epochTime
            )
        val time = LocalDateTime.ofInstant(instant, ZoneId.systemDefault())
        val monthsArray = context.resources.getStringArray(R.array.months_variant)
        val day = time.dayOfMonth
        // monthValue runs from 1 to 12, so the index runs from 0 to 11. The array needs at least
        // 12 entries or this throws.
        val month = monthsArray[time.monthValue - 1]
        val year = time.year
        val hour = time.hour
        val min = time.minute
        // Hours aren't padded, but minutes below 10 are. For example, 9 hours and 5 minutes gives
        // "9:05".
        return "$day $month $year, $hour:${if (min == 0) "00" else if (min < 10) "0$min" else "$min"}"
    }

    fun epochToDateString(context: Context, epochTime: Long): String {
        val instant =
            if (epochTime > 946663200000) Instant.ofEpochMilli(epochTime) else Instant.ofEpochSecond(
                epochTime
            )
        val time = LocalDateTime.ofInstant(instant, ZoneId.systemDefault())
        val monthsArray = context.resources.getStringArray(R.array.months_variant)
        val day = time.dayOfMonth
        val month = monthsArray[time.monthValue - 1]
        val year = time.year
        val hour = time.hour
        val min = time.minute
        // Same as epochToFullDateString but without the year. The computed year is not used.
        return "$day $month, $hour:${if (min == 0) "00" else if (min < 10) "0$min" else "$min"}"
    }
    fun epochToDateStringWhatsApp(context: Context, epochTime: Long): String {
        val instant =
            if (epochTime > 946663200000) Instant.ofEpochMilli(epochTime) else Instant.ofEpochSecond(
                epochTime
            )
        val time = LocalDateTime.ofInstant(instant, ZoneId.systemDefault())
        val monthsArray = context.resources.getStringArray(R.array.months_variant)
        val day = time.dayOfMonth
        val month = monthsArray[time.monthValue - 1]
        val year = time.year
        val hour = time.hour
        val min = time.minute
        // Joins the date and time with " в " instead of a comma.
        return "$day $month в $hour:${if (min == 0) "00" else if (min < 10) "0$min" else "$min"}"
    }

    fun epochToLabeledDate(context: Context, epochTime: Long): String {
        val instant =
            if (epochTime > 946663200000) Instant.ofEpochMilli(epochTime) else Instant.ofEpochSecond(
                epochTime
            )
        val time = LocalDateTime.ofInstant(instant, ZoneId.systemDefault())
        val monthsArray = context.resources.getStringArray(R.array.months_variant)
        val day = time.dayOfMonth
        val month = monthsArray[time.monthValue - 1]
        val year = time.year

        // Hour and minute aren't needed here, so the result is only day, month name and year.
        return "$day $month $year"
    }


    fun epochToDayTime(epochTime: Long): String {
        val instant =
            if (epochTime > 946663200000) Instant.ofEpochMilli(epochTime) else Instant.ofEpochSecond(
                epochTime
            )
        val time = LocalDateTime.ofInstant(instant, ZoneId.systemDefault())
        val hour = time.hour
        val min = time.minute
        // Gives only the hour and zero-padded minute. For example, 14:00 gives "14:00".
        return "$hour:${if (min == 0) "00" else if (min < 10) "0$min" else "$min"}"
    }

    @JvmStatic
    fun uriToFilePart(uri: Uri?): MultipartBody.Part? {

        if (uri != null) {
            // The Uri's path component is used directly as a local file path. The return inside
            // let leaves the function. A null uri or null path falls through to null.
            uri.path?.let {
                val file = File(it)
                // The form field is always named "file" and typed "image/jpg", whatever the file
                // holds.
                return MultipartBody.Part.createFormData(
                    "file", file.name, file.asRequestBody(
                        "image/jpg".toMediaTypeOrNull()
                    )
                )
            }
        }
        return null
    }

    fun getYearLabel(years: Int): String {
        // Only 0 to 20 get a word. For example, 3 gives "3 года", while 21 or any negative number
        // gives "21 ERROR".
        val yearLabel = when (years) {
            0 -> "лет"
            1 -> "год"
            in (2..4) -> "года"
            in (5..20) -> "лет"
            else -> "ERROR"
        }
        return "$years $yearLabel"
    }

    fun getMonthLabel(months: Int): String {
        // Only 0 to 12 get a word. For example, 1 gives "1 месяц" and 13 gives "13 ERROR".
        val monthLabel = when (months) {
            0 -> "месяцев"
            1 -> "месяц"
            in (2..4) -> "месяца"
            in (5..12) -> "месяцев"
            else -> "ERROR"
        }
        return "$months $monthLabel"
    }
}
