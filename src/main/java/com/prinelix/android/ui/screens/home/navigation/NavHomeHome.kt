/*
 * Renders the home screen with a provider lambda, built from the home view model and the
 * integer 29, as its navigation callback.
 */
package com.prinelix.android.ui.screens.home.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.prinelix.android.ui.screens.home.main.presentation.HomeScreen
import com.prinelix.android.ui.screens.home.main.presentation.HomeViewModel

@Composable
fun NavHomeHome(model: HomeViewModel) {

    HomeScreen(
        navigationCallback = remember(model) { { model } }
    )
}
