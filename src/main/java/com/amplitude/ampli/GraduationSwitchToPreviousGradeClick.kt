/*
 * Defines a BaseEvent subclass with no members of its own at all.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

@StabilityInferred(parameters = 0)
class GraduationSwitchToPreviousGradeClick: BaseEvent()
