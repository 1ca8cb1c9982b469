/*
 * Fills a FlowRow scope with seven FilterCardBackground cards, each at size S_TABLET.
 */
package com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation.components

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable

val mainGradesTabletContent: @Composable FlowRowScope.() -> Unit =
    @Composable {
        repeat(7) {
            FilterCardBackground(
                size = FilterCardSize.S_TABLET,
            )
        }
    }
