/*
 * Orders the three tutorial steps, and next and previous move by ordinal, returning null past
 * either end.
 */
package com.prinelix.android.ui.screens.profile.statistics.domain.dto

enum class StatisticsTutorialStep {
    SEGMENT_PILL,
    AVERAGE_VALUE,
    STUDY_DURATION_TILE,
    ;
    
    /**
     * STUDY_DURATION_TILE.next() and SEGMENT_PILL.previous() both return null.
     */
    fun next(): StatisticsTutorialStep? {
        return entries.getOrNull(ordinal + 1)
    }

    fun previous(): StatisticsTutorialStep? {
        return entries.getOrNull(ordinal - 1)
    }
}
