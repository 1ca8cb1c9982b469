/*
 * Navigation arguments holding the single PurchaseId whose purchase page is opened.
 */
package com.prinelix.android.ui.screens.purchase.webView.presentation

import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import kotlinx.parcelize.Parcelize

@Parcelize
data class PurchaseArgs(val purchaseId: PurchaseId) : EmptyArgs()
