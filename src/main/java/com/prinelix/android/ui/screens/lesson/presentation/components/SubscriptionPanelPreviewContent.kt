/*
 * Preview content that shows the subscription panel with one price label string and an empty click
 * action.
 */
package com.prinelix.android.ui.screens.lesson.presentation.components

import androidx.compose.runtime.Composable

import com.prinelix.android.ui.screens.lesson.domain.dto.SubscriptionPanelState

val subscriptionPanelPreviewContent: @Composable () -> Unit = {
    SubscriptionPanel(SubscriptionPanelState("27.5 KWD")) {}
}
