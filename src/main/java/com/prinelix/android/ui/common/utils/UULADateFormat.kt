/*
 * Names date and time patterns, each with a main pattern and an optional second pattern.
 */
package com.prinelix.android.ui.common.utils

/**
 * arPattern defaults to null when an entry gives only one pattern.
 */
enum class UULADateFormat(val enPattern: String, val arPattern: String? = null) {
    TIME("h:mm a"),
    DAY_SHORT("EEE"),
    DM_SHORT("d MMM"),
    DM_SHORT_WITH_TIME("MMM d h:mm a", "d MMM h:mm a"),
    DM_LONG("MMMM d", "d MMMM"),
    DMY_LONG("d MMMM yyyy"),
    DMY_SHORT("d MMM yyyy", "yyyy-M-d"),
    DMY_SHORT_WITH_TIME("d MMM yyyy, h:mm a", "d MMMM yyyy, h:mm a"),
    DMY_LONG_TIME("d MMMM yyyy, h:mm a"),
    /**
     * OOOO is the full localized GMT offset in java.time patterns, such as GMT+03:00.
     */
    DMY_SHORT_WITH_TIME_TIMEZONE("d MMM yyyy - h:mm a (OOOO)", "yyyy-M-d - h:mm a (OOOO)"),
    ISO("yyyy-MM-dd'T'HH:mm:ss.SSSZ"),
    /**
     * Unlike ISO, this has no milliseconds or offset.
     */
    ISO_UTC("yyyy-MM-dd'T'HH:mm:ss")
}
