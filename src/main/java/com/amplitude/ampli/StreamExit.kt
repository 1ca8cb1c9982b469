/*
 * Analytics event for leaving a stream; ExitType separates a user logging out from the stream
 * ending.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

/**
 * Event emitted when a user exits the stream
 */
@StabilityInferred(parameters = 0)
class StreamExit() : BaseEvent() {
    enum class ExitType(val value: String) {
        USER_LOGGED_HIMSELF_OUT("User logged himself out"),
        STREAM_IS_FINISHED("Stream is finished");
    }
}
