/*
 * Intermediate sealed state that adds nothing and forwards the height range to ScrollFlagState.
 */
package com.prinelix.android.ui.common.widjets.compose.collapsableToolbar

import kotlin.ranges.IntRange

sealed class FixedScrollFlagState(heightRange: IntRange) : ScrollFlagState(heightRange)
