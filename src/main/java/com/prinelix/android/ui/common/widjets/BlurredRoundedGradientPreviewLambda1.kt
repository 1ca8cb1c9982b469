/*
 * Composable lambda that only renders BlurredRoundedGradientPreview with no arguments.
 */
package com.prinelix.android.ui.common.widjets

import androidx.compose.runtime.Composable

private val blurredRoundedGradientPreviewLambda1: @Composable () -> Unit = {
    BlurredRoundedGradientPreview()
}
