package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

/**
 * User continues a course.
 */
class ContinueCourse : BaseEvent()
