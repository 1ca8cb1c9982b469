/*
 * Gives the video info block whatever box height is left after subtracting videoAspectHeight() and
 * spacing.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.prinelix.android.ui.common.widjets.compose.spacing

internal class VideoInfoHeight(
    private val boxScope: BoxWithConstraintsScope
) {

    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        val infoHeight = boxScope.run {
            val maxHeight = maxHeight
            // For example, maxHeight 600.dp, videoAspectHeight() 338.dp and spacing 16.dp leave
            // 246.dp.
            maxHeight - videoAspectHeight() - spacing
        }

        return modifier.height(infoHeight)
    }
}
