package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

/**
 * add email or phone
 */
@StabilityInferred(parameters = 0)
class ProfileInfoAdd : BaseEvent()
