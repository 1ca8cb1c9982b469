/*
 * Defines a BaseEvent subclass nesting a PaymentType enum of five payment methods, each constant
 * carrying fixed text.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

/**
 * purchase failed
 */
@StabilityInferred(parameters = 0)
class PurchaseError : BaseEvent() {
    enum class PaymentType(val value: String) {
        KNET("KNET"),

        APPLE_PAY("Apple pay"),

        GOOGLE_PAY("Google Pay"),

        CHECKOUT("Checkout"),

        /**
         * Unlike the others, this text keeps its underscores: "KNET_Apple_Pay".
         */
        KNET_APPLE_PAY("KNET_Apple_Pay");
    }
}
