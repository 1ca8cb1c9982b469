package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

/**
 * adding the email or phone had troubles
 */
@StabilityInferred(parameters = 0)
class ProfileInfoAddError : BaseEvent()
