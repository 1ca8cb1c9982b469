/*
 * Draws placeholder layouts for a question list out of rounded bars and circles whose sizes stand
 * in for text lines and icons. QuestionCardSkeleton builds on the other two functions: it draws
 * one OptionsSkeleton on the card, a second one inside an inset box with its colour swapped, and
 * then a QuestionItemSkeleton row. None of the functions keep state, so only the modifier and
 * colour arguments change what is drawn.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.spacingLarge
import com.prinelix.android.ui.common.widjets.compose.spacingMedium
import com.prinelix.android.ui.common.widjets.compose.spacingSmall
import com.prinelix.android.ui.common.widjets.compose.spacingTiny

// ============================================================================
// SKELETON CONTENT
// ============================================================================

@Composable
fun QuestionItemSkeleton(
    modifier: Modifier = Modifier,
) {
    // The 40dp height is set before the padding, so the padding is taken out of those 40dp rather
    // than added to them.
    Row(
        modifier = modifier.fillMaxWidth().height(40.dp).padding(spacingMedium),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The start padding comes before roundedBackground, so it shifts the 160x14dp bar inward
        // instead of being drawn as part of it.
        Box(
            modifier = Modifier
                .padding(start = spacingLarge)
                .roundedBackground(Colors.BackgroundElevation4, Radius.RADIUS_X3)
                .height(14.dp)
                .width(160.dp),
        )

        // A fixed 86dp width with SpaceBetween pushes the two 24dp circles to its edges, leaving
        // 86 - 48 = 38dp between them.
        Row(
            modifier = Modifier.width(86.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier = Modifier
                    .size(24.dp)
                    .roundedBackground(Colors.BackgroundElevation4, Radius.RADIUS_FULL),
            )
            Box(
                modifier = Modifier
                    .size(24.dp)
                    .roundedBackground(Colors.BackgroundElevation4, Radius.RADIUS_FULL),
            )
        }
    }
}

/**
 * colorPrimary sets the colour of every shape, so the same layout can be drawn on a different
 * background, as QuestionCardSkeleton does.
 */
@Composable
fun OptionsSkeleton(
    colorPrimary: Colors = Colors.BackgroundElevation4,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth().padding(bottom = spacingMedium),
        verticalArrangement = Arrangement.spacedBy(spacingMedium),
        horizontalAlignment = Alignment.Start,
    ) {
        // The top row has a circle and a short 64dp bar grouped at the start, with a single circle
        // pushed to the end by SpaceBetween.
        Row(
            modifier = Modifier.fillMaxWidth().height(36.dp).padding(spacingMedium),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(spacingMedium),
            ) {
                Box(
                    modifier = Modifier
                        .size(20.dp)
                        .roundedBackground(colorPrimary, Radius.RADIUS_FULL),
                )
                Box(
                    modifier = Modifier
                        .width(64.dp)
                        .height(14.dp)
                        .roundedBackground(colorPrimary, Radius.RADIUS_X3),
                )
            }
            Box(
                modifier = Modifier
                    .size(20.dp)
                    .roundedBackground(colorPrimary, Radius.RADIUS_FULL),
            )
        }

        // These two full-width bars use the same horizontal padding on both sides.
        repeat(2) {
            Box(
                modifier = Modifier
                    .padding(horizontal = spacingSmall)
                    .fillMaxWidth(1f)
                    .height(14.dp)
                    .roundedBackground(colorPrimary, Radius.RADIUS_X3),
            )
        }

        // This last bar differs from the two above only in its end padding, which is spacingTiny
        // instead of spacingSmall.
        Box(
            modifier = Modifier
                .padding(start = spacingSmall, end = spacingTiny)
                .fillMaxWidth(1f)
                .height(14.dp)
                .roundedBackground(colorPrimary, Radius.RADIUS_X3),
        )
    }
}


@Composable
fun QuestionCardSkeleton(
    modifier: Modifier = Modifier,
) {
    // The background is applied before the padding, so the rounded card fills the full width and
    // only the children are inset.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .roundedBackground(Colors.BackgroundElevation3, Radius.RADIUS_X6)
            .padding(spacingMedium),
        verticalArrangement = Arrangement.spacedBy(spacingMedium),
        horizontalAlignment = Alignment.Start,
    ) {
        OptionsSkeleton()

        // Both padding calls come after the background, so they add up inside it: spacingMedium on
        // the left, right and bottom, and none on top.
        Box(
            modifier = Modifier
                .roundedBackground(Colors.BackgroundElevation2, Radius.RADIUS_X3)
                .padding(horizontal = spacingMedium)
                .padding(bottom = spacingMedium),
            contentAlignment = Alignment.TopStart,
        ) {
            // The nested skeleton draws in the card's own colour so that it shows against this
            // box's colour instead of the default.
            OptionsSkeleton(colorPrimary = Colors.BackgroundElevation3)
        }
        // The row closes the card, after the two option blocks.
        QuestionItemSkeleton()
    }
}
