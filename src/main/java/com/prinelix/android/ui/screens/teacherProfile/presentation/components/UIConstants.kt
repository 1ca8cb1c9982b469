/*
 * Shared layout values for the teacher profile components: fixed dp sizes, two alignments, two
 * corner radii, and spacing names mapped onto the common spacing scale.
 */
package com.prinelix.android.ui.screens.teacherProfile.presentation.components

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.spacingExtraSmall
import com.prinelix.android.ui.common.widjets.compose.spacingLarge
import com.prinelix.android.ui.common.widjets.compose.spacingMedium
import com.prinelix.android.ui.common.widjets.compose.spacingRegular
import com.prinelix.android.ui.common.widjets.compose.spacingSmall

val baseSpacing = spacingRegular
val contentAlignment = Alignment.BottomEnd
val largeSpacing = spacingLarge
val cardHeight = 180.dp
val mediumSpacing = spacingMedium
val headerHeight = 432.dp
val profileImageHeight = 236.dp
val largeRadius = Radius.RADIUS_X16
val smallRadius = Radius.RADIUS_X8
val topEndAlignment = Alignment.TopEnd
/**
 * bannerHeight is twice headerHeight (2 × 432 = 864).
 */
val bannerHeight = 864.dp
val iconSize = 100.dp
val sectionSpacing = spacingSmall
/**
 * innerSpacing aliases mediumSpacing, so both follow spacingMedium.
 */
val innerSpacing = mediumSpacing
val footerHeight = 80.dp
val horizontalPadding = baseSpacing
val tinySpacing = spacingExtraSmall
val sectionGap = sectionSpacing
/**
 * contentGap chains through sectionGap and sectionSpacing back to spacingSmall.
 */
val contentGap = sectionGap
val paddingStart = horizontalPadding
/**
 * paddingEnd chains through paddingStart and horizontalPadding to baseSpacing, keeping horizontal
 * padding symmetric at spacingRegular.
 */
val paddingEnd = paddingStart
