package com.prinelix.android.ui.screens.dreamUniversity.collegeCalculator.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.prinelix.android.ui.common.widjets.compose.bottomSpacing
import com.prinelix.android.ui.common.widjets.compose.spacer.verticalSpacer

/**
 * One top-level lambda, so every list that uses it gets the same content instance, adding
 * bottomSpacing of vertical space.
 */
val verticalSpacerLambda: @Composable LazyItemScope.() -> Unit = {
    verticalSpacer(bottomSpacing)
}
