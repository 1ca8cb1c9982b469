/*
 * Declares a BaseEvent subclass for opening an event screen. Its enums repeat EventCardClick's
 * event types, but its stream status has three states, not two.
 */
package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

/**
 * User goes to event screen
 */
class EventScreenView : BaseEvent() {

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
        LIVE_HAS_ENDED("Live has ended"),
        LIVE_NOW("Live now"),
        LIVE_SCHEDULED("Live scheduled"),
    }
}
