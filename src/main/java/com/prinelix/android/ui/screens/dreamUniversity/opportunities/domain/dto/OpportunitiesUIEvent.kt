/*
 * Lists the user actions the opportunities screen reports: picking a university tab or a college,
 * tapping the aptitude banner, closing and going back.
 */
package com.prinelix.android.ui.screens.dreamUniversity.opportunities.domain.dto

sealed interface OpportunitiesUIEvent {
    data class TabClicked(val universityId: String) : OpportunitiesUIEvent
    data class CollegeItemClicked(val item: CollegeOpportunityItem) : OpportunitiesUIEvent
    data object AptitudeBannerClicked : OpportunitiesUIEvent
    data object CloseClicked : OpportunitiesUIEvent
    data object NavigateBack : OpportunitiesUIEvent
}
