/*
 * Extension helpers that turn LocalDate into epoch values and Calendar objects. getFromEpochSecond
 * reads the instant in UTC, while the LocalDate conversions use LocalDateUtil.globalZoneId. So a
 * round trip can land on a different date when the default zone is not UTC.
 */
@file:JvmName("LocalDateUtilKt")

package kg.beeline.masters.utils.calendar

import java.util.Calendar

import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset

fun getFromEpochSecond(epochSecond: Long) = Instant.ofEpochSecond(epochSecond).atZone(ZoneId.ofOffset("UTC", ZoneOffset.ofHours(0))).toLocalDate()

fun LocalDate.toEpochMillis(): Long = atStartOfDay(LocalDateUtil.globalZoneId).toInstant().toEpochMilli()

fun LocalDate.toEpochSeconds(): Long = atStartOfDay(LocalDateUtil.globalZoneId).toEpochSecond()

/**
 * LocalTime.MAX is one nanosecond before midnight, so the truncated epoch second is the last whole
 * second of the day.
 */
fun LocalDate.atEndOfDayEpochSeconds(): Long = atTime(LocalTime.MAX).atZone(LocalDateUtil.globalZoneId).toEpochSecond()

/**
 * Calendar months are zero-based, hence monthValue - 1; for example, March becomes index 2. The
 * time fields are zeroed first, and set(year, month, day) leaves them untouched.
 */
fun LocalDate.toCalendar() = java.util.Calendar.getInstance().resetTimeFields().apply {
    timeZone
    set(year, monthValue - 1, dayOfMonth)
}

fun Calendar.resetTimeFields(): Calendar {
    this.set(Calendar.HOUR_OF_DAY, 0)
    this.set(Calendar.SECOND, 0)
    this.set(Calendar.MINUTE, 0)
    this.set(Calendar.MILLISECOND, 0)
    return this
}
