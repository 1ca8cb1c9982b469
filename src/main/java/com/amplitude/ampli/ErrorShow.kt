package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

/**
 * Error is shown to the user
 */
class ErrorShow : BaseEvent()
