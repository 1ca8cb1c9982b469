package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

/**
 * Event is emitted when a user views the Streak page
 */
@StabilityInferred(parameters = 0)
class StreakPageView() : BaseEvent()
