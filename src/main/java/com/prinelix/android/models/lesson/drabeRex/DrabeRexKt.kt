/*
 * Converts a GraphQL offline material fragment into the app's DrabeRex model. Reaction and
 * progress go through their own converters. The lesson is either the one the caller passes or a
 * minimal one built from the fragment, and bookmark nodes become BookmarkData. Feedback permission
 * is not read from the fragment; the caller supplies it.
 */
@file:JvmName("DrabeRexKt")

package com.prinelix.android.models.lesson.drabeRex

import com.prinelix.android.graphQL.fragment.DrabeRex as GQDrabeRex
import com.prinelix.android.models.bookmark.BookmarkData
import com.prinelix.android.models.bookmark.fromFragment
import com.prinelix.android.models.course.CoursePreview
import com.prinelix.android.models.lesson.Lesson
import com.prinelix.android.models.lesson.fromGraphQlReaction

/**
 * canCreateFeedback has no default and must always be passed; lesson defaults to null, which
 * triggers the fallback below.
 */
fun GQDrabeRex.fromFragment(
    lesson: Lesson? = null,
    canCreateFeedback: Boolean
): DrabeRex {
    val userReaction = this.userReaction?.let { it.fromGraphQlReaction() }
    val progress = this.progress?.let { progress ->
        fromFragment(progress.drabeRexProgress)
    }
    // Without a given lesson, a minimal one is built from the fragment's lesson reference
    val lessonResolved: Lesson? = lesson ?: this.lesson.let {
        // The fragment lesson is read without a null check, so lessonResolved is never null here,
        // and only the lesson and course ids are filled.
        Lesson(lessonId = it.id, course = CoursePreview(id = it.course.id))
    }
    val bookmarkData = BookmarkData(
        bookmarks = this.bookmarks.nodes.map { it.contentBookmark.fromFragment() },
        bookmarksCount = this.bookmarksCount,
        canNewBookmark = this.canNewBookmark
    )


    return DrabeRex(
        id = this.id,
        name = this.name,
        kind = this.kind,
        canCreateContentQuestion = this.canCreateContentQuestionValue,
        canNewContentQuestion = this.canNewContentQuestionValue,
        contentQuestionsCount = this.contentQuestionsCount,
        userReaction = userReaction,
        canCreateFeedback = canCreateFeedback,
        urlAuthorized = this.urlAuthorized,
        downloadUrlAuthorized = this.downloadUrlAuthorized,
        progress = progress,
        lesson = lessonResolved,
        fileSize = this.fileSize,
        pages = this.pages,
        thumbnailUrl = this.thumbnailImage.src,
        thumbnailUrlLarge = this.thumbnailImageLarge.src,
        bookmarkData = bookmarkData,
        fileName = this.fileName,
    )
}
