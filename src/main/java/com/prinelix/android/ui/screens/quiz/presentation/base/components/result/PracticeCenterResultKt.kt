/*
 * Builds the practice-center result screen for the level a user reached. A full-screen box paints
 * a purple gradient. Inside it, a ConstraintLayout places a title block near the top and a
 * motivation panel at the bottom, and the level's badge image stretches to fill the gap between
 * them. A toolbar is drawn over everything. Each helper turns the level into string or drawable
 * resources with a `when`, and any level other than Sweet, Hero or Legend gets a fallback string
 * or no image. The caller's callbacks are routed as follows: onFinish goes to the panel's button,
 * onBack to the toolbar, and onSettled runs once after a short delay.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.result

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.prinelix.android.R
import androidx.compose.ui.res.painterResource
import com.prinelix.android.models.practiceCenter.PracticeCenterLevel
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.ColorPrimitives
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.PillColors
import com.prinelix.android.ui.common.widjets.compose.PillSize
import com.prinelix.android.ui.common.widjets.compose.Pill
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.buttons.SolidButton
import com.prinelix.android.ui.common.widjets.compose.currentContext
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.noRippleClickable
import com.prinelix.android.ui.common.widjets.compose.roundedTopBackground
import com.prinelix.android.ui.common.widjets.compose.spacingLarge
import com.prinelix.android.ui.common.widjets.compose.spacingLargePlus
import com.prinelix.android.ui.common.widjets.compose.spacingMedium
import com.prinelix.android.ui.common.widjets.compose.spacingSmall
import com.prinelix.android.ui.common.widjets.compose.spacingXLarge
import com.prinelix.android.ui.common.widjets.compose.spacingXSmall
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.common.widjets.compose.toolbar.DefaultToolbarHeight
import com.prinelix.android.ui.screens.practiceCenter.domain.PracticeCenterTextsEntity
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.delay

/**
 * Bottom panel with a rounded elevated background, holding a level-specific message and the finish
 * button. The modifier comes from the parent and carries the constraints that pin the panel to the
 * bottom.
 */
@Composable
private fun MotivationSection(
    level: PracticeCenterLevel,
    modifier: Modifier,
    onFinish: () -> Unit
) {
    val context = currentContext()

    Column(
        modifier = modifier
            .roundedTopBackground(Colors.BackgroundElevation2.value, Radius.RADIUS_X6)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // Sweet, Hero and Legend map to motivation texts 1, 2 and 3. Any other level shows the
        // generic unknown-value string instead of failing.
        val summaryMessage = when (level) {
            PracticeCenterLevel.Sweet -> R.string.practice_center_result_motivation_1
            PracticeCenterLevel.Hero -> R.string.practice_center_result_motivation_2
            PracticeCenterLevel.Legend -> R.string.practice_center_result_motivation_3
            else -> R.string.unknown_value
        }

        // Tablets get a larger top gap above the message. Side padding is the same on both form
        // factors.
        val topCircleMargin = if (isTablet()) spacingMedium else spacingSmall
        val sidePadding = spacingSmall

        FontText(
            text = stringResource(id = summaryMessage),
            textAlign = TextAlign.Center,
            fontStyle = FontStyle.HEADING_SMALL,
            modifier = Modifier
                .testTag("motivation")
                .padding(
                    start = sidePadding,
                    top = topCircleMargin,
                    end = sidePadding,
                    bottom = spacingLarge
                )
        )

        // The wrapper lambda is rebuilt only when onFinish, level or context changes, and it only
        // forwards to onFinish.
        val onFinishClick = remember(onFinish, level, context) { { onFinish() } }

        // Only Legend uses the second button label. Sweet, Hero and every unmapped level share the
        // default label.
        val buttonStringId = if (level == PracticeCenterLevel.Legend) {
            R.string.practice_center_result_small_subtitle_2
        } else {
            R.string.practice_center_result_small_subtitle
        }
        // On phones the button fills the width but is inset by the side padding. On
        // tablets it only fills the width and gets no horizontal inset.
        val buttonModifier = if (isTablet()) {
            Modifier.fillMaxWidth()
        } else {
            Modifier
                .fillMaxWidth()
                .padding(horizontal = sidePadding)
        }
        // The bottom padding is added after the size modifier, so it applies inside the button's
        // bounds. Tablets use the extra-large spacing and phones use the large-plus spacing.
        SolidButton(
            onClick = onFinishClick,
            text = stringResource(id = buttonStringId),
            modifier = buttonModifier
                .padding(bottom = if (isTablet()) spacingXLarge else spacingLargePlus)
                .testTag("finishButton")
        )
    }
}

/**
 * Draws the badge artwork for the level. For an unmapped level it emits nothing, which leaves the
 * badge slot empty.
 */
