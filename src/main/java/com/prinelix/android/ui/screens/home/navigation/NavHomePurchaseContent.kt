/*
 * Shows the purchase screen for a HomePurchaseViewModel, passing it a provider lambda
 * built from that model.
 */
package com.prinelix.android.ui.screens.home.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.prinelix.android.ui.screens.purchase.webView.presentation.HomePurchaseViewModel
import com.prinelix.android.ui.screens.purchase.webView.presentation.PurchaseScreenWithViewModel

internal object NavHomePurchaseContent {

    @Composable
    operator fun invoke(
        model: HomePurchaseViewModel,
    ) {
        // The resolver is remembered per model instance, so it is not rebuilt on every
        // recomposition.
        PurchaseScreenWithViewModel(
            remember(model) { { model } }
        )
    }
}
