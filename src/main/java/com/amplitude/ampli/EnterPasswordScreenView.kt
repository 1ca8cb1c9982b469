package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

/**
 * User navigates to the 'Enter password' page.
 */
class EnterPasswordScreenView : BaseEvent()
