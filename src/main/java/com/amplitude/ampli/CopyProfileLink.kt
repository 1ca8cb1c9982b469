package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

/**
 * User copies their profile link.
 */
class CopyProfileLink : BaseEvent()
