/*
 * Draws a goals card in Compose: a header with a title and a ticket counter, a body where a goal
 * legend sits over a circular progress chart, and a footer description. Every part branches on
 * GoalsWidgetState, so Skeleton draws grey placeholder boxes at the sizes of the real content and
 * Content draws the data. Sizes, paddings and font styles are picked per call through isTablet().
 * The chart first shows the state's oldProgress without animation, then after 300 ms switches to
 * the current counts with animation on. The onFirstRender callback passes from renderWidget
 * through renderContent to the chart.
 */
package com.prinelix.android.ui.screens.goals.main.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.prinelix.android.R
import com.prinelix.android.models.goals.Goal
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.SpacingCompact
import com.prinelix.android.ui.common.widjets.compose.SpacingExtraLarge
import com.prinelix.android.ui.common.widjets.compose.SpacingHuge
import com.prinelix.android.ui.common.widjets.compose.SpacingLarge
import com.prinelix.android.ui.common.widjets.compose.SpacingMedium
import com.prinelix.android.ui.common.widjets.compose.SpacingSmall
import com.prinelix.android.ui.common.widjets.compose.SpacingTiny
import com.prinelix.android.ui.common.widjets.compose.thenIf
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.AnnotatedFontText
import com.prinelix.android.ui.screens.goals.main.domain.dto.GoalItem
import com.prinelix.android.ui.screens.goals.main.domain.dto.GoalProgress
import com.prinelix.android.ui.screens.goals.main.domain.dto.GoalsWidgetState
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.delay

@Composable
fun renderFooter(state: GoalsWidgetState) {

    // Skeleton gives an empty string, so the footer box still takes up its height as a
    // placeholder. Content with a null descriptionStringRes gives null, which drops the footer
    // entirely.
    val description =
        when (state) {
            is GoalsWidgetState.Skeleton -> ""
            is GoalsWidgetState.Content -> {
                state.descriptionStringRes
                    ?.let { stringResource(id = it) }
            }
        }

    // Only null skips the footer; an empty string still draws the elevated 80/88 dp box with no
    // visible text.
    if (description != null) {

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(if (isTablet()) 88.dp else 80.dp)
                .roundedBackground(
                    color = Colors.BackgroundElevation3.value,
                    radius = Radius.RADIUS_X6
                )
                .padding(
                    horizontal = if (isTablet()) SpacingHuge else SpacingMedium,
                    vertical = 0.dp
                ),
            contentAlignment = Alignment.Center
        ) {
            FontText(
                text = description,
                fontStyle = if (isTablet()) {
                    FontStyle.SUBHEADING_SMALL
                } else {
                    FontStyle.CAPTION_MEDIUM
                },
                textAlign = TextAlign.Center,
                modifier = Modifier.testTag("footer_text")
            )
        }
    }
}

/**
 * Stacks header, content and footer from top to bottom on one rounded background. The caller's
 * modifier comes before roundedBackground, so any size or padding it sets applies outside the
 * background.
 */
@Composable
fun renderWidget(
    state: GoalsWidgetState,
    onFirstRender: (LayoutCoordinates) -> Unit,
    modifier: Modifier,
) {

    Column(
        modifier = modifier
            .roundedBackground(
                color = Colors.BackgroundElevation2.value,
                radius = Radius.RADIUS_X6
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        renderHeader(state)
        renderContent(state, onFirstRender)
        renderFooter(state)

    }
}

@Composable
fun renderHeader(state: GoalsWidgetState) {

    // The title and the ticket counter share one full-width box and are aligned separately, the
    // title to CenterStart and the counter to CenterEnd, so they sit on the same row at opposite
    // edges.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(if (isTablet()) 80.dp else 60.dp)
            .padding(
                horizontal = if (isTablet()) SpacingExtraLarge else SpacingMedium,
                vertical = 0.dp
            ),
        contentAlignment = Alignment.TopStart
    ) {

        renderHeaderText(
            Modifier
                .align(Alignment.CenterStart)
                .testTag("header_text"),
            state.isSkeleton()
        )

        renderTicketCounterSection(
            state,
            Modifier
                .align(Alignment.CenterEnd)
                .testTag("header_ticket_counter")
        )

    }
}

@Composable
fun renderHeaderText(modifier: Modifier, isSkeleton: Boolean) {

    // The placeholder is a rounded bar of roughly the title's size, 98×28 dp on phones and 122×36
    // dp on tablets, so the header height does not change when content arrives.
    if (isSkeleton) {

        Box(
            modifier = modifier
                .roundedBackground(
                    color = Colors.BackgroundElevation3.value,
                    radius = Radius.RADIUS_X1
                )
                .height(if (isTablet()) 36.dp else 28.dp)
                .width(if (isTablet()) 122.dp else 98.dp)
        )

    } else {

        FontText(
            text = stringResource(id = R.string.goals_widget_header_text),
            fontStyle = FontStyle.SUBHEADING_REGULAR,
            modifier = modifier.testTag("header_text")
        )

    }
}

