package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

/**
 * Event emitted when a user views a tooltip of the statistics tour
 */
@StabilityInferred(parameters = 0)
class StatisticsTourTooltipView() : BaseEvent()
