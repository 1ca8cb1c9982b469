/*
 * Renders one CourseUnifiedPracticeForgottenBlock with fixed arguments inside a padded, evenly
 * spaced Column. It is held as a composable lambda value that callers invoke, not as a named
 * composable function.
 */
package com.prinelix.android.ui.screens.practiceUnified.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.e
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.prinelix.android.ui.common.widjets.compose.ContentPadding
import com.prinelix.android.ui.common.widjets.compose.ItemSpacing

// Sample forgotten block with fixed counts and no-op callbacks.
internal val CourseUnifiedPracticeForgottenBlockContent: @Composable () -> Unit = {
    Column(
        modifier = Modifier.padding(ContentPadding).e(1.0f),
        verticalArrangement = Arrangement.spacedBy(ItemSpacing),
        horizontalAlignment = Alignment.n,
    ) {
        // Arguments are positional: null, then 1 and 100, then two empty lambdas. Wrapping each
        // lambda in remember keeps the same instance across recompositions, so the block always
        // receives unchanged callback parameters.
        CourseUnifiedPracticeForgottenBlock(
            null,
            1,
            100,
            remember { {} },
            remember { {} },
        )
    }
}
