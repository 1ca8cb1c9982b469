/*
 * Draws the active raffle card: a ticket-shaped panel with a header showing the ticket count, a
 * dashed divider, and a body with a days/hours/minutes countdown and the end time. ActiveRaffle
 * lays the parts out in a ConstraintLayout and passes the same ActiveRaffleWidgetState down to the
 * header and body. The isSkeleton flag and the concrete state subtype decide whether placeholder
 * bars or real content are drawn. While the tutorial is active, two empty anchor boxes report
 * their placement through onTutorialTargetPositioned so the tutorial can find the tickets area and
 * the raffle area. Most sizes, paddings and font styles switch on isTablet().
 */
package com.prinelix.android.ui.screens.goals.main.presentation.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.prinelix.android.R
import com.prinelix.android.arch.utils.isBlurSupported
import com.prinelix.android.arch.utils.ltrLayout
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.ColorPrimitives
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.SpacingX10
import com.prinelix.android.ui.common.widjets.compose.SpacingX15
import com.prinelix.android.ui.common.widjets.compose.SpacingX17
import com.prinelix.android.ui.common.widjets.compose.SpacingX2
import com.prinelix.android.ui.common.widjets.compose.SpacingX4
import com.prinelix.android.ui.common.widjets.compose.SpacingX5
import com.prinelix.android.ui.common.widjets.compose.SpacingX6
import com.prinelix.android.ui.common.widjets.compose.SpacingX7
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.shapes.TicketShape
import com.prinelix.android.ui.common.widjets.compose.thenIf
import com.prinelix.android.ui.screens.goals.main.domain.dto.ActiveRaffleWidgetState
import com.prinelix.android.ui.screens.goals.main.domain.dto.GoalsTutorialStep

val cornerRadius = Radius.RADIUS_X6

@Composable
fun ActiveRaffle(
    state: ActiveRaffleWidgetState,
    onTutorialTargetPositioned: (GoalsTutorialStep, LayoutCoordinates) -> Unit,
    modifier: Modifier,
) {
    val isTablet = isTablet()
    // remember has no keys, so the shape is built once and keeps the isTablet value from the first
    // composition: a tablet gets corner 28 and notch 14, a phone gets 16 and 8.
    val shape = remember {
        TicketShape(
            cornerRadius = if (isTablet) 28.dp else 16.dp,
            notchRadius = if (isTablet) 14.dp else 8.dp,
        )
    }

    // Reports the target's placement only while the tutorial is shown
    @Composable
    fun Modifier.onTutorialTargetLocated(step: GoalsTutorialStep): Modifier =
        thenIf(state.isTutorialEnabled) {
            // onGloballyPositioned can fire after every layout pass that moves the box, so the
            // callback may be called repeatedly with the same step and its new coordinates.
            onGloballyPositioned { onTutorialTargetPositioned(step, it) }
        }

    // The same shape is used for the background and the clip, so the blurred spot drawn inside
    // stays within the ticket outline.
    ConstraintLayout(
        modifier = modifier
            .background(Colors.BackgroundElevation2.value, shape)
            .clip(shape),
    ) {
        // Six references, one per constrained child below; the two anchor refs have no visible
        // content.
        val (blurBgRef, headerRef, dashedDividerRef, raffleBodyRef, coinsAnchorRef, timersAnchorRef) = createRefs()

        ltrLayout {
            // In skeleton mode the coloured blur spot is left out, so only the plain elevated
            // background shows behind the placeholders.
            if (!state.isSkeleton()) {
                TicketBlurBackground(
                    shape = shape,
                    modifier = Modifier.constrainAs(blurBgRef) {
                        linkTo(parent.start, parent.end)
                        linkTo(parent.top, parent.bottom)
                        // Linked to all four parent edges with fillToConstraints, the blur canvas
                        // covers the whole card.
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                    },
                )
            }

            // The header is pinned to the top and the body to the bottom, and both are centred
            // horizontally.
            RaffleHeader(
                state = state,
                modifier = Modifier.constrainAs(headerRef) {
                    top.linkTo(parent.top)
                    linkTo(parent.start, parent.end)
                }
            )

            DashedDivider(
                modifier = Modifier.constrainAs(dashedDividerRef) {
                    linkTo(parent.start, parent.end)
                    // Linking to both parent.top and parent.bottom centres the divider vertically
                    // in the card rather than placing it under the header.
                    linkTo(parent.top, parent.bottom)
                }
            )

            RaffleBody(
                state = state,
                modifier = Modifier.constrainAs(raffleBodyRef) {
                    bottom.linkTo(parent.bottom)
                    linkTo(parent.start, parent.end)
                }
            )

            // This box spans from the card top to the divider, covering the header, so the TICKETS
            // tutorial step can point at that area; it draws nothing.
            Box(
                modifier = Modifier.constrainAs(coinsAnchorRef) {
                    linkTo(parent.start, parent.end)
                    linkTo(parent.top, dashedDividerRef.top)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }.onTutorialTargetLocated(GoalsTutorialStep.TICKETS)
            )

            // This box mirrors the one above, from the divider down to the card bottom, covering
            // the countdown for the RAFFLE step.
            Box(
                modifier = Modifier.constrainAs(timersAnchorRef) {
                    linkTo(parent.start, parent.end)
                    linkTo(dashedDividerRef.bottom, parent.bottom)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }.onTutorialTargetLocated(GoalsTutorialStep.RAFFLE)
            )
        }
    }
}

