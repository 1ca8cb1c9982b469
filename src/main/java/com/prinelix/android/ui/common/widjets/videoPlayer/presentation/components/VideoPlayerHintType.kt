/*
 * The gesture hints the video player shows over the picture: double tap to rewind or skip, tap and
 * hold to speed up, and the pill shown while playing at double speed. Each carries the text and
 * the optional icons VideoPlayerHintByType draws.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.prinelix.android.R

enum class VideoPlayerHintType(
    @StringRes val stringId: Int,
    @DrawableRes val drawableStart: Int?,
    @DrawableRes val drawableEnd: Int?,
) {
    HINT_DOUBLE_TAP(R.string.video_player_hint_double_tap, R.drawable.ic_video_player_hint_double_tap, null),
    HINT_TAP_AND_HOLD(R.string.video_player_hint_tap_and_hold, R.drawable.ic_video_player_hint_tap_and_hold, null),
    HINT_2X(R.string.video_player_hint_2x, null, R.drawable.ic_video_player_speed),
}
