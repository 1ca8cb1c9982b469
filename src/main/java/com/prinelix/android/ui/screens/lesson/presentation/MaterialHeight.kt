/*
 * Sets the material block's height from the enclosing BoxWithConstraints scope.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.prinelix.android.ui.screens.lesson.presentation.components.getTotalHeight

internal class MaterialHeight(
    private val boxScope: BoxWithConstraintsScope
) {

    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        val totalHeight = boxScope.run {
            val maxHeight = maxHeight

            // For example, with maxHeight 800.dp, getTotalHeight() 120.dp and
            // collapsedHeightThreshold 56.dp: 800 - 120 - 56 = 624, plus 120 gives 744, which is
            // maxHeight minus the threshold; otherwise the result is videoAspectHeight() plus 120.
            val materialHeight = if (fitsBelowVideo(maxHeight)) {
                maxHeight - getTotalHeight() - collapsedHeightThreshold
            } else videoAspectHeight()

            materialHeight + getTotalHeight()
        }

        return modifier.height(totalHeight)
    }
}
