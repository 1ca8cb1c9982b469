package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

/**
 * User clicks the FAQ on the Streak page
 */
@StabilityInferred(parameters = 0)
class StreakPageFaqClick() : BaseEvent()
