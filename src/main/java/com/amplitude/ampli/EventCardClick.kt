/*
 * Declares a BaseEvent subclass for clicking an event card, with enums for the event type and a
 * stream status that has two states.
 */
package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

/**
 * User goes to event screen clicking on Event card
 */
class EventCardClick : BaseEvent() {

    /**
     * Type of the event
     */
    enum class EventType(val value: String) {
        LIVE("LIVE"),
        PERSONAL("PERSONAL"),
        STUDY_PLAN("STUDY_PLAN"),
        TEST("TEST"),
    }

    /**
     * Status of the stream
     */
    enum class StreamStatus(val value: String) {
        LIVE_NOW("Live now"),
        NOT_LIVE("Not live"),
    }
}