@Composable
fun RaffleHeader(
    state: ActiveRaffleWidgetState,
    modifier: Modifier,
) {
    val verticalPadding = if (isTablet()) SpacingX5 else SpacingX4

    // Padding comes before height, so the fixed 120 or 92 dp applies to the content inside the
    // padding, and the row is taller by twice verticalPadding.
    Row(
        modifier = modifier
            .padding(
                horizontal = if (isTablet()) SpacingX15 else SpacingX7,
                vertical = verticalPadding,
            )
            .fillMaxWidth()
            .height(if (isTablet()) 120.dp else 92.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RaffleImage(isSkeleton = state.isSkeleton(), hasTickets = state.hasTickets())

        // Order matters: skeleton wins first, the counter needs both a Content state and
        // hasTickets, and every other case, including a non-skeleton state that is not Content,
        // shows the no-tickets text.
        when {
            state.isSkeleton() -> HeaderSkeleton()
            state is ActiveRaffleWidgetState.Content && state.hasTickets() -> TicketsCounter(tickets = state.ticketsCount)
            else -> NoTicketsPlaceholder()
        }
    }
}

@Composable
fun RaffleImage(isSkeleton: Boolean, hasTickets: Boolean) {
    val iconSize = if (isTablet()) 120.dp else 80.dp

    if (isSkeleton) {
        Box(
            modifier = Modifier
                .roundedBackground(Colors.BackgroundElevation3.value, Radius.RADIUS_X2)
                .size(iconSize),
        )
    } else {
        // The same drawable is used with or without tickets; having no tickets only fades it to
        // 30% alpha.
        Image(
            painter = painterResource(R.drawable.ic_no_raffle),
            contentDescription = "",
            modifier = Modifier
                .size(iconSize)
                .alpha(if (hasTickets) 1f else 0.3f)
        )
    }
}

@Composable
fun HeaderSkeleton() {
    // On tablet the column fills the header height and pushes the two bars to its top and bottom,
    // aligned to the end; on phone they are stacked with a fixed SpacingX4 gap.
    if (isTablet()) {
        Column(
            modifier = Modifier.fillMaxHeight(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.End,
        ) {
            Box(
                modifier = Modifier.width(80.dp).height(56.dp).roundedBackground(
                    Colors.BackgroundElevation3.value,
                    Radius.RADIUS_X2
                )
            )

            Box(
                modifier = Modifier.width(150.dp).height(24.dp).roundedBackground(
                    Colors.BackgroundElevation3.value,
                    Radius.RADIUS_X1
                )
            )
        }
    } else {
        Column(
            verticalArrangement = Arrangement.spacedBy(SpacingX4),
        ) {
            Box(
                modifier = Modifier.width(120.dp).height(44.dp).roundedBackground(
                    Colors.BackgroundElevation3.value,
                    Radius.RADIUS_X1
                )
            )

            Box(
                modifier = Modifier.width(120.dp).height(16.dp).roundedBackground(
                    Colors.BackgroundElevation3.value,
                    Radius.RADIUS_X1
                )
            )
        }
    }
}

@Composable
fun TicketsCounter(tickets: Int) {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.End,
    ) {
        FontText(
            fontStyle = if (isTablet()) FontStyle.HEADING_LARGE else FontStyle.HEADING_MEDIUM,
            text = tickets.toString(),
            modifier = Modifier
                .weight(1f, fill = false)
                .testTag("tickets_counter")
        )
        FontText(
            fontStyle = if (isTablet()) FontStyle.SUBHEADING_REGULAR else FontStyle.CAPTION_MEDIUM,
            text = stringResource(R.string.raffle_coins_count_title)
        )
    }
}

@Composable
fun NoTicketsPlaceholder() {
    // TextAlign.Right keeps the message against the card's end edge, and the start padding keeps
    // it clear of the image.
    FontText(
        fontStyle = if (isTablet()) FontStyle.SUBHEADING_REGULAR else FontStyle.CAPTION_MEDIUM,
        text = stringResource(R.string.raffle_no_ticket_title),
        modifier = Modifier
            .padding(start = SpacingX6)
            .testTag("no_tickets_placeholder"),
        textAlign = TextAlign.Right
    )
}

@Composable
fun DashedDivider(modifier: Modifier) {
    Canvas(
        modifier = modifier
            .padding(horizontal = if (isTablet()) SpacingX10 else SpacingX6)
            .fillMaxWidth(),
        onDraw = {
            drawLine(
                color = Colors.BackgroundElevation3.value,
                start = Offset(0f, center.y),
                end = Offset(size.width, center.y),
                pathEffect = PathEffect.dashPathEffect(floatArrayOf(8.dp.toPx(), 8.dp.toPx())),
            )
        },
    )
}

@Composable
fun RaffleBody(state: ActiveRaffleWidgetState, modifier: Modifier) {
    val spacing = if (isTablet()) SpacingX5 else SpacingX4
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = if (isTablet()) SpacingX17 else SpacingX7, vertical = SpacingX4),
        verticalArrangement = Arrangement.spacedBy(if (isTablet()) SpacingX5 else spacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This row holds three weighted cells, either placeholders or real timer cells; for any
        // other state subtype it stays empty.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(spacing),
        ) {
            when (state) {
                is ActiveRaffleWidgetState.Skeleton -> TimerSkeleton()
                is ActiveRaffleWidgetState.Content -> TimerCells(timerState = state.timerState)
                else -> {}
            }
        }

        // The end time line follows the same state split as the timer row: a placeholder bar for
        // Skeleton, the text for Content, nothing otherwise.
        when (state) {
            is ActiveRaffleWidgetState.Skeleton -> PrizeSkeleton()
            is ActiveRaffleWidgetState.Content -> CompetitionEndTime(endsAt = state.formattedEndTime)
            else -> {}
        }
    }
}

