/*
 * Renders a rounded card with a centred practice-progress title above a row holding up to two
 * progress indicators; each indicator is drawn only when its value is non-null.
 */
package com.prinelix.android.ui.screens.practiceUnified.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.spacingExtraLarge
import com.prinelix.android.ui.common.widjets.compose.spacingLarge
import com.prinelix.android.ui.common.widjets.compose.spacingMedium
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.practice.PracticeProgressNeutral
import com.prinelix.android.ui.common.widjets.compose.practice.PracticeProgressPositive
import com.prinelix.android.ui.common.widjets.compose.spacer.verticalSpacer

/**
 * The modifier parameter is typed as Modifier.Companion, so the only value a caller can pass is
 * Modifier itself and the chain always starts empty.
 */
@Composable
fun CourseUnifiedPracticeProgressBlock(
    modifier: Modifier.Companion = Modifier,
    neutralProgress: Int?,
    positiveProgress: Int?,
) {
    // Padding follows the background, so the background spans the padded area.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .roundedBackground(
                color = Colors.BackgroundElevation2,
                radius = Radius.RADIUS_X3,
            )
            .padding(spacingMedium),
    ) {
        FontText(
            text = stringResource(R.string.course_model_practiceProgress),
            fontStyle = FontStyle.FOCUS_LARGE,
            modifier = Modifier.align(Alignment.CenterHorizontally),
        )
        verticalSpacer(spacingLarge)
        // Each indicator that is shown has weight(1f), so two of them split the width equally,
        // with spacedBy putting the gap only between them, and a lone one takes the full width;
        // when both values are null the row is empty and only the title shows.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(spacingExtraLarge),
        ) {
            // Positive comes first, so it sits at the start of the row.
            if (positiveProgress != null) {
                PracticeProgressPositive(
                    modifier = Modifier.weight(1f),
                    progress = positiveProgress,
                )
            }
            if (neutralProgress != null) {
                PracticeProgressNeutral(
                    modifier = Modifier.weight(1f),
                    progress = neutralProgress,
                )
            }
        }
    }
}
