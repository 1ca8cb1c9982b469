/*
 * Provides the purchase destination from home: it gets a HomePurchaseViewModel from Hilt and
 * passes it to UULAComposeScreen with a lambda that renders NavHomePurchaseContent.
 */
package com.prinelix.android.ui.screens.home.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.prinelix.android.arch.presentation.UULAComposeScreen
import com.prinelix.android.ui.screens.purchase.webView.presentation.HomePurchaseViewModel

internal object NavHomePurchaseDestination {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        @Suppress("UNUSED_PARAMETER")
        entry: NavBackStackEntry,
    ) {
        // hiltViewModel looks up or creates the model in the current ViewModelStoreOwner rather
        // than constructing it on each composition.
        val model = hiltViewModel<HomePurchaseViewModel>()

        UULAComposeScreen(
            { NavHomePurchaseContent(it) },
            model
        )
    }
}
