/*
 * Renders the home screen with a provider lambda that returns the given home view model.
 */
package com.prinelix.android.ui.screens.home.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.prinelix.android.ui.screens.home.main.presentation.HomeScreen
import com.prinelix.android.ui.screens.home.main.presentation.HomeViewModel

@Composable
fun NavHomeHome(model: HomeViewModel) {

    HomeScreen(
        viewModel = remember(model) { { model } }
    )
}
