package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

/**
 * tap save changes and these changes are saved
 */
@StabilityInferred(parameters = 0)
class ProfileChangesSave : BaseEvent()
