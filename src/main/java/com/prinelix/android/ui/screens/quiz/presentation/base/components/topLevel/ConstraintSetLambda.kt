/*
 * Builds a ConstraintSet in which caseIndex picks two things. The first is the
 * ConditionalLayoutUpdater flag and number applied to anchorRef. The second is whether targetRef
 * is laid out by the video-player helper or the explanation helper. The same margin is passed
 * through to whichever helper runs. The anchor is always constrained first, and then the target.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.topLevel

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintSetScope
import com.prinelix.android.ui.common.widjets.compose.ConditionalLayoutUpdater
import com.prinelix.android.ui.screens.storyQuiz.presentation.components.applyExplanationConstraints

/**
 * Every field is fixed at construction, so one instance always produces the same constraint set.
 */
private class ConstraintSetLambda(
  private val anchorRef: ConstrainedLayoutReference,
  private val margin: Dp,
  private val targetRef: ConstrainedLayoutReference,
  private val caseIndex: Int,
) : Function1<ConstraintSetScope, Unit> {
  override fun invoke(p1: ConstraintSetScope) {
    // The updater flag is false only for cases 0, 3 and 6. The updater number is 6 for cases 0–2,
    // 7 for cases 3–5 and 10 from case 6 on. Example: caseIndex 4 gives
    // ConditionalLayoutUpdater(true, 7) with a non-vertical video player.
    when (caseIndex) {
      0 -> {
        p1.constrain(anchorRef, ConditionalLayoutUpdater(false, 6))
        applyVideoPlayerConstraints(
          reference = targetRef,
          margin = margin,
          scope = p1,
          verticalImage = false
        )
      }
      1 -> {
        p1.constrain(anchorRef, ConditionalLayoutUpdater(true, 6))
        applyVideoPlayerConstraints(
          reference = targetRef,
          margin = margin,
          scope = p1,
          verticalImage = false
        )
      }
      // This is one of only two video cases, together with case 5, that pass verticalImage = true.
      2 -> {
        p1.constrain(anchorRef, ConditionalLayoutUpdater(true, 6))
        applyVideoPlayerConstraints(
          reference = targetRef,
          margin = margin,
          scope = p1,
          verticalImage = true
        )
      }
      3 -> {
        p1.constrain(anchorRef, ConditionalLayoutUpdater(false, 7))
        applyVideoPlayerConstraints(
          reference = targetRef,
          margin = margin,
          scope = p1,
          verticalImage = false
        )
      }
      4 -> {
        p1.constrain(anchorRef, ConditionalLayoutUpdater(true, 7))
        applyVideoPlayerConstraints(
          reference = targetRef,
          margin = margin,
          scope = p1,
          verticalImage = false
        )
      }
      5 -> {
        p1.constrain(anchorRef, ConditionalLayoutUpdater(true, 7))
        applyVideoPlayerConstraints(
          reference = targetRef,
          margin = margin,
          scope = p1,
          verticalImage = true
        )
      }
      // Cases 6 and up switch targetRef from the video-player helper to
      // applyExplanationConstraints.
      6 -> {
        p1.constrain(anchorRef, ConditionalLayoutUpdater(false, 10))
        applyExplanationConstraints(p1, false, margin, targetRef)
      }
      7 -> {
        p1.constrain(anchorRef, ConditionalLayoutUpdater(true, 10))
        applyExplanationConstraints(p1, false, margin, targetRef)
      }
      else -> {
        // Any index other than 0–7, including negative values, falls through to here. This is the
        // only branch that passes true to applyExplanationConstraints.
        p1.constrain(anchorRef, ConditionalLayoutUpdater(true, 10))
        applyExplanationConstraints(p1, true, margin, targetRef)
      }
    }
  }
}
