/*
 * Converts the GraphQL ContentBookmark fragment into the app's ContentBookmark, choosing a
 * ContentPreview subtype from whichever inline fragment the content resolved to. The content
 * branch and the unlinked content are mapped independently, and each lesson comes from its
 * preview's lessonPreview fragment through fromFragment.
 */
@file:JvmName("ContentBookmarkKt")

package com.prinelix.android.models.bookmark

import com.prinelix.android.graphQL.fragment.ContentBookmark as ContentBookmarkFragment
import com.prinelix.android.models.content.ContentPreview
import com.prinelix.android.models.content.DrabeRexContentPreview
import com.prinelix.android.models.content.QuestionContentPreview
import com.prinelix.android.models.content.QuizContentPreview
import com.prinelix.android.models.content.VideoContentPreview
import com.prinelix.android.models.content.toContentPreview
import com.prinelix.android.models.lesson.fromFragment
import com.prinelix.android.models.quiz.QuestionQuizPreview

fun ContentBookmarkFragment.toContentBookmark(): ContentBookmark {
    // The inline fragments are tested in the order question, quiz, video, offline material, and
    // the first non-null one decides the subtype; a null content or no match yields null.
    val bookmarkContent: ContentPreview? =
        content?.let {
            val contentData = it.contentBookmarkContentPreview
            val question = contentData.onQuestionPreview
            if (question != null) {
                // Both values are built only when linkedContent resolved to a quiz; any other or
                // absent linked content leaves them null.
                val linkedContentQuizPreview =
                    linkedContent?.onQuizPreview?.let {
                        it.lesson.lessonPreview.fromFragment()
                    }
                val quizPreview =
                    linkedContent?.onQuizPreview?.let {
                        var lessonPreview =
                            it.lesson.lessonPreview.fromFragment()
                        QuestionQuizPreview(
                            id = it.id,
                            name = it.name,
                            lessonPreview = lessonPreview
                        )
                    }
                // Question previews built here always get orderIndex -1 and
                // isLinkedContentAvailable false, whatever the server returned.
                return@let QuestionContentPreview(
                    id = question.id,
                    linkedContentQuizPreview = linkedContentQuizPreview,
                    name = question.name,
                    orderIndex = -1,
                    isLinkedContentAvailable = false,
                    quizPreview = quizPreview
                )
            }

            val quiz = contentData.onQuizPreview
            if (quiz != null) {
                // The quiz's lesson is read without a null check, so every quiz preview carries a
                // lesson.
                return@let QuizContentPreview(
                    id = quiz.id,
                    name = quiz.name,
                    lessonPreview = quiz.lesson.lessonPreview.fromFragment(),
                    orderIndex = -1
                )
            }

            val video = contentData.onVideoPreview
            if (video != null) {
                // Video is the only branch whose lesson is optional: a missing lessonV2 or
                // lessonPreview gives a null lessonPreview.
                return@let VideoContentPreview(
                    id = video.id,
                    name = video.name,
                    previewImage = video.thumbnailImage.url,
                    lessonPreview = video.lessonV2?.lessonPreview?.let {
                        it.fromFragment()
                    },
                    orderIndex = -1
                )
            }

            val offlineMatreial =
                contentData.onDrabeRexPreview
            if (offlineMatreial != null) {
                return@let DrabeRexContentPreview(
                    id = offlineMatreial.id,
                    name = offlineMatreial.name,
                    lessonPreview = offlineMatreial.lesson.lessonPreview.fromFragment(),
                    orderIndex = -1
                )
            }

            // Reached for any other content type, leaving the bookmark's content null.
            return@let null
        }

    // unlinkedContent is converted with toContentPreview(null) apart from content, and
    // isUnlinkedContent is always false for bookmarks built here.
    return ContentBookmark(
        id = id,
        text = text,
        videoStartSeconds = videoStartSeconds,
        isContentAvailable = isContentAvailable,
        isContentUpdated = isContentUpdated,
        canUpdate = canUpdate,
        content = bookmarkContent,
        unlinkedContent = unlinkedContent?.contentBookmarkUnlinkedContentPreview?.toContentPreview(null),
        isUnlinkedContent = false
    )
}
