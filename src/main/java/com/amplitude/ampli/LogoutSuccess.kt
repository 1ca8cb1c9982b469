/*
 * Declares the LogoutSuccess event: a BaseEvent subclass with no extra fields.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

@StabilityInferred(parameters = 0)
class LogoutSuccess : BaseEvent()
