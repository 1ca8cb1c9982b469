/*
 * Draws the result screen of the matching-pairs game for two result states: a finished run and an
 * intermediate break between games. MatchingPairsResultScreen takes the title, subtitle and
 * picture from the state and places a Card above a button area in one Column, passing the caller's
 * callbacks down to both. ResultButtons shows either one animated finish button or a
 * restart/continue pair, laid out in a row on tablets and stacked on phones. While a finished run
 * plays its finish animation, one flag drives both the button animation and an overlay that blocks
 * touches.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation.components

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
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
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.prinelix.android.R
import com.prinelix.android.arch.presentation.preview.elevatedBackground
import com.prinelix.android.arch.utils.isRtl
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.ClickableItemColor
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.InteractionBlocker
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.tabletContentMaxWidth
import com.prinelix.android.ui.common.widjets.compose.buttons.ButtonsSize
import com.prinelix.android.ui.common.widjets.compose.buttons.UULAButtonGhost
import com.prinelix.android.ui.common.widjets.compose.buttons.UULAButtonLarge
import com.prinelix.android.ui.common.widjets.compose.buttons.UULAButtonWithSize
import com.prinelix.android.ui.common.widjets.compose.buttons.buttonHeightMedium
import com.prinelix.android.ui.common.widjets.compose.buttons.buttonWidthDefault
import com.prinelix.android.ui.common.widjets.compose.buttons.buttonWidthWideModifier
import com.prinelix.android.ui.common.widjets.compose.buttons.animated.EmojiAnimatedButton
import com.prinelix.android.ui.common.widjets.compose.buttons.icons.CloseIconButton
import com.prinelix.android.ui.common.widjets.compose.currentContext
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.arch.domain.dto.OneShotHaptic
import com.prinelix.android.arch.utils.ext.performHaptic
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.roundedTopBackground
import com.prinelix.android.ui.common.widjets.compose.spacer.horizontalSpacer
import com.prinelix.android.ui.common.widjets.compose.spacingHuge
import com.prinelix.android.ui.common.widjets.compose.spacingLarge
import com.prinelix.android.ui.common.widjets.compose.spacingMassive
import com.prinelix.android.ui.common.widjets.compose.spacingMedium
import com.prinelix.android.ui.common.widjets.compose.spacingSmall
import com.prinelix.android.ui.common.widjets.compose.spacingXLarge
import com.prinelix.android.ui.common.widjets.compose.spacingXSmall
import com.prinelix.android.ui.common.widjets.compose.spacingXXLarge
import com.prinelix.android.ui.common.widjets.compose.thenIf
import com.prinelix.android.ui.common.widjets.compose.withTestTags
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.MatchingPairsScreenState.FinishResult
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.MatchingPairsScreenState.IntermediateResult
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.MatchingPairsScreenState.ResultScreen

/**
 * Maps a ResultScreen state to its texts, image and buttons. The restart callback serves both the
 * Card's top restart button and the intermediate restart buttons. The finish callback serves both
 * the Card's close icon and the finish button.
 */
