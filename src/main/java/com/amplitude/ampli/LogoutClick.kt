/*
 * Declares the LogoutClick event: a BaseEvent subclass that adds nothing.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

@StabilityInferred(parameters = 0)
class LogoutClick : BaseEvent()
