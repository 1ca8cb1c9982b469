/*
 * Serves as a one-argument callback whose reading of first, second and value depends on mode. Mode
 * 0 treats value as the purchases the billing query returned and hands them to the view model's
 * billing controller in the coroutine scope held in first.
 * Any other mode treats value as the clicked bottom navigation item. It plays a selection haptic on the
 * Context in first and then forwards the click to the view model of the activity in second.
 */
package com.prinelix.android.ui.activity.main.presentation

import android.content.Context
import com.android.billingclient.api.Purchase
import com.prinelix.android.arch.domain.dto.OneShotHaptic
import com.prinelix.android.arch.utils.ext.performHaptic
import com.prinelix.android.ui.activity.main.domain.dto.BottomNavigationItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MainActivityActionHandler(
    val mode: Int,
    val first: Any,
    val second: Any,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val purchases = value as List<Purchase>
                val viewModel = second as MainActivityViewModel
                val coroutineScope = first as CoroutineScope

                coroutineScope.launch { viewModel.subscriptionBillingController.onPurchasesUpdated(purchases.toMutableList()) }
            }

            else -> {
                val type = (value as BottomNavigationItem).type
                (first as Context).performHaptic(OneShotHaptic.Selection)
                (second as MainActivity).viewModel.navigateToBottomItem(type)
            }
        }
    }
}
