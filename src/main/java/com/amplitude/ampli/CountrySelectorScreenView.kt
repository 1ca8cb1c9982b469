package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

/**
 * User navigates to the country selector page.
 */
class CountrySelectorScreenView : BaseEvent()
