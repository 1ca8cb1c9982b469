package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

/**
 * User navigates to the shop screen
 */
@StabilityInferred(parameters = 0)
class ShopScreenView() : BaseEvent()
