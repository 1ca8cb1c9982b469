/*
 * Buckets a percentage into ranked segments, where higher percentages map to higher segments.
 */
package com.prinelix.android.ui.screens.profile.statistics.domain.dto

enum class PercentSegment {
    TOP_1,
    TOP_25,
    TOP_50,
    TOP_75,
    BOTTOM,
    ;

    companion object {
        /**
         * The first matching range wins, so 20 gives TOP_75, 60 gives TOP_25, and anything outside
         * 0..75, such as 80, gives TOP_1.
         */
        fun fromPercent(percent: Int): PercentSegment {
            return when (percent) {
                in 0..19 -> BOTTOM
                in 20..25 -> TOP_75
                in 26..49 -> TOP_50
                in 50..75 -> TOP_25
                else -> TOP_1
            }
        }
    }
}
