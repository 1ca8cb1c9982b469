/*
 * Supplies the constraint blocks for the quiz content, picked by kind and the expanded flag. Kinds
 * 0, 2 and any unlisted value place the item against the parent or the reference and then call
 * fillConstraints. Kind 1 does the same but calls f instead. Kind 3 sets a swipe handler on a
 * transition. The instance itself is the lambda handed to the ConstraintLayout builders, so the
 * scope it receives must match the kind.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.topLevel

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.OnSwipe
import androidx.constraintlayout.compose.SwipeDirection
import androidx.constraintlayout.compose.SwipeSide
import androidx.constraintlayout.compose.TransitionScope
import com.prinelix.android.arch.presentation.fileViewer.fillConstraints

/**
 * Описание ограничений для контента квиза при разных состояниях интерфейса.
 */
class ContentConstraints(
    val kind: Int, val reference: ConstrainedLayoutReference, val expanded: Boolean
) : (Any) -> Unit {

    /**
     * The cast in each branch requires the caller to pass a ConstrainScope, or a TransitionScope
     * for kind 3. Any other scope throws ClassCastException.
     */
    override fun invoke(scope: Any) {
        when (kind) {
            0 -> with(scope as ConstrainScope) {
                if (expanded) {
                    // По умолчанию располагаем контентную часть на всю доступную область.
                    linkTo(parent.start, parent.end)
                    linkTo(parent.top, parent.bottom)
                } else {
                    // When collapsed, all four edges are tied to the reference, so the content
                    // takes exactly the reference's bounds.
                    start.linkTo(reference.start)
                    end.linkTo(reference.end)
                    top.linkTo(reference.top)
                    bottom.linkTo(reference.bottom)
                }
                fillConstraints()
            }

            1 -> with(scope as ConstrainScope) {
                if (expanded) {
                    // When expanded, the item sits horizontally between the parent's start and the
                    // reference's start, so it never overlaps the reference. When collapsed it
                    // spans the parent's full width.
                    linkTo(parent.start, reference.start)
                } else {
                    linkTo(parent.start, parent.end)
                }
                linkTo(parent.top, parent.bottom)
                f(Dimension.a())
            }

            2 -> with(scope as ConstrainScope) {
                if (expanded) {
                    // When expanded, the item is centred within the reference's horizontal span
                    // instead of the parent's.
                    linkTo(reference.start, reference.end)
                } else {
                    linkTo(parent.start, parent.end)
                }
                linkTo(parent.top, parent.bottom)
                fillConstraints()
            }

            3 -> with(scope as TransitionScope) {
                // The side and the direction both switch on the same flag, so expanded=true always
                // pairs SwipeSide.b with SwipeDirection.c and false pairs c with b.
                val direction = if (expanded) SwipeDirection.c else SwipeDirection.b
                val side = if (expanded) SwipeSide.b else SwipeSide.c
                // Assigning onSwipe makes this transition follow a drag on the reference instead
                // of running only on request.
                onSwipe = OnSwipe(reference, side, direction, reference)
            }

            else -> with(scope as ConstrainScope) {
                if (expanded) {
                    // По умолчанию располагаем контентную часть на всю доступную область.
                    linkTo(parent.start, parent.end)
                    linkTo(parent.top, parent.bottom)
                } else {
                    start.linkTo(reference.start)
                    end.linkTo(reference.end)
                    top.linkTo(reference.top)
                    bottom.linkTo(reference.bottom)
                }
                fillConstraints()
            }
        }
    }
}
