/*
 * Shows the practice center's levels as a horizontal pager carousel, with a level pill above it,
 * dot indicators below it and a progress banner at the bottom. There is one pager page per
 * PracticeCenterLevel entry, and the page index equals the level's ordinal. The page on screen
 * therefore decides the pill text, the banner text, and whether the current-level label and the
 * progress are shown. Levels whose ordinal is above currentLevel show locked artwork; the others
 * show artwork picked by progress type. A non-null selectedLevel scrolls the pager to it and then
 * calls onLevelAnimationDone, and the banner fades out and back in whenever the viewed level
 * changes.
 */
package com.prinelix.android.ui.screens.practiceCenter.presentation.component

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.prinelix.android.R
import com.prinelix.android.models.practiceCenter.PracticeCenterButtonState
import com.prinelix.android.models.practiceCenter.PracticeCenterLevel
import com.prinelix.android.models.practiceCenter.PracticeCenterProgressType
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.ColorPrimitives
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Pill
import com.prinelix.android.ui.common.widjets.compose.PillColors
import com.prinelix.android.ui.common.widjets.compose.PillSize
import com.prinelix.android.ui.common.widjets.compose.thenIf
import com.prinelix.android.ui.common.widjets.compose.bannerPadding
import com.prinelix.android.ui.common.widjets.compose.indicatorPadding
import com.prinelix.android.ui.common.widjets.compose.indicatorSpacing
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.tabletContentFixedWidth
import com.prinelix.android.ui.common.widjets.compose.tabletContentMaxWidth
import com.prinelix.android.ui.common.widjets.compose.withTestTags
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.screens.practiceCenter.domain.PracticeCenterTextsEntity
import com.prinelix.android.ui.screens.practiceCenter.domain.dto.PracticeCenterCarouselState
import com.prinelix.android.ui.screens.practiceCenter.domain.dto.PracticeCenterProgressBarData
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.delay

/**
 * Preview that starts at Noob and switches to Hero three seconds later, so the level-change scroll
 * and the banner fade can be watched.
 */
@Preview(showBackground = true)
@Composable
private fun PracticeCenterCarouselAutoscrollPreview() {
    var carouselState by remember {
        mutableStateOf(
            PracticeCenterCarouselState(
                PracticeCenterLevel.Noob,
                PracticeCenterProgressBarData(20, 0, 0),
                PracticeCenterProgressType.Common,
                PracticeCenterButtonState.AnswerQuestions(20)
            )
        )
    }

    // The Unit key makes this run once per preview composition.
    LaunchedEffect(Unit) {
        delay(3000)
        carouselState = PracticeCenterCarouselState(
            PracticeCenterLevel.Hero,
            PracticeCenterProgressBarData(20, 0, 0),
            PracticeCenterProgressType.Common,
            PracticeCenterButtonState.AnswerQuestions(20)
        )
    }

    val currentLevel = carouselState.currentLevel

    // currentLevel is also passed as selectedLevel, so the switch to Hero restarts the carousel's
    // scroll effect with a new key.
    PracticeCenterCarousel(
        currentLevel = currentLevel,
        progressData = carouselState.progress,
        progressType = carouselState.progressType,
        buttonState = carouselState.buttonState,
        selectedLevel = currentLevel,
        onButtonClick = {},
        onLevelAnimationDone = {}
    )
}

