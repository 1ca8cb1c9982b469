/*
 * Renders the community information screen by wrapping its view model in a
 * provider lambda and passing that resolver to CommunityInformationScreen.
 */
package com.prinelix.android.ui.screens.home.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.prinelix.android.ui.screens.communityInformation.presentation.HomeCommunityInformationViewModel
import com.prinelix.android.ui.screens.communityInformation.presentation.CommunityInformationScreen

@Composable
fun HomeCommunityInformationContent(
    viewModel: HomeCommunityInformationViewModel,
): Unit = with(viewModel) {
    // Because remember is keyed on viewModel, one resolver built is kept
    // until a different view model instance arrives.
    CommunityInformationScreen(
        viewModel = remember(viewModel) { { viewModel } }
    )
}
