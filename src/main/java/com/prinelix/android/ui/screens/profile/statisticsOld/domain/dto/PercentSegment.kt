/*
 * Buckets a whole-number percent into five ranked segments.
 */
package com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto

enum class PercentSegment {
    TOP_1,
    TOP_25,
    TOP_50,
    TOP_75,
    BOTTOM;

    companion object {
        fun fromPercent(percent: Int): PercentSegment {
            // Anything outside 0..75, negatives included, becomes TOP_1; for example 60 gives
            // TOP_25.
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
