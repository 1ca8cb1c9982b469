/*
 * Defines a BaseEvent subclass with no fields, methods or overridden behavior.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

@StabilityInferred(parameters = 0)
class FlashCardsScreenView: BaseEvent()
