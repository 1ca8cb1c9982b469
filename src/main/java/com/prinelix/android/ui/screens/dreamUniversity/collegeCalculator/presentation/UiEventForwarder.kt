/*
 * Turns one untyped callback into the right screen event. Each instance holds a fixed kind number
 * set at construction. Every invoke call switches on that kind, casts the argument to the type the
 * kind expects, wraps it in the matching UI event and passes it to the stored onEvent function.
 * Because the class is itself a function of one nullable argument, one instance can stand in
 * wherever Compose wants such a lambda, such as a keyboard action, a layout or size callback, or
 * an item click. The kind and the argument type must agree, or the cast fails before onEvent runs.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.prinelix.android.ui.screens.dreamUniversity.collegeCalculator.presentation

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.material3.SheetValue
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.d
import androidx.compose.ui.unit.IntSize

import com.prinelix.android.models.bookmark.ContentBookmark
import com.prinelix.android.models.dreamUniversity.ExamScore
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.screens.calendar.daily.domain.dto.CalendarEventItem
import com.prinelix.android.ui.screens.dreamUniversity.collegeCalculator.domain.dto.CollegeCalculatorUIEvent
import com.prinelix.android.ui.screens.dreamUniversity.collegeCalculatorResult.domain.dto.CollegeCalculatorResultUIEvent
import com.prinelix.android.ui.screens.dreamUniversity.opportunities.domain.dto.OpportunitiesUIEvent
import com.prinelix.android.ui.screens.dreamUniversity.smartCalculator.domain.dto.SmartCalculatorUIEvent
import com.prinelix.android.ui.screens.goals.main.domain.dto.GoalsTutorialStep
import com.prinelix.android.ui.screens.goals.main.domain.dto.GoalsUIEvent
import com.prinelix.android.ui.screens.goals.main.presentation.components.cardRadius
import com.prinelix.android.ui.screens.home.main.domain.dto.BundleReminderItem
import com.prinelix.android.ui.screens.home.main.domain.dto.HomeScreenUIEvent
import com.prinelix.android.ui.screens.home.main.domain.dto.PromoBannerItem
import com.prinelix.android.ui.screens.home.main.domain.dto.StoryListItem
import com.prinelix.android.ui.screens.imageCrop.base.presentation.components.ImageCropUIEvent
import com.prinelix.android.ui.screens.indoxDetails.domain.dto.InboxDetailsUIEvent
import com.prinelix.android.ui.screens.lesson.domain.dto.LessonUIEvent
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.CardItem
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.MatchingPairsUIEvent

/**
 * Maps a UI callback argument to the screen event selected by [kind] and passes it to [onEvent].
 */
