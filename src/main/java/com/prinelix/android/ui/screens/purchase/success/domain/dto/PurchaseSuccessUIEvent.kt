/*
 * User actions and animation completion that the purchase success screen reports.
 */
package com.prinelix.android.ui.screens.purchase.success.domain.dto

sealed interface PurchaseSuccessUIEvent {
	data object GoToHomeClicked : PurchaseSuccessUIEvent
	data object AnimationFinished : PurchaseSuccessUIEvent
	data object CloseButtonClicked : PurchaseSuccessUIEvent
}
