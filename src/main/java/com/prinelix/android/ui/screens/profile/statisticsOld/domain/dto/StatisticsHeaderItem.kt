/*
 * Carries header name, grade, optional department and share-profile button visibility.
 */
package com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto

data class StatisticsHeaderItem(
    val name: String,
    val grade: String,
    val department: String?,
    val isShareProfileButtonVisible: Boolean
)
