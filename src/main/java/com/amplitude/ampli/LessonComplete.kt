/*
 * Defines an empty BaseEvent subclass that inherits all behavior.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

@StabilityInferred(parameters = 0)
class LessonComplete: BaseEvent()
