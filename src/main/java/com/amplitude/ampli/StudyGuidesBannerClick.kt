package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

/**
 * User clicks the study guides banner
 */
@StabilityInferred(parameters = 0)
class StudyGuidesBannerClick() : BaseEvent()
