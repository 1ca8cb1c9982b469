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

fun ContentBookmarkFragment.fromFragment(): ContentBookmark {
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
                            quizId = it.id,
                            name = it.name,
                            lesson = lessonPreview
                        )
                    }
                // Question previews built here always get size -1, whatever the server returned;
                // the linked quiz's lesson becomes the preview's lesson.
                return@let QuestionContentPreview(
                    id = question.id,
                    lessonPreview = linkedContentQuizPreview,
                    name = question.name,
                    size = -1,
                    quiz = quizPreview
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
                    size = -1
                )
            }

            val video = contentData.onVideoPreview
            if (video != null) {
                // Video is the only branch whose lesson is optional: a missing lessonV2 or
                // lessonPreview gives a null lessonPreview.
                return@let VideoContentPreview(
                    id = video.id,
                    name = video.name,
                    thumbnailUrl = video.thumbnailImage.src,
                    lessonPreview = video.lessonV2?.lessonPreview?.let {
                        it.fromFragment()
                    },
                    size = -1
                )
            }

            val offlineMatreial =
                contentData.onDrabeRexPreview
            if (offlineMatreial != null) {
                return@let DrabeRexContentPreview(
                    id = offlineMatreial.id,
                    name = offlineMatreial.name,
                    lessonPreview = offlineMatreial.lesson.lessonPreview.fromFragment(),
                    size = -1
                )
            }

            // Reached for any other content type, leaving the bookmark's content null.
            return@let null
        }

    // unlinkedContent is converted by toContentPreview without a linked content, and
    // isUnlinkedContent is always false for bookmarks built here.
    return ContentBookmark(
        id = id,
        text = text,
        videoStartSeconds = videoStartSeconds,
        isContentAvailable = isContentAvailable,
        isContentUpdated = isContentUpdated,
        canUpdate = canUpdate,
        content = bookmarkContent,
        unlinkedContent = unlinkedContent?.contentBookmarkUnlinkedContentPreview?.let { toContentPreview(it, null) },
        isUnlinkedContent = false
    )
}
