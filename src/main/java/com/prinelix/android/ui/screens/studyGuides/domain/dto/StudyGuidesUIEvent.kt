/*
 * User actions the study guides screen reports: going back, or tapping a guide, a group or the
 * banner.
 */
package com.prinelix.android.ui.screens.studyGuides.domain.dto

sealed interface StudyGuidesUIEvent {
    data object BackClicked : StudyGuidesUIEvent
    data class LannoZaClicked(val item: LannoZaItem) : StudyGuidesUIEvent
    data class LannoZaGroupClicked(val item: LannoZaGroup) : StudyGuidesUIEvent
    data class BannerClicked(val lannoZaId: String) : StudyGuidesUIEvent
}