@Composable
fun MatchingPairsResultScreen(
    screen: ResultScreen,
    onFinishClicked: () -> Unit,
    onRestartClicked: () -> Unit,
    onContinueClicked: () -> Unit,
    onFinishAnimationCompleted: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val isVisible = true

    AnimatedVisibility(
        visible = isVisible,
        // Slides in from the full width of the container.
        enter = slideInHorizontally(animationSpec = tween(300), initialOffsetX = { it }),
        exit = slideOutHorizontally(animationSpec = tween(300)),
    ) {
        // This is true only for a FinishResult whose isAnimatingFinish is set. An
        // IntermediateResult or any other ResultScreen always gives false, so touches are never
        // blocked in those states.
        val isFinishing = screen.let { it is FinishResult && it.isAnimatingFinish }

        Box(
            modifier = Modifier
                .fillMaxSize()
                .elevatedBackground()
                .withTestTags(),
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // In a Column, weighted children are measured after unweighted ones. The buttons
                // below therefore keep their natural height, and the Card takes all the vertical
                // space that is left.
                val contentModifier = Modifier.weight(1f)
                // A ResultScreen that is neither FinishResult nor IntermediateResult gets an empty
                // title. It also gets an empty subtitle and no buttons, but still shows the finish
                // picture.
                val title = when (screen) {
                    is FinishResult -> stringResource(R.string.matching_pairs_finish_result_dialog)
                    is IntermediateResult -> stringResource(R.string.matching_pairs_intermediate_result_dialog)
                    else -> ""
                }

                val subtitle = when (screen) {
                    is FinishResult -> stringResource(R.string.matching_pairs_finish_result_subtitle)
                    is IntermediateResult -> {
                        // The remaining game count is turned into text and inserted as the format
                        // argument. For example, gamesLeft = 3 fills the placeholder with "3".
                        val intermediateSubtitle = stringResource(
                            R.string.matching_pairs_intermediate_result_subtitle,
                            screen.gamesLeft.toString(),
                        )
                        intermediateSubtitle
                    }
                    else -> ""
                }
                // The top restart button appears only for a finished run, and its click restarts.
                // The top-start close icon is always shown and calls the finish callback. The
                // intermediate picture is used only for IntermediateResult, and every other state
                // falls back to the finish picture.
                Card(
                    title = title,
                    subtitle = subtitle,
                    showCloseButton = screen is FinishResult,
                    onCloseClicked = onRestartClicked,
                    onBackClicked = onFinishClicked,
                    imageRes = when (screen) {
                        is IntermediateResult -> R.drawable.matching_pairs_intermediate_ic
                        else -> R.drawable.matching_pairs_finish_ic
                    },
                    modifier = contentModifier.testTag("matching_pairs_result_image"),
                )

                // Called directly inside the Column, so anything it emits without its own
                // container, as the stacked buttons do, becomes a Column child placed below the
                // Card.
                ResultButtons(
                    screen = screen,
                    onFinishClicked = onFinishClicked,
                    onRestartClicked = onRestartClicked,
                    onFinishAnimationCompleted = onFinishAnimationCompleted,
                    onContinueClicked = onContinueClicked,
                    isAnimatingFinish = isFinishing,
                )
            }
            // Blocks touches while the finish animation runs.
            InteractionBlocker(enabled = isFinishing)
        }
    }
}

/**
 * Chooses the bottom controls from the state type. The caller passes in the animation flag, so the
 * button and the touch blocker stay in step.
 */
@Composable
fun ResultButtons(
    screen: ResultScreen,
    onFinishClicked: () -> Unit,
    onRestartClicked: () -> Unit,
    onFinishAnimationCompleted: () -> Unit,
    onContinueClicked: () -> Unit,
    isAnimatingFinish: Boolean,
) {
    // The context is read here, during composition, because the click lambda below runs outside
    // composition and cannot call composable functions.
    val context = currentContext()
    // A finished run gets a single emoji-animated finish button. When its animation ends, it
    // reports back through onFinishAnimationCompleted. Any state other than the two handled types
    // shows no buttons.
    when (screen) {
        is FinishResult -> EmojiAnimatedButton(
            text = stringResource(R.string.matching_pairs_finish_dialog_yes),
            size = ButtonsSize.Large,
            onClick = {
                context.performHaptic(OneShotHaptic.Light)
                onFinishClicked()
            },
            shown = isAnimatingFinish,
            modifier = Modifier
                .padding(
                    start = spacingMedium,
                    top = spacingXLarge,
                    end = spacingMedium,
                    bottom = spacingLarge,
                )
                .buttonWidthDefault()
                .testTag("matching_pairs_result_finish_button"),
            onEmojiShown = onFinishAnimationCompleted,
        )

        is IntermediateResult -> if (isTablet()) {
            // On tablets, restart and continue sit side by side on a separate rounded panel, with
            // restart first.
            RowResultButtons(onRestartClicked, onContinueClicked)
        } else {
            // On phones, continue is on top and restart is below it, each as wide as the screen.
            StackedResultButtons(onRestartClicked, onContinueClicked)
        }

        else -> {}
    }
}

