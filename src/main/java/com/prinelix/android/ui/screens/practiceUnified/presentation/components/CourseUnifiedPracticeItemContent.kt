/*
 * Builds mock practice content and draws each of its items with CourseUnifiedPracticeItem in a
 * padded, evenly spaced Column. Each item is paired with its own remembered LessonComponentActions
 * as its click callback.
 */
package com.prinelix.android.ui.screens.practiceUnified.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.prinelix.android.ui.common.widjets.compose.ContentPadding
import com.prinelix.android.ui.common.widjets.compose.ItemSpacing
import com.prinelix.android.ui.screens.lesson.presentation.components.LessonComponentActions
import com.prinelix.android.ui.screens.practiceUnified.data.dto.CourseUnifiedPracticeScreenStateMock

// Lists every item of the mock practice screen state.
internal val CourseUnifiedPracticeItemContent: @Composable () -> Unit = {
    Column(
        modifier = Modifier.padding(ContentPadding),
        verticalArrangement = Arrangement.spacedBy(ItemSpacing),
        horizontalAlignment = Alignment.n,
    ) {
        // The mock is not remembered, so createMockContent runs again with 75 and 15 on every
        // recomposition of this lambda. Only its items list is read.
        for (courseUnifiedItem in CourseUnifiedPracticeScreenStateMock.createMockContent(
            75,
            15
        ).items) {
            // Calling remember inside the loop keys the slot by call order. The n-th item gets the
            // n-th instance, so instances follow an item's position, not its identity.
            val practiceUnifiedClickCallback = remember { LessonComponentActions(20) }
            CourseUnifiedPracticeItem(courseUnifiedItem, practiceUnifiedClickCallback)
        }
    }
}
