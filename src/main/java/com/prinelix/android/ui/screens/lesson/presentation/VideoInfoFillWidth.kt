/*
 * Stretches a modifier over all available width for the video info block, since a fraction of 1f
 * takes the full incoming maximum.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class VideoInfoFillWidth {

    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        return modifier.fillMaxWidth(1f)
    }
}
