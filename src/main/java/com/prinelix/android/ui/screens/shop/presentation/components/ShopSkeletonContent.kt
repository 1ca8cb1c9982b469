/*
 * Defines flow-row content that fills the row with placeholder product cards while shop data
 * loads.
 */
package com.prinelix.android.ui.screens.shop.presentation.components

import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.prinelix.android.ui.common.widjets.compose.CourseCardSize

/**
 * It always draws exactly 15 skeleton cards, each at the fixed tablet course card width.
 */
internal val skeletonLambda: @Composable FlowRowScope.() -> Unit =
    {
        repeat(15) { ProductCardSkeleton(modifier = Modifier.width(CourseCardSize.FIXED_TABLET.value.dp)) }
    }
