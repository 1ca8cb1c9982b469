/*
 * Draws one practice row per index as a CourseUnifiedPracticeItem, with bottom spacing and a
 * shared test tag. Every click becomes an ItemClick event through CourseUnifiedItemClickLambda.
 */
package com.prinelix.android.ui.screens.practiceUnified.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.prinelix.android.ui.common.widjets.compose.SpacingSmall
import com.prinelix.android.ui.screens.practiceUnified.data.dto.CourseUnifiedItem
import com.prinelix.android.ui.screens.practiceUnified.data.dto.CourseUnifiedPracticeUIEvent
import com.prinelix.android.ui.screens.practiceUnified.presentation.components.CourseUnifiedPracticeItem

class CourseUnifiedItemsRowLambda(
    private val items: List<CourseUnifiedItem>,
    private val onUIEvent: (CourseUnifiedPracticeUIEvent) -> Unit,
) {
    /**
     * Takes the index that the lazy list passes in and looks up the item directly, so the index
     * must lie within items.
     */
    val itemContent: @Composable LazyItemScope.(Int) -> Unit = { index ->
        val item = items[index]
        val onItemClick = remember(onUIEvent) { CourseUnifiedItemClickLambda(onUIEvent) }
        CourseUnifiedPracticeItem(
            modifier = Modifier
                .padding(bottom = SpacingSmall)
                .testTag("course_unified_practice_item"),
            item = item,
            onClick = onItemClick
        )
    }
}
