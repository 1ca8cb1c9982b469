/*
 * Composable content of a memo-cards result card inside a ConstraintLayout scope. It creates five
 * references and emits a ghost icon button, a close button, the title, the score and an image.
 * Each element is positioned by a remembered constraint block. The score's block receives the
 * title's reference and the image's block receives the score's, so the order of the createRefs
 * components decides which element anchors which.
 */
package com.prinelix.android.ui.screens.memoCards.memoCards.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.prinelix.android.ui.common.widjets.compose.buttons.icons.CloseIconButton
import com.prinelix.android.ui.screens.memoCards.memoCards.domain.dto.MemoCardsResult

class CardWithoutStatsContent(
    private val readyState: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val result: MemoCardsResult,
    private val title: String,
    private val onDispose: () -> Unit,
    private val onClick: () -> Unit,
    private val onGhostClick: () -> Unit,
    private val compact: Boolean,
) {
    @Composable
    operator fun invoke() {
        readyState.value = Unit
        // location0 records scope.b before any child is composed so it can be compared at the end.
        val location0 = scope.b
        scope.reset()

        val refs = scope.createRefs()
        val reference = refs.component1()
        val reference1 = refs.component2()
        val reference2 = refs.component3()
        val reference3 = refs.component4()
        val reference4 = refs.component5()
        // remember keyed on compact keeps the same constraint block across recompositions until
        // compact changes.
        val function = remember(compact) { CardWithoutStatsConstraintA(compact) }
        GhostIconButton(with(scope) { Modifier.constrainAs(reference, function) }, onClick)

        val function1 = remember(compact) { CardWithoutStatsConstraintB(compact) }
        val modifier = with(scope) { Modifier.constrainAs(reference1, function1) }
        // The close button gets onGhostClick wrapped in CardWithoutStatsClick, while the ghost
        // button above gets onClick directly.
        val function3 = remember(onGhostClick) { CardWithoutStatsClick(onGhostClick) }
        CloseIconButton(modifier, function3, false)

        val function4 = remember(compact) { CardWithoutStatsConstraintD(compact) }
        ResultTitle(with(scope) { Modifier.constrainAs(reference2, function4) }, title)

        val function5 = remember(compact, reference2) { CardWithoutStatsAnchorLambda5(reference2, compact) }
        val modifier2 = with(scope) { Modifier.constrainAs(reference3, function5) }
        ScoreText(modifier2, result.correctAnswers, result.totalCards)

        val function6 = remember(reference3, compact) { CardWithoutStatsAnchorLambda6(reference3, compact) }
        ResultImage(with(scope) { Modifier.constrainAs(reference4, function6) }, title)

        // If scope.b changed while the children were composed, onDispose is registered as a
        // SideEffect, which runs after this composition is applied.
        if (scope.b != location0) {
            SideEffect(onDispose)
        }
    }
}
