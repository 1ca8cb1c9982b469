/*
 * Declares a memberless BaseEvent subtype; every property comes from BaseEvent.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

@StabilityInferred(parameters = 0)
class FreeLessonClick: BaseEvent()
