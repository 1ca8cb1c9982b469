/*
 * Keeps one shared composable lambda that draws ErrorPlaceholder with whatever modifier it is
 * given.
 */
package com.prinelix.android.ui.screens.instructionsHub.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.prinelix.android.ui.common.widjets.asyncImage.presentation.ErrorPlaceholder

internal object InstuctionCardLambda {
    /**
     * The object's field is created once, so callers always get the same lambda instance.
     */
    val instance: @Composable (Modifier) -> Unit = {
        ErrorPlaceholder(modifier = it)
    }
}
