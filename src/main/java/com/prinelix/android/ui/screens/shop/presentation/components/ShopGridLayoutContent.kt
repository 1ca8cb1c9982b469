/*
 * Provides a reusable lazy-grid item body that draws only a spacer, one dp tall and as wide as the
 * grid cell.
 */
package com.prinelix.android.ui.screens.shop.presentation.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * fillMaxWidth(1f) takes the full cell width, while the 1.dp height keeps the item nearly
 * invisible.
 */
internal val contentLambda: @Composable LazyGridItemScope.() -> Unit =
    {
        Spacer(
            modifier =
                Modifier
                    .height(1.dp)
                    .fillMaxWidth(1f),
        )
    }
