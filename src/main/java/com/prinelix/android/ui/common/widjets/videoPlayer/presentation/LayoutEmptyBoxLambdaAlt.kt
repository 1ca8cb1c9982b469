/*
 * Holds an empty BoxScope content like LayoutEmptyBoxLambda, but as its own separate lambda
 * instance.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/**
 * Second shared empty box content for the video player layout.
 */
internal object LayoutEmptyBoxLambdaAlt {
    val instance: @Composable BoxScope.() -> Unit = {}
}
