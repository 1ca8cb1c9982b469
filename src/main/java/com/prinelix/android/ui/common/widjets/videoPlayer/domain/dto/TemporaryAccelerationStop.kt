/*
 * Release of the long press ends the temporary speed boost.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto

data object TemporaryAccelerationStop : VideoPlayerUIEvent
