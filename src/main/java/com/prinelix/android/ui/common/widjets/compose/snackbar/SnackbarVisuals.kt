/*
 * Bundles a snackbar's text and type with two flags, both defaulting to true.
 */
package com.prinelix.android.ui.common.widjets.compose.snackbar

import androidx.compose.runtime.Immutable

@Immutable
data class SnackbarVisuals(
    val message: String,
    val type: SnackbarType,
    val isOnTop: Boolean = true,
    val dismissOldSnackbar: Boolean = true,
)
