package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

/**
 * User chooses to set his study reminder later
 */
@StabilityInferred(parameters = 0)
class StudyReminderSetLater() : BaseEvent()
