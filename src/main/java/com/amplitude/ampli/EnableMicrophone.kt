package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

/**
 * Enable Microphone button is clicked
 */
class EnableMicrophone : BaseEvent()
