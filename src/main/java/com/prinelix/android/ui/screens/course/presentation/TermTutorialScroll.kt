/*
 * Moves the course list to the item that the current tutorial step points at, and expands the
 * bottom sheet first so the target can be seen.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.prinelix.android.ui.screens.course.presentation

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import com.prinelix.android.arch.utils.scrollToItemIfNeeded
import com.prinelix.android.ui.screens.course.domain.dto.CourseTutorialState
import com.prinelix.android.ui.screens.course.domain.dto.CourseTutorialStep
import com.prinelix.android.ui.screens.course.domain.dto.FastTrackState

internal suspend fun termTutorialScroll(
    tutorialState: CourseTutorialState?,
    sheetState: SheetState?,
    listState: LazyListState,
    fastTrackState: FastTrackState
) {
    // expand() is awaited before any scroll, and it is skipped when there is no tutorial or no
    // sheet.
    if (sheetState != null && sheetState.currentValue != SheetValue.Expanded && tutorialState != null) {
        sheetState.expand()
    }

    val isFasttrackListEmpty = fastTrackState.fastTrackList.isEmpty()
    tutorialState?.let {
        val targetScrollIndex = when (tutorialState.currentStep) {
            CourseTutorialStep.STUDY_GUIDES -> 1
            // With firstSpecialChapterIndex 3, the target is 8 when the fast-track list is empty
            // and 6 otherwise.
            CourseTutorialStep.SPECIAL_CHAPTER -> 1 + (tutorialState.firstSpecialChapterIndex +
                    if (isFasttrackListEmpty) 4 else 2)

            CourseTutorialStep.PRACTICE -> 1
            else -> Int.MAX_VALUE
        }

        // Other steps map to Int.MAX_VALUE, which never passes this check, so they cause no
        // scroll; neither does an index beyond the current item count.
        if (listState.layoutInfo.totalItemsCount > targetScrollIndex) {
            listState.scrollToItemIfNeeded(targetScrollIndex)
        }
    }
}
