/*
 * Analytics event for choosing a shop filter; its enum maps each filter to a readable label.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

/**
 * User chooses a shop filter
 */
@StabilityInferred(parameters = 0)
class ShopFilterChoose() : BaseEvent() {
    /**
     * The readable form is value, not the constant name: PRINTED_STUDY_GUIDES carries "Printed
     * study guides".
     */
    enum class ShopFilterName(val value: String) {
        ALL("All"),
        SPECIAL_OFFERS("Special offers"),
        BUNDLES("Bundles"),
        PRINTED_STUDY_GUIDES("Printed study guides"),
        COURSES("Courses");
    }
}
