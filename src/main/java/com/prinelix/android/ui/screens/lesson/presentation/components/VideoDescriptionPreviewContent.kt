/*
 * Preview content that stacks four video info sections to check text handling: a short title with
 * no description, a short title with a short description, a long title with a short description,
 * and a long title with a long description.
 */
package com.prinelix.android.ui.screens.lesson.presentation.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import com.prinelix.android.ui.screens.lesson.domain.dto.LessonContentItem

/**
 * The third argument is 0 in every section except the third, where it is 4. The bookmark's first
 * value goes 0, 1, 10 and 10, always with the flag true, so the sections differ in more than text.
 * Every trailing click action is empty.
 */
val videoDescriptionPreviewContent: @Composable ColumnScope.() -> Unit = {
    VideoInfoSection("Video name", null, 0, LessonContentItem.Video.Bookmark(0, true)) {}
    VideoInfoSection("Video name", "Short description", 0, LessonContentItem.Video.Bookmark(1, true)) {}
    VideoInfoSection(
        "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. Ut enim ad minim veniam, quis nostrud exercitation ullamco laboris nisi ut aliquip ex ea commodo consequat. Duis aute irure dolor in reprehenderit in voluptate velit esse cillum dolore eu fugiat nulla pariatur. Excepteur sint occaecat cupidatat non proident, sunt in culpa qui officia deserunt mollit anim id est laborum.",
        "Short description",
        4,
        LessonContentItem.Video.Bookmark(10, true)
    ) {}
    VideoInfoSection(
        "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. Ut enim ad minim veniam, quis nostrud exercitation ullamco laboris nisi ut aliquip ex ea commodo consequat. Duis aute irure dolor in reprehenderit in voluptate velit esse cillum dolore eu fugiat nulla pariatur. Excepteur sint occaecat cupidatat non proident, sunt in culpa qui officia deserunt mollit anim id est laborum.",
        "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. Ut enim ad minim veniam, quis nostrud exercitation ullamco laboris nisi ut aliquip ex ea commodo consequat. Duis aute irure dolor in reprehenderit in voluptate velit esse cillum dolore eu fugiat nulla pariatur. Excepteur sint occaecat cupidatat non proident, sunt in culpa qui officia deserunt mollit anim id est laborum.",
        0,
        LessonContentItem.Video.Bookmark(10, true)
    ) {}
}
