package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

/**
 * User creates an event from the home page.
 */
class CreateEventFromHomePage : BaseEvent()
