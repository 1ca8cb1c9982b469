/*
 * Shimmer theme fading from half-transparent white to opaque white and back, keeping every other
 * library default.
 */
package com.prinelix.android.ui.common.widjets.compose

import androidx.compose.ui.graphics.Color

import com.valentinilk.shimmer.ShimmerTheme
import com.valentinilk.shimmer.defaultShimmerTheme

val shimmerTheme: ShimmerTheme = defaultShimmerTheme.copy(
    shaderColors = listOf(
        Color.White.copy(alpha = 0.5f),
        Color.White.copy(alpha = 1.0f),
        Color.White.copy(alpha = 0.5f),
    ),
)
