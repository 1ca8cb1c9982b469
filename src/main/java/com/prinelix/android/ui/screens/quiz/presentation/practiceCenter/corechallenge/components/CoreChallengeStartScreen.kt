/*
 * Builds the full-screen start page of a core challenge quiz inside one ConstraintLayout. A
 * toolbar with the lesson name and a close button sits at the top, a level badge sits below it, a
 * progress banner is pinned to the bottom, and an illustration fills the space between the badge
 * and the banner. The screen type (FixMistakes or Common) picks the badge subtitle, the
 * illustration, the banner's mistake count and which callback method the banner button calls. All
 * user actions go out through the QuizResultCallback: close, fixMistakes or startQuiz.
 */
package com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.corechallenge.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.prinelix.android.R
import com.prinelix.android.models.practiceCenter.PracticeCenterProgressType
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Pill
import com.prinelix.android.ui.common.widjets.compose.PillColors
import com.prinelix.android.ui.common.widjets.compose.PillSize
import com.prinelix.android.ui.common.widjets.compose.spacingSmall
import com.prinelix.android.ui.common.widjets.compose.spacingMedium
import com.prinelix.android.ui.common.widjets.compose.spacingLarge
import com.prinelix.android.ui.common.widjets.compose.spacingExtraLarge
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.tabletContentMaxWidth
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarTitle
import com.prinelix.android.ui.screens.practiceCenter.domain.dto.PracticeCenterProgressBarData
import com.prinelix.android.ui.screens.practiceCenter.presentation.component.CoreChallengeProgressBanner
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizScreenState
import com.prinelix.android.ui.screens.quiz.presentation.base.components.result.QuizResultCallback

/**
 * Width cap handed to tabletContentMaxWidth for the bottom banner wrapper; it is a public
 * top-level Float, so other code can read it too.
 */
val maxContentWidth = 500f

/**
 * Draws everything from the given screen state; when no callback is passed,
 * QuizResultCallback.emptyListener receives the actions.
 */
@Composable
fun CoreChallengeStartScreen(
    screen: QuizScreenState.CoreChallengeStartScreen,
    callback: QuizResultCallback = QuizResultCallback.emptyListener
) {
    // Read once and used for two margins: the gap under the toolbar and the gap above the bottom
    // edge.
    val isTablet = isTablet()

    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(Colors.BackgroundElevation1.value)
            .clickableWithoutRipple {  }
    ) {
        // The icon is constrained against both topPill and progressBannerWrapper, so all
        // references are created up front, before any composable links to them.
        val (closeButton, topPill, icon, progressBannerWrapper) = createRefs()

        CoreChallengeToolbar(
            modifier = Modifier.constrainAs(closeButton) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
                end.linkTo(parent.end)
            },
            text = screen.lessonName,
            onClick = { callback.onCloseClicked() }
        )

        LevelBadge(
            modifier = Modifier.constrainAs(topPill) {
                start.linkTo(parent.start)
                // Tablets get spacingLarge below the toolbar, phones get spacingMedium.
                top.linkTo(closeButton.bottom, if (isTablet) spacingLarge else spacingMedium)
                end.linkTo(parent.end)
            },
            showSubtitle = screen.screenType == PracticeCenterProgressType.FixMistakes
        )

        Box(
            modifier = Modifier
                .tabletContentMaxWidth(maxContentWidth.dp) {
                    // This horizontal padding is passed as a block to tabletContentMaxWidth rather
                    // than applied directly.
                    padding(horizontal = spacingMedium)
                }
                .constrainAs(progressBannerWrapper) {
                    end.linkTo(parent.end)
                    start.linkTo(parent.start)
                    // The banner stays anchored to the bottom edge, with spacingExtraLarge on
                    // tablets and spacingMedium on phones.
                    bottom.linkTo(parent.bottom, if (isTablet) spacingExtraLarge else spacingMedium)
                },
            contentAlignment = Alignment.TopCenter
        ) {
            val type = screen.screenType
            // здесь используется remember т.к. иначе будет постоянный рендер этого компонента
            val onClick: () -> Unit = if (type == PracticeCenterProgressType.FixMistakes)
                // The key is the callback, so a new callback instance yields a new method
                // reference, while an unchanged one keeps the same reference.
                remember(callback) { callback::onFixMistakesClicked }
            else
                remember(callback) { callback::onStartClicked }
            CoreChallengeProgressBanner(
                type = screen.screenType,
                state = screen.buttonState,
                data = PracticeCenterProgressBarData(
                    totalQuestions = screen.totalQuestions,
                    answeredQuestions = screen.answeredQuestions,
                    mistakenQuestions = if (type == PracticeCenterProgressType.FixMistakes)
                        screen.totalQuestions - screen.answeredQuestions else 0
                ),
                onBannerClick = onClick
            )
        }

        // The width and height wrap the image, and the top/bottom links centre it vertically
        // between the pill and the banner, with spacingMedium margins on every side.
        ProgressIcon(
            type = screen.screenType,
            modifier = Modifier.constrainAs(icon) {
                start.linkTo(parent.start, spacingMedium)
                end.linkTo(parent.end, spacingMedium)
                top.linkTo(topPill.bottom, spacingMedium)
                bottom.linkTo(progressBannerWrapper.top, spacingMedium)
                width = Dimension.wrapContent
                height = Dimension.wrapContent
            }
        )
    }
}

@Composable
fun ProgressIcon(
    type: PracticeCenterProgressType,
    modifier: Modifier
) {
    Image(
        painterResource(
            when (type) {
                PracticeCenterProgressType.FixMistakes -> R.drawable.image_quiz_mistakes
                PracticeCenterProgressType.Common -> R.drawable.image_quiz_corums
            }
        ),
        contentDescription = null,
        modifier = modifier,
    )
}

@Composable
private fun LevelBadge(modifier: Modifier, showSubtitle: Boolean) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        if (showSubtitle) {
            FontText(
                text = stringResource(R.string.core_challenge_hero_title),
                fontStyle = FontStyle.CAPTION_SMALL,
                modifier = Modifier.testTag("levelBadgeSubtitle")
            )
            Spacer(modifier = Modifier.size(spacingSmall))
        }
        Pill(
            text = stringResource(R.string.core_challenge_level),
            colors = PillColors.PRIMARY,
            size = PillSize.L
        )
    }
}

/**
 * Wraps UULAToolbar with a medium title and one colored image button that forwards taps to
 * onClick.
 */
@Composable
private fun CoreChallengeToolbar(
    modifier: Modifier,
    text: String,
    onClick: () -> Unit
) {
    UULAToolbar(
        modifier,
        title = ToolbarTitle.MediumTitle(text),
        startButton = ToolbarButton.coloredImageButton { onClick() }
    )
}
