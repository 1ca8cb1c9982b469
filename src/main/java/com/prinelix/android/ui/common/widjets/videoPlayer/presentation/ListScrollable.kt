/*
 * Turns vertical drag gestures on the modified element into scrolls of a separate lazy list. Each
 * scroll is launched in the given coroutine scope.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.rememberScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun Modifier.listScrollable(
    scope: CoroutineScope,
    listState: LazyListState
): Modifier = scrollable(
    state = rememberScrollableState { deltaListener ->
        scope.launch {
            scrollListBy(listState, deltaListener)
        }
        // Reports the whole delta as consumed at once, before the launched scroll has actually
        // run.
        deltaListener
    },
    orientation = Orientation.Vertical
)