/**
 * The number appears only when count is above zero. The ruby icon always draws, at full opacity
 * for a positive count and at half opacity otherwise. For example, count 0 shows only a faded
 * icon, while count 3 shows "3" beside an opaque icon.
 */
@Composable
fun renderTicketCounter(modifier: Modifier, count: Int) {
    Row(
        modifier = modifier,
        horizontalArrangement = if (isTablet()) Arrangement.spacedBy(SpacingSmall) else Arrangement.spacedBy(SpacingTiny),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (count > 0) {
            FontText(
                text = count.toString(),
                fontStyle = if (isTablet()) FontStyle.HEADING_REGULAR else FontStyle.HEADING_SMALL,
                modifier = Modifier.testTag("header_ticket_counter_text")
            )
        }
        Image(
            painter = painterResource(R.drawable.ic_ruby_24s),
            contentDescription = "",
            modifier = Modifier
                .alpha(if (count > 0) 1f else .5f)
                .size(if (isTablet()) 48.dp else 28.dp)
        )
    }
}

@Composable
fun renderTicketCounterSection(state: GoalsWidgetState, modifier: Modifier) {
    // Skeleton draws a square placeholder the size of the icon. Content with a null
    // dailyTicketCount draws nothing at the header's end.
    when (state) {
        is GoalsWidgetState.Skeleton ->
            Box(
                modifier = modifier
                    .roundedBackground(
                        color = Colors.BackgroundElevation3.value,
                        radius = Radius.RADIUS_X2
                    )
                    .size(if (isTablet()) 48.dp else 28.dp)
            )

        is GoalsWidgetState.Content -> state.dailyTicketCount?.let { renderTicketCounter(modifier, it) }
    }
}

