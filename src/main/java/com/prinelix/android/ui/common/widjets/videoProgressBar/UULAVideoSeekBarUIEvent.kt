/*
 * Closed set of seek bar events: drag start, drag moves with progress, release with final
 * progress, and a click.
 */
package com.prinelix.android.ui.common.widjets.videoProgressBar

sealed interface UULAVideoSeekBarUIEvent {
    data object onUserStartTrackingTouch : UULAVideoSeekBarUIEvent
    data class onUserTrackingMoved(val progress: Int) : UULAVideoSeekBarUIEvent
    data class onUserStopTrackingTouch(val newProgress: Int) : UULAVideoSeekBarUIEvent
    data object ProgressClicked : UULAVideoSeekBarUIEvent
}
