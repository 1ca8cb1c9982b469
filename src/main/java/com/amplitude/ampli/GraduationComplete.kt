/*
 * Declares a BaseEvent subtype with an empty body and inherited behavior only.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

@StabilityInferred(parameters = 0)
class GraduationComplete: BaseEvent()
