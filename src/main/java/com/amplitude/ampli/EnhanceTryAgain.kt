package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

/**
 * When user clicks on try again button in the Enhance modal
 */
class EnhanceTryAgain : BaseEvent()
