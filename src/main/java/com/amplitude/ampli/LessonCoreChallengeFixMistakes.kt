/*
 * Declares a memberless BaseEvent subtype behaving exactly like BaseEvent.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

@StabilityInferred(parameters = 0)
class LessonCoreChallengeFixMistakes: BaseEvent()
