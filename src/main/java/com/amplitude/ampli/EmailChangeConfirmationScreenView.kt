package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

/**
 * User navigates to the email change confirmation page.
 */
class EmailChangeConfirmationScreenView : BaseEvent()
