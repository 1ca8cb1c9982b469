package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

/**
 * User chooses an education system on the education selector page.
 */
class EducationSelect : BaseEvent()
