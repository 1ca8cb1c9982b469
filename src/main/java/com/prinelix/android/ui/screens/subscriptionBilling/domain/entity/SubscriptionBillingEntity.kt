/*
 * Turns the current product's one-time formatted price into a Float by normalizing Arabic-Indic
 * digits and separators; it returns null when there is no product or offer, or when the cleaned
 * text does not parse.
 */
package com.prinelix.android.ui.screens.subscriptionBilling.domain.entity

import com.prinelix.android.ui.screens.subscriptionBilling.presentation.SubscriptionBillingFlows

object SubscriptionBillingEntity {
    fun SubscriptionBillingFlows.extractPrice(): Float? {
        val price = this.errorMessage.value?.oneTimePurchaseOfferDetails?.formattedPrice ?: return null
        val normalized = buildString {
            for (ch in price) {
                val mapped = when (ch.code) {
                    in 0x0660..0x0669 -> ch.code - 0x0660 + '0'.code // Arabic digits → ASCII
                    0x066B -> '.'.code                                 // Arabic decimal → '.'
                    ','.code -> '.'.code                               // normalize comma → '.'
                    else -> ch.code
                }
                // Any character that does not map to a digit or a dot, such as a currency symbol
                // or a space, is dropped, so "€4,99" becomes "4.99" and parses as 4.99f.
                if (mapped.toChar().isDigit() || ch == '.' || mapped == '.'.code) {
                    append(mapped.toChar())
                }
            }
        }
        return normalized.toFloatOrNull()
    }
}
