/*
 * Renders the exam simulator banner card and picks one of two layouts based on a feature flag in
 * ExamSimulatorBannerState. Both layouts work the same way. They derive an accent color from the
 * state, draw a blurred gradient behind a row, and fill that row with a status visual at the start
 * and a title with a button at the end. Taps go back to the caller through
 * state.onClick. The newer layout reads a four-value status, while the older one reads
 * only isFinished and score, so one state object must carry all of these fields.
 */
package com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.lessonBanner

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.prinelix.android.R
import com.prinelix.android.arch.utils.ltrLayout
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.BlurredGradientAlignment
import com.prinelix.android.ui.common.widjets.BlurredRoundedGradient
import com.prinelix.android.ui.common.widjets.OffsetDP
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.clip
import com.prinelix.android.ui.common.widjets.compose.columnEndSpacing
import com.prinelix.android.ui.common.widjets.compose.imageStartSpacing
import com.prinelix.android.ui.common.widjets.compose.scoreStartSpacing
import com.prinelix.android.ui.common.widjets.compose.buttons.SolidButton
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple

/**
 * Екзамен
 * @param modifier модифікатор
 * @param state стейт
 */
@Composable
fun ExamSimulatorBanner(modifier: Modifier, state: ExamSimulatorBannerState) {
    // The flag is read on every composition, so changing featureExamCorrectorEnabled swaps the
    // whole layout. Both variants receive the same modifier and state unchanged.
    if (state.featureExamCorrectorEnabled) {
        ExamSimulatorBannerNew(modifier = modifier, state = state)
    } else {
        ExamSimulatorBannerOld(modifier = modifier, state = state)
    }
}

/**
 * Екзамен
 * @param modifier модифікатор
 * @param state стейт
 */
@Composable
fun ExamSimulatorBannerNew(
    modifier: Modifier = Modifier,
    state: ExamSimulatorBannerState
) {
    // This when is used as a value, so it must cover every status, and a new enum entry will not
    // compile until it gets a color here. The .value call applies to whichever color the branch
    // returns.
    val color = when (state.status) {
        ExamSimulatorBannerStatus.NOT_FINISHED -> Colors.BackgroundSpecial02
        // The comparison with 60 is inclusive. A score of 60 gives VectorAccentPositive and 59
        // gives VectorAccentCaution. The score text further down repeats the same test, so the
        // gradient and the number always share a hue.
        ExamSimulatorBannerStatus.FINISHED -> if (state.score >= 60) {
            Colors.VectorAccentPositive
        } else {
            Colors.VectorAccentCaution
        }
        ExamSimulatorBannerStatus.FAILED -> Colors.VectorBasicSecondary
        ExamSimulatorBannerStatus.CALCULATING -> Colors.BackgroundSpecial02
    }.value
    ltrLayout {
        // The caller's modifier comes first in the chain, so its settings come before the fixed
        // 108 dp height, full width, rounded corners, background and click handler added here.
        Box(
            modifier = modifier
                .height(108.dp)
                .fillMaxWidth()
                .clip(Radius.RADIUS_X5)
                .background(Colors.BackgroundElevation3.value)
                .clickableWithoutRipple {
                    // Tapping the card navigates only for NOT_FINISHED and FINISHED. For FAILED
                    // and CALCULATING the tap is consumed and no callback runs. This is the same
                    // rule the button applies below.
                    when (state.status) {
                        ExamSimulatorBannerStatus.NOT_FINISHED,
                        ExamSimulatorBannerStatus.FINISHED -> {
                            state.onClick()
                        }
                        ExamSimulatorBannerStatus.FAILED -> {
                            // do nothing
                        }
                        ExamSimulatorBannerStatus.CALCULATING -> {
                            // do nothing
                        }
                    }
                }
                .testTag("exam_simulator_banner"),
            contentAlignment = Alignment.TopStart,
        ) {
            // The gradient is emitted before the Row, so the Row is drawn on top of it. With the
            // Box's TopStart alignment, the gradient is placed from the top start corner and then
            // shifted by the given offset.
            BlurredRoundedGradient(
                color = color,
                gradientCenterAlignment = BlurredGradientAlignment.START,
                size = 55.dp,
                blurRadius = 140.dp,
                offset = OffsetDP(47.dp, (-15).dp),
                alpha = 0.8f
            )
            // The Row fills the whole card and centers its children vertically. The start slot
            // changes with status, and the Spacer pushes the title column to the end edge.
            Row(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The start slot depends on status. NOT_FINISHED shows the table image with no
                // padding. FINISHED shows the score text with scoreStartSpacing. FAILED and
                // CALCULATING show an image with imageStartSpacing and q(100.dp), each with its
                // own test tag.
                when (state.status) {
                    ExamSimulatorBannerStatus.NOT_FINISHED -> {
                        Image(
                            painter = painterResource(R.drawable.img_table),
                            contentDescription = "Image_table",
                            modifier = Modifier.testTag("imageTable")
                        )
                    }
                    ExamSimulatorBannerStatus.FINISHED -> {
                        // The score is printed with a percent sign, so 72 shows as "72%" in
                        // VectorAccentPositive and 45 shows as "45%" in VectorAccentCaution.
                        FontText(
                            text = "${state.score}%",
                            fontStyle = FontStyle.HEADING_MEDIUM,
                            modifier = Modifier
                                .padding(start = scoreStartSpacing)
                                .testTag("score"),
                            color = if (state.score >= 60) {
                                Colors.VectorAccentPositive
                            } else {
                                Colors.VectorAccentCaution
                            }
                        )
                    }
                    ExamSimulatorBannerStatus.FAILED -> {
                        Image(
                            painter = painterResource(R.drawable.img_onboarding_background),
                            contentDescription = "Image error",
                            modifier = Modifier
                                .padding(start = imageStartSpacing)
                                .size(100.dp)
                                .testTag("imageError")
                        )
                    }
                    ExamSimulatorBannerStatus.CALCULATING -> {
                        Image(
                            painter = painterResource(R.drawable.img_scanner),
                            contentDescription = "Image scanner",
                            modifier = Modifier
                                .padding(start = imageStartSpacing)
                                .size(100.dp)
                                .testTag("imageScanner")
                        )
                    }
                }

                // With weight 1 and fill true, the Spacer takes all leftover width. The column
                // therefore stays against the end padding however wide the start slot is.
                Spacer(modifier = Modifier.weight(1f, true))
                Column(
                    modifier = Modifier.padding(end = columnEndSpacing),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.End
                ) {
                    FontText(
                        text = stringResource(id = R.string.exam_simulator),
                        fontStyle = FontStyle.HEADING_SMALL
                    )
                    // The button label is looked up per status. Because this when is an argument
                    // value, every status needs its own string resource here.
                    SolidButton(
                        modifier = Modifier
                            .width(100.dp),
                        text = stringResource(
                            id = when (state.status) {
                                ExamSimulatorBannerStatus.NOT_FINISHED -> R.string.exam_simulator_button_test
                                ExamSimulatorBannerStatus.FINISHED -> R.string.exam_simulator_button_finished
                                ExamSimulatorBannerStatus.FAILED -> R.string.exam_simulator_button_failed
                                ExamSimulatorBannerStatus.CALCULATING -> R.string.exam_simulator_button_calculating
                            }
                        ),
                        onClick = {
                            when (state.status) {
                                // The button's click mirrors the card's tap rule. In the FAILED or
                                // CALCULATING state, the button shows its label but calls nothing
                                // when pressed.
                                ExamSimulatorBannerStatus.NOT_FINISHED,
                                ExamSimulatorBannerStatus.FINISHED -> {
                                    state.onClick()
                                }

                                ExamSimulatorBannerStatus.FAILED -> {
                                    // do nothing
                                }

                                ExamSimulatorBannerStatus.CALCULATING -> {
                                    // do nothing
                                }
                            }
                        },
                    )
                }
            }
        }
    }
}

