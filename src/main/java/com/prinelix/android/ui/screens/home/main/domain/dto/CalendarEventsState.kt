/*
 * Three cases, EMPTY, HAS_EVENTS and HIDDEN, carrying no extra data.
 */
package com.prinelix.android.ui.screens.home.main.domain.dto

enum class CalendarEventsState {
    EMPTY,
    HAS_EVENTS,
    HIDDEN,
}
