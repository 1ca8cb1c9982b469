/*
 * Extends a Modifier chain with a fixed 600 dp width, appended after whatever the caller already
 * set.
 */
package com.prinelix.android.ui.screens.profile.statistics.presentation.components

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun Modifier.courseFiltersWidth(): Modifier = this.width(600.dp)
