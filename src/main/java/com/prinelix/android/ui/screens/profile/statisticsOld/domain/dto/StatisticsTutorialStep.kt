/*
 * Orders three tutorial steps; next and previous follow declaration order and return null past
 * either end.
 */
package com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto

enum class StatisticsTutorialStep {
    SEGMENT_PILL,
    AVERAGE_VALUE,
    STUDY_DURATION_TILE;

    fun next(): StatisticsTutorialStep? = entries.getOrNull(ordinal + 1)

    fun previous(): StatisticsTutorialStep? = entries.getOrNull(ordinal - 1)
}
