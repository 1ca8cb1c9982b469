/*
 * Defines a BaseEvent subclass with an empty body, relying on inherited members.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

@StabilityInferred(parameters = 0)
class GoalsScreenSubscribeClick: BaseEvent()
