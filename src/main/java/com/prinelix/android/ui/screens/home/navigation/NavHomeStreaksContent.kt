/*
 * Renders the streaks screen with two remembered values taken from the StreaksViewModel: a
 * provider lambda of its view state, and a bound reference to the model's
 * onUIEvent.
 */
package com.prinelix.android.ui.screens.home.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.prinelix.android.ui.screens.streaks.main.presentation.StreaksScreen
import com.prinelix.android.ui.screens.streaks.main.presentation.StreaksViewModel

// Streaks screen
internal object NavHomeStreaksContent {

    @Composable
    operator fun invoke(
        model: StreaksViewModel,
    ) {
        // Remembering the bound reference keeps the same function object across recompositions,
        // where a bare model::onUIEvent would create a new one each time.
        StreaksScreen(
            remember(model) { { model.viewState } },
            remember(model) { model::onUIEvent }
        )
    }
}
