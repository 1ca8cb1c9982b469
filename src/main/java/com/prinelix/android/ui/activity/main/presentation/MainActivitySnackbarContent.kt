/*
 * Shows the app snackbar with a dismiss callback that is remembered per activity, so
 * recompositions reuse one instance.
 */
package com.prinelix.android.ui.activity.main.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.prinelix.android.ui.common.widjets.compose.snackbar.uulaSnackbar

internal class MainActivitySnackbarContent(
    private val activity: MainActivity,
) {

    @Composable
    operator fun invoke() {
        val onDismiss = remember(activity) { MainActivityValueProvider(activity, 8) }
        uulaSnackbar(onDismiss)
    }
}
