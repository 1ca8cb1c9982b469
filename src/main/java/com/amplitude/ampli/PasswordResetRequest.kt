/*
 * Declares the PasswordResetRequest event: an empty BaseEvent subclass.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

@StabilityInferred(parameters = 0)
class PasswordResetRequest : BaseEvent()
