/*
 * Builds one two-argument function object whose behavior is fixed at construction by an integer
 * id, so each call runs the matching branch of a single when expression. Ids 0–5, 14, 20, 21, 23,
 * 26 and 27 read the first argument as a Composer, run a composable, and return Unit. Most other
 * ids ignore the first argument and turn the second into a list or map of plain values: a scroll,
 * text-field, navigation, calendar or collapsing-toolbar state. Id 11 also uses the first
 * argument, as a SaverScope, and id 15 merges two Apollo execution contexts. Every branch casts
 * with as, so an argument of the wrong type throws ClassCastException.
 */
package app.lambdas

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.text.AnnotatedStringSaver
import androidx.compose.ui.text.Saver
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.save
import androidx.navigation.NavHostController
import androidx.navigation3.runtime.EntrySavedStateRegistry
import com.apollographql.apollo.api.CombinedExecutionContext
import com.apollographql.apollo.api.EmptyExecutionContext
import com.apollographql.apollo.api.ExecutionContext
import com.kizitonwose.calendar.compose.CalendarState
import com.kizitonwose.calendar.compose.heatmapcalendar.HeatMapCalendarState
import com.kizitonwose.calendar.compose.weekcalendar.WeekCalendarState
import com.kizitonwose.calendar.compose.yearcalendar.YearCalendarState
import com.prinelix.android.arch.presentation.preview.BackgroundBoxPreview
import com.prinelix.android.ui.common.widjets.BlurredRoundedGradientPreview
import com.prinelix.android.ui.common.widjets.compose.CursorBlink
import com.prinelix.android.ui.common.widjets.compose.VideoPlayer
import com.prinelix.android.ui.common.widjets.compose.advisor.presentation.AdvisorHint
import com.prinelix.android.ui.common.widjets.compose.collapsableToolbar.ScrollStateType
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.spacing.SpacingList
import com.prinelix.android.ui.screens.goals.result.presentation.components.backgroundImage
import com.prinelix.android.ui.screens.goals.result.presentation.components.loadingSkeleton
import com.prinelix.android.ui.screens.goals.result.presentation.components.photoPlaceholder
import com.prinelix.android.ui.screens.goals.result.presentation.components.skeletonBars
import com.prinelix.android.ui.screens.goals.result.presentation.components.skeletonContent
import com.prinelix.android.ui.screens.tablet.inboxFileNotFound.presentation.TabletInboxFileNotFoundScreen

/**
 * Runs one of several two-argument lambda bodies, selected by [lambdaId].
 */
class LambdaDispatcher2(@JvmField val lambdaId: Int) : Function2<Any?, Any?, Any?> {

    // The first argument is ignored.
    constructor(ignored: Int, lambdaId: Int) : this(lambdaId)

