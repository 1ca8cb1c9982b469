/*
 * Three-way microphone permission state that separates an earlier denial from a plain one.
 */
package com.prinelix.android.ui.screens.calendar.eventDetails.domain.dto

enum class MicrophonePermissionStatus {
    GRANTED,
    PREVIOUSLY_DENIED,
    DENIED
}
