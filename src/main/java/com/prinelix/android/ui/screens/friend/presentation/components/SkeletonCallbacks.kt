/*
 * One function object runs one of many small callback bodies, chosen by the integer variant, for
 * skeleton, home, calendar, inbox, lesson and video screens. Each call casts its single argument
 * to the type its branch expects, then returns Unit or a derived value: an id, a content-type
 * string, or an updated VideoPlayerArgs copy. An argument of the wrong type throws
 * ClassCastException. Variant 28 builds a whole constraint set from other instances (29, which
 * falls to the else branch, plus 25 and 26), so changes to those branches also move parts of that
 * layout.
 */
package com.prinelix.android.ui.screens.friend.presentation.components

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintSetScope
import androidx.constraintlayout.compose.Dimension
import com.prinelix.android.arch.presentation.fileViewer.ConstraintUtils
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.SpacingLarge
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerArgs
import com.prinelix.android.ui.screens.calendar.daily.domain.dto.CalendarEventItem
import com.prinelix.android.ui.screens.dreamUniversity.smartCalculator.presentation.DividerRecomposer
import com.prinelix.android.ui.screens.friend.domain.dto.FriendProfileUIEvent
import com.prinelix.android.ui.screens.home.main.domain.dto.BundleReminderItem
import com.prinelix.android.ui.screens.home.main.domain.dto.HomeScreenUIEvent
import com.prinelix.android.ui.screens.home.main.domain.dto.StoryListItem
import com.prinelix.android.ui.screens.inbox.main.domain.dto.InboxUIEvent
import com.prinelix.android.ui.screens.inbox.main.presentation.InboxConstraintBlock
import com.prinelix.android.ui.screens.instructionsHub.presentation.components.`ComposableSingletons$SkeletonKt`
import com.prinelix.android.ui.screens.lesson.domain.dto.FileMaterialItem
import com.prinelix.android.ui.screens.lesson.domain.dto.LessonMaterial
import com.prinelix.android.ui.screens.lesson.domain.dto.LessonUIEvent
import com.prinelix.android.ui.screens.lesson.domain.dto.QuizMaterialItem
import com.prinelix.android.ui.screens.lesson.domain.dto.VideoMaterialItem
import com.prinelix.android.ui.screens.lesson.presentation.components.progressBottomOffset
import com.prinelix.android.ui.screens.lesson.presentation.components.progressIndicatorMargin
import com.prinelix.android.ui.screens.lesson.presentation.components.progressIndicatorSize

/**
 * Callback bodies shared by several screens; [variant] selects which one runs.
 */
class SkeletonCallbacks(val variant: Int) : (Any?) -> Any? {

