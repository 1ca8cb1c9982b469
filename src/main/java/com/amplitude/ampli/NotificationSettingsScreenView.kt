/*
 * Declares the NotificationSettingsScreenView event: a BaseEvent subclass, no fields.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

@StabilityInferred(parameters = 0)
class NotificationSettingsScreenView : BaseEvent()
