/*
 * Immutable snapshot of fast-track selection. Its defaults describe all-materials mode with no
 * selected track, no description and an empty persistent list.
 */
package com.prinelix.android.ui.screens.course.domain.dto

import androidx.compose.runtime.Immutable
import com.prinelix.android.models.fasttrack.FastTrackPreview
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Immutable
data class FastTrackState(
    val trackState: TrackState = TrackState.ALL_MATERIALS,
    val selectedFastTrackId: String? = null,
    val description: String? = null,
    val fastTrackList: ImmutableList<FastTrackPreview> = persistentListOf()
) {
    enum class TrackState { ALL_MATERIALS, FAST_TRACKS }
}
