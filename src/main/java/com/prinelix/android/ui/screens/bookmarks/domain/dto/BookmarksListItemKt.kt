/*
 * Holds helpers that turn bookmark data into display values for the list. One picks a group header
 * by comparing a bookmark with the one listed before it. The other maps a content preview type to
 * its badge drawable.
 */
@file:JvmName("BookmarksListItemKt")

package com.prinelix.android.ui.screens.bookmarks.domain.dto

import androidx.annotation.DrawableRes
import com.prinelix.android.R
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.models.bookmark.ContentBookmark
import com.prinelix.android.models.content.ContentPreview
import com.prinelix.android.models.content.DrabeRexContentPreview
import com.prinelix.android.models.content.QuestionContentPreview
import com.prinelix.android.models.content.QuizContentPreview

/**
 * Header text shown above this bookmark, given the bookmark listed before it.
 */
fun ContentBookmark.headerTextFor(resourceUtils: ResourceUtils, previous: ContentBookmark?): String {
    val content = this.content
    // The first bookmark with content opens with its chapter name.
    return (if (previous == null && content != null) {
        content.lessonPreview?.chapter?.chapterName
    } else if (previous != null && (content != null) == (previous.content != null) &&
        content?.lessonPreview?.chapter?.chapterId != previous.content?.lessonPreview?.chapter?.chapterId) {
        content?.lessonPreview?.chapter?.chapterName
    } else if ((previous != null && previous.content != null && isUnlinkedContent && !previous.isUnlinkedContent) ||
        (previous == null && isUnlinkedContent)) {
        resourceUtils.getStringById(R.string.bookmark_header_unlinked_content)
    } else {
        ""
    }) ?: ""
}

@DrawableRes
fun ContentPreview.materialIconRes(): Int? {
    // Only these three preview subtypes have a badge; every other type returns null.
    return when (this) {
        is QuestionContentPreview -> R.drawable.badge_bookmarks_question_type
        is QuizContentPreview -> R.drawable.badge_bookmarks_quiz_type
        is DrabeRexContentPreview -> R.drawable.badge_bookmarks_offline_event_type
        else -> null
    }
}
