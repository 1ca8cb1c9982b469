/*
 * Names the purchase history screen's two user actions: empty-state button, back navigation.
 */
package com.prinelix.android.ui.screens.profile.purchaseHistory.domain.dto

sealed interface PurchaseHistoryUIEvent {
    data object EmptyStateButtonClicked : PurchaseHistoryUIEvent
    data object NavigateBack : PurchaseHistoryUIEvent
}
