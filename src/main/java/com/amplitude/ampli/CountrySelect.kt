package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

/**
 * User chooses country on the country selector page.
 */
class CountrySelect : BaseEvent()
