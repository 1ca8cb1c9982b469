/*
 * Defines an empty BaseEvent subclass; it adds nothing beyond BaseEvent itself.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

@StabilityInferred(parameters = 0)
class FindFriendsFromMyContacts: BaseEvent()