/**
 * Older layout, used when featureExamCorrectorEnabled is false. It ignores status entirely and
 * branches only on isFinished, so it has just two visual states, and every tap on the card or the
 * button calls onClick. It otherwise repeats the newer layout's card size, gradient,
 * spacer and title column.
 */
@Composable
fun ExamSimulatorBannerOld(
    modifier: Modifier = Modifier,
    state: ExamSimulatorBannerState
) {
    // When isFinished is false, the accent is BackgroundSpecial02 whatever the score is. When it
    // is true, a score of 60 gives VectorAccentPositive and 40 gives VectorAccentCaution.
    val color = if (state.isFinished) {
        if (state.score >= 60) {
            Colors.VectorAccentPositive
        } else {
            Colors.VectorAccentCaution
        }
    } else {
        Colors.BackgroundSpecial02
    }.value
    ltrLayout {
        Box(
            modifier = modifier
                .height(108.dp)
                .fillMaxWidth()
                .clip(Radius.RADIUS_X5)
                .background(Colors.BackgroundElevation3.value)
                .clickableWithoutRipple {
                    // There is no status check here, so the card calls onClick on every
                    // tap, including states that the newer layout treats as inert.
                    state.onClick()
                }
                .testTag("exam_simulator_banner"),
            contentAlignment = Alignment.TopStart,
        ) {
            BlurredRoundedGradient(
                color = color,
                gradientCenterAlignment = BlurredGradientAlignment.START,
                size = 55.dp,
                blurRadius = 140.dp,
                offset = OffsetDP(47.dp, (-15).dp),
                alpha = 0.8f
            )
            Row(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // A finished banner shows the percentage text, and any other banner shows the
                // table image. The "score" and "imageTable" test tags are the same ones the newer
                // layout uses, so the same lookups work with either flag value.
                if (state.isFinished) {
                    FontText(
                        text = "${state.score}%",
                        fontStyle = FontStyle.HEADING_MEDIUM,
                        modifier = Modifier
                            .padding(start = scoreStartSpacing)
                            .testTag("score"),
                        color = if (state.score >= 60) {
                            Colors.VectorAccentPositive
                        } else {
                            Colors.VectorAccentCaution
                        }
                    )
                } else {
                    Image(
                        painter = painterResource(R.drawable.img_table),
                        contentDescription = "Image_table",
                        modifier = Modifier.testTag("imageTable")
                    )
                }
                Spacer(modifier = Modifier.weight(1f, true))
                Column(
                    modifier = Modifier.padding(end = columnEndSpacing),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.End
                ) {
                    FontText(
                        text = stringResource(id = R.string.exam_simulator),
                        fontStyle = FontStyle.HEADING_SMALL
                    )

                    // The unfinished label shares exam_simulator_button_test with the newer
                    // layout. The finished case uses exam_simulator_button_finished_old rather
                    // than the newer layout's finished string.
                    SolidButton(
                        modifier = Modifier
                            .width(100.dp),
                        text = stringResource(
                            id = if (state.isFinished.not()) {
                                R.string.exam_simulator_button_test
                            } else {
                                R.string.exam_simulator_button_finished_old
                            }
                        ),
                        onClick = {
                            state.onClick()
                        },
                    )
                }
            }
        }
    }
}
