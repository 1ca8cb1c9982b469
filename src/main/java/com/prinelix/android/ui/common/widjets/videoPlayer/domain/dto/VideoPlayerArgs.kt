/*
 * Packs everything a video player widget needs into one parcelable argument object: the video to
 * play, plus flags and optional states for playlist controls, bookmarks, comments, fullscreen,
 * overlay, shape, speed picker, rewinding and error handling. Nearly every field has a default, so
 * callers pass only the video, playWhenReady and whatever differs. A lesson Video becomes the
 * nested player Video through toVideoPlayerVideo, which picks the stream URL and maps the
 * thumbnail sprite sheet.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto

import android.content.SharedPreferences
import android.os.Parcelable
import com.prinelix.android.models.lesson.video.Video
import com.prinelix.android.models.lesson.video.VideoSpeedRate
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.bookmark.domain.dto.BookmarkIconState
import com.prinelix.android.ui.common.widjets.referToAnotherVideo.domain.dto.VideoReferenceItem
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.uiStates.PlaylistControls
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.components.fullscreenCommentButton.FullscreenCommentButtonState
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.videoThumbnailsTest.SpriteSheetInfo
import kotlinx.parcelize.Parcelize

@Parcelize
data class VideoPlayerArgs(
    val video: Video,
    val playWhenReady: Boolean,
    val playlistControlsState: PlaylistControls? = null,
    val hasCommentsButton: Boolean = false,
    val bookmarkIconState: BookmarkIconState? = null,
    val bookmarkNotePopUpState: BookmarkIconState? = null,
    val canCancelFullscreen: Boolean = true,
    val hasCancelButton: Boolean = false,
    val videoReferenceItem: VideoReferenceItem? = null,
    val fullscreenCommentButtonState: FullscreenCommentButtonState? = null,
    val rotateToLandscapeInFullscreen: Boolean = true,
    val overlayState: OverlayState? = null,
    val shape: Shape? = null,
    val backgroundColor: Colors = defaultBackgroundColor,
    val hasSpeedPicker: Boolean = true,
    val hasSkipButton: Boolean = false,
    val canRewind: Boolean = true,
    val errorSettings: ErrorSettings? = null,
) : EmptyArgs() {

    companion object {
        /**
         * Empty video that does not play, with the overlay hidden; built on first access only,
         * then reused for every later read.
         */
        val default: VideoPlayerArgs by lazy {
            VideoPlayerArgs(video = Video(url = ""), playWhenReady = false, overlayState = OverlayState.HIDDEN)
        }
        /**
         * Kept in the companion so the constructor default for backgroundColor can refer to it.
         */
        val defaultBackgroundColor = Colors.BackgroundElevation0
    }

    /**
     * Player-side copy of a video; speed falls back to the normal rate when none is given.
     */
    @Parcelize
    data class Video(
        val url: String,
        val id: String = "",
        val name: String? = null,
        val duration: Int? = null,
        val progressSeconds: Int? = null,
        val speed: VideoSpeedRate = VideoSpeedRate.SPEED_NORMAL,
        val courseId: String? = null,
        val licenseStorageKey: String = "",
        val thumbnailState: SpriteSheetInfo? = null,
    ) : Parcelable

    enum class Shape { ROUNDED_TOP }

    enum class OverlayState {
        OVERLAY,
        CONTROLS,
        HIDDEN;

        /**
         * True for OVERLAY and CONTROLS, false only for HIDDEN.
         */
        val isShown: Boolean get() = this != HIDDEN
    }


    @Parcelize
    data class ErrorSettings(
        val loadingTimeout: Long,
        val showErrors: Boolean,
    ) : Parcelable
}

/**
 * The URL becomes an empty string when the lesson video has no stream manifest or
 * selectManifestUrl returns null, and the title is copied only when withTitle is true. A missing
 * progress leaves progressSeconds null, and a missing videoSpeed becomes the normal rate.
 */
fun Video.toVideoPlayerVideo(sharedPreferences: SharedPreferences, withTitle: Boolean) =
    VideoPlayerArgs.Video(
        url = streamManifestUrl?.selectManifestUrl(sharedPreferences) ?: "",
        id = id,
        name = if (withTitle) name else null,
        duration = duration,
        progressSeconds = progress?.seconds,
        speed = videoSpeed ?: VideoSpeedRate.SPEED_NORMAL,
        courseId = courseId,
        licenseStorageKey = licenseStorageKey,
        thumbnailState = thumbnailSprite?.run {
            // Copies the sprite fields one to one; a null thumbnailSprite leaves thumbnailState
            // null.
            SpriteSheetInfo(
                spriteUrls = spriteUrls,
                frameWidth = frameWidth,
                frameHeight = frameHeight,
                columns = columns,
                rows = rows,
                interval = interval,
            )
        },
    )
