package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

/**
 * User clicks on 'Ask question' button on event screen.
 */
class EventAskQuestionClick : BaseEvent()
