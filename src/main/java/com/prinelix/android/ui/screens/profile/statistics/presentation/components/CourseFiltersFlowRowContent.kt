/*
 * Composable extension on FlowRowScope, so callers can only reach it from a FlowRow's content
 * lambda.
 */
package com.prinelix.android.ui.screens.profile.statistics.presentation.components

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable

// Always throws when composed.
@Composable
internal fun FlowRowScope.CourseFiltersFlowRowContent() {
    throw NullPointerException()
}
