/*
 * Keeps one empty BoxScope content lambda in an object, so every use shares the same instance.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/**
 * Shared empty box content for the video player layout.
 */
internal object LayoutEmptyBoxLambda {
    val instance: @Composable BoxScope.() -> Unit = {}
}
