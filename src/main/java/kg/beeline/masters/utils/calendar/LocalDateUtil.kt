/*
 * Converts epoch timestamps into dates and zoned date-times in the device's default time zone. It
 * decides from the size of the number whether the value is in seconds or milliseconds. The zone is
 * read once, when the object is first initialised.
 */
package kg.beeline.masters.utils.calendar

import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

object LocalDateUtil {
    @JvmStatic
    var globalTimeZone = "GMT+06:00"
        private set

    @JvmStatic
    val globalZoneId: ZoneId

    init {
        globalZoneId = ZoneId.systemDefault()
        globalTimeZone = "GMT+06:00"
    }

    // Values above the threshold are treated as milliseconds, others as seconds
    @JvmStatic
    fun localDateFromEpoch(epoch: Long): LocalDate {
        // For example, 1600000000 is not above the threshold and is read as seconds, while
        // 1600000000000 is above it and is read as milliseconds.
        return if (epoch > 946663200000L) {
            Instant.ofEpochMilli(epoch).atZone(globalZoneId).toLocalDate()
        } else {
            Instant.ofEpochSecond(epoch).atZone(globalZoneId).toLocalDate()
        }
    }

    @JvmStatic
    fun epochAtStartOfDay(epoch: Long): Long {
        // The result is always in seconds, even when the input was in milliseconds, and it marks
        // midnight of that day in globalZoneId.
        return localDateFromEpoch(epoch).atStartOfDay(globalZoneId).toEpochSecond()
    }

    @JvmStatic
    fun localDateTimeFromEpoch(epoch: Long): ZonedDateTime {
        // Uses the same seconds-or-milliseconds threshold as localDateFromEpoch, but keeps the
        // time of day.
        return if (epoch > 946663200000L) {
            Instant.ofEpochMilli(epoch).atZone(globalZoneId).toLocalDateTime().atZone(globalZoneId)
        } else {
            Instant.ofEpochSecond(epoch).atZone(globalZoneId).toLocalDateTime().atZone(globalZoneId)
        }
    }
}
