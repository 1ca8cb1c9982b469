package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

/**
 * When user click on revert button in the Enhance modal
 */
class EnhanceRevert : BaseEvent()
