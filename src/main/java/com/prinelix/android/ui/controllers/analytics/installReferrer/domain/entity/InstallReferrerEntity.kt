/*
 * Extracts the utm_source value from a raw referrer query string.
 */
package com.prinelix.android.ui.controllers.analytics.installReferrer.domain.entity

object InstallReferrerEntity {
    fun parseUtmSource(referrerData: String): String {
        // "x=1&utm_source=ads&y=2" gives "ads". With no such pair, or with no "=" in it, the
        // result is "".
        return referrerData.split("&").firstOrNull { it.contains("utm_source") }
            ?.split("=")?.getOrNull(1) ?: ""
    }
}
