/*
 * Places the smart calculator banner with 12 of padding on each side. The padding comes before the
 * banner's own fillMaxSize, so it is the outer inset.
 */
package com.prinelix.android.ui.screens.dreamUniversity.main.presentation.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.prinelix.android.ui.common.widjets.compose.dimenSpring12

@Composable
fun SmartCalculatorBannerContent() {
    SmartCalculatorBanner(
        modifier = Modifier.padding(dimenSpring12)
    )
}
