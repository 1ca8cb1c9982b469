package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

/**
 * User edits a study plan
 */
@StabilityInferred(parameters = 0)
class StudyPlanEdit() : BaseEvent()
