/*
 * Defines a BaseEvent subclass nesting a PaymentType enum with the same five texts as
 * PurchaseError's.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

/**
 * user has successfully completed the purchase flow, received an invoice and access was provided
 */
@StabilityInferred(parameters = 0)
class PurchaseSuccess : BaseEvent() {
    enum class PaymentType(val value: String) {
        /**
         * APPLE_PAY is ordinal 0 here but 1 in PurchaseError, so ordinals don't line up across the
         * two enums.
         */
        APPLE_PAY("Apple pay"),

        KNET("KNET"),

        KNET_APPLE_PAY("KNET_Apple_Pay"),

        GOOGLE_PAY("Google Pay"),

        CHECKOUT("Checkout");
    }
}