@Composable
private fun LevelBadgeImage(
    level: PracticeCenterLevel,
    modifier: Modifier
) {
    val imageRes = when (level) {
        PracticeCenterLevel.Sweet -> R.drawable.practice_center_sweet
        PracticeCenterLevel.Hero -> R.drawable.practice_center_hero
        PracticeCenterLevel.Legend -> R.drawable.practice_center_legend
        else -> null
    }
    // The image is only composed when the `when` produced a drawable id.
    imageRes?.let {
        Image(
            painter = painterResource(it),
            contentDescription = null,
            modifier = modifier
        )
    }
}

/**
 * Calls onSettled once, about one second after the screen first draws.
 */
@Composable
private fun PlaySoundWithDelay(onSettled: () -> Unit) {
    // Because the key is a constant string, the effect starts once when this enters composition
    // and is not restarted by recompositions. The onSettled captured at launch is the one that
    // gets called. If the screen leaves composition before the delay ends, the coroutine is
    // cancelled and onSettled never runs.
    LaunchedEffect(key1 = "practice_center_result_sound") {
        // Waiting for a frame first makes the 1000 ms count from the first drawn frame rather than
        // from composition.
        awaitFrame()
        delay(1000L)
        onSettled()
    }
}

/**
 * Public entry point. All callbacks default to no-ops, so a caller can pass only the level.
 */
@Composable
fun PracticeCenterResult(
    achievedLevel: PracticeCenterLevel,
    onFinish: () -> Unit = {},
    onBack: () -> Unit = {},
    onSettled: () -> Unit = {}
) {
    // The solid elevation color is painted first, then the gradient with rounded top corners on
    // top of it. The rounded corners therefore reveal the solid color behind them.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Colors.BackgroundElevation1.value, shape = RectangleShape)
            .background(
                brush = Brush.linearGradient(
                    colors = listOf(ColorPrimitives.Purple200.value, ColorPrimitives.Purple350.value)
                ),
                shape = RoundedCornerShape(
                    topStart = Radius.RADIUS_X6.value,
                    topEnd = Radius.RADIUS_X6.value
                )
            )
            .noRippleClickable(onClick = remember { {} })
    ) {
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            val (
                badge,
                title,
                motivation
            ) =
                createRefs()

            // Constrained only to the bottom and both sides, so the panel's own height decides how
            // far up it reaches.
            MotivationSection(
                level = achievedLevel,
                modifier = Modifier.constrainAs(motivation) {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                onFinish = onFinish
            )

            // fillToConstraints makes the badge's height the space between the title's bottom and
            // the panel's top. The image then fills that slot, so its size changes with the title
            // and panel heights.
            LevelBadgeImage(
                level = achievedLevel,
                modifier = Modifier
                    .constrainAs(badge) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(title.bottom)
                        bottom.linkTo(motivation.top)
                        height = Dimension.fillToConstraints
                    }
                    .fillMaxSize()
            )

            // Placed inside the layout only to start the timed callback. It draws nothing.
            PlaySoundWithDelay(onSettled = onSettled)

            // The title is constrained horizontally only, so it sits at the top of the parent. The
            // toolbar-height padding is applied before constrainAs, which keeps the text below the
            // toolbar.
            LevelBadge(
                level = achievedLevel,
                modifier = Modifier
                    .padding(top = DefaultToolbarHeight)
                    .constrainAs(title) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
            )
        }

        // Declared last in the Box, so it draws over the layout and receives touches in its area
        // first.
        Toolbar(onBack = onBack)
    }
}

/**
 * Title text for the level, with a caption row under it: a congratulations caption followed by a
 * pill holding the level's name.
 */
@Composable
private fun LevelBadge(level: PracticeCenterLevel, modifier: Modifier) {
    val levelResIdTxt = when (level) {
        PracticeCenterLevel.Sweet -> R.string.practice_center_result_title_1
        PracticeCenterLevel.Hero -> R.string.practice_center_result_title_2
        PracticeCenterLevel.Legend -> R.string.practice_center_result_title_3
        else -> R.string.unknown_value
    }

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        FontText(
            text = stringResource(id = levelResIdTxt),
            textAlign = TextAlign.Center,
            fontStyle = FontStyle.HEADING_MEDIUM,
            modifier = Modifier.testTag("title")
        )

        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            FontText(
                text = stringResource(id = R.string.congratulations),
                fontStyle = FontStyle.CAPTION_SMALL,
                modifier = Modifier.testTag("levelBadgeSubtitle")
            )

            Spacer(modifier = Modifier.size(spacingXSmall))

            // The pill's string id comes from PracticeCenterTextsEntity.getLevelNameResId,
            // separate from the title mapping above.
            Pill(
                text = stringResource(id = PracticeCenterTextsEntity.getLevelNameResId(level)),
                colors = PillColors.PRIMARY,
                size = PillSize.L
            )
        }
    }
}

/**
 * Toolbar with only a start button, which calls onBack when tapped.
 */
@Composable
private fun Toolbar(onBack: () -> Unit) {
    UULAToolbar(
        startButton = ToolbarButton.coloredImageButton { onBack() },
    )
}
