package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

/**
 * Exam simulator timeout modal is shown
 */
class ExamSimulatorTimeoutModalView : BaseEvent()
