/*
 * Shows a three-page swipeable tutorial in a modal bottom sheet and reports each page the user
 * lands on to the streak analytics controller. The outer composable gets the view model, builds
 * remembered callbacks for analytics and back navigation, and passes them to the inner one. The
 * inner composable owns the sheet and pager state: a snapshot flow on the current page drives the
 * analytics, and page buttons either animate to the next page or hide the sheet and then report
 * dismissal. Page order follows the order of the enum's entries.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.prinelix.android.ui.dialogs.firstStreak.presentation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.amplitude.ampli.StreakTutorialView
import com.prinelix.android.ui.common.widjets.bottomSheet.UULAModalBottomSheet
import com.prinelix.android.ui.common.widjets.bottomSheet.dragHandleHeight
import com.prinelix.android.ui.common.widjets.bottomSheet.rememberModalSheetState
import com.prinelix.android.ui.dialogs.firstStreak.domain.dto.FirstStreakPageType
import com.prinelix.android.ui.dialogs.firstStreak.presentation.components.FirstStreakBottomSheet
import com.prinelix.android.ui.dialogs.firstStreak.presentation.components.FirstStreakFreezePage
import com.prinelix.android.ui.dialogs.firstStreak.presentation.components.FirstStreakPage
import kotlinx.coroutines.launch

@Composable
internal fun FirstStreakDialog(viewModel: () -> FirstStreakViewModel) {
    val model = viewModel()
    // Keyed on the model, so the same lambda is kept across recompositions until the view model
    // instance changes.
    val onPageChanged = remember(model) {
        { pageType: FirstStreakPageType ->
            model.streaksAnalyticsController.trackTutorialView(
                when (pageType) {
                    FirstStreakPageType.STREAK -> StreakTutorialView.Type.NEW_STREAK
                    FirstStreakPageType.FREEZE -> StreakTutorialView.Type.EARNED_FREEZE
                    FirstStreakPageType.CALENDAR -> StreakTutorialView.Type.FREEZE_TUTORIAL
                },
            )
        }
    }

    // The view model getter is called again, and this result keys the back-navigation lambda.
    val dismissModel = viewModel()
    val onDismiss = remember(dismissModel) {
        { dismissModel.navigateBack() }
    }

    FirstStreakDialogInner(
        onDismiss = onDismiss,
        onPageChanged = onPageChanged,
    )
}

@Composable
private fun FirstStreakDialogInner(
    state: SheetState = rememberModalSheetState(),
    onDismiss: () -> Unit,
    onPageChanged: (FirstStreakPageType) -> Unit,
) {
    // The page count equals the number of enum entries, so with three entries the pages are 0 to
    // 2, and each entry's ordinal picks its page below.
    val pagerState = rememberPagerState(pageCount = { FirstStreakPageType.entries.size })
    val scope = rememberCoroutineScope()
    LaunchedEffect(pagerState) {
        // The snapshot flow emits the starting page 0 and then each new page, so the first page is
        // tracked as soon as the sheet opens.
        snapshotFlow { pagerState.currentPage }.collect { currentPage ->
            onPageChanged(FirstStreakPageType.entries[currentPage])
        }
    }

    fun nextPage() {
        // Only the STREAK and FREEZE pages call this, so the target, for example 0 + 1 = 1, stays
        // within the page range.
        scope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) }
    }

    // Hides the sheet first and reports the dismissal once hiding has finished.
    fun dismiss() {
        // invokeOnCompletion also runs if the hide job is cancelled, so onDismiss is still
        // reported in that case.
        scope
            .launch { state.hide() }
            .invokeOnCompletion { onDismiss() }
    }

    // The sheet's own dismissal path gets onDismiss directly, without the hide step that dismiss()
    // performs.
    UULAModalBottomSheet(
        onDismiss = onDismiss,
        sheetState = state,
    ) {
        HorizontalPager(
            contentPadding = PaddingValues(top = dragHandleHeight.dp),
            state = pagerState,
        ) { page ->
            when (page) {
                // Branches match enum ordinals, so an enum entry without a branch here would
                // render an empty page.
                FirstStreakPageType.STREAK.ordinal -> {
                    FirstStreakPage(
                        onButtonClicked = remember(scope, pagerState) {
                            { nextPage() }
                        },
                    )
                }

                FirstStreakPageType.FREEZE.ordinal -> {
                    FirstStreakFreezePage(
                        onSecondaryButtonClicked = remember(scope, state, onDismiss) {
                            ::dismiss
                        },
                        onPrimaryButtonClicked = remember(scope, pagerState) {
                            ::nextPage
                        },
                    )
                }

                FirstStreakPageType.CALENDAR.ordinal -> {
                    // isVisible is true only while the calendar page is the pager's current
                    // page.
                    FirstStreakBottomSheet(
                        isVisible = page == pagerState.currentPage,
                        modifier = Modifier,
                        onButtonClicked = remember(scope, state, onDismiss) {
                            { dismiss() }
                        },
                    )
                }
            }
        }
    }
}
