/*
 * Tap on the player surface or on the progress bar: shows or hides the controls overlay.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto

data object PlayerClicked : VideoPlayerUIEvent
