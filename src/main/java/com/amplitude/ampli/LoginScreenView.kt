/*
 * Declares the LoginScreenView event: a BaseEvent subclass that adds no fields.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

@StabilityInferred(parameters = 0)
class LoginScreenView : BaseEvent()
