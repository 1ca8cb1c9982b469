/*
 * Preview of a single friend row inside PreviewColumn, using an empty callback.
 */
package com.prinelix.android.ui.screens.community.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.prinelix.android.arch.presentation.preview.PreviewColumn

@Preview("friend state 1", showSystemUi = true)
@Composable
private fun PreviewFriend() {
    PreviewColumn {
        // The empty callback is remembered so recomposition keeps one instance and the row's
        // handler is not rebuilt.
        CommunityFriend(item = null!!, modifier = (Modifier), onUIEvent = remember { { _: Any -> } })
    }
}