    /**
     * The suppression covers the casts of new instances to receiver function types in variant 28.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        // Variants 0, 1, 2, 4, 6, 8 to 11, 14 and 21 to 24 only check the argument's type and
        // return Unit, so they act as no-op handlers.
        when (variant) {
            0 -> {
                o as FriendProfileUIEvent
                return Unit
            }
            1 -> {
                o as FriendProfileUIEvent
                return Unit
            }
            2 -> {
                o as FriendProfileUIEvent
                return Unit
            }
            3 -> {
                val scope = o as ContentDrawScope
                // Draws only one half of the content, shifted by half the width
                if (scope.layoutDirection == LayoutDirection.Rtl) {
                    // RTL example: with a width of 200px the content shifts 100px left and the
                    // clip keeps content x 100 to 200, so the content's right half shows over the
                    // left half of the bounds.
                    scope.translate(left = -(scope.size.width / 2f)) {
                        clipRect(left = size.width / 2f) {
                            scope.drawContent()
                        }
                    }
                } else {
                    // LTR example: with a width of 200px the content shifts 100px right and only
                    // content x 0 to 100 survives, so its left half shows over the right half of
                    // the bounds.
                    scope.translate(left = scope.size.width / 2f) {
                        clipRect(right = size.width / 2f) {
                            scope.drawContent()
                        }
                    }
                }
                return Unit
            }
            4 -> {
                o as FriendProfileUIEvent
                return Unit
            }
            5 -> {
                val scope = o as DrawScope
                with(scope) {
                    // Converting dp to px inside the DrawScope makes the dash, gap and stroke
                    // follow screen density; the line runs along y = 0, the top edge, across the
                    // full width, repeating a 5dp dash and a 7dp gap from phase 0.
                    val dashLength = 5.dp.toPx()
                    val gapLength = 7.dp.toPx()
                    drawLine(
                        color = Colors.UtilityOpacityLighten02.value,
                        start = Offset(0f, 0f),
                        end = Offset(size.width, 0f),
                        strokeWidth = 1.dp.toPx(),
                        cap = StrokeCap.Round,
                        pathEffect = PathEffect.dashPathEffect(floatArrayOf(dashLength, gapLength), 0f),
                    )
                }
                return Unit
            }
            6 -> {
                o as HomeScreenUIEvent
                return Unit
            }
            7 -> {
                // Unlike the no-op branches, this one returns the reminder's id to the caller.
                val item = o as BundleReminderItem
                return item.id
            }
            8 -> {
                o as CalendarEventItem
                return Unit
            }
            9 -> {
                o as CalendarEventItem
                return Unit
            }
            10 -> {
                o as CalendarEventItem
                return Unit
            }
            11 -> {
                o as CalendarEventItem
                return Unit
            }
            12 -> {
                val item = o as StoryListItem
                return item.id
            }
            13 -> {
                // Links both horizontal and both vertical edges to the parent, which centres the
                // element in both axes; ConstraintUtils.applySize then sets its size.
                val scope = o as ConstrainScope
                val parent = scope.parent
                scope.linkTo(parent.start, parent.end)
                scope.linkTo(parent.top, parent.bottom)
                ConstraintUtils.applySize(scope)
                return Unit
            }
            14 -> {
                o as InboxUIEvent
                return Unit
            }
            15 -> {
                // Adds six grid items; each item's span comes from DividerRecomposer(23) and its
                // content from skeletonItemContent.
                val scope = o as LazyGridScope
                scope.items(
                    count = 6,
                    span = DividerRecomposer(23),
                    itemContent = `ComposableSingletons$SkeletonKt`.skeletonItemContent
                )
                return Unit
            }
            16 -> {
                val args = o as VideoPlayerArgs
                // copy returns a new args value with the overlay set to CONTROLS; the other fields
                // carry over.
                return args.copy(overlayState = VideoPlayerArgs.OverlayState.CONTROLS)
            }
            17 -> {
                o as Float
                // The incoming float is ignored and the result is always 0f.
                return 0f
            }
            18 -> {
                val material = o as LessonMaterial
                return material.id
            }
            19 -> {
                val material = o as LessonMaterial
                // This when has no else branch, so adding another LessonMaterial subtype stops it
                // compiling until a matching name is added here.
                return when (material) {
                    is VideoMaterialItem -> "VideoMaterialItem"
                    is QuizMaterialItem -> "QuizMaterialItem"
                    is FileMaterialItem -> "FileMaterialItem"
                }
            }
            20 -> {
                val args = o as VideoPlayerArgs
                // isPreRoll is overwritten on every call: it is true only when the media id equals
                // "ID_PRE_ROLL" exactly and false for any other id.
                return args.copy(isPreRoll = args.media.id == "ID_PRE_ROLL")
            }
            21 -> {
                o as LessonUIEvent
                return Unit
            }
            22 -> {
                o as LessonUIEvent
                return Unit
            }
            23 -> {
                o as LessonUIEvent
                return Unit
            }
            24 -> {
                o as LessonUIEvent
                return Unit
            }
            25 -> {
                val scope = o as ConstrainScope
                val parent = scope.parent
                scope.linkTo(parent.start, parent.end)
                // Centred horizontally, with the top edge tied to the parent's bottom, so the
                // element starts just below the parent's bounds.
                scope.top.linkTo(parent.bottom)
                return Unit
            }
            26 -> {
                val scope = o as ConstrainScope
                val parent = scope.parent
                scope.linkTo(parent.start, parent.end)
                scope.bottom.linkTo(parent.bottom)
                // Width stretches between the parent's start and end; the height is fixed at 0dp
                // while the element stays pinned to the parent's bottom.
                scope.width = Dimension.fillToConstraints
                scope.height = Dimension.value(0.dp)
                return Unit
            }
            27 -> {
                val scope = o as ConstrainScope
                val parent = scope.parent
                scope.linkTo(parent.start, parent.end)
                scope.bottom.linkTo(parent.bottom)
                scope.width = Dimension.fillToConstraints
                // Same placement as variant 26, but with SpacingLarge as the height.
                scope.height = Dimension.value(SpacingLarge)
                return Unit
            }
            28 -> {
                val scope = o as ConstraintSetScope
                // Each reference is matched by its name string, so these names must equal the
                // layout ids of the composables they constrain, or those constraints are not
                // applied.
                val lessonProgress = ConstrainedLayoutReference("lessonProgress")
                val lessonProgressValue = ConstrainedLayoutReference("lessonProgressValue")
                val lessonName = ConstrainedLayoutReference("lessonName")
                val practiceProgress = ConstrainedLayoutReference("practiceProgress")
                val bottomSpace = ConstrainedLayoutReference("bottomSpace")
                // lessonProgress takes the else-branch placement, and the next two elements are
                // positioned relative to it through InboxConstraintBlock.
                scope.constrain(lessonProgress, SkeletonCallbacks(29) as ConstrainScope.() -> Unit)
                scope.constrain(lessonProgressValue, InboxConstraintBlock(lessonProgress, 4))
                scope.constrain(lessonName, InboxConstraintBlock(lessonProgress, 5))
                // practiceProgress uses variant 25, which places it below the parent; bottomSpace
                // uses variant 26, a 0dp strip at the bottom.
                scope.constrain(practiceProgress, SkeletonCallbacks(25) as ConstrainScope.() -> Unit)
                scope.constrain(bottomSpace, SkeletonCallbacks(26) as ConstrainScope.() -> Unit)
                return Unit
            }
            else -> {
                // Reached for every variant not listed, including 29: a square of
                // progressIndicatorSize pinned to the parent's end, with a top margin of
                // progressIndicatorMargin and a bottom margin of progressBottomOffset plus
                // progressIndicatorMargin.
                val scope = o as ConstrainScope
                val parent = scope.parent
                scope.end.linkTo(parent.end)
                scope.bottom.linkTo(parent.bottom, progressBottomOffset + progressIndicatorMargin)
                scope.top.linkTo(parent.top, progressIndicatorMargin)
                scope.width = Dimension.value(progressIndicatorSize)
                scope.height = Dimension.value(progressIndicatorSize)
                return Unit
            }
        }
    }
}
