/*
 * Stacks four CourseUnifiedPracticeProgressBlock calls in a padded, evenly spaced Column so their
 * rendering can be compared side by side. The first argument is null in every call, and only the
 * last two arguments vary.
 */
package com.prinelix.android.ui.screens.practiceUnified.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.prinelix.android.ui.common.widjets.compose.ContentPadding
import com.prinelix.android.ui.common.widjets.compose.ItemSpacing

// Progress blocks with full, partial and missing values.
internal val CourseUnifiedPracticeProgressBlockContent: @Composable () -> Unit = {
    Column(
        modifier = Modifier.padding(ContentPadding),
        verticalArrangement = Arrangement.spacedBy(ItemSpacing),
        horizontalAlignment = Alignment.Start,
    ) {
        // Both numbers are equal, at 100.
        CourseUnifiedPracticeProgressBlock(
            null,
            100,
            100
        )
        // The second value is zero while the first is 50.
        CourseUnifiedPracticeProgressBlock(
            null,
            50,
            0
        )
        // The second value is null with the first at 25.
        CourseUnifiedPracticeProgressBlock(
            null,
            25,
            null
        )
        // This mirrors the previous case: the first value is null and the second is 25. Together
        // the two calls leave each nullable position empty once.
        CourseUnifiedPracticeProgressBlock(
            null,
            null,
            25
        )
    }
}
