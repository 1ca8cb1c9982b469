/*
 * Defines a BaseEvent subclass that declares no fields, methods or overrides.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

@StabilityInferred(parameters = 0)
class FeatureReviewerCardClick: BaseEvent()
