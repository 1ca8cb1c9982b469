/*
 * Turns a size measured in pixels into dp with the current density.
 */
package com.prinelix.android.ui.common.widjets.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize

@Composable
fun IntSize.toDpSize(): DpSize = with(LocalDensity.current) { toSize().toDpSize() }
