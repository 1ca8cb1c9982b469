/*
 * Subclasses BaseEvent and nests six enums, each holding its exact string in value.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

@StabilityInferred(parameters = 0)
class ItemToCartAdd: BaseEvent() {
    /**
     * CourseOptionType and BundleOptionType share identical strings but are distinct types, never
     * interchangeable.
     */
    enum class CourseOptionType(val value: String) {
        INTERVAL("Interval"),
        EXPIRATION("Expiration"),
    }

    enum class BundleOptionType(val value: String) {
        INTERVAL("Interval"),
        EXPIRATION("Expiration"),
    }

    /**
     * Value equals the constant name here: SOLVED yields "SOLVED".
     */
    enum class PsgOptionType(val value: String) {
        SOLVED("SOLVED"),
        UNSOLVED("UNSOLVED"),
    }

    enum class ProductType(val value: String) {
        COURSE("Course"),
        PSG("PSG"),
        BUNDLE("Bundle"),
    }

    enum class SpecialOfferType(val value: String) {
        GOLDEN_BUNDLE("Golden Bundle"),
        BASIC("Basic"),
        GRADUATION_BUNDLE("Graduation Bundle"),
    }

    /**
     * Reuses PsgOptionType's SOLVED and UNSOLVED strings, adding BLANK and CANCELLED.
     */
    enum class GuideType(val value: String) {
        BLANK("BLANK"),
        SOLVED("SOLVED"),
        UNSOLVED("UNSOLVED"),
        CANCELLED("CANCELLED"),
    }

}
