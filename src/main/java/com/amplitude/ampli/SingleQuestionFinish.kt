package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

/**
 * Event emitted when a user finishes a single question
 */
@StabilityInferred(parameters = 0)
class SingleQuestionFinish() : BaseEvent()
