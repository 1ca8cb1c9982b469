/*
 * Models the study guides screen as exactly one of three states: a skeleton placeholder, an empty
 * state, or content.
 */
package com.prinelix.android.ui.screens.studyGuides.domain.dto

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList

@Immutable
sealed interface StudyGuidesScreenState {
    data object Skeleton : StudyGuidesScreenState
    data object Empty : StudyGuidesScreenState

    /**
     * Content holds grouped top guides, a flat list of other guides and an optional banner, and is
     * marked immutable so Compose can treat it as stable.
     */
    @Immutable
    data class Content(
        val topStudyGuides: ImmutableList<LannoZaGroup>,
        val otherSG: ImmutableList<LannoZaItem>,
        val banner: PSGBanner?,
    ) : StudyGuidesScreenState
}
