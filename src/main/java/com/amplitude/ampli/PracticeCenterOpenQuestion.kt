package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

/**
 * Practice Center Open Question
 */
@StabilityInferred(parameters = 0)
class PracticeCenterOpenQuestion : BaseEvent()
