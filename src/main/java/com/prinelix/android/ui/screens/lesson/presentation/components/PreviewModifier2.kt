/*
 * Returns the given modifier with end padding equal to TabletUtils.currentWidth added.
 */
package com.prinelix.android.ui.screens.lesson.presentation.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.prinelix.android.ui.common.utils.TabletUtils

val previewModifier2: @Composable (Modifier) -> Modifier = { mod ->
    mod.padding(end = TabletUtils.currentWidth)
}
