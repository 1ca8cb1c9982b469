package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

/**
 * user profile page is rendered
 */
@StabilityInferred(parameters = 0)
class ProfileScreenView : BaseEvent()
