package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

/**
 * View Purchases page UI
 */
@StabilityInferred(parameters = 0)
class PurchasesScreenView : BaseEvent()
