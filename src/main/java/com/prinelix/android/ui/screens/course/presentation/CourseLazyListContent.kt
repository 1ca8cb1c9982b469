/*
 * When invoked, fills a LazyListScope in a fixed order, so the term switcher and action bar always
 * come first and the bottom padding always comes last. Fast-track controls appear only when there
 * are fast-track entries. Every callback passed down wraps the same onEvent, so all clicks from
 * the list reach one event sink.
 */
package com.prinelix.android.ui.screens.course.presentation

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.BiasAlignment
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.TermSwitchState
import com.prinelix.android.ui.common.widjets.compose.spacing
import com.prinelix.android.ui.screens.community.presentation.components.IndexedLambda
import com.prinelix.android.ui.screens.course.domain.dto.ActionItemType
import com.prinelix.android.ui.screens.course.domain.dto.ChapterItem
import com.prinelix.android.ui.screens.course.domain.dto.CourseUIEvent
import com.prinelix.android.ui.screens.course.domain.dto.FastTrackState
import com.prinelix.android.ui.screens.course.presentation.components.addFastTrackControls
import kotlinx.collections.immutable.ImmutableList

/** Content of the term's lazy column: switcher, action bar, fast track, chapters and bottom padding. */
class CourseLazyListContent(
    @JvmField val fastTrackState: FastTrackState,
    @JvmField val chapters: ImmutableList<ChapterItem>,
    @JvmField val state: TermSwitchState,
    @JvmField val alignment: BiasAlignment.Horizontal,
    @JvmField val fontStyle: FontStyle,
    @JvmField val actionItems: ImmutableList<ActionItemType>,
    @JvmField val onEvent: (CourseUIEvent) -> Unit,
    @JvmField val bottomPadding: Float,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // Fixed string keys let the lazy list keep each item's state across updates. LazyList
        // requires keys to be unique, so these must not clash with the chapter keys.
        scope.item(key = "terms_switcher") {
            TermSwitcherContent(state, alignment, fontStyle)
        }
        scope.item(key = "action_bar") {
            ActionBarContent(onEvent, actionItems)
        }
        // With an empty fast-track list no fast-track items are added, but the spacer below is
        // still added.
        if (fastTrackState.fastTrackList.isNotEmpty()) {
            scope.addFastTrackControls(
                fastTrackState,
                CourseEventCallback(onEvent, 2),
                CourseClickCallback(onEvent, 3),
                spacing,
            )
        }
        scope.item(key = "spacer_before_chapter") {
            ChapterSpacer()
        }
        // Each chapter key comes from IndexedLambda(21) applied to the chapter's index. With zero
        // chapters, no chapter items are emitted and the bottom padding follows the spacer
        // directly.
        scope.items(count = chapters.size, key = IndexedLambda(21)) { index ->
            ChapterItemContent(onEvent, chapters, index)
        }
        scope.item(key = "bottom_padding") {
            BottomPaddingContent(bottomPadding)
        }
    }
}
