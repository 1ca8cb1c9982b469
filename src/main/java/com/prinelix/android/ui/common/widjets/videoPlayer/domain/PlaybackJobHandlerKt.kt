/*
 * Minimum gap, in milliseconds, between successive starts of the playback loop's action.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.domain

internal const val PLAYBACK_DELAY_MS = 500L
