/*
 * Packs five behaviours into one (Any?) -> Any? function object, chosen by mode. Modes 0 to 2 fill
 * a LazyListScope with one row per element of items. Mode 3 hit-tests a touch event against the
 * rectangles in items and turns it into a quiz event. Any other mode maps a picked segment to a
 * report state. Every branch reports through the single callback, and the expected argument type
 * depends on mode, so a mismatched argument fails its cast.
 */
package com.prinelix.android.ui.screens.dreamUniversity.university.presentation.dreamUniversityFaq

import android.graphics.RectF
import android.view.MotionEvent
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.prinelix.android.ui.common.widjets.compose.buttons.SegmentedControlItem
import com.prinelix.android.ui.screens.friend.presentation.components.SkeletonCallbacks
import com.prinelix.android.ui.screens.home.main.presentation.components.`StoriesKt$Stories$lambda$4$lambda$3$$inlined$items$default$2`
import com.prinelix.android.ui.screens.home.main.presentation.components.`StoriesKt$Stories$lambda$4$lambda$3$$inlined$items$default$3`
import com.prinelix.android.ui.screens.home.main.presentation.components.`StoriesKt$Stories$lambda$4$lambda$3$$inlined$items$default$4`
import com.prinelix.android.ui.screens.profile.statisticsOld.presentation.components.`CommunitySectionKt$FriendsList_AjpBEmI$lambda$14$lambda$13$lambda$12$$inlined$items$default$3`
import com.prinelix.android.ui.screens.profile.statisticsOld.presentation.components.`CommunitySectionKt$FriendsList_AjpBEmI$lambda$14$lambda$13$lambda$12$$inlined$items$default$4`
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizUIEvent
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.resultState.ReportSwitcherState
import kotlinx.collections.immutable.ImmutableList

/**
 * Shared callback for several screens; [mode] selects which one runs.
 */
class UniversityFaqLambda(
    val mode: Int,
    val callback: (Any?) -> Unit,
    val items: ImmutableList<Any?>?,
) : (Any?) -> Any? {

    /**
     * Fixes mode at 4, which falls into the else branch, so instances built this way handle
     * segmented-control selections.
     */
    constructor(callback: (Any?) -> Unit, items: ImmutableList<Any?>?) : this(4, callback, items)

    /**
     * Modes 0 to 2 and the else branch return Unit, while mode 3 returns a Boolean.
     */
    override fun invoke(arg: Any?): Any? {
        when (mode) {
            0 -> {
                val scope = arg as LazyListScope
                // The row count is items.size, so items must be non-null here, and an empty list
                // adds no rows. With a null key, rows fall back to the list's default
                // position-based keys.
                scope.items(
                    items!!.size,
                    null,
                    `UniversityFaqContentKt$UniversityFaqContent$lambda$2$lambda$1$$inlined$itemsIndexed$default$2`(items),
                    composableLambdaInstance(
                        2039820996,
                        true,
                        `UniversityFaqContentKt$UniversityFaqContent$lambda$2$lambda$1$$inlined$itemsIndexed$default$3`(items, callback)
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
                return Unit
            }
            1 -> {
                val scope = arg as LazyListScope
                // A new SkeletonCallbacks is built on every invocation and passed with items to
                // the key helper, so these rows get explicit keys, unlike modes 0 and 2.
                val keyCallbacks = SkeletonCallbacks(12)
                scope.items(
                    items!!.size,
                    `StoriesKt$Stories$lambda$4$lambda$3$$inlined$items$default$2`(keyCallbacks, items),
                    `StoriesKt$Stories$lambda$4$lambda$3$$inlined$items$default$3`(items),
                    composableLambdaInstance(
                        802480018,
                        true,
                        `StoriesKt$Stories$lambda$4$lambda$3$$inlined$items$default$4`(items, callback)
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
                return Unit
            }
            2 -> {
                val scope = arg as LazyListScope
                // Like mode 0, this passes no key function, so rows are keyed by position, and
                // items must again be non-null.
                scope.items(
                    items!!.size,
                    null,
                    `CommunitySectionKt$FriendsList_AjpBEmI$lambda$14$lambda$13$lambda$12$$inlined$items$default$3`(items),
                    composableLambdaInstance(
                        802480018,
                        true,
                        `CommunitySectionKt$FriendsList_AjpBEmI$lambda$14$lambda$13$lambda$12$$inlined$items$default$4`(items, callback)
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
                return Unit
            }
            3 -> {
                // The cast fails unless mode 3 receives a MotionEvent, and each element of items
                // must be a RectF.
                val event = arg as MotionEvent
                // A press inside one of the blank areas opens the input; anything else dismisses it
                val touched = items?.any { (it as RectF).contains(event.x, event.y) } == true
                // With items null, touched is false and every event is dismissed. A move or
                // release inside a rectangle also dismisses, because only ACTION_DOWN counts as a
                // press.
                return if (touched && event.action == MotionEvent.ACTION_DOWN) {
                    callback(QuizUIEvent.FillTheBlankInputClick(event))
                    // Returns false after a press inside a rectangle and true on the dismiss path.
                    false
                } else {
                    callback(QuizUIEvent.ComplexAnswerInputDismissed)
                    true
                }
            }
            else -> {
                val item = arg as SegmentedControlItem
                // The item's index in items selects the ReportSwitcherState entry at the same
                // position, so items must list segments in the enum's declaration order. For
                // example, the item at index 1 yields the second entry. An item missing from items
                // gives index -1, and the array access throws.
                callback(ReportSwitcherState.entries.toTypedArray()[items!!.indexOf(item)])
                return Unit
            }
        }
    }

}
