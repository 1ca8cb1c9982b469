package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

/**
 * Event emitted when a user submits a question
 */
@StabilityInferred(parameters = 0)
class SingleQuestionSubmit() : BaseEvent()
