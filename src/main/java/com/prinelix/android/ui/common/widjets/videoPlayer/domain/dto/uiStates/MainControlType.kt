/*
 * Kinds of main playback control, each with its content description text and icon.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.uiStates

import androidx.annotation.DrawableRes
import com.prinelix.android.R

enum class MainControlType(val contentDescription: String, @DrawableRes val iconRes: Int) {
    PLAY("play", R.drawable.ic_video_player_play),
    PAUSE("pause", R.drawable.ic_video_player_pause),
    REPEAT("repeat", R.drawable.ic_repeat)
}
