/*
 * Draws the quiz header: a ConstraintLayout that stacks a toolbar-height background box and a
 * mistakes-count pill, both pinned to the parent's top. MistakesPill keeps scale and translation
 * Animatables, starts animations on them whenever the count changes, and passes their current
 * values to MistakesCountPill every frame. Each child's layoutId string must match a reference
 * created in the ConstraintSet, or its constraint is not applied.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.progressSemantics
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.PillTopSpacing
import com.prinelix.android.ui.common.widjets.compose.ProgressBarTopSpacing
import com.prinelix.android.ui.common.widjets.compose.toolbar.DefaultToolbarHeight
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizProgressBarState
import com.prinelix.android.ui.screens.quiz.presentation.base.components.pills.MistakesCountPill
import com.prinelix.android.ui.screens.quiz.presentation.base.components.pills.StreakPill
import com.prinelix.android.ui.screens.quiz.presentation.base.components.pills.StreakPillColors
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

internal val primaryBrandColor = Colors.BackgroundBrandPrimary

@Composable
internal fun MistakesPill(currentStreak: Int) {
    // Both values start at 0 and survive recomposition. Scale is animated toward 1 by springs and
    // translation toward 0 by tweens.
    val streakTransactionScale = remember { Animatable(0f) }
    val streakTransactionTranslation = remember { Animatable(0f) }
    val coroutineScope = rememberCoroutineScope()

    // Runs on first composition and again whenever the count changes. The four launches start at
    // once, in this order, without waiting for each other. They run in the remembered scope, so
    // they end only when MistakesPill leaves composition, not when the effect restarts.
    LaunchedEffect(currentStreak) {
        coroutineScope.launch { streakTransactionScale.animateMistakesPillFirst() }
        coroutineScope.launch { streakTransactionScale.animateMistakesPillSecond() }
        coroutineScope.launch { streakTransactionTranslation.animateMistakesPillThird() }
        coroutineScope.launch { streakTransactionTranslation.animateMistakesPillFourth() }
    }

    // Reading .value here makes the pill recompose on every animation frame.
    MistakesCountPill(
        translation = streakTransactionTranslation.value,
        scale = streakTransactionScale.value,
        mistakesCount = currentStreak,
        modifier = Modifier
            .layoutId("pill")
            .padding(top = PillTopSpacing)
            .testTag("pill"),
    )
}

@Composable
fun QuizProgress(
    state: QuizProgressBarState,
    mistakesCount: Int,
    resetCounter: Int,
    modifier: Modifier,
    onStrokeCompleted: (Float) -> Unit,
) {
    // Each child pins only its top edge to the parent, so the pill overlaps the background and is
    // pushed down only by its own top padding.
    val constraintSet = ConstraintSet {
        val pillBackground = createRefFor("pillBackground")
        val pill = createRefFor("pill")
        constrain(pillBackground) {
            top.linkTo(parent.top)
        }
        constrain(pill) {
            top.linkTo(parent.top)
        }
    }

    ConstraintLayout(
        constraintSet = constraintSet,
        modifier = modifier,
    ) {
        // The background is emitted first so that the pill draws above it.
        pillBackground()
        MistakesPill(mistakesCount)
    }
}

@Composable
fun progressPill(
    mistakesCount: Int,
    transitionTranslation: Float,
    transitionScale: Float,
) {
    // The arguments are positional, so their order must match StreakPill's parameters.
    StreakPill(
        mistakesCount,
        transitionTranslation,
        transitionScale,
        StreakPillColors.PROGRESS,
        Modifier
            .layoutId("pill")
            .padding(top = 24.dp)
            .testTag("pill"),
    )
}

@Composable
internal fun pillBackground() {
    Box(
        modifier = Modifier
            .layoutId("pillBackground")
            .fillMaxWidth()
            .height(DefaultToolbarHeight)
            .background(Colors.BackgroundElevation1.value, RectangleShape),
    )
}

@Composable
internal fun submittedProgressBar(
    modifier: Modifier,
    animationState: Float,
    brandColor: Colors,
    submittedCount: Int,
    onDraw: DrawScope.() -> Unit,
) {
    // Progress reported to semantics is rounded to two decimals
    val factor = 10.0.pow(2).toFloat()
    // For example, 0.4567 becomes 45.67, rounds to 46 and is reported as 0.46. The test tag embeds
    // the submitted count and the color's string form.
    Canvas(
        modifier = modifier
            .progressSemantics((animationState * factor).roundToInt() / factor)
            .fillMaxWidth()
            .padding(top = ProgressBarTopSpacing)
            .height(8.dp)
            .testTag("progressBar_questions_submitted_${submittedCount}_color_$brandColor"),
        onDraw = onDraw,
    )
}
