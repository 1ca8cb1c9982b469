/*
 * Shows snackbars from a flow, one at a time or by replacing the visible one, and draws each with
 * a type-specific icon beside its message. UULASnackbar collects the flow and launches each show
 * in a remembered coroutine scope. It keeps the last launch in delayJob so later emissions can
 * wait for it. The host passes each SnackbarData to snackbarContent. The iconResource, iconSize
 * and iconColor helpers turn a SnackbarType into a drawable, size and tint, and both the plain
 * icon and the achievement layout use them. Achievement snackbars get a constraint layout with an
 * optional counter over a translucent backdrop.
 */
package com.prinelix.android.ui.common.widjets.compose.snackbar

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.prinelix.android.arch.utils.ext.collectAsEffect
import com.prinelix.android.arch.utils.ltrLayout
import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.isLandscape
import com.prinelix.android.ui.common.widjets.compose.isTabletPortrait
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.spacingLarge
import com.prinelix.android.ui.common.widjets.compose.spacingMedium
import com.prinelix.android.ui.common.widjets.compose.spacingSmall
import com.prinelix.android.ui.common.widjets.compose.spacingXLarge
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow

@Composable
fun UULASnackbar(
    snackbarFlow: () -> Flow<SnackbarVisuals>,
) {
    // Remembered so the same host state lives across recompositions; the collector writes to it
    // and UULASnackbarHost reads from it.
    val snackbarHostState = remember { UULASnackbarHostState() }
    val scope = rememberCoroutineScope()
    // Holds the most recently launched show job, including its 300 ms pause; it is null until the
    // first emission.
    val delayJob = remember { mutableStateOf<Job?>(null) }

    snackbarFlow().collectAsEffect { snackbarVisuals ->
        if (snackbarVisuals.dismissOldSnackbar) {
            // Dismissing the visible snackbar lets the new one be launched at once, without
            // waiting on the previous job.
            snackbarHostState.currentSnackbarData.value?.dismiss()
        } else {
            // Suspends the collector until the previous show and its pause finish, so queued
            // visuals appear in emission order; on the first emission there is no job, so nothing
            // waits.
            delayJob.value?.join()
        }
        // Replaced only after the dismiss or join above, so the next emission waits on this launch
        // rather than an older one.
        delayJob.value = scope.launch {
            snackbarHostState.showSnackbar(snackbarVisuals)
            // Short pause before the next queued snackbar is shown
            delay(300)
        }
    }
    UULASnackbarHost(snackbarHostState)
}

/**
 * Achievement and CustomIcon carry their own drawable; the other four types always use a fixed
 * icon.
 */
internal fun iconResource(type: SnackbarType): Int {
    return when (type) {
        is SnackbarType.Positive -> R.drawable.ic_tick
        is SnackbarType.Negative -> R.drawable.ic_caution_negative
        is SnackbarType.Caution -> R.drawable.ic_caution
        is SnackbarType.Info -> R.drawable.ic_info_outline
        is SnackbarType.Achievement -> type.iconRes
        is SnackbarType.CustomIcon -> type.iconRes
    }
}

/**
 * For example, Achievement gives 64 dp and Positive gives 24 dp; callers also use this value to
 * choose the icon's end spacing.
 */
internal fun iconSize(type: SnackbarType): Dp {
    return when (type) {
        is SnackbarType.Achievement -> 64.dp
        is SnackbarType.CustomIcon -> type.size.dp
        else -> 24.dp
    }
}

/**
 * Achievement returns Color.Unspecified, which makes the Material3 Icon draw the drawable with its
 * own colours, untinted.
 */
internal fun iconColor(type: SnackbarType): Color {
    return when (type) {
        is SnackbarType.Positive -> Colors.VectorAccentPositive.value
        is SnackbarType.Negative -> Colors.VectorAccentNegative.value
        is SnackbarType.Caution -> Colors.VectorAccentCautionHigh.value
        is SnackbarType.Info -> Colors.VectorBrandPrimary.value
        is SnackbarType.Achievement -> Color.Unspecified
        is SnackbarType.CustomIcon -> type.tintColor
    }
}

@Composable
internal fun snackbarContent(data: SnackbarData) {
    // Padding comes before the width rule, so it acts as an outer margin. Tablet portrait is
    // tested first and gets 40% of the width, landscape gets a fixed 430 dp, and everything else
    // fills the width.
    val modifier = Modifier
        .padding(horizontal = spacingXLarge, vertical = spacingSmall)
        .let { mod ->
            when {
                isTabletPortrait() -> mod.fillMaxWidth(0.4f)
                isLandscape() -> mod.width(430.dp)
                else -> mod.fillMaxWidth(1f)
            }
        }
        .heightIn(min = 64.dp)
        .roundedBackground(
            Colors.BackgroundElevation4.value,
            Radius.RADIUS_X2,
        )

    // The icon provides its own start padding, so only the end needs padding here to keep the text
    // off the rounded edge.
    Row(modifier.padding(end = spacingLarge), verticalAlignment = Alignment.CenterVertically) {
        // Achievements need the constraint layout so the counter can overlap the icon; every other
        // type is a single Icon.
        when (val type = data.visuals.type) {
            is SnackbarType.Achievement -> AchievementIconLayout(data.visuals.message, type)
            else -> snackbarIcon(contentDescription = data.visuals.message, type = type)
        }
        FontText(
            text = data.visuals.message,
            fontStyle = FontStyle.BODY_REGULAR,
            4,
            modifier = Modifier.padding(
                vertical = when (data.visuals.type) {
                    is SnackbarType.Achievement -> spacingMedium
                    else -> spacingLarge
                },
            ).testTag("snackbarText"),
        )
    }
}

