package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

/**
 * Event emitted when user starts setting the study reminder
 */
@StabilityInferred(parameters = 0)
class StudyReminderStartSetting() : BaseEvent()
