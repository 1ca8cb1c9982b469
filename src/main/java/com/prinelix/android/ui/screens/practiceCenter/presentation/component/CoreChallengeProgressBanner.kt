/*
 * Renders a rounded practice-center progress card whose text and progress section appear in
 * sequence. The progress type decides whether a title appears and which subtitle string is shown.
 * Two remembered flags chain the steps: the title's animation end, or the lack of a title, drives
 * the subtitle, and the subtitle's animation end fades in a block with a three-segment progress
 * bar and an action button. Bar fill comes from the answered, mistaken and total counts in the data,
 * and button taps go to the caller's callback.
 */
package com.prinelix.android.ui.screens.practiceCenter.presentation.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import com.prinelix.android.R
import com.prinelix.android.models.practiceCenter.PracticeCenterButtonState
import com.prinelix.android.models.practiceCenter.PracticeCenterProgressType
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.TripleProgressBar
import com.prinelix.android.ui.common.widjets.compose.TripleProgressBarSize
import com.prinelix.android.ui.common.widjets.compose.UULATextViewAnimated
import com.prinelix.android.ui.common.widjets.compose.buttons.ButtonsSize
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.spacingPadding
import com.prinelix.android.ui.common.widjets.compose.spacingTextGap
import com.prinelix.android.ui.screens.practiceCenter.domain.dto.PracticeCenterProgressBarData

@Composable
fun CoreChallengeProgressBanner(
    modifier: Modifier = Modifier,
    type: PracticeCenterProgressType,
    state: PracticeCenterButtonState,
    data: PracticeCenterProgressBarData,
    onBannerClick: () -> Unit,
) {
    ConstraintLayout(
        modifier = modifier
            .roundedBackground(
                color = Colors.BackgroundElevation3.value,
                radius = Radius.RADIUS_X6
            )
    ) {
        // Only the Common type has a title; any other type gives null, which skips the title block
        // and starts the title flag as true.
        val contentTitle = when (type) {
            PracticeCenterProgressType.Common ->
                stringResource(R.string.onboarding_progress_title)
            else -> null
        }

        // Common uses the onboarding subtitle and every other type uses the main one, so the
        // subtitle is never null.
        val contentSubTitle = when (type) {
            PracticeCenterProgressType.Common ->
                stringResource(R.string.onboarding_progress_subTitle)
            else -> stringResource(R.string.main_progress_subTitle)
        }

        Column(
            modifier = Modifier
                .padding(all = spacingPadding),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Without a title the subtitle may animate right away
            var isAnimationTitleFinished by remember { mutableStateOf(contentTitle.isNullOrEmpty()) }
            // Only the subtitle's completion callback sets this, and the progress block stays
            // hidden until it does. Both flags are remembered without keys, so they keep their
            // values across recompositions even if type changes.
            var isAnimationSubtitleFinished by remember { mutableStateOf(false) }

            contentTitle?.let {
                // The title's completion callback flips the flag that the subtitle below reads.
                UULATextViewAnimated(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .testTag("progress_banner_title"),
                    fontStyle = FontStyle.HEADING_SMALL,
                    align = TextAlign.Center,
                    colors = Colors.VectorAccentCaution,
                    text = it,
                    onClick = { isAnimationTitleFinished = true }
                )
                Spacer(modifier = Modifier.height(spacingTextGap))
            }
            // Both animation arguments come from the title flag, so the subtitle's behaviour
            // changes once the title finishes; the subtitle's own completion reveals the progress
            // block.
            UULATextViewAnimated(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .testTag("progress_banner_subtitle"),
                fontStyle = FontStyle.HEADING_SMALL,
                align = TextAlign.Center,
                text = contentSubTitle,
                animate = isAnimationTitleFinished,
                highlight = !isAnimationTitleFinished,
                onClick = { isAnimationSubtitleFinished = true }
            )

            // The value given here is the sum of the inner parts: two spacingPadding gaps,
            // TripleProgressBarSize and the large button height. Keep it in step if the inner
            // column changes.
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .height(spacingPadding * 2 + TripleProgressBarSize + ButtonsSize.Large.height)
            ) {
                // Visibility depends only on the subtitle finishing; until then the box shows
                // nothing.
                androidx.compose.animation.AnimatedVisibility(
                    visible = isAnimationSubtitleFinished,
                    enter = fadeIn() + expandVertically(),
                    exit = fadeOut() + shrinkVertically(),
                ) {
                    Column(
                        modifier = Modifier
                            .clipToBounds(),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Spacer(modifier = Modifier.height(spacingPadding))
                        // Progress ratios against the total, which is treated as at least 1
                        TripleProgressBar(
                            progress = data.totalQuestions.toFloat().let {
                                val doneMax = if (it < 1) 1f else it
                                // With total 10 and answered 3 the first segment is 0.3; with
                                // total 0 the divisor becomes 1, which avoids division by zero.
                                data.answeredQuestions.toFloat() / doneMax
                            },
                            secondaryProgress = data.totalQuestions.toFloat().let {
                                // The second segment counts mistaken plus answered: total 10,
                                // answered 3 and mistaken 4 give 0.7, while mistaken 9 gives 1.2,
                                // which the following let clamps to 1.
                                val activatedMax = if (it < 1) 1f else it
                                (data.mistakenQuestions + data.answeredQuestions).toFloat() / activatedMax
                            }.let { if (it > 1f) 1f else it },
                            modifier = Modifier.testTag("progress_banner_progress"),
                        )
                        Spacer(modifier = Modifier.height(spacingPadding))
                        // The button shows the given state and sends taps to onBannerClick.
                        PracticeCenterButton(
                            modifier = Modifier
                                .testTag("progress_banner_button"),
                            buttonState = state,
                            onBannerClick = onBannerClick
                        )
                    }
                }
            }
        }
    }
}
