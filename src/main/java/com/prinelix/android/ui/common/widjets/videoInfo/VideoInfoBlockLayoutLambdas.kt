/*
 * Gives each shared composable value a lowercase internal alias. Each alias refers to the same
 * lambda instance, with no wrapping.
 */
package com.prinelix.android.ui.common.widjets.videoInfo

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal val titleLambda: @Composable LazyItemScope.() -> Unit =
    TitleLambda

internal val spacerLambda: @Composable LazyItemScope.() -> Unit =
    SpacerLambda

/**
 * Draws the same spacer as spacerLambda but is kept as a separate value.
 */
internal val spacerItemLambda: @Composable LazyItemScope.() -> Unit =
    SpacerItemLambda

internal val bottomSheetLambda: @Composable () -> Unit =
    BottomSheetLambda

internal val paddingValuesLambda: @Composable (PaddingValues) -> Unit =
    PaddingValuesLambda
