/*
 * Describes a shown snackbar: its visuals and a suspending dismiss.
 */
package com.prinelix.android.ui.common.widjets.compose.snackbar

import androidx.compose.runtime.Stable

@Stable
interface SnackbarData {
    val visuals: SnackbarVisuals
    suspend fun dismiss()
}
