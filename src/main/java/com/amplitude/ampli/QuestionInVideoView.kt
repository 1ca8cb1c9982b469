/*
 * A BaseEvent subclass adding nothing of its own: no fields, methods or parameters.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

@StabilityInferred(parameters = 0)
public class QuestionInVideoView : BaseEvent()
