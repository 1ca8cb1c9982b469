/*
 * Models the opportunities screen as one of three states: still initialising, empty, or showing
 * university tabs with the college list and a title.
 */
package com.prinelix.android.ui.screens.dreamUniversity.opportunities.domain.dto

import kotlinx.collections.immutable.ImmutableList

sealed interface OpportunitiesScreenState {
    data object Initialisation : OpportunitiesScreenState
    data object Empty : OpportunitiesScreenState
    data class Data(
        val universityTabs: ImmutableList<OpportunityUniversityItem>,
        val opportunitiesList: ImmutableList<CollegeOpportunityItem>,
        val screenTitle: String
    ) : OpportunitiesScreenState

}
