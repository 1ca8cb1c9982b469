/*
 * Supplies a composable that accepts PaddingValues and draws nothing.
 */
package com.prinelix.android.ui.common.widjets.videoInfo

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

internal val PaddingValuesLambda: @Composable (PaddingValues) -> Unit = {
}
