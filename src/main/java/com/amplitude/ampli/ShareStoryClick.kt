package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

/**
 * User clicks to share a story
 */
@StabilityInferred(parameters = 0)
class ShareStoryClick() : BaseEvent()
