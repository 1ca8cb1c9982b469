/*
 * Defines a BaseEvent subclass that adds no state or behavior.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

@StabilityInferred(parameters = 0)
class HowToAskQuestionsClick: BaseEvent()
