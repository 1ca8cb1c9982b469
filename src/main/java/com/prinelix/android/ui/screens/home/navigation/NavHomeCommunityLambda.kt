/*
 * Supplies the Compose content for the community destination: for a HomeCommunityViewModel it
 * keeps one provider lambda in the composition and hands it to CommunityScreen as the view model
 * provider.
 */
package com.prinelix.android.ui.screens.home.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.prinelix.android.ui.screens.community.presentation.CommunityScreen
import com.prinelix.android.ui.screens.community.presentation.HomeCommunityViewModel

internal object NavHomeCommunityLambda {
    /**
     * The provider is remembered keyed on the model, so recomposing with the same model passes the
     * same callback instance, and a new model builds a new one.
     */
    val content: @Composable (HomeCommunityViewModel) -> Unit = { model ->
        val resolver = remember(model) { { model } }
        CommunityScreen(viewModel = resolver)
    }
}
