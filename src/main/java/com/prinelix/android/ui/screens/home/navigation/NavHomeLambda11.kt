/*
 * Shows the purchase screen for a HomePurchaseViewModel, passing it a NavigationTargetResolver
 * built from that model and the integer 14.
 */
package com.prinelix.android.ui.screens.home.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.prinelix.android.ui.screens.dreamUniversity.navigation.NavigationTargetResolver
import com.prinelix.android.ui.screens.purchase.webView.presentation.HomePurchaseViewModel
import com.prinelix.android.ui.screens.purchase.webView.presentation.PurchaseScreenWithViewModel

internal object NavHomeLambda11 {

    @Composable
    operator fun invoke(
        model: HomePurchaseViewModel,
    ) {
        // The resolver is remembered per model instance, so it is not rebuilt on every
        // recomposition.
        PurchaseScreenWithViewModel(
            remember(model) { NavigationTargetResolver(model, 14) }
        )
    }
}
