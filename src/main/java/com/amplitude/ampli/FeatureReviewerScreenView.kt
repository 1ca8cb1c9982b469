/*
 * Declares a BaseEvent subtype whose state and behavior are all inherited.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

@StabilityInferred(parameters = 0)
class FeatureReviewerScreenView: BaseEvent()
