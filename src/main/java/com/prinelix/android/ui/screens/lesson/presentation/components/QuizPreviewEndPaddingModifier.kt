/*
 * Pads the end edge of the given modifier by TabletUtils.tabletContentWidth, using a private
 * callable object.
 */
package com.prinelix.android.ui.screens.lesson.presentation.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.prinelix.android.ui.common.utils.TabletUtils

private data object QuizPreviewEndPaddingModifier {
    @Composable
    operator fun invoke(
        modifier: Modifier,
    ): Modifier =
        modifier.padding(end = TabletUtils.tabletContentWidth.dp)
}
