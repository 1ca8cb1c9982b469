package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

/**
 * Event emitted when a user views the study reminder screen
 */
@StabilityInferred(parameters = 0)
class StudyReminderScreenView() : BaseEvent()
