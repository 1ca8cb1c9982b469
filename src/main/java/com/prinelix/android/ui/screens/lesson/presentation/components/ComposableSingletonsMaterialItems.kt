/*
 * Draws a loading placeholder for one material row. It shows a status marker, then either a title
 * bar and three action placeholders on a single line, or a title bar stacked above a row of three
 * action placeholders. isWideLayout() picks the branch on every composition, so one lambda serves
 * both layouts.
 */
package com.prinelix.android.ui.screens.lesson.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.SpacingL
import com.prinelix.android.ui.common.widjets.compose.SpacingM
import com.prinelix.android.ui.common.widjets.compose.SpacingS
import com.prinelix.android.ui.common.widjets.compose.SpacingXL
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.spacer.horizontalSpacer
import com.prinelix.android.ui.common.widjets.compose.spacer.verticalSpacer

/**
 * A RowScope receiver is needed for the weight(1f) spacer in the wide branch.
 */
val materialSkeletonRowContent: @Composable RowScope.() -> Unit = {
    MaterialStatus {}
    horizontalSpacer(SpacingXL)
    // One-line skeleton when true, stacked skeleton otherwise
    if (isWideLayout()) {
        Box(Modifier.height(28.dp).width(273.dp).roundedBackground(Colors.BackgroundElevation4, Radius.RADIUS_X1))
        horizontalSpacer(SpacingXL)
        ActionSkeleton(null)
        // The weighted spacer pushes the last two action placeholders to the row's end and leaves
        // the first one right after the title bar.
        Spacer(Modifier.weight(1f))
        ActionSkeleton(null)
        horizontalSpacer(SpacingM)
        ActionSkeleton(null)
    } else {
        Column {
            // The 32 dp box centres the 28 dp bar, so the title line matches the height of the 32
            // dp action row below it.
            Box(Modifier.height(32.dp)) {
                Box(
                    Modifier.height(28.dp).width(200.dp)
                        .roundedBackground(Colors.BackgroundElevation4, Radius.RADIUS_X1)
                        .align(Alignment.Center)
                )
            }
            verticalSpacer(SpacingS)
            // spacedBy puts SpacingL only between the three placeholders, not at the row's ends.
            Row(
                Modifier.height(32.dp),
                horizontalArrangement = Arrangement.spacedBy(SpacingL),
                verticalAlignment = Alignment.CenterVertically
            ) {
                ActionSkeleton(null)
                ActionSkeleton(null)
                ActionSkeleton(null)
            }
        }
    }
}