@Composable
fun PrizeSkeleton() {
    val modifier = Modifier
        .roundedBackground(Colors.BackgroundElevation3.value, Radius.RADIUS_X1)
        .width(if (isTablet()) 250.dp else 190.dp)
    Box(
        modifier = modifier.height(if (isTablet()) 20.dp else 16.dp)
    )
}

@Composable
fun RowScope.TimerSkeleton() {
    // Three equal-weight boxes match the three TimerCells, so the row keeps the same widths when
    // the real values arrive.
    repeat(3) {
        Box(
            modifier = Modifier
                .roundedBackground(Colors.BackgroundElevation3.value, Radius.RADIUS_X3)
                .height(timerCellSize())
                .weight(1f),
        )
    }
}

/**
 * Shared by the skeleton and the real cells, so both have the same height.
 */
@Composable
fun timerCellSize(): Dp = if (isTablet()) 72.dp else 52.dp

@Composable
fun RowScope.TimerCells(timerState: ActiveRaffleWidgetState.Content.TimerState) {
    // Cells appear in the timer's order, largest unit first; each has weight 1f, so they split the row
    // equally after the spacing.
    TimerCell(unit = timerState.firstTimeUnit)
    TimerCell(unit = timerState.secondTimeUnit)
    TimerCell(unit = timerState.thirdTimeUnit)
}

