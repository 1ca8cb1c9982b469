/*
 * Animation specs shared by the player and the screens that host it.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.snap

/**
 * Jumps straight to the target value, with no animation.
 */
fun <T> instantSpec(): AnimationSpec<T> = snap()
