/*
 * Combines three unrelated two-argument callbacks in one class: recomposing
 * CourseBottomSheetScaffold, dragging a crop rectangle, and recomposing QuizItem. Each constructor
 * stores its arguments in the shared primary, secondary, tertiary and dimension fields and sets
 * variant, and invoke casts them back by variant, so what each field means depends on which
 * constructor ran. For the composable variants, the first argument is the Composer and the second
 * is ignored; for the drag variant, they are the pointer change and the drag offset.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.prinelix.android.ui.screens.course.presentation

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.PointerInputChange
import com.prinelix.android.ui.screens.imageCrop.base.presentation.components.Corner
import com.prinelix.android.ui.screens.storyQuiz.domain.dto.StoryQuizScreenState
import com.prinelix.android.ui.screens.storyQuiz.presentation.components.QuizItem

/**
 * Two-argument callback whose behaviour is chosen by [variant]: recomposing the course
 * bottom sheet, dragging a crop rectangle, or recomposing a quiz question.
 */
class CourseLambda : (Any?, Any?) -> Unit {
    /**
     * Variant 0 is the bottom sheet, 1 is the crop drag, and any other value falls through to the
     * quiz branch in invoke.
     */
    @JvmField val variant: Int
    @JvmField val primary: Any?
    @JvmField val dimension: Float
    @JvmField val secondary: Any?
    @JvmField val tertiary: Any?

    constructor(
        state: BottomSheetScaffoldState,
        dimension: Float,
        modifier: Modifier.Companion,
        content: ComposableLambdaImpl,
        changed: Int,
    ) {
        // The changed argument is not stored; invoke builds its changed flags from a fixed
        // constant.
        variant = 0
        primary = state
        this.dimension = dimension
        secondary = modifier
        tertiary = content
    }

    /**
     * Here dimension holds the smallest side length the crop rectangle may shrink to.
     */
    constructor(rectState: MutableState<*>, cornerState: MutableState<*>, bounds: Rect, minSize: Float) {
        variant = 1
        primary = rectState
        secondary = cornerState
        tertiary = bounds
        dimension = minSize
    }

    constructor(
        question: StoryQuizScreenState.Quiz.Question,
        onEvent: Function1<*, *>,
        dimension: Float,
        modifier: Modifier,
        changed: Int,
    ) {
        variant = 2
        primary = question
        secondary = onEvent
        this.dimension = dimension
        tertiary = modifier
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?) {
        when (variant) {
            0 -> {
                val composer = first as Composer
                CourseBottomSheetScaffold(
                    primary as BottomSheetScaffoldState,
                    dimension,
                    secondary as Modifier.Companion,
                    tertiary as ComposableLambdaImpl,
                    composer,
                    updateChangedFlags(3073),
                )
            }
            1 -> {
                val change = first as PointerInputChange
                val dragAmount = second as Offset
                // Consuming the change marks the pointer event as handled, so other pointer
                // handlers see it as already used.
                change.consume()
                val rectState = primary as MutableState<Rect>
                var rect = rectState.value
                // A null corner, meaning no handle is grabbed, reaches the else branch, so the
                // rectangle is written back unchanged.
                val corner = (secondary as MutableState<Corner?>).value
                val bounds = tertiary as Rect
                val minSize = dimension
                // Move the dragged corner inside the bounds while keeping the minimum size,
                // or move the whole rectangle unless that would push it past the bounds.
                when (corner) {
                    Corner.TopLeft -> {
                        // Example: rect (100,100,300,300), bounds (0,0,400,400), minSize 50, drag
                        // (-150,30). left is -50, clamped to 0, and top is 130. The widths are 300
                        // and 170, both at least 50, so the result is (0,130,300,300).
                        val left = (rect.left + dragAmount.x).coerceAtLeast(bounds.left)
                        val top = (rect.top + dragAmount.y).coerceAtLeast(bounds.top)
                        // Both axes are checked together. With a drag of (180,0) from the example,
                        // the width would be 20, so neither edge moves, even on the axis that
                        // passed.
                        if (rect.right - left >= minSize && rect.bottom - top >= minSize) {
                            rect = rect.copy(left = left, top = top)
                        }
                    }
                    Corner.TopRight -> {
                        // Right and bottom edges are clamped down to the bounds' right and bottom,
                        // while left and top edges are clamped up to the bounds' left and top.
                        val right = (rect.right + dragAmount.x).coerceAtMost(bounds.right)
                        val top = (rect.top + dragAmount.y).coerceAtLeast(bounds.top)
                        if (right - rect.left >= minSize && rect.bottom - top >= minSize) {
                            rect = rect.copy(top = top, right = right)
                        }
                    }
                    Corner.BottomLeft -> {
                        val left = (rect.left + dragAmount.x).coerceAtLeast(bounds.left)
                        val bottom = (rect.bottom + dragAmount.y).coerceAtMost(bounds.bottom)
                        if (rect.right - left >= minSize && bottom - rect.top >= minSize) {
                            rect = rect.copy(left = left, bottom = bottom)
                        }
                    }
                    Corner.BottomRight -> {
                        val right = (rect.right + dragAmount.x).coerceAtMost(bounds.right)
                        val bottom = (rect.bottom + dragAmount.y).coerceAtMost(bounds.bottom)
                        if (right - rect.left >= minSize && bottom - rect.top >= minSize) {
                            rect = rect.copy(right = right, bottom = bottom)
                        }
                    }
                    Corner.Center -> {
                        val left = (rect.left + dragAmount.x).coerceAtLeast(bounds.left)
                        val top = (rect.top + dragAmount.y).coerceAtLeast(bounds.top)
                        val right = (rect.right + dragAmount.x).coerceAtMost(bounds.right)
                        val bottom = (rect.bottom + dragAmount.y).coerceAtMost(bounds.bottom)
                        // Example: rect (10,10,110,110), bounds (0,0,400,400), drag (-20,5). left
                        // clamps to 0, which equals bounds.left, so the whole horizontal move is
                        // cancelled. Vertically nothing hits, so the result is (10,15,110,115) and
                        // the size never changes.
                        val hitHorizontal = left == bounds.left || right == bounds.right
                        val hitVertical = top == bounds.top || bottom == bounds.bottom
                        rect = Rect(
                            if (hitHorizontal) rect.left else left,
                            if (hitVertical) rect.top else top,
                            if (hitHorizontal) rect.right else right,
                            if (hitVertical) rect.bottom else bottom,
                        )
                    }
                    else -> {}
                }
                // The rectangle is written back on every drag event, including cases where no
                // branch changed it.
                rectState.value = rect
            }
            else -> {
                // The stored onEvent and dimension are handed to QuizItem unchanged, with changed
                // flags built from a fixed constant, as in the bottom sheet branch.
                val composer = first as Composer
                QuizItem(
                    primary as StoryQuizScreenState.Quiz.Question,
                    secondary as Function1<Any?, Any?>,
                    dimension,
                    tertiary as Modifier,
                    composer,
                    updateChangedFlags(1),
                )
            }
        }
    }
}
