/*
 * Wraps a Content so the progress block can be supplied as a lazy list item, drawn from
 * content.progress and content.progressCount with null as the first argument.
 */
package com.prinelix.android.ui.screens.practiceUnified.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.prinelix.android.ui.screens.practiceUnified.data.dto.CourseUnifiedPracticeScreenState
import com.prinelix.android.ui.screens.practiceUnified.presentation.components.CourseUnifiedPracticeProgressBlock

internal class CourseUnifiedProgressItemLambda(
    private val content: CourseUnifiedPracticeScreenState.Content
) {
    /**
     * Built once per instance, so every composition of this item reads the Content captured when
     * the instance was constructed.
     */
    val itemContent: @Composable LazyItemScope.() -> Unit = {
        val progressCount = content.progressCount
        CourseUnifiedPracticeProgressBlock(null, content.progress, progressCount)
    }
}
