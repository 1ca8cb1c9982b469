/*
 * Declares a memberless BaseEvent subtype relying wholly on inherited behavior.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

@StabilityInferred(parameters = 0)
class HideMyActivityFromFriend: BaseEvent()
