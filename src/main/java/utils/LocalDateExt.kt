/*
 * Provides a LocalDateTime extension that carries its time of day through UTC onto today's date in
 * the system zone.
 */
package utils

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZoneOffset

// Takes this time's UTC time of day, places it on today's date in UTC and returns it as system-zone local time
fun LocalDateTime.toSystemZoneLocalTime(): LocalTime {
    val zoneId = ZoneId.systemDefault()
    // Example at UTC+2: 10:00 becomes 08:00 UTC, and today's 08:00 UTC converts back to 10:00
    // local.
    return this
        .atZone(zoneId)
        .toInstant()
        .atZone(ZoneOffset.UTC)
        .toLocalTime()
        .let {
            LocalDate.now(zoneId)
                .atTime(it)
        }
        .atZone(ZoneOffset.UTC)
        .withZoneSameInstant(zoneId)
        .toLocalTime()
}
