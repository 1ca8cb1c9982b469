/*
 * Defines a BaseEvent subclass with an empty body and no overrides.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

@StabilityInferred(parameters = 0)
class LessonCoreChallengeOverview: BaseEvent()
