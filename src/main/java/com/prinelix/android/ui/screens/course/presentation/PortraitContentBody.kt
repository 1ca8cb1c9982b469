/*
 * Unwraps the screen's state holders and passes their current values to TermContent, choosing
 * layout parameters from orientation and loading status. Reading each State's value here makes
 * this composable recompose when any of them changes. The term content's measured height is
 * written back into headerHeightState on each layout pass, so other composables can read it.
 * Clicks from the term content go straight to the screen's event callback.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.prinelix.android.ui.screens.course.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.TermSwitchState
import com.prinelix.android.ui.common.widjets.compose.contentSpacing
import com.prinelix.android.ui.common.widjets.compose.defaultSpacing
import com.prinelix.android.ui.screens.course.domain.dto.ChapterItem
import com.prinelix.android.ui.screens.course.domain.dto.CourseUIEvent
import com.prinelix.android.ui.screens.course.domain.dto.FastTrackState
import com.prinelix.android.ui.screens.course.domain.dto.LessonItem
import kotlinx.collections.immutable.ImmutableList

@Composable
fun PortraitContentBody(
    scaffoldState: BottomSheetScaffoldState,
    listState: LazyListState,
    viewState: CourseViewState,
    onEvent: (CourseUIEvent) -> Unit,
    termSwitchState: State<TermSwitchState>,
    fastTrackState: State<FastTrackState>,
    chapters: State<ImmutableList<ChapterItem>>,
    lessons: State<ImmutableList<LessonItem>>,
    isLandscape: State<Boolean>,
    isLoading: State<Boolean?>,
    headerHeightState: MutableState<Float>,
) {
    // isLoading is nullable, and only an explicit false selects contentSpacing; both true and null
    // keep defaultSpacing. Orientation picks the heading style, HEADING_SMALL in landscape and
    // FOCUS_MEDIUM otherwise, and the horizontal arrangement. tutorialTargets is passed as a
    // lambda, so viewState.tutorialTargets is read when TermContent calls it, not at this call.
    // onGloballyPositioned comes after the top padding in the chain, so the recorded height
    // excludes that padding.
    TermContent(
        termSwitchState = termSwitchState.value,
        fastTrackState = fastTrackState.value,
        chapters = chapters.value,
        lessons = lessons.value,
        modifier = Modifier
            .padding(top = defaultSpacing)
            .onGloballyPositioned { headerHeightState.value = it.size.height.toFloat() },
        listState = listState,
        bottomSheetState = scaffoldState.bottomSheetState,
        contentHorizontalArrangement = if (isLandscape.value) Alignment.n else Alignment.o,
        headingStyle = if (isLandscape.value) FontStyle.HEADING_SMALL else FontStyle.FOCUS_MEDIUM,
        contentSideMargin = if (isLoading.value == false) contentSpacing else defaultSpacing,
        tutorialTargets = { viewState.tutorialTargets },
        onItemClick = onEvent,
    )
}