/**
 * A ghost-style restart button of medium height, used in the Card's top-end corner.
 */
@Composable
fun RestartTopButton(
    onClick: () -> Unit,
    modifier: Modifier,
) {
    UULAButtonGhost(
        onClick = onClick,
        text = stringResource(R.string.matching_pairs_restart_dialog_yes),
        contentColors = ClickableItemColor.Default,
        textColors = ClickableItemColor.Default,
        modifier = modifier
            .height(buttonHeightMedium.dp)
            .testTag("matching_pairs_result_restart_top_button"),
        endIconRes = if (isRtl()) {
            // The reload icon's direction is chosen by layout direction, so the arrow faces the
            // same way relative to the reading direction in both RTL and LTR.
            R.drawable.arrows_reload_02
        } else {
            R.drawable.arrows_reload_02_ccw
        },
    )
}

@Composable
fun StackedResultButtons(
    onRestartClicked: () -> Unit,
    onContinueClicked: () -> Unit,
) {
    // This button has no container of its own. It relies on the caller's Column to stack it above
    // the restart button.
    UULAButtonLarge(
        text = stringResource(R.string.matching_pairs_restart_dialog_no),
        onClick = onContinueClicked,
        modifier = Modifier
            .padding(
                start = spacingMedium,
                top = spacingXLarge,
                end = spacingMedium,
                bottom = spacingSmall,
            )
            .fillMaxWidth()
            .testTag("matching_pairs_result_continue_button"),
    )
    // The top padding is zero, so the gap between the two buttons is only the spacingSmall bottom
    // padding of the continue button.
    UULAButtonWithSize(
        size = ButtonsSize.Large,
        text = stringResource(R.string.matching_pairs_restart_dialog_yes),
        onClick = onRestartClicked,
        modifier = Modifier
            .padding(
                start = spacingMedium,
                top = 0.dp,
                end = spacingMedium,
                bottom = spacingLarge,
            )
            .fillMaxWidth()
            .testTag("matching_pairs_result_restart_button"),
    )
}

@Composable
fun RowResultButtons(
    onRestartClicked: () -> Unit,
    onContinueClicked: () -> Unit,
) {
    // The plain Special02 fill is drawn first, and the rounded top in Elevation2 is drawn over it.
    // The corners cut off by the rounding therefore show Special02, the same colour as the tablet
    // Card, whose rounded top leaves a square bottom edge above this panel.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Colors.BackgroundSpecial02.value)
            .roundedTopBackground(Colors.BackgroundElevation2.value, Radius.RADIUS_X6)
            .padding(
                top = spacingXXLarge,
                bottom = spacingMedium,
            ),
    ) {
        // The row gets an adaptive width and sits at the bottom centre of the panel. The top
        // padding of the panel leaves a larger gap above the buttons than below them.
        Row(
            modifier = Modifier
                .tabletContentMaxWidth()
                .align(Alignment.BottomCenter),
        ) {
            // Both buttons use the wide width modifier, so they have equal widths with a medium
            // spacer between them.
            UULAButtonWithSize(
        size = ButtonsSize.Large,
                text = stringResource(R.string.matching_pairs_restart_dialog_yes),
                onClick = onRestartClicked,
                modifier = Modifier.buttonWidthWideModifier()
                    .testTag("matching_pairs_result_restart_button"),
            )
            horizontalSpacer(spacingMedium)
            UULAButtonLarge(
                text = stringResource(R.string.matching_pairs_restart_dialog_no),
                onClick = onContinueClicked,
                modifier = Modifier.buttonWidthWideModifier()
                    .testTag("matching_pairs_result_continue_button"),
            )
        }
    }
}

/**
 * Lays out the close icon, the optional restart button and a centred image/title/subtitle group
 * with ConstraintLayout.
 */
