/*
 * Adds two entries to an enclosing lazy list: a horizontal row of selectable chips and a caption
 * under it that can appear and disappear. The row starts with an "all materials" chip, followed by
 * one chip per entry in fastTrackState.fastTrackList. Chip taps go only to the caller's callbacks,
 * and selection is read back from fastTrackState on each recomposition. When selectedFastTrackId
 * changes, the row scrolls toward the matching entry. The caption shows only in fast-track mode.
 */
package com.prinelix.android.ui.screens.course.presentation.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.prinelix.android.R
import com.prinelix.android.models.fasttrack.FastTrackPreview
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.BlockSpacing
import com.prinelix.android.ui.common.widjets.compose.ChipOutline
import com.prinelix.android.ui.common.widjets.compose.ChipOutlineColors
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.ItemSpacing
import com.prinelix.android.ui.common.widjets.compose.SectionSpacing
import com.prinelix.android.ui.screens.course.domain.dto.FastTrackState

import java.util.Locale

/**
 * Both callbacks are nullable; when one is null, its chips still draw but taps do nothing.
 */
fun LazyListScope.FastTrackControls(
    fastTrackState: FastTrackState,
    onPreviewSelected: ((FastTrackPreview) -> Unit)?,
    onAllMaterialsClick: (() -> Unit)?,
    contentPadding: Dp,
) {
    // The fixed key lets the outer list keep this item's remembered state when other items are
    // added or removed.
    item(key = "fast_track_controls") {
        // This row's scroll state is remembered inside the item, so it is separate from the outer
        // list's scroll.
        val fastTrackListState = rememberLazyListState()

        LazyRow(
            state = fastTrackListState,
            horizontalArrangement = Arrangement.spacedBy(ItemSpacing),
            contentPadding = PaddingValues(
                horizontal = contentPadding
            ),
            modifier = Modifier
                .fillMaxWidth()
                .background(Colors.BackgroundElevation1.value, RectangleShape)
                .padding(
                    top = SectionSpacing,
                    bottom = BlockSpacing
                ),
        ) {
            item {
                ChipOutline(
                    text = stringResource(R.string.course_all_materials),
                    onClick = { onAllMaterialsClick?.invoke() },
                    selected = fastTrackState.trackState == FastTrackState.TrackState.ALL_MATERIALS,
                    colors = ChipOutlineColors.defaultColors,
                    modifier = Modifier.testTag("fast_track_all_materials")
                )
            }

            // Chips are built by index and read from fastTrackList, so an empty list leaves only
            // the "all materials" chip.
            items(fastTrackState.fastTrackList.size) { index ->
                val preview = fastTrackState.fastTrackList[index]
                ChipOutline(
                    text = preview.name,
                    onClick = { onPreviewSelected?.invoke(preview) },
                    selected = preview.id == fastTrackState.selectedFastTrackId,
                    colors = ChipOutlineColors.defaultColors,
                    modifier = Modifier.testTag(
                        "fast_track_${preview.englishName.lowercase(Locale.ROOT)}"
                    )
                )
            }
        }

        // Brings the chip of the selected fast track into view.
        LaunchedEffect(fastTrackState.selectedFastTrackId) {
            // A null id means nothing is selected, so the row does not move. The effect restarts
            // only when the id changes, not when the list alone changes.
            fastTrackState.selectedFastTrackId?.let { selectedId ->
                val selectedIndex = fastTrackState.fastTrackList.indexOfFirst {
                    it.id == selectedId
                }
                // indexOfFirst returns -1 when the id is not in the current list, and then no
                // scroll happens.
                if (selectedIndex != -1) {
                    fastTrackListState.animateScrollToItem(index = selectedIndex + 1)
                }
            }
        }
    }

    // Keeping this as its own item lets it animate in and out without affecting the chip row's
    // item.
    item(key = "fast_track_description") {
        // Both conditions must hold; in ALL_MATERIALS mode, or with a null or "" description, the
        // caption is hidden.
        val isVisible = fastTrackState.trackState == FastTrackState.TrackState.FAST_TRACKS &&
            !fastTrackState.description.isNullOrEmpty()

        AnimatedVisibility(visible = isVisible) {
            FontText(
                text = fastTrackState.description.orEmpty(),
                fontStyle = FontStyle.CAPTION_MEDIUM,
                textAlign = TextAlign.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = contentPadding,
                        vertical = 0.dp,
                    )
                    .padding(top = ItemSpacing)
                    .testTag("fast_track_description"),
            )
        }
    }
}
