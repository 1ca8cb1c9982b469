/*
 * Preview content for the subscription panel with a different price label and true passed as its
 * second argument.
 */
package com.prinelix.android.ui.screens.lesson.presentation.components

import androidx.compose.runtime.Composable

import com.prinelix.android.ui.screens.lesson.domain.dto.SubscriptionPanelState

val subscriptionPanelSarPreviewContent: @Composable () -> Unit = {
    SubscriptionPanel(SubscriptionPanelState("250.0 SAR"), true) {}
}
