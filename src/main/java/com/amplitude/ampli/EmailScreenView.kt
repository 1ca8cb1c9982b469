package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

/**
 * User navigate to 'Email' page.
 */
class EmailScreenView : BaseEvent()
