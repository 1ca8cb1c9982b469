/*
 * Models the lesson content screen as either Loading or a loaded Playlist. The shared flags are
 * derived from whichever variant is present, so callers can read them without casting.
 */
package com.prinelix.android.ui.screens.lesson.domain.dto

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.prinelix.android.ui.screens.practiceUnified.data.dto.PracticeUnifiedBannerState
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.lessonBanner.ExamSimulatorBannerState

@Immutable
sealed interface ContentListState {
    val playlist: Playlist?
    val isPlaylist: Boolean
    /**
     * True while a fast track is loading, or once loaded when progress is a FastTrackProgressItem.
     * Loading(false) gives false.
     */
    val isFastTrack: Boolean
        get() = (this as? Loading)?.isLoadingFastTrack == true || playlist?.lessonProgress is FastTrackProgressItem
    val isLessonProgress: Boolean
        get() = playlist?.lessonProgress is LessonProgressItem

    /**
     * lessonMaterials is a SnapshotStateList, so Compose observes changes to its entries without
     * the Playlist being replaced.
     */
    @Immutable
    data class Playlist(
        val lessonId: String,
        val lessonProgress: ILessonProgressItem,
        val lessonMaterials: SnapshotStateList<LessonMaterial>,
        val subscriptionPanelState: SubscriptionPanelState?,
        val playlistControls: PlaylistControlsItem,
        val examSimulatorBannerState: ExamSimulatorBannerState?,
        val flashcardsBannerState: PracticeUnifiedBannerState?,
        val questionsBannerState: PracticeUnifiedBannerState?,
        val showRiveProgressAnimation: Boolean,
        val logFpsRiveAnimation: Boolean,
    ) : ContentListState {
        /**
         * Returning itself makes playlist non-null exactly when the state is a Playlist.
         */
        override val playlist = this
        override val isPlaylist = true
    }

    data class Loading(val isLoadingFastTrack: Boolean) : ContentListState {
        override val playlist = null
        override val isPlaylist = false
    }
}
