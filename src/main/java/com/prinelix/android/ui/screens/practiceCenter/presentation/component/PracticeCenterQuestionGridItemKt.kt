/*
 * Renders one square tile of the practice grid for a question. The tile's background follows the
 * answer status, and the centred icon follows the question type, with its tint again set by
 * status. The backdrop modifier is built first on top of the caller's modifier and then hosts the
 * icon box. withGradientBackground supplies the diagonal fill for mistake and success tiles.
 */
@file:JvmName("PracticeCenterQuestionGridItemKt")

package com.prinelix.android.ui.screens.practiceCenter.presentation.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.prinelix.android.R
import com.prinelix.android.ui.common.widjets.compose.ColorPrimitives
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.screens.practiceCenter.domain.dto.PracticeCenterQuestionState
import com.prinelix.android.ui.screens.practiceCenter.domain.dto.PracticeCenterQuestionState.Status
import com.prinelix.android.ui.screens.practiceCenter.domain.dto.PracticeCenterQuestionState.Type

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

/**
 * The width comes from the caller; aspectRatio(1f, false) tries width constraints first, so a tile
 * given 80dp of width becomes 80dp tall.
 */
@Composable
fun PracticeCenterQuestionGridItem(
    state: PracticeCenterQuestionState,
    modifier: Modifier
) {
    // Background of the question
    val backgroundModifier = modifier
        .aspectRatio(1f, false)
        .clip(RoundedCornerShape(Radius.RADIUS_X4.value))
        .run {
            // This when covers every Status without an else, so adding a status stops compilation
            // here until it gets a background. Because clip runs before it, every background is
            // painted inside the rounded corners, including the RectangleShape one.
            when (state.status) {
                Status.Mistake -> withGradientBackground(
                    persistentListOf(ColorPrimitives.Orange100.value, ColorPrimitives.Grey040.value)
                )

                Status.Unanswered -> background(
                    Colors.BackgroundElevation3.value,
                    RectangleShape
                )

                Status.Success -> withGradientBackground(
                    persistentListOf(ColorPrimitives.Green100.value, ColorPrimitives.Grey040.value)
                )
            }
        }
        .testTag("practice_center_item")

    // The box carries the tagged, clipped backdrop, and the icon is aligned inside its bounds.
    Box(
        modifier = backgroundModifier
    ) {
        // Question icon
        val icon: Int = when (state.type) {
            // Each type maps to exactly one drawable; like the status branches, this when must
            // stay exhaustive.
            Type.Core -> R.drawable.ic_key
            Type.Common -> R.drawable.ic_list
            Type.Hard -> R.drawable.ic_bone
        }

        // The tint uses the same status as the background, so the tile colour and the icon colour
        // always change together.
        val iconTint: Color = when (state.status) {
            Status.Mistake -> Colors.VectorAccentCaution.value
            Status.Unanswered -> Colors.UtilityOpacityLighten012.value
            Status.Success -> Colors.VectorAccentPositiveHigh.value
        }

        // A null contentDescription marks the icon as decorative for accessibility; it stays 32dp
        // whatever the tile size, so small tiles leave little margin around it.
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier
                .testTag("practice_center_item_icon")
                .align(Alignment.Center)
                .size(32.dp),
            tint = iconTint,
        )
    }
}

/**
 * An infinite coordinate resolves to the draw area's edge, so the gradient runs from the top-right
 * to the bottom-left corner. The first colour sits top-right, e.g. Orange100 fading to Grey040 on
 * a mistake tile.
 */
fun Modifier.withGradientBackground(colors: PersistentList<Color>): Modifier = background(
    Brush.linearGradient(
        colors = colors,
        start = Offset(Float.POSITIVE_INFINITY, 0f),
        end = Offset(0f, Float.POSITIVE_INFINITY),
    )
)
