/*
 * Carries the starting price, already as a string, for the lesson subscription panel.
 */
package com.prinelix.android.ui.screens.lesson.domain.dto

data class SubscriptionPanelState(
    val startingPrice: String,
)
