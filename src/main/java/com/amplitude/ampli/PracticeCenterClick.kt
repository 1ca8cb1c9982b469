package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

/**
 * The user taps on Practicer Center in the navigation bar
 */
@StabilityInferred(parameters = 0)
class PracticeCenterClick : BaseEvent()
