/*
 * Sets a fixed height: getTotalHeight() plus a 16:9 share of the screen width.
 */
package com.prinelix.android.ui.screens.lesson.presentation.components

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

private data object QuizPreviewModifier1 {
    /**
     * A 360 dp wide screen adds 360 / 16 * 9 = 202.5 dp.
     */
    @Composable
    operator fun invoke(
        modifier: Modifier,
    ): Modifier =
        modifier.height(
            getTotalHeight() +
                (LocalConfiguration.current.screenWidthDp / 16f * 9f).dp
        )
}
