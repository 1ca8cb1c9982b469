/*
 * Gray shimmering placeholder of the exam simulator report, shown while the passing and questions
 * load: the score block, the chart card, the report switcher and a few question rows.
 */
package com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.resultState

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.HorizontalSpacing
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.shimmerIfNotPreview
import com.prinelix.android.ui.common.widjets.compose.spacingMedium
import com.prinelix.android.ui.common.widjets.compose.spacingXLarge

/**
 * Builds the report placeholder as one column. The caller's modifier comes first in the chain, so
 * its size and position apply before the padding. The shimmer and test tag are added to the whole
 * column, so every bar shimmers together.
 */
@Composable
fun ExamSimResultSkeleton(modifier: Modifier) {
    Column(
        modifier = modifier
            .padding(horizontal = HorizontalSpacing, vertical = spacingXLarge)
            .shimmerIfNotPreview()
            .testTag("exam_simulator_result_skeleton"),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(spacingMedium),
    ) {
        // Placeholders for the score and its phrase. They have fixed widths, so they do not follow
        // the length of the real text.
        SkeletonBar(Modifier.width(120.dp).height(44.dp))
        SkeletonBar(Modifier.width(220.dp).height(24.dp))
        // Chart card placeholder. The top padding sits inside the 120dp height and before
        // SkeletonBar's background, so the gray area is 120dp minus spacingXLarge tall, with a gap
        // above it.
        SkeletonBar(Modifier.fillMaxWidth().height(120.dp).padding(top = spacingXLarge))
        // The two report switcher chips, side by side.
        Row(horizontalArrangement = Arrangement.spacedBy(spacingMedium)) {
            SkeletonBar(Modifier.width(110.dp).height(32.dp))
            SkeletonBar(Modifier.width(110.dp).height(32.dp))
        }
        // Always five question rows, whatever the real question count turns out to be.
        repeat(5) {
            SkeletonBar(Modifier.fillMaxWidth().height(48.dp))
        }
    }
}

@Composable
private fun SkeletonBar(modifier: Modifier) {
    // The rounded background goes after the caller's modifier, so it fills only what remains after
    // any padding in that modifier.
    Box(modifier = modifier.roundedBackground(Colors.BackgroundElevation3, Radius.RADIUS_X3))
}
