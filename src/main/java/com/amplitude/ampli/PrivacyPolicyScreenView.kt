package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

/**
 * Privacy policy screen view
 */
@StabilityInferred(parameters = 0)
class PrivacyPolicyScreenView : BaseEvent()
