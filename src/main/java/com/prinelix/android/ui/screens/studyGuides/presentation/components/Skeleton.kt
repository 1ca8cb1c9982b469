/*
 * Draws gray placeholder shapes laid out like study-guide cards and rows. SkeletonList stacks
 * three SkeletonCards and one SkeletonColumn, which itself holds three SkeletonRows. A single
 * shimmer modifier sits on the outer column, so every shape animates together. Bars are
 * pill-shaped rounded rectangles and avatars are circles, all drawn on Canvas. Cards and the row
 * group each sit on a rounded elevated background. Padding and spacing come from the StudyGuides
 * tablet and phone values.
 */
package com.prinelix.android.ui.screens.studyGuides.presentation.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.SpacingLarge
import com.prinelix.android.ui.common.widjets.compose.SpacingMedium
import com.prinelix.android.ui.common.widjets.compose.SpacingSmall
import com.prinelix.android.ui.common.widjets.compose.SpacingXLarge
import com.prinelix.android.ui.common.widjets.compose.SpacingXXLarge
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.valentinilk.shimmer.shimmer

/**
 * Two stacked pill bars sit to the left of a 56dp circle, all inside one rounded card.
 */
@Composable
fun SkeletonCard() {
    Row(
        modifier =
            Modifier
                .roundedBackground(Colors.BackgroundElevation2.value, Radius.RADIUS_X6)
                .padding(
                    start = SpacingLarge,
                    end = SpacingMedium,
                    top = SpacingXLarge,
                    bottom = SpacingXLarge,
                ),
        horizontalArrangement = Arrangement.spacedBy(SpacingMedium),
    ) {
        // weight(1f) gives the bar column all the width the circle does not take, so the circle
        // keeps its full 56dp.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(SpacingMedium),
        ) {
            repeat(2) {
                // A corner radius of half the height makes the ends fully round; for example, a
                // bar 40px high gets 20px corners and becomes a capsule.
                Canvas(
                    modifier =
                        Modifier
                            .height(SpacingXXLarge)
                            .fillMaxWidth(1f),
                    onDraw = {
                        drawRoundRect(color = Color.LightGray, cornerRadius = CornerRadius(size.height / 2))
                    },
                )
            }
        }
        // Without an explicit radius, drawCircle uses half the canvas's shorter side, so the
        // circle fills the 56dp square.
        Canvas(
            modifier = Modifier.size(56.dp),
            onDraw = {
                drawCircle(color = Color.LightGray)
            },
        )
    }
}

/**
 * One placeholder line: a circle of size SpacingXXLarge followed by a bar of the same height.
 */
@Composable
fun SkeletonRow() {
    Row(
        modifier =
            Modifier.padding(
                start = SpacingLarge,
                top = SpacingSmall,
                end = SpacingMedium,
                bottom = SpacingSmall,
            ),
        horizontalArrangement = Arrangement.spacedBy(SpacingMedium),
    ) {
        Canvas(
            modifier =
                Modifier
                    .size(SpacingXXLarge),
            onDraw = {
                drawCircle(color = Color.LightGray)
            },
        )

        // Inside a Row, fillMaxWidth takes only the width left after the circle and spacing, not
        // the whole row.
        Canvas(
            modifier =
                Modifier
                    .height(SpacingXXLarge)
                    .fillMaxWidth(1f),
            onDraw = {
                drawRoundRect(color = Color.LightGray, cornerRadius = CornerRadius(size.height / 2))
            },
        )
    }
}

/**
 * The three rows share one rounded background, whereas each card has its own.
 */
@Composable
fun SkeletonColumn() {
    // Only vertical padding is set here because each row supplies its own start and end padding.
    Column(
        modifier =
            Modifier
                .roundedBackground(Colors.BackgroundElevation2.value, Radius.RADIUS_X6)
                .padding(
                    vertical = SpacingSmall,
                ),
        verticalArrangement = Arrangement.spacedBy(SpacingSmall),
    ) {
        SkeletonRow()
        SkeletonRow()
        SkeletonRow()
    }
}

@Composable
fun SkeletonList() {
    // isTablet() picks the tablet or phone value for each of padding, padding and item spacing.
    val horizontalPadding = if (isTablet()) StudyGuidesHorizontalPaddingTablet else StudyGuidesHorizontalPadding
    val verticalPadding = if (isTablet()) StudyGuidesVerticalPaddingTablet else StudyGuidesVerticalPadding
    val verticalArrangementSpacing =
        if (isTablet()) StudyGuidesItemSpacingTablet else StudyGuidesItemSpacing
    // shimmer() comes before padding, so the shimmer area also covers the padded margin around the
    // shapes.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .shimmer()
                .padding(horizontal = horizontalPadding, vertical = verticalPadding),
        verticalArrangement = Arrangement.spacedBy(verticalArrangementSpacing),
    ) {
        // Three cards are drawn first, then one grouped column of rows.
        repeat(3) {
            SkeletonCard()
        }
        SkeletonColumn()
    }
}
