/*
 * Fills a FlowRow scope with seven MainGradePlaceholderItem cards, each at size S_TABLET and each
 * with onClick set to null.
 */
package com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation.components

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable

val mainGradesTabletContent: @Composable FlowRowScope.() -> Unit =
    @Composable {
        repeat(7) {
            MainGradePlaceholderItem(
                size = FilterCardSize.S_TABLET,
                onClick = null,
            )
        }
    }
