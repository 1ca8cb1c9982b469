/*
 * Renders HomeScreen in the Compose preview with system UI, passing two remembered no-op lambdas
 * as its callbacks.
 */
package com.prinelix.android.ui.screens.home.main.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview(showSystemUi = true)
fun HomeScreenPreview() {
    HomeScreen(
        remember(null) { {} },
        remember { {} },
    )
}
