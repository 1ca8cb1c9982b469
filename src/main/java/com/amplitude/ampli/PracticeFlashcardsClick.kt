package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

/**
 * The user start practicing flashcards
 */
@StabilityInferred(parameters = 0)
class PracticeFlashcardsClick : BaseEvent()
