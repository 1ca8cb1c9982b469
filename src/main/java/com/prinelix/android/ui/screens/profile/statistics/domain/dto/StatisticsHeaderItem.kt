/*
 * Holds the header's name, grade and optional department, plus whether the share-profile button is
 * shown.
 */
package com.prinelix.android.ui.screens.profile.statistics.domain.dto

data class StatisticsHeaderItem(
    val name: String,
    val grade: String,
    val department: String?,
    val isShareProfileButtonVisible: Boolean,
)