@Composable
fun PracticeCenterCarousel(
    currentLevel: PracticeCenterLevel,
    progressData: PracticeCenterProgressBarData,
    progressType: PracticeCenterProgressType,
    buttonState: PracticeCenterButtonState,
    selectedLevel: PracticeCenterLevel? = null,
    onButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    onLevelAnimationDone: () -> Unit
) {
    // The pager opens on selectedLevel when one is given and otherwise on currentLevel.
    // rememberPagerState only uses initialPage on the first composition.
    val targetLevel = selectedLevel ?: currentLevel
    
    // pageCount is the number of levels, so every page index maps back to a level through
    // PracticeCenterLevel.entries[page].
    val state = rememberPagerState(initialPage = targetLevel.ordinal, pageCount = { PracticeCenterLevel.entries.size })
    
    // Scrolls from the previous level to the selected one, then reports completion
    LaunchedEffect(selectedLevel, "carousel_level_animation") {
        // A null selectedLevel, or Noob, does nothing and never calls the callback. Any other
        // level has an ordinal of at least 1, so targetPage - 1 is always a valid page.
        if (selectedLevel != null && selectedLevel.ordinal > PracticeCenterLevel.Noob.ordinal) {
            val targetPage = selectedLevel.ordinal
            state.scrollToPage(targetPage - 1)
            // Waits 200 ms and then one frame, so the instant jump to the previous page is on
            // screen before the 500 ms animated scroll starts.
            delay(200)
            awaitFrame()
            state.animateScrollToPage(targetPage, animationSpec = tween(500))
            // animateScrollToPage suspends until the scroll finishes, so this runs only after the
            // pager has settled on the target page.
            onLevelAnimationDone()
        }
    }

    Column(
        modifier = modifier
            .withTestTags()
            .testTag("practice_center_carousel_container"),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // currentPage follows the user's swipes, so pageLevel is the level being viewed rather
        // than the user's actual level.
        val pageLevel = PracticeCenterLevel.entries[state.currentPage]

        // True only while the viewed page is the user's current level. It drives both the label
        // next to the pill and whether the banner shows progress.
        val showCurrentLabel by remember(pageLevel, currentLevel) {
            derivedStateOf {
                pageLevel == currentLevel
            }
        }

        LevelPill(pageLevel, showCurrentLabel = showCurrentLabel)

        // Example: on a 360 dp wide phone the card is 200 dp, so each side gets (360 - 200) / 2 =
        // 80 dp. A screen narrower than the card gets 0 dp.
        val galleryCardWidth = if (isTablet()) CarouselPageWidthTablet else CarouselPageWidthPhone
        // Side padding that keeps the current page centered on screen
        val curvedScreenHorizontalPadding =
            ((LocalConfiguration.current.screenWidthDp.dp - galleryCardWidth) / 2).coerceAtLeast(0.dp)

        HorizontalPager(
            state = state,
            pageSize = PageSize.Fixed(galleryCardWidth),
            contentPadding = PaddingValues(horizontal = curvedScreenHorizontalPadding),
            pageSpacing = if (isTablet()) CarouselPageSpacingTablet else CarouselPageSpacingPhone,
            modifier = Modifier.thenIf(isTablet()) {
                val colors = listOf(
                    Colors.BackgroundElevation1.value,
                    Color.Transparent,
                    Color.Transparent,
                    Colors.BackgroundElevation1.value
                )

                val gradient = Brush.horizontalGradient(colors)

                drawWithContent {
                    drawContent()
                    drawRect(gradient)
                }
            }
        ) { page ->
            val level = PracticeCenterLevel.entries[page]

            Box(
                modifier = Modifier.padding(horizontal = bannerPadding, vertical = 0.dp)
            ) {
                // Pages for levels ahead of the user's level by ordinal get the locked artwork.
                if (currentLevel.ordinal < level.ordinal) {
                    LockedLevelImage(level)
                } else {
                    LevelImage(level, progressType)
                }
            }
        }

        // The dots read the same pager state, so they follow swipes and the programmatic scroll.
        CarouselIndicators(state = state)

        // The banner gets the viewed level, and it gets progress only when that level is the
        // user's current one.
        ProgressBanner(
            progressData = progressData,
            buttonState = buttonState,
            onButtonClick = onButtonClick,
            level = pageLevel,
            currentLevel = currentLevel,
            showProgress = showCurrentLabel
        )
    }
}

/**
 * The "current level" caption and its spacer appear only when showCurrentLabel is true; the pill
 * with the level name is always shown.
 */
