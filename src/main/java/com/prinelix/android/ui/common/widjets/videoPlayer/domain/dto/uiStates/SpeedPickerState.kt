/*
 * State of the playback speed picker in the bottom controls: the menu items while the pop-up is
 * open, null while it is closed.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.uiStates

import androidx.compose.runtime.Immutable
import com.prinelix.android.ui.dialogs.popup.domain.dto.UULAPopUpMenuItem
import kotlinx.collections.immutable.ImmutableList

@Immutable
data class SpeedPickerState(
    val speedOptions: ImmutableList<UULAPopUpMenuItem>?,
)
