package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

/**
 * User opens lesson from the exam report
 */
class ExamSimulatorResultOpenLessonClick : BaseEvent()
