package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

/**
 * User comes from deeplink to specific screen
 */
class Deeplink : BaseEvent()