class UiEventForwarder(
    @JvmField val onEvent: (Any?) -> Unit,
    @JvmField val kind: Int,
) : (Any?) -> Unit {

    /**
     * Kinds 0 through 28 each have their own branch. Any other value, negative ones included,
     * falls to the last branch, so an unknown kind is read as a match-button position. Every cast
     * to a non-null type throws on null or on a wrong type, and nothing is sent.
     */
    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                // The keyboard scope is only checked by the cast and never read, since the event
                // carries no data.
                o as KeyboardActionScope
                onEvent(CollegeCalculatorUIEvent.KeyboardGoClicked)
            }
            1 -> {
                val score = o as ExamScore
                onEvent(CollegeCalculatorUIEvent.ExamInputChanged(score))
            }
            2 -> {
                // Kind 2 turns a keyboard action into the result screen's outside-click event, not
                // into a keyboard event.
                o as KeyboardActionScope
                onEvent(CollegeCalculatorResultUIEvent.ClickOutsideZone)
            }
            3 -> {
                val score = o as ExamScore
                onEvent(CollegeCalculatorResultUIEvent.ExamInputChanged(score))
            }
            4 -> {
                val tab = o as String
                onEvent(OpportunitiesUIEvent.TabClicked(tab))
            }
            5 -> {
                o as KeyboardActionScope
                onEvent(SmartCalculatorUIEvent.KeyboardGoClicked)
            }
            6 -> {
                val score = o as ExamScore
                onEvent(SmartCalculatorUIEvent.ExamInputChanged(score))
            }
            7 -> {
                val coordinates = o as LayoutCoordinates
                // The value that d() returns for the coordinates is passed on as the event itself,
                // with no wrapper.
                onEvent(coordinates.d())
            }
            8 -> {
                val coordinates = o as LayoutCoordinates
                // The progress step is reported with the full radius, while kind 10 reports the
                // prizes step with the card radius, so the two tutorial targets carry different
                // radii.
                onEvent(
                    GoalsUIEvent.TutorialTargetLocated(
                        GoalsTutorialStep.PROGRESS,
                        coordinates,
                        Radius.RADIUS_FULL
                    )
                )
            }
            9 -> {
                val scope = o as LazyGridScope
                onEvent(scope)
            }
            10 -> {
                val coordinates = o as LayoutCoordinates
                onEvent(
                    GoalsUIEvent.TutorialTargetLocated(
                        GoalsTutorialStep.PRIZES,
                        coordinates,
                        cardRadius
                    )
                )
            }
            11 -> {
                // Kinds 11 and 12 take the same item type. Swapping their numbers would still pass
                // the cast but send the wrong event: purchase flow here, render report below.
                val item = o as BundleReminderItem
                onEvent(HomeScreenUIEvent.OpenBundlePurchaseFlow(item))
            }
            12 -> {
                val item = o as BundleReminderItem
                onEvent(HomeScreenUIEvent.BundleReminderRendered(item))
            }
            13 -> {
                val item = o as PromoBannerItem
                onEvent(HomeScreenUIEvent.OpenPromoBanner(item))
            }
            14 -> {
                val item = o as StoryListItem
                onEvent(HomeScreenUIEvent.OpenStoryDetails(item))
            }
            15 -> {
                // Kinds 15 and 16 share the calendar item type. Kind 15 opens the event and kind
                // 16 joins its stream, so the kind alone decides which happens.
                val calendarEvent = o as CalendarEventItem
                onEvent(HomeScreenUIEvent.OpenCalendarEvent(calendarEvent))
            }
            16 -> {
                val calendarEvent = o as CalendarEventItem
                onEvent(HomeScreenUIEvent.JoinStream(calendarEvent))
            }
            17 -> {
                val coordinates = o as LayoutCoordinates
                onEvent(HomeScreenUIEvent.FriendsIconPositioned(coordinates))
            }
            18 -> {
                val coordinates = o as LayoutCoordinates
                // Integer layout size converted to a float size
                val size = coordinates.size
                // Only the size is kept and the position is dropped. For example, a 1080 by 1920
                // layout becomes Size(1080.0, 1920.0).
                onEvent(
                    ImageCropUIEvent.OnCropRootLayoutChanged(
                        Size(size.width.toFloat(), size.height.toFloat())
                    )
                )
            }
            19 -> {
                val rect = o as Rect
                onEvent(ImageCropUIEvent.OnCropChanged(rect))
            }
            20 -> {
                // Only the height reaches the event and the width is ignored. For example,
                // IntSize(720, 340) sends 340.
                onEvent(InboxDetailsUIEvent.ContentHeightUpdated((o as IntSize).height))
            }
            21 -> {
                // Kind 21 builds the same event as kind 20.
                onEvent(InboxDetailsUIEvent.ContentHeightUpdated((o as IntSize).height))
            }
            22 -> {
                val value = o as SheetValue
                // Moves to the other sheet states, such as Expanded or PartiallyExpanded, send
                // nothing. Only reaching Hidden sends the event.
                if (value == SheetValue.Hidden) {
                    onEvent(LessonUIEvent.VideoInfoBottomSheetHidden)
                }
            }
            23 -> {
                val event = o as LessonUIEvent
                // Bookmark clicks are dropped here, and every other lesson event passes through
                // unchanged.
                if (event !is LessonUIEvent.BookmarkClicked) {
                    onEvent(event)
                }
            }
            24 -> {
                // This is the only branch whose cast accepts null, so a missing bookmark reaches
                // the hint event as null instead of throwing.
                val bookmark = o as ContentBookmark?
                onEvent(LessonUIEvent.BookmarkHintClicked(bookmark))
            }
            25 -> {
                val event = o as LessonUIEvent
                // Applies the same filter as kind 23.
                if (event !is LessonUIEvent.BookmarkClicked) {
                    onEvent(event)
                }
            }
            26 -> {
                // The argument must be a boxed Int index, so other number types fail the cast.
                val index = o as Int
                onEvent(MatchingPairsUIEvent.CardClicked(index))
            }
            27 -> {
                val item = o as CardItem
                onEvent(MatchingPairsUIEvent.PreviewClicked(item))
            }
            28 -> {
                val coordinates = o as LayoutCoordinates
                // Kind 28 and the default branch both take layout coordinates but report different
                // targets: the action buttons here, the match button below.
                onEvent(MatchingPairsUIEvent.ActionButtonsPositioned(coordinates))
            }
            else -> {
                val coordinates = o as LayoutCoordinates
                onEvent(MatchingPairsUIEvent.MatchButtonPositioned(coordinates))
            }
        }
    }
}