    /**
     * Because lambdaId never changes, one instance always takes the same branch. A null p1 or p2
     * fails only in branches that cast that argument.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (lambdaId) {
            0 -> {
                // Passes the caller's Composer and the flags from updateChangedFlags(1) to the
                // composable. It then yields Unit so the branch fits the Any? return type, and the
                // same pattern repeats for every composable id.
                SpacingList(p1 as Composer, updateChangedFlags(1))
                Unit
            }
            1 -> {
                photoPlaceholder(p1 as Composer, updateChangedFlags(1))
                Unit
            }
            2 -> {
                backgroundImage(p1 as Composer, updateChangedFlags(1))
                Unit
            }
            3 -> {
                skeletonContent(p1 as Composer, updateChangedFlags(1))
                Unit
            }
            4 -> {
                loadingSkeleton(p1 as Composer, updateChangedFlags(1))
                Unit
            }
            5 -> {
                skeletonBars(p1 as Composer, updateChangedFlags(1))
                Unit
            }
            6 -> {
                // Records the first visible item index, then its scroll offset. For example, a
                // list at item 12 with 40 px scrolled past gives [12, 40]. Any reader must keep
                // this order.
                val state = p2 as LazyListState
                listOf(
                    state.firstVisibleItemIndex,
                    state.firstVisibleItemScrollOffset
                )
            }
            // Returns a one-cell span whatever the arguments are.
            7 -> GridItemSpan(1)
            8 -> {
                // Uses the same two-entry layout as id 6, for a lazy grid.
                val state = p2 as LazyGridState
                listOf(
                    state.firstVisibleItemIndex,
                    state.firstVisibleItemScrollOffset
                )
            }
            9 -> {
                (p2 as LazyStaggeredGridState).scrollPosition.run {
                    // A staggered grid keeps a position per lane, so each of the two entries holds
                    // one value per lane, not a single number.
                    listOf(indices, scrollOffsets)
                }
            }
            10 -> {
                val position = p2 as TextFieldScrollerPosition
                // Stores the orientation as a Boolean, so any orientation other than Vertical is
                // saved as false.
                listOf(position.offset, position.orientation == Orientation.Vertical)
            }
            11 -> {
                val scope = p1 as SaverScope
                val value = p2 as TextFieldValue
                // Saves the text and the selection, each with its own saver in the same scope. The
                // result is a two-element ArrayList with the text first and the selection second.
                arrayListOf(
                    save(value.annotatedString, AnnotatedStringSaver, scope),
                    save(value.selection, TextRange.Saver, scope)
                )
            }
            // Returns whatever the controller's own saveState produces.
            12 -> (p2 as NavHostController).saveState()
            13 -> (p2 as EntrySavedStateRegistry).E
            14 -> {
                TabletInboxFileNotFoundScreen(p1 as Composer, updateChangedFlags(1))
                Unit
            }
            15 -> {
                val acc = p1 as ExecutionContext
                val element = p2 as ExecutionContext.Element
                // Replaces any earlier element with the same key.
                val left = acc.minusKey(element.key)
                when (left) {
                    is EmptyExecutionContext -> {
                        element
                    }
                    else -> CombinedExecutionContext(left, element)
                }
            }
            16 -> {
                val state = p2 as CalendarState
                // Returns seven values in a fixed order: the bounds, the first visible month
                // reduced to its yearMonth, the week start, the out-date style, and then the list
                // position.
                listOf(
                    state.startMonth,
                    state.endMonth,
                    state.firstVisibleMonth.yearMonth,
                    state.firstDayOfWeek,
                    state.outDateStyle,
                    state.listState.firstVisibleItemIndex,
                    state.listState.firstVisibleItemScrollOffset
                )
            }
            17 -> {
                val state = p2 as HeatMapCalendarState
                // Matches id 16 but has no outDateStyle, so it has six entries and a reader must
                // not expect seven.
                listOf(
                    state.startMonth,
                    state.endMonth,
                    state.firstVisibleMonth.yearMonth,
                    state.firstDayOfWeek,
                    state.listState.firstVisibleItemIndex,
                    state.listState.firstVisibleItemScrollOffset
                )
            }
            18 -> {
                val state = p2 as WeekCalendarState
                // Uses date bounds, and reduces the first visible week to the date of its first
                // day, so the week is identified by that day.
                listOf(
                    state.startDate,
                    state.endDate,
                    state.firstVisibleWeek.days.first().date,
                    state.firstDayOfWeek,
                    state.listState.firstVisibleItemIndex,
                    state.listState.firstVisibleItemScrollOffset
                )
            }
            19 -> {
                val state = p2 as YearCalendarState
                // Uses year bounds and the first visible year's number, and restores the out-date
                // style, giving seven entries like id 16.
                listOf(
                    state.startYear,
                    state.endYear,
                    state.firstVisibleYear.year,
                    state.firstDayOfWeek,
                    state.outDateStyle,
                    state.listState.firstVisibleItemIndex,
                    state.listState.firstVisibleItemScrollOffset
                )
            }
            20 -> {
                BackgroundBoxPreview(p1 as Composer, updateChangedFlags(1))
                Unit
            }
            21 -> {
                BlurredRoundedGradientPreview(p1 as Composer, updateChangedFlags(1))
                Unit
            }
            // Ids 22, 24 and 25 do nothing and return Unit.
            22 -> Unit
            23 -> {
                CursorBlink(p1 as Composer, updateChangedFlags(1))
                Unit
            }
            24 -> Unit
            25 -> Unit
            26 -> {
                VideoPlayer(p1 as Composer, updateChangedFlags(1))
                Unit
            }
            27 -> {
                AdvisorHint(p1 as Composer, updateChangedFlags(1))
                Unit
            }
            28 -> {
                // Uses literal string keys. The offset is read through offsetState.value, so the
                // map captures the value current at call time.
                val collapsed = p2 as ScrollStateType.ExitUntilCollapsed
                mapOf(
                    "MinHeight" to collapsed.minHeight,
                    "MaxHeight" to collapsed.maxHeight,
                    "ScrollOffset" to collapsed.offsetState.value
                )
            }
            else -> {
                // Every id not matched above lands here, not just 29. An unknown id therefore
                // fails here unless p2 happens to be a Scroll. Unlike id 28, scrollOffset is read
                // directly.
                val scroll = p2 as ScrollStateType.Scroll
                mapOf(
                    "MinHeight" to scroll.minHeight,
                    "MaxHeight" to scroll.maxHeight,
                    "ScrollOffset" to scroll.scrollOffset
                )
            }
        }
    }
}
