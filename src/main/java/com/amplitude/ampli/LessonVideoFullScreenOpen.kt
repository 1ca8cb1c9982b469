/*
 * Declares an empty BaseEvent subtype with no own members.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

@StabilityInferred(parameters = 0)
class LessonVideoFullScreenOpen: BaseEvent()
