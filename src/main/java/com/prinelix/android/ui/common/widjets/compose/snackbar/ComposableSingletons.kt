/*
 * Holds one shared composable lambda that renders snackbar data through snackbarContent.
 */
package com.prinelix.android.ui.common.widjets.compose.snackbar

import androidx.compose.runtime.Composable

object ComposableSingletons {

    object UULASnackbarKt {
        val snackbarComposable: @Composable (SnackbarData) -> Unit = { data ->
            snackbarContent(data)
        }
    }
}
