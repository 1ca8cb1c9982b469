/*
 * Defines a BaseEvent subclass whose body is empty, adding no own state.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

@StabilityInferred(parameters = 0)
class FriendsFromContactListScreenView: BaseEvent()
