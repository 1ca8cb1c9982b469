package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

/**
 * User saves the email.
 */
class EmailSave : BaseEvent()