@Composable
fun renderContent(
    state: GoalsWidgetState,
    onFirstRender: (LayoutCoordinates) -> Unit
) {

    // Tablets get asymmetric padding (huge sides, compact top, large bottom), while phones get
    // SpacingMedium on all four sides.
    val paddingValues = if (isTablet()) {
        PaddingValues(
            start = SpacingHuge,
            top = SpacingCompact,
            end = SpacingHuge,
            bottom = SpacingLarge
        )
    } else {
        PaddingValues(SpacingMedium)
    }

    // The legend and the chart are overlaid in one box, the legend at CenterStart and the chart at
    // CenterEnd. The legend's zIndex keeps it drawn above the chart where the two overlap.
    Box(
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {

        renderGoalList(state)
        renderProgressChart(state, onFirstRender)

    }
}

@Composable
fun BoxScope.renderProgressChart(
    state: GoalsWidgetState,
    onFirstRender: (LayoutCoordinates) -> Unit
) {

    val baseModifier = Modifier
        .align(Alignment.CenterEnd)
        .size(goalsProgressSize())

    // The position listener is attached only when the tutorial is enabled. onGloballyPositioned
    // fires after every layout pass that moves the chart, not just the first, so onFirstRender can
    // be called more than once.
    val progressChartModifier = baseModifier.thenIf(
        state.isTutorialEnabled
    ) {
        onGloballyPositioned { onFirstRender(it) }
    }

    when (state) {

        is GoalsWidgetState.Skeleton -> {
            Box(
                modifier = progressChartModifier
                    .roundedBackground(
                        color = Colors.BackgroundElevation3,
                        radius = Radius.RADIUS_FULL
                    )
            )
        }

        is GoalsWidgetState.Content -> {
            // Локально помним, когда уже отрисовали "старые" данные (oldProgress)
            val oldRendered = remember { mutableStateOf(false) }
            // Сохраняем oldProgress на время инициализации
            val baseProgressState = remember(state) { mutableStateOf(state.oldProgress) }
            // baseProgressState is remembered with state as its key, so each new state object
            // resets it to that state's oldProgress. oldRendered has no key, so once it becomes
            // true it stays true for as long as this branch stays composed.
            val baseProgress: ImmutableMap<Goal.Kind, Int>? = baseProgressState.value
            // Производим GoalProgress в зависимости от того: старый или актуальный прогресс рисовать
            val progress = remember(state, baseProgress) {
                state.goals
                    .map { item ->
                        val completed = baseProgressState.value?.get(item.kind) ?: item.userCompletedCount
                        val progress = (completed / item.requiredCount.toFloat())
                        // Each kind maps to its own ring colour and a third constant, 0.2f for
                        // VIDEOS and FLASHCARDS and 0.12f for QUESTIONS. The when covers every
                        // Goal.Kind shown, so it needs no else branch.
                        when (item.kind) {
                            Goal.Kind.VIDEOS -> GoalProgress(
                                Colors.BorderBasicActive.value,
                                progress,
                                0.2f,
                            )

                            Goal.Kind.QUESTIONS -> GoalProgress(
                                Colors.BorderAccentPositive.value,
                                progress,
                                0.12f,
                            )

                            Goal.Kind.FLASHCARDS -> GoalProgress(
                                Colors.BackgroundSpecial03.value,
                                progress,
                                0.2f,
                            )
                        }
                    }
                    .toImmutableList()
            }

            // Через 300мс перезапускаем анимацию, но с актуальными данными (oldProgress = null)
            if (baseProgressState.value != null) {
                // The effect exists only while baseProgressState holds a value, and the constant
                // key stops recomposition from restarting it. Once it sets the value to null, the
                // branch leaves composition. A later state carrying oldProgress brings the branch
                // back and starts a fresh 300 ms timer.
                LaunchedEffect(key1 = true) {
                    delay(300)
                    // oldRendered is set before the old values are cleared, so the recomposition
                    // that draws the current progress already has animation enabled and the jump
                    // from old to new values animates.
                    oldRendered.value = true
                    baseProgressState.value = null
                }
            }

            // Animation is off on the first pass, so the old values appear immediately. If the
            // first state has no oldProgress, oldRendered never becomes true and the chart draws
            // without animation.
            GoalsProgress(
                goals = progress,
                color = Colors.BackgroundElevation2.value,
                animate = oldRendered.value,
                modifier = progressChartModifier
            )

        }
    }
}

@Composable
fun BoxScope.renderGoalList(state: GoalsWidgetState) {
    Column(
        modifier = Modifier
            .align(Alignment.CenterStart)
            .zIndex(1f),
        verticalArrangement = Arrangement.spacedBy(SpacingSmall),
        horizontalAlignment = Alignment.Start
    ) {
        // The skeleton always draws two placeholder items, whatever the number of goals. Content
        // draws one legend item per goal, in list order.
        when (state) {
            is GoalsWidgetState.Skeleton ->
                repeat(2) {
                    renderSkeletonItem()
                }

            is GoalsWidgetState.Content ->
                state.goals
                    .forEach {
                        renderGoalLegendItem(it)
                    }
        }
    }
}

/**
 * A filled circle, 10 dp on phones and 12 dp on tablets, that marks a legend row.
 */
@Composable
fun renderColorDot(color: Color) {
    Box(
        modifier = Modifier
            .size(
                if (isTablet()) 12.dp else 10.dp
            )
            .roundedBackground(
                color = color,
                radius = Radius.RADIUS_FULL
            )
    )

}

@Composable
fun renderGoalLegendItem(item: GoalItem) {

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            horizontalArrangement = if (isTablet()) Arrangement.spacedBy(SpacingSmall) else Arrangement.spacedBy(SpacingTiny),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The legend dot colours come from the background palette, one per Goal.Kind. The when
            // has no else branch and covers every kind shown.
            val color = when (item.kind) {
                Goal.Kind.VIDEOS -> Colors.BackgroundBrandPrimary.value
                Goal.Kind.QUESTIONS -> Colors.BackgroundPositiveHigh.value
                Goal.Kind.FLASHCARDS -> Colors.BackgroundSpecial03.value
            }

            renderColorDot(color)

            FontText(
                text = item.name,
                fontStyle = if (isTablet()) FontStyle.SUBHEADING_SMALL else FontStyle.CAPTION_SMALL,
                modifier = Modifier.testTag("progress_legend_text")
            )

        }

        // This builds text such as "3 / 5" for 3 of 5 done. The completed count keeps the default
        // colour, and " / 5" uses the secondary text colour.
        val stats = buildAnnotatedString {
            append(item.userCompletedCount.toString())
            withStyle(
                style = SpanStyle(color = Colors.TextBasicSecondary.value)
            ) {
                append(" / ${item.requiredCount}")
            }
        }

        AnnotatedFontText(
            text = stats,
            fontStyle = FontStyle.HEADING_SMALL,
            modifier = Modifier.testTag("progress_legend_stats")
        )

    }
}

/**
 * Matches the layout of renderGoalLegendItem: a dot and a name-sized bar on one row, then a
 * shorter bar where the stats would be, all in the elevation-3 colour.
 */
@Composable
fun renderSkeletonItem() {

    // Colors.BackgroundElevation3 is kept as the colour wrapper, and .value is read wherever a
    // plain colour is needed.
    val color = Colors.BackgroundElevation3
    val skeletonRadius = Radius.RADIUS_X1

    Column(
        verticalArrangement = Arrangement.spacedBy(SpacingTiny),
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            horizontalArrangement = if (isTablet()) Arrangement.spacedBy(SpacingSmall) else Arrangement.spacedBy(SpacingTiny),
            verticalAlignment = Alignment.CenterVertically
        ) {

            renderColorDot(color.value)

            Box(
                modifier = Modifier
                    .width(if (isTablet()) 134.dp else 106.dp)
                    .height(if (isTablet()) 32.dp else 24.dp)
                    .roundedBackground(
                        color = color.value,
                        radius = skeletonRadius
                    )
            )

        }

        Box(
            modifier = Modifier
                .width(if (isTablet()) 58.dp else 47.dp)
                .height(if (isTablet()) 32.dp else 28.dp)
                .roundedBackground(
                    color = color.value,
                    radius = skeletonRadius
                )
        )

    }

}
