/*
 * Carries two optional story identifiers, and either may be null on its own.
 */
package com.prinelix.android.ui.screens.profile.statistics.domain.dto

data class StatisticsFlowsDTO(
    val duckChallengeStoryId: String?,
    val semesterDigestStoryListId: String?,
)
