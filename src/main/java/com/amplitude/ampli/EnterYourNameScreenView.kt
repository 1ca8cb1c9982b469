package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

/**
 * User navigates to the 'Enter your name' page.
 */
class EnterYourNameScreenView : BaseEvent()
