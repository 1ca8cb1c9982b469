/*
 * Long press on the player starts the temporary speed boost.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto

data object TemporaryAccelerationStart : VideoPlayerUIEvent
