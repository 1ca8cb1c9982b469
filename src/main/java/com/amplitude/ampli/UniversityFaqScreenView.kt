/*
 * Declares an Amplitude BaseEvent subclass with no added fields or behavior.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

@StabilityInferred(parameters = 0)
class UniversityFaqScreenView() : BaseEvent()
