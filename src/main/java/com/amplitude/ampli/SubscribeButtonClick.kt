/*
 * Defines an Amplitude BaseEvent subclass with no fields of its own, plus a nested enum that lists
 * string-labelled locations.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

@StabilityInferred(parameters = 0)
class SubscribeButtonClick() : BaseEvent() {

    /**
     * value holds a readable label with spaces, not the constant name, so SEARCH_RESULTS_PAGE
     * gives "Search results page"; renaming a constant leaves its value unchanged.
     */
    enum class SubscribeButtonLocation(val value: String) {
        SEARCH_RESULTS_PAGE("Search results page"),
        MATERIAL_IS_UNAVAILABLE_BANNER_ON_SEARCH_RESULTS_PAGE("Material is unavailable banner on search results page"),
        COURSE_PAGE("Course page"),
        CONTENT_PAGE("Content page"),
        SUBSCRIPTION_SCREEN("Subscription screen"),
        STUDY_GUIDES_PAGE("Study guides page"),
        STATISTICS_PAGE("Statistics page"),
        COMMUNITY_PAGE("Community page"),
        INBOX("Inbox");
    }
}
