/*
 * Draws the playlist's previous and next controls as a lazy list item. It reads the controls from
 * the playlist state, indents them only on a tablet in portrait, and sends each button press to
 * one shared callback as a fixed number.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.prinelix.android.ui.common.widjets.compose.controlsTopSpacing
import com.prinelix.android.ui.common.widjets.compose.isTabletPortrait
import com.prinelix.android.ui.common.widjets.compose.tabletHorizontalSpacing
import com.prinelix.android.ui.screens.lesson.domain.dto.ContentListState
import com.prinelix.android.ui.screens.lesson.presentation.components.PlaylistControls

internal class MaterialsListPlaylistControlsItem(
    private val contentList: ContentListState,
    private val onControlsClick: (Int) -> Unit
) {

    @Composable
    operator fun LazyItemScope.invoke() {
        // On a tablet in portrait both sides get tabletHorizontalSpacing; everywhere else the
        // controls span the full width.
        val horizontalPadding = if (isTabletPortrait()) {
            tabletHorizontalSpacing
        } else {
            0.dp
        }
        // The cast throws unless contentList is a ContentListState.Playlist.
        val playlistControls = (contentList as ContentListState.Playlist).playlistControls
        // Keyed on onControlsClick, each button lambda keeps the same instance across
        // recompositions until the callback changes; previous sends 6 and next sends 7.
        val onPreviousClick = remember(onControlsClick) { { onControlsClick(6) } }
        val onNextClick = remember(onControlsClick) { { onControlsClick(7) } }

        PlaylistControls(
            playlistControls = playlistControls,
            onPreviousClick = onPreviousClick,
            onNextClick = onNextClick,
            modifier = Modifier.padding(
                start = horizontalPadding,
                end = horizontalPadding,
                top = controlsTopSpacing
            )
        )
    }
}
