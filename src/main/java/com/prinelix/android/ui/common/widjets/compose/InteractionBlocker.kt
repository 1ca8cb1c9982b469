/*
 * A transparent box that, while enabled is true, consumes every pointer event reaching it so
 * content beneath gets no touches; when false, events pass through.
 */
package com.prinelix.android.ui.common.widjets.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInteropFilter

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun InteractionBlocker(enabled: Boolean, modifier: Modifier = Modifier.fillMaxSize()) {
    Box(modifier = modifier.pointerInteropFilter { _ -> enabled })
}
