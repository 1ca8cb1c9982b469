package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

/**
 * Event emitted when a user views the explanation of a story challenge
 */
@StabilityInferred(parameters = 0)
class StoryChallengeExplain() : BaseEvent()
