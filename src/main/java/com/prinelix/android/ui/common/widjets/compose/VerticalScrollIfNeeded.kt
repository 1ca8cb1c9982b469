/*
 * Lets a box scroll vertically when its content is taller than the room it is given; content that
 * fits stays put, since a scroll container only moves when there is something to scroll.
 */
package com.prinelix.android.ui.common.widjets.compose

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun Modifier.verticalScrollIfNeeded(): Modifier = verticalScroll(rememberScrollState())
