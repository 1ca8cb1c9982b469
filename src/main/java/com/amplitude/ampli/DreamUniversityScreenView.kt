package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

/**
 * User navigates to the 'Dream University' page.
 */
class DreamUniversityScreenView : BaseEvent()
