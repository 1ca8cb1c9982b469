package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

/**
 * User answers a question in a story challenge
 */
@StabilityInferred(parameters = 0)
class StoryQuestionAnswer() : BaseEvent()
