/*
 * Private composable lambda that renders BlurredRoundedGradientPreview with no arguments or
 * wrapper.
 */
package com.prinelix.android.ui.common.widjets

import androidx.compose.runtime.Composable

private val blurredRoundedGradientPreviewLambda2: @Composable () -> Unit = {
    BlurredRoundedGradientPreview()
}
