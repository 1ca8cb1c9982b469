package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

/**
 * User selects a department in the shop
 */
@StabilityInferred(parameters = 0)
class ShopDepartmentChoose() : BaseEvent()
