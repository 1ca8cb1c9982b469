/*
 * Supplies a composable Modifier extension that applies the shimmer library's loading animation to
 * placeholder content.
 */
package com.prinelix.android.ui.screens.profile.statistics.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.valentinilk.shimmer.shimmer

internal val communitySectionShimmer: @Composable Modifier.() -> Modifier = {
    shimmer()
}
