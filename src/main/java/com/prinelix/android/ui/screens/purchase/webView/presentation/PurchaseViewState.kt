/*
 * Holds the purchase screen's state: an observable back-history flag, plus on-demand readers for
 * the current URL and error-page status.
 */
package com.prinelix.android.ui.screens.purchase.webView.presentation

import com.prinelix.android.arch.presentation.CommonViewState
import kotlinx.coroutines.flow.StateFlow

class PurchaseViewState(
    val canGoBack: StateFlow<Boolean>,
    val currentUrl: () -> String,
    val isErrorPage: () -> Boolean
): CommonViewState()
