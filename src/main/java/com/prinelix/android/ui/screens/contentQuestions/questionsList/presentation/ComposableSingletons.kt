/*
 * Holds the composable lambdas for the questions list screen as object properties, so each is
 * created once and the same instance is handed to every caller.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import com.prinelix.android.ui.common.widjets.bottomSheet.dragHandle
import com.prinelix.android.ui.common.widjets.compose.toolbar.DefaultToolbarHeight
import com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components.EmptyStateImage

internal object ComposableSingletons {

    val bottomSheetContent: @Composable () -> Unit = { dragHandle() }

    /**
     * Ignores the padding it receives, so nothing is drawn in the padding slot.
     */
    val paddingContent: @Composable ((PaddingValues) -> Unit) = {}

    /**
     * The height comes from LocalConfiguration, so it follows configuration changes: an 800dp
     * screen gives 800 minus DefaultToolbarHeight.
     */
    val emptyStateContent: @Composable (BoxScope.() -> Unit) = {
        val minHeight =
            LocalConfiguration.current.screenHeightDp.toFloat() - DefaultToolbarHeight
        EmptyStateImage(
            minHeight = minHeight
        )
    }
}
