package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

/**
 * User views the "Settings" screen
 */
@StabilityInferred(parameters = 0)
class SettingsScreenView() : BaseEvent()
