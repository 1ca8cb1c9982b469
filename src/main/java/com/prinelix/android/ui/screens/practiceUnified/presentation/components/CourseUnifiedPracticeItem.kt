/*
 * Draws one course practice row: a progress hexagon, a single-line title that fills the spare
 * width, and a trailing eye or chevron icon, with the whole padded card clickable.
 * CourseUnifiedPracticeItem builds the row and passes item.progress to CourseUnifiedPracticeIcon,
 * which picks one of three looks by the exact value: 0, 100 or anything else. For 100 and for
 * partial values, the hexagon is drawn into an offscreen layer and a shared linear gradient is
 * blended over it with SrcIn, so the gradient shows only inside the icon shape.
 */
package com.prinelix.android.ui.screens.practiceUnified.presentation.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.ColorPrimitives
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.spacingMedium
import com.prinelix.android.ui.common.widjets.compose.spacingSmall
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.screens.practiceUnified.data.dto.CourseUnifiedItem

/**
 * Size in dp of the icon box and the hexagon; the 20 dp bookmark sits centred inside it because
 * the Box aligns its children to the centre.
 */
val iconSize = 28f

@Composable
fun CourseUnifiedPracticeItem(
    item: CourseUnifiedItem,
    onClick: (CourseUnifiedItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Clickable comes before the background and padding, so the tap area covers the whole card
    // including its padding, and the background is painted under the padding rather than inside
    // it.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .fillMaxWidth()
            .clickableWithoutRipple(
                onClick = {
                    onClick(item)
                },
            )
            .roundedBackground(
                color = Colors.BackgroundElevation2,
                radius = Radius.RADIUS_X4,
            )
            .padding(
                horizontal = spacingMedium,
                vertical = spacingSmall,
            ),
    ) {
        CourseUnifiedPracticeIcon(progress = item.progress)
        // weight(1f) gives the title all the width left after both icons, which keeps the trailing
        // icon pinned to the end; long titles are cut to one line.
        FontText(
            text = item.title,
            fontStyle = FontStyle.SUBHEADING_SMALL,
            maxLines = 1,
            modifier = Modifier
                .padding(start = spacingMedium)
                .weight(1f),
        )
        // When isLocked is true the eye icon shows, otherwise the chevron; the icon is decorative
        // and has no content description.
        Icon(
            painter = painterResource(
                id = if (item.isLocked) R.drawable.round_remove_red_eye_24 else R.drawable.round_chevron_right_24,
            ),
            contentDescription = null,
            tint = Colors.VectorBasicSecondary.value,
        )
    }
}

@Composable
fun CourseUnifiedPracticeIcon(modifier: Modifier = Modifier, progress: Int) {
    // Rebuilt on each composition; with no start or end given, the gradient runs from the top-left
    // corner to the bottom-right corner of whatever area it is drawn in.
    val mainGradient = Brush.linearGradient(
        listOf(
            ColorPrimitives.Green475.value,
            ColorPrimitives.Cyan200.value,
        ),
    )
    Box(
        modifier = modifier.size(iconSize.dp),
        contentAlignment = Alignment.Center,
    ) {
        when (progress) {
            // No progress: a plain tinted hexagon with no gradient and no bookmark.
            0 -> {
                Icon(
                    painter = painterResource(R.drawable.round_hexagon_24),
                    contentDescription = null,
                    modifier = modifier.size(iconSize.dp),
                    tint = Colors.VectorBasicMainInverted.value,
                )
            }
            // Complete: both the hexagon and the bookmark get the gradient, so only a value of
            // exactly 100 gives a gradient bookmark.
            100 -> {
                Icon(
                    painter = painterResource(R.drawable.round_hexagon_white_24),
                    contentDescription = null,
                    modifier = modifier
                        .size(iconSize.dp)
                        .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
                        .drawWithContent {
                            // The icon is drawn first so SrcIn has something to keep: the gradient
                            // survives only where the icon's pixels are opaque, and the offscreen
                            // layer keeps the blend from reaching the card background behind it.
                            drawContent()
                            drawRect(mainGradient, blendMode = BlendMode.SrcIn)
                        },
                    tint = Colors.VectorBasicMainInverted.value,
                )
                Icon(
                    painter = painterResource(R.drawable.outline_bookmark_24),
                    contentDescription = null,
                    modifier = modifier
                        .size(20.dp)
                        .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
                        .drawWithContent {
                            drawContent()
                            drawRect(mainGradient, blendMode = BlendMode.SrcIn)
                        },
                    tint = Colors.VectorBasicMainInverted.value,
                )
            }
            else -> {
                Icon(
                    painter = painterResource(R.drawable.round_hexagon_white_24),
                    contentDescription = null,
                    modifier = modifier
                        .size(iconSize.dp)
                        .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
                        .drawWithContent {
                            drawContent()
                            // Fills the hexagon with the gradient up to the progress level.
                            val filledHeight = size.height * progress / 100f
                            // Only the bottom band is blended, so the hexagon above it keeps its
                            // tint. For example, with progress 40 and a height of 28, filledHeight
                            // is 11.2 and the band starts at 16.8.
                            drawRect(
                                brush = mainGradient,
                                topLeft = Offset(0f, size.height - filledHeight),
                                size = Size(size.width, filledHeight),
                                blendMode = BlendMode.SrcIn,
                            )
                        },
                    tint = Colors.VectorBasicMainInverted.value,
                )
                // In the partial case the bookmark keeps the plain tint, with no gradient.
                Icon(
                    painter = painterResource(R.drawable.outline_bookmark_24),
                    contentDescription = null,
                    modifier = modifier.size(20.dp),
                    tint = Colors.VectorBasicMainInverted.value,
                )
            }
        }
    }
}
