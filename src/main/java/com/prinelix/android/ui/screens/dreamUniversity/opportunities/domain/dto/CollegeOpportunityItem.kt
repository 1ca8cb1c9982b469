/*
 * Holds one college row for the list: its id, title, and the nullable last-year and user scores.
 */
package com.prinelix.android.ui.screens.dreamUniversity.opportunities.domain.dto

import androidx.compose.runtime.Immutable

@Immutable
data class CollegeOpportunityItem(
    val collegeId: String,
    val lastYearScore: Double?,
    val yourScore: Double?,
    val title: String,
)
