/*
 * Places two FilterCardSkeleton cards of size M into a FlowRow scope through a two-pass repeat.
 */
package com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation.components

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable

val otherGradesTabletContent: @Composable FlowRowScope.() -> Unit =
    @Composable {
        repeat(2) {
            FilterCardSkeleton(
                size = FilterCardSize.M,
            )
        }
    }