@Composable
fun RowScope.TimerCell(
    unit: ActiveRaffleWidgetState.Content.TimeUnit,
) {
    Box(
        modifier = Modifier
            .roundedBackground(Colors.UtilityOpacityLighten008.value, Radius.RADIUS_X3)
            .height(timerCellSize())
            .weight(1f),
    ) {
        Row(
            modifier = Modifier.align(Alignment.Center),
            horizontalArrangement = Arrangement.spacedBy(SpacingX2),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val value = unit.value
            // Values below 10 get a leading zero, so 7 shows as "07" while 12 stays "12".
            val valueText = if (value < 10L) "0$value" else value.toString()
            val type = unit.unit
            // The fixed value width keeps the unit label from shifting as digits change. The test
            // tag embeds the type's string form, such as "timer_cell_${type}_value".
            FontText(
                fontStyle = if (isTablet()) FontStyle.HEADING_MEDIUM else FontStyle.HEADING_REGULAR,
                text = valueText,
                modifier = Modifier
                    .width(if (isTablet()) 49.dp else 34.dp)
                    .testTag("timer_cell_${type}_value")
            )
            FontText(
                fontStyle = if (isTablet()) FontStyle.HEADING_MEDIUM else FontStyle.HEADING_REGULAR,
                text = type.userReadableName,
                color = Colors.TextBasicSecondary,
                modifier = Modifier.testTag("timer_cell_${type}_name")
            )
        }
    }
}

@Composable
fun CompetitionEndTime(endsAt: String) {
    // endsAt is inserted as-is as the format argument of the string resource; no date formatting
    // happens here.
    FontText(
        text = stringResource(R.string.raffle_end_at_title, endsAt),
        fontStyle = if (isTablet()) FontStyle.SUBHEADING_SMALL else FontStyle.CAPTION_SMALL,
        modifier = Modifier.testTag("competition_end_time"),
        color = Colors.TextAccentCautionHigh,
    )
}

@Composable
fun TicketBlurBackground(
    shape: TicketShape,
    modifier: Modifier,
) {
    val spotColor = ColorPrimitives.Red200.value
    val isTablet = isTablet()

    // When blur is available, a circle of 120 or 80 dp radius is drawn at the canvas centre,
    // blurred by 100 dp, and shown at half opacity. BlurredEdgeTreatment(shape) keeps the blur
    // within the ticket outline.
    if (isBlurSupported()) {
        Canvas(
            modifier = modifier
                .blur(
                    radius = 100.dp,
                    edgeTreatment = BlurredEdgeTreatment(shape),
                )
                .alpha(0.5f),
            onDraw = {
                drawCircle(
                    color = spotColor,
                    radius = (if (isTablet) 120.dp else 80.dp).toPx(),
                )
            },
        )
    } else {
        // Gradient fallback where blur is not available
        Canvas(
            modifier = modifier,
            onDraw = {
                drawRect(brush = Brush.radialGradient(listOf(spotColor, Color.Transparent)))
            },
        )
    }
}