@Composable
fun Card(
    title: String,
    subtitle: String,
    showCloseButton: Boolean,
    onCloseClicked: () -> Unit,
    onBackClicked: () -> Unit,
    modifier: Modifier,
    @DrawableRes imageRes: Int,
) {
    ConstraintLayout(
        modifier = modifier
            .fillMaxSize()
            .let {
                // Tablets round only the top corners, because the button panel sits directly
                // beneath the card. Phones round all four corners.
                if (isTablet()) {
                    it.roundedTopBackground(
                        Colors.BackgroundSpecial02.value,
                        Radius.RADIUS_X6,
                    )
                } else {
                    it.roundedBackground(Colors.BackgroundSpecial02.value, Radius.RADIUS_X6)
                }
            },
    ) {
        // Six references are created in one call. The restart reference stays unused in the layout
        // when showCloseButton is false.
        val (
            backButton, closeButton,
            image,
            spacerRef,
            titleRef, subtitleRef,
        ) = createRefs()

        if (showCloseButton) {
            // The restart button is pinned to the top-end corner. On tablets it gets larger
            // vertical padding than on phones.
            RestartTopButton(
                onClick = onCloseClicked,
                modifier = Modifier
                    .constrainAs(closeButton) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
                    .let {
                        if (isTablet()) {
                            it.padding(
                                horizontal = spacingMedium,
                                vertical = spacingLarge,
                            )
                        } else {
                            it.padding(
                                horizontal = spacingMedium,
                                vertical = spacingXSmall,
                            )
                        }
                    }
                    .testTag("matching_pairs_result_close_button"),
            )
        }
        // The close icon is always pinned to the top-start corner and calls onBackClicked. On
        // phones it uses smaller, uniform padding.
        CloseIconButton(
            modifier = Modifier
                .constrainAs(backButton) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
                .let {
                    if (isTablet()) {
                        it.padding(
                            horizontal = spacingMedium,
                            vertical = spacingLarge,
                        )
                    } else {
                        it.padding(spacingXSmall)
                    }
                },
            onClick = { onBackClicked() },
        )

        // The four content items are chained vertically between the parent's top and bottom. With
        // the default chain style, the free vertical space is shared around them, and the Spacer
        // adds a fixed extra gap between the image and the title.
        val contentChain = createVerticalChain(image, spacerRef, titleRef, subtitleRef)
        constrain(contentChain) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }

        // The image is centred horizontally, with a fixed height of 280 dp on tablets and 240 dp
        // on phones. Its width comes from the drawable's own size.
        ResultImage(
            imageRes = imageRes,
            modifier = Modifier
                .constrainAs(image) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .height(
                    if (isTablet()) 280.dp else 240.dp,
                ),
        )
        // The Spacer has no constraints of its own. It takes part only as a member of the vertical
        // chain, and on tablets it is taller.
        Spacer(
            modifier = Modifier
                .height(
                    if (isTablet()) {
                        spacingMassive
                    } else {
                        spacingHuge
                    },
                )
                .constrainAs(spacerRef) {},
        )

        // The title and subtitle are centred horizontally. Phones add horizontal padding so long
        // text does not touch the card edges, while tablets add none.
        FontText(
            text = title,
            fontStyle = FontStyle.HEADING_MEDIUM,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .constrainAs(titleRef) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .thenIf(!isTablet()) {
                    padding(
                        horizontal = spacingMedium,
                    )
                }.testTag("matching_pairs_result_title"),
        )
        FontText(
            text = subtitle,
            fontStyle = FontStyle.SUBHEADING_SMALL,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .constrainAs(subtitleRef) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .thenIf(!isTablet()) {
                    padding(
                        horizontal = spacingMedium,
                    )
                }.testTag("matching_pairs_result_subtitle"),
        )
    }
}

/**
 * The image is treated as decoration. A null content description means accessibility services skip
 * it, and the title and subtitle carry the meaning.
 */
@Composable
fun ResultImage(
    @DrawableRes imageRes: Int,
    modifier: Modifier,
) {
    Image(
        painter = painterResource(imageRes),
        contentDescription = null,
        modifier = modifier.testTag("matching_pairs_result_image"),
    )
}
