package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

/**
 * User navigates to the study guides screen
 */
@StabilityInferred(parameters = 0)
class StudyGuidesScreenView() : BaseEvent()
