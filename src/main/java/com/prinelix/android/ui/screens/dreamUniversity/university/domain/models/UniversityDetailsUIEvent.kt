/*
 * Lists the actions the university details screen can report: choosing a college, opening a link
 * by URL, showing the FAQ screen and navigating back.
 */
package com.prinelix.android.ui.screens.dreamUniversity.university.domain.models

import com.prinelix.android.models.dreamUniversity.College

sealed interface UniversityDetailsUIEvent {
    /**
     * Carries the whole College so the handler needs no lookup.
     */
    data class CollegeClick(val collegeItem: College) : UniversityDetailsUIEvent
    data class OpenLink(val url: String) : UniversityDetailsUIEvent
    data object ShowFaqScreen : UniversityDetailsUIEvent
    data object NavigateBack : UniversityDetailsUIEvent
}