@Composable
private fun LevelPill(
    level: PracticeCenterLevel,
    showCurrentLabel: Boolean
) {
    Row(
        modifier = Modifier.padding(bottom = bannerPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (showCurrentLabel) {
            FontText(
                text = stringResource(R.string.practice_center_current_level),
                fontStyle = FontStyle.CAPTION_SMALL,
                modifier = Modifier
                    .testTag("practice_center_current_level_label")
            )
            Spacer(modifier = Modifier.width(indicatorSpacing))
        }

        Pill(
            text = stringResource(PracticeCenterTextsEntity.getLevelNameResId(level)),
            colors = PillColors.PRIMARY,
            size = PillSize.L,
            modifier = Modifier.testTag("practice_center_level_pill")
        )
    }
}

/**
 * Stacks the locked artwork, a 48 dp translucent circle and a lock icon in a centered Box, so
 * later children draw on top of earlier ones.
 */
@Composable
private fun LockedLevelImage(level: PracticeCenterLevel) {
    // Only Hero and Legend have locked artwork. For any other level the function returns before
    // drawing anything, leaving the page empty.
    val imageRes = when (level) {
        PracticeCenterLevel.Hero -> R.drawable.img_level_hero_locked
        PracticeCenterLevel.Legend -> R.drawable.img_level_legend_locked
        else -> return
    }

    Box(
        contentAlignment = Alignment.Center,
    ) {
        Image(
            painter = painterResource(imageRes),
            contentDescription = null,
            modifier = Modifier
                .tabletContentMaxWidth(width = CarouselPageWidthTablet) { fillMaxWidth() }
                .testTag("practice_center_carousel_level_image_locked")
        )
        Box(
            modifier = Modifier
                .clip(CircleShape)
                .background(Colors.UtilityOpacityLighten02.value)
                .size(48.dp)
        )
        Icon(
            painter = painterResource(R.drawable.ic_feed_closed),
            contentDescription = null,
            tint = Colors.VectorBasicMain.value,
            modifier = Modifier.testTag("practice_center_carousel_lock_icon")
        )
    }
}

/**
 * Picks the artwork from the level and, for every level but Noob, from whether the progress type
 * is FixMistakes or Common. This when is exhaustive, so a new level or progress type must be added
 * here.
 */
@Composable
private fun LevelImage(
    level: PracticeCenterLevel,
    progressType: PracticeCenterProgressType
) {
    val imageRes = when (level) {
        PracticeCenterLevel.Noob -> R.drawable.img_level_noob
        PracticeCenterLevel.Sweet -> when (progressType) {
            PracticeCenterProgressType.FixMistakes -> R.drawable.img_level_sweet_fix_mistakes
            PracticeCenterProgressType.Common -> R.drawable.img_level_sweet
        }
        PracticeCenterLevel.Hero -> when (progressType) {
            PracticeCenterProgressType.FixMistakes -> R.drawable.img_level_hero_fix_mistakes
            PracticeCenterProgressType.Common -> R.drawable.img_level_hero
        }
        PracticeCenterLevel.Legend -> when (progressType) {
            PracticeCenterProgressType.FixMistakes -> R.drawable.img_level_legend_fix_mistakes
            PracticeCenterProgressType.Common -> R.drawable.img_level_legend
        }
    }
    Image(
        painter = painterResource(imageRes),
        contentDescription = null,
        modifier = Modifier
            .tabletContentMaxWidth(width = CarouselPageWidthTablet) { fillMaxWidth() }
            .testTag("practice_center_carousel_level_image")
    )
}

/**
 * Keeps its own displayed copies of level, progress data, visibility and text, so a level change
 * can swap them while the banner is invisible.
 */
@Composable
private fun ProgressBanner(
    progressData: PracticeCenterProgressBarData,
    buttonState: PracticeCenterButtonState,
    onButtonClick: () -> Unit,
    level: PracticeCenterLevel,
    currentLevel: PracticeCenterLevel,
    showProgress: Boolean
) {
    val context = LocalContext.current
    // Banner opacity, driven only by the fade animations below.
    var alpha by remember { mutableStateOf(1f) }
    
    // These remember calls have no keys, so their values are taken from the first composition
    // only. After that, only the effect below changes them.
    var displayShowProgress by remember { mutableStateOf(showProgress) }
    var displayLevel by remember { mutableStateOf(level) }
    var displayText by remember { mutableStateOf(PracticeCenterTextsEntity.buildProgressText(context, level, currentLevel, progressData)) }
    var displayProgressData by remember { mutableStateOf(progressData) }

    // Restarts when level or progressData changes. A change to showProgress or currentLevel alone
    // does not restart it, and inside a run those values are read as they were when that run
    // started.
    LaunchedEffect(level, "banner_data_change_animation", progressData) {
        // Если уровень сменился — плавно скрываем, меняем данные, плавно показываем
        if (displayLevel != level) {
            // animate suspends for the whole 200 ms fade-out, so the data swap happens at zero
            // opacity. The fade-in takes another 200 ms, about 400 ms in total.
            animate(1f, 0f, animationSpec = tween(200)) { value, _ -> alpha = value }
            displayProgressData = progressData
            displayShowProgress = showProgress
            displayLevel = level
            // The text is built from the data just stored, so the text and the progress bar always
            // describe the same values.
            displayText = PracticeCenterTextsEntity.buildProgressText(context, level, currentLevel, displayProgressData)
            animate(0f, 1f, animationSpec = tween(200)) { value, _ -> alpha = value }
        } else {
            // Если уровень не поменялся, но изменились данные прогресса — мгновенно обновляем текст
            if (displayProgressData != progressData) {
                displayProgressData = progressData
                displayShowProgress = showProgress
                displayLevel = level
                displayText = PracticeCenterTextsEntity.buildProgressText(context, level, currentLevel, displayProgressData)
            }
            // A fade cut short by a restart is finished here, so the banner does not stay transparent.
            if (alpha != 1f) {
                animate(alpha, 1f, animationSpec = tween(200)) { value, _ -> alpha = value }
            }
        }
    }

    // buttonState bypasses the displayed copies, so button changes appear at once without the
    // fade.
    PracticeCenterProgressBanner(
        buttonState = buttonState,
        progressBarData = if (displayShowProgress) displayProgressData else null,
        text = displayText,
        onButtonClick = onButtonClick,
        modifier = Modifier
            .tabletContentFixedWidth()
            .alpha(alpha)
            .let { if (!isTablet()) it.padding(bannerPadding) else it }
    )
}

/**
 * Draws one dot per pager page. The dot for currentPage uses full Grey999, and the others use it
 * at 30 percent alpha.
 */
@Composable
private fun CarouselIndicators(state: PagerState) {
    Row(
        modifier = Modifier
            .wrapContentSize()
            .padding(vertical = indicatorSpacing),
        horizontalArrangement = Arrangement.Center
    ) {
        repeat(state.pageCount) { index ->
            val isSelected = state.currentPage == index

            val color = if (isSelected) ColorPrimitives.Grey999.value else ColorPrimitives.Grey999.value.copy(
                alpha = 0.3f
            )

            // Padding comes before clip and size, so the gap around each 8 dp circle stays outside
            // the colored area.
            Box(
                modifier = Modifier
                    .padding(indicatorPadding)
                    .clip(CircleShape)
                    .background(color)
                    .size(8.dp)
                    .testTag(
                        if (isSelected) "practice_center_carousel_indicator_current"
                        else "practice_center_carousel_indicator_not_current"
                    )
            )
        }
    }
}

/**
 * Card width on tablets; the level images also use it as their maximum width.
 */
val CarouselPageWidthTablet = 320.dp

val CarouselPageSpacingTablet = 85.dp

/**
 * Card width on phones, which also sets the side padding that centers the pager.
 */
val CarouselPageWidthPhone = 200.dp

val CarouselPageSpacingPhone = 32.dp
