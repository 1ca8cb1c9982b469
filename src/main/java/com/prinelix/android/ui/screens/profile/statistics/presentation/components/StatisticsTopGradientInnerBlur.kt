package com.prinelix.android.ui.screens.profile.statistics.presentation.components

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

// Heavy blur clipped to the layer bounds for the inner gradient
fun Modifier.statisticsTopGradientInnerBlur(): Modifier =
    blur(200.dp, BlurredEdgeTreatment(RectangleShape))
