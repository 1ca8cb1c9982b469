/*
 * Composes the memo card result content inside a ConstraintLayoutScope: a ghost icon, a close
 * icon, a stats row, a title, a score and an image, each tied to its own ref by a constraint
 * lambda. Every composition resets the scope and recreates the refs. The constraint lambdas are
 * remembered on isSelected and on the refs they take, so new ones are built only when one of those
 * keys changes. After all children are declared, a changed helpers hash schedules the revision
 * callback.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.prinelix.android.ui.screens.memoCards.memoCards.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.prinelix.android.ui.common.widjets.compose.buttons.icons.CloseIconButton
import com.prinelix.android.ui.common.widjets.compose.tabletContentFixedWidth
import com.prinelix.android.ui.common.widjets.compose.thenIf
import com.prinelix.android.ui.screens.memoCards.memoCards.domain.dto.MemoCardsResult

internal class CardContent(
    private val forbidRecompose: MutableState<Unit>,
    private val content: ConstraintLayoutScope,
    private val result: MemoCardsResult,
    private val title: String,
    private val revision: () -> Unit,
    private val topIconClick: () -> Unit,
    private val clickableTopIcon: () -> Unit,
    private val isSelected: Boolean
) {
    @Composable
    operator fun invoke() {
        forbidRecompose.value = Unit
        // The hash is taken before reset so the closing check can tell whether this composition
        // changed the scope's helpers.
        val previousHelpersHashCode = content.helpersHashCode
        content.reset()
        // Six refs are created in declaration order, and the title, score and image constraints
        // receive the stats, title and score refs respectively.
        val (ghostIconRef, closeIconRef, statsRef, titleRef, scoreRef, imageRef) = content.createRefs()

        val ghostIconConstraints = remember(isSelected) { IconConstraintLambda(isSelected) }
        GhostIconButton(
            modifier = with(content) { Modifier.constrainAs(ghostIconRef, ghostIconConstraints) },
            onClick = topIconClick
        )

        val closeIconConstraints = remember(isSelected) { TextConstraintLambda(isSelected) }
        val closeIconModifier = with(content) { Modifier.constrainAs(closeIconRef, closeIconConstraints) }
        val closeIconClick = remember(clickableTopIcon) { IconClickLambda(clickableTopIcon) }
        CloseIconButton(
            modifier = closeIconModifier,
            onClick = closeIconClick,
            enablePadding = false
        )

        val statsConstraints = remember(isSelected) { TitleConstraintLambda(isSelected) }
        val statsModifier = with(content) { Modifier.constrainAs(statsRef, statsConstraints) }
            .tabletContentFixedWidth()
            .thenIf(!isSelected) { ThenIfModifier.paddingModifierInstance(this) }
        StatsRow(
            result = result,
            modifier = statsModifier
        )

        val titleConstraints = remember(isSelected, statsRef) { ResultTitleConstraintLambda(statsRef, isSelected) }
        ResultTitle(
            modifier = with(content) { Modifier.constrainAs(titleRef, titleConstraints) },
            resultTitle = title
        )

        val scoreConstraints = remember(isSelected, titleRef) { ScoreConstraintLambda(titleRef, isSelected) }
        ScoreText(
            modifier = with(content) { Modifier.constrainAs(scoreRef, scoreConstraints) },
            correctAnswers = result.correctAnswers,
            totalCards = result.totalCards
        )

        val imageConstraints = remember(scoreRef, isSelected) { ResultImageConstraintLambda(scoreRef, isSelected) }
        ResultImage(
            modifier = with(content) { Modifier.constrainAs(imageRef, imageConstraints) },
            resultTitle = title
        )

        // SideEffect runs revision after this composition is applied, and only when the helpers
        // hash differs from the one taken before reset.
        if (content.helpersHashCode != previousHelpersHashCode) {
            SideEffect(revision)
        }
    }
}
