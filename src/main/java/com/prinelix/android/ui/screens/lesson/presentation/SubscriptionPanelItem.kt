/*
 * Renders the subscription panel as one lazy list item with large bottom spacing before the next
 * item.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.prinelix.android.ui.common.widjets.compose.spacingLarge
import com.prinelix.android.ui.screens.lesson.domain.dto.SubscriptionPanelState
import com.prinelix.android.ui.screens.lesson.presentation.components.SubscriptionPanel

private class SubscriptionPanelItem(
    private val subscriptionState: SubscriptionPanelState,
    private val onClick: (Int) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        val subModifier = Modifier.padding(bottom = spacingLarge)

        // Whatever the panel reports on click, the callback always receives
        // Screen.Subscription.route, so the caller only needs to navigate to that route.
        SubscriptionPanel(
            state = subscriptionState,
            modifier = subModifier,
            onClick = {
                onClick(Screen.Subscription.route)
            }
        )
    }
}