@Composable
private fun snackbarIcon(
    contentDescription: String,
    type: SnackbarType,
) {
    Icon(
        painter = painterResource(id = iconResource(type)),
        contentDescription = contentDescription,
        modifier = Modifier
            .padding(
                start = spacingLarge,
                end = when (iconSize(type)) {
                    // The end spacing depends on the resolved size, not the type, so a CustomIcon
                    // sized 64 dp also gets spacingMedium, and any other custom size falls back to
                    // spacingSmall.
                    24.dp -> spacingSmall
                    64.dp -> spacingMedium
                    else -> spacingSmall
                },
            )
            .padding(
                vertical = when (type) {
                    is SnackbarType.Achievement -> spacingMedium
                    else -> spacingLarge
                },
            )
            .size(iconSize(type))
            .testTag(type.testTag),
        tint = iconColor(type),
    )
}

@Composable
private fun AchievementIconLayout(
    contentDescription: String,
    achievement: SnackbarType.Achievement,
) {
    ltrLayout {
        ConstraintLayout {
            // canvasRef and counterRef are constrained only when the counter is shown.
            val (iconRef, counterRef, canvasRef) = createRefs()

            achievementIcon(
                contentDescription = contentDescription,
                achievement = achievement,
                modifier = Modifier.constrainAs(iconRef) {
                    // These margins mirror snackbarIcon's padding so achievement and plain icons
                    // line up; because iconSize of an Achievement is always 64 dp, the end margin
                    // is always spacingMedium.
                    top.linkTo(parent.top, margin = spacingMedium)
                    bottom.linkTo(parent.bottom, margin = spacingMedium)
                    start.linkTo(parent.start, margin = spacingLarge)
                    end.linkTo(
                        parent.end,
                        margin = when (iconSize(achievement)) {
                            24.dp -> spacingSmall
                            64.dp -> spacingMedium
                            else -> spacingSmall
                        },
                    )
                },
            )

            // A count of 1 or less shows the icon alone.
            if (achievement.count > 1) {
                // Emitted before the counter, so it draws underneath it. It is centred
                // horizontally on the counter, and its bottom sits 6 dp above the counter's
                // bottom.
                backgroundCanvas(
                    Modifier.constrainAs(canvasRef) {
                        end.linkTo(counterRef.end)
                        start.linkTo(counterRef.start)
                        bottom.linkTo(counterRef.bottom, margin = 6.dp)
                    },
                )
                AchievementCounter(
                    Modifier.constrainAs(counterRef) {
                        top.linkTo(parent.top)
                        end.linkTo(iconRef.end)
                    },
                    achievement.count,
                )
            }
        }
    }
}

@Composable
private fun achievementIcon(
    contentDescription: String,
    achievement: SnackbarType.Achievement,
    modifier: Modifier,
) {
    Icon(
        painter = painterResource(id = iconResource(achievement)),
        contentDescription = contentDescription,
        modifier = modifier.size(iconSize(achievement)).testTag(achievement.testTag),
        tint = iconColor(achievement),
    )
}

@Composable
private fun backgroundCanvas(modifier: Modifier) {
    // Uses the snackbar's own background colour at half alpha, so the counter stays readable over
    // the icon.
    val background = Colors.BackgroundElevation4.value.copy(alpha = 0.5f)

    // The size is fixed rather than measured from the counter, so a count with many digits can
    // extend past the backdrop.
    Canvas(modifier = modifier.width(46.dp).height(26.dp)) {
        drawRect(color = background)
    }
}

@Composable
private fun AchievementCounter(
    modifier: Modifier,
    count: Int,
) {
    ltrLayout {
        Row(
            modifier = modifier,
        ) {
            // The small "x" and the count in heading style are both centred vertically, so a count
            // of 3 reads as "x3".
            FontText(
                text = "x",
                fontStyle = FontStyle.CAPTION_MEDIUM,
                modifier = Modifier.align(Alignment.CenterVertically),
            )
            FontText(
                text = count.toString(),
                fontStyle = FontStyle.HEADING_REGULAR,
                modifier = Modifier.align(Alignment.CenterVertically),
            )
        }
    }
}
