/*
 * Carries two optional story identifiers; either may be null.
 */
package com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto

internal data class StatisticsFlowsDTO(
    val duckChallengeStoryId: String?,
    val semesterDigestStoryListId: String?,
)
