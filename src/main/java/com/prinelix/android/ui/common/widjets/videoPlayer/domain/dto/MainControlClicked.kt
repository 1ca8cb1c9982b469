/*
 * Tap on the main (play, pause or replay) control.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto

data object MainControlClicked : VideoPlayerUIEvent
