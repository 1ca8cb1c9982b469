/*
 * Supplies content for indexed lazy grid items, where every index draws one
 * FilterCardBackground at size MAX.
 */
package com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation.components

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

/**
 * The Int index parameter is never read, so every item rendered by this lambda is identical.
 */
internal val gradeFilterItemsContent: @Composable LazyGridItemScope.(Int) -> Unit =
    @Composable {
        FilterCardBackground(
            size = FilterCardSize.MAX,
        )
    }
