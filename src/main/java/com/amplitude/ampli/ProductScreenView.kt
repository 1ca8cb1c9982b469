/*
 * Defines a BaseEvent subclass nesting two enums, one for whether the course page is subscribed
 * and one for the kind of product, each mapping constants to text.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

/**
 * product screen view
 */
@StabilityInferred(parameters = 0)
class ProductScreenView : BaseEvent() {
    enum class CoursePageType(val value: String) {
        UNSUBSCRIBED("Unsubscribed"),

        SUBSCRIBED("Subscribed");
    }

    enum class ProductType(val value: String) {
        COURSE("Course"),

        PSG("PSG"),

        BUNDLE("Bundle"),

        GOLDEN_BUNDLE("Golden Bundle"),

        SPECIAL_OFFER("Special Offer");
    }
}
