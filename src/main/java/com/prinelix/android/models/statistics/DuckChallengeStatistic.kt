/*
 * Carries a count and a nullable story id, filled by toStatisticsDTO.
 */
package com.prinelix.android.models.statistics

data class DuckChallengeStatistic(
    val count: Int,
    val storyId: String?
)
