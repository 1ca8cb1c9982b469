/*
 * Lets a Modifier be invoked with a FocusRequester and returns it with that requester attached,
 * the same call ItemsList makes on its column.
 */
package com.prinelix.android.arch.presentation.bottomSheetPickerCompose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester

private class ItemsListFocusModifier {
    @Composable
    operator fun Modifier.invoke(requester: FocusRequester): Modifier = focusRequester(requester)
}
