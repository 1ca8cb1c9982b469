/*
 * Stacks five bookmark states in one preview column, so the filled and outlined icons, the one-
 * and two-digit counters and the disabled tints can be compared side by side. compact keeps its
 * default, so the layout shown follows isTablet for the preview device.
 */
package com.prinelix.android.ui.screens.lesson.presentation.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.prinelix.android.ui.screens.lesson.domain.dto.LessonContentItem

private class VideoActionsBookmarkPreview1 {

    @Composable
    @Preview
    fun ColumnScope.Content() {
        // The enabled cases use counts 0, 1 and 10. The last two calls repeat 0 and 1 with the
        // bookmark disabled.
        VideoActionsBookmark(bookmark = LessonContentItem.Video.Bookmark(0, true), onClick = {})
        VideoActionsBookmark(bookmark = LessonContentItem.Video.Bookmark(1, true), onClick = {})
        VideoActionsBookmark(bookmark = LessonContentItem.Video.Bookmark(10, true), onClick = {})
        VideoActionsBookmark(bookmark = LessonContentItem.Video.Bookmark(0, false), onClick = {})
        VideoActionsBookmark(bookmark = LessonContentItem.Video.Bookmark(1, false), onClick = {})
    }
}
