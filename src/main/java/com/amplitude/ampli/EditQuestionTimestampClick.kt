package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

/**
 * User clicks on “Edit Timestamp” of a question.
 */
class EditQuestionTimestampClick : BaseEvent()
