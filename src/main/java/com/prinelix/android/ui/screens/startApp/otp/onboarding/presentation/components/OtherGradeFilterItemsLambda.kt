/*
 * Supplies indexed lazy grid item content that draws an FilterCardSkeleton at size MAX with
 * onClick set to null. The Int index is ignored, so all items look the same.
 */
package com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation.components

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

internal val otherGradeFilterItemsContent: @Composable LazyGridItemScope.(Int) -> Unit =
    @Composable {
        FilterCardSkeleton(
            size = FilterCardSize.MAX,
        )
    }
