/*
 * Lists the four tile kinds that StatisticsTileItem variants report as their type.
 */
package com.prinelix.android.ui.screens.profile.statistics.domain.dto

enum class StatisticType {
    VIDEOS,
    QUESTIONS,
    DUCK_CHALLENGE,
    STUDY_DURATION,
}
