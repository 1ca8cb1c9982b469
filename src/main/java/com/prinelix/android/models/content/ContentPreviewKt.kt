/*
 * Maps GraphQL fragments into ContentPreview subclasses. Three extension functions convert video,
 * quiz and offline-material fragments, using a lesson preview supplied by the caller and always
 * setting locked to false. toContentPreview takes an unlinked bookmark and checks its question,
 * quiz, video and offline-material previews in that order. It builds a subclass from the first one
 * present, or returns null. JvmName fixes the generated JVM class name as ContentPreviewKt.
 */
@file:JvmName("ContentPreviewKt")

package com.prinelix.android.models.content

import com.prinelix.android.graphQL.fragment.ContentBookmarkUnlinked
import com.prinelix.android.graphQL.fragment.ContentBookmarkUnlinkedContentPreview
import com.prinelix.android.graphQL.fragment.ContentPreviewDrabeRex
import com.prinelix.android.graphQL.fragment.ContentPreviewQuiz
import com.prinelix.android.graphQL.fragment.ContentPreviewVideo
import com.prinelix.android.models.lesson.LessonPreview
import com.prinelix.android.models.lesson.fromFragment
import com.prinelix.android.models.lesson.drabeRex.fromFragment
import com.prinelix.android.models.lesson.quiz.QuizProgress
import com.prinelix.android.models.lesson.quiz.toQuizProgressStatus
import com.prinelix.android.models.lesson.video.toPracticeProgressStatus
import com.prinelix.android.models.lesson.video.toVideoProgress
import com.prinelix.android.models.quiz.QuestionQuizPreview

/**
 * videoProgress is null when the fragment has no progress. practiceProgress is read without a null
 * check, so a PracticeState is always built. Its memorize and quiz progress are each null when the
 * fragment lacks them.
 */
fun ContentPreviewVideo.toVideoContentPreview(lessonPreview: LessonPreview?): VideoContentPreview {
    return VideoContentPreview(
        id = id,
        lessonPreview = lessonPreview,
        name = name,
        thumbnailUrl = thumbnailImage.src,
        videoProgress = progress?.let {
            it.videoProgress.toVideoProgress()
        },
        duration = duration,
        locked = false,
        practiceState = practiceProgress
            .let {
                // The arguments are positional: status, then memorize progress, then quiz
                // progress, so their order must match the PracticeState constructor.
                VideoContentPreview.PracticeState(
                    it.status.toPracticeProgressStatus(),
                    it.memorizeProgress
                        ?.let {
                            VideoContentPreview.PracticeProgress(
                                passedCount = it.passedCount,
                                totalCount = it.totalCount
                            )
                        },
                    it.quizProgress?.let {
                        VideoContentPreview.PracticeProgress(
                            passedCount = it.passedCount,
                            totalCount = it.totalCount
                        )
                    }

                )
            })
}

/**
 * The quiz fragment's questionsCount becomes size. Progress comes only from shortQuizProgress and
 * stays null when the fragment has no progress.
 */
fun ContentPreviewQuiz.toQuizContentPreview(lessonPreview: LessonPreview?): QuizContentPreview {
    return QuizContentPreview(
        id = id,
        lessonPreview = lessonPreview,
        name = name,
        thumbnailUrl = thumbnailImage.src,
        progress = progress
            ?.let {
                // Status, finished and score are copied from shortQuizProgress. The fourth and
                // fifth arguments are always 0 and null, whatever the fragment holds.
                QuizProgress(
                    it.shortQuizProgress.status.toQuizProgressStatus(),
                    it.shortQuizProgress.finished,
                    it.shortQuizProgress.score,
                    0,
                    null,
                )
            },
        size = questionsCount,
    )
}

/**
 * The fragment's page count becomes size. Progress is converted by fromFragment and is null when
 * the fragment has none.
 */
fun ContentPreviewDrabeRex.toDrabeRexContentPreview(lessonPreview: LessonPreview?): DrabeRexContentPreview {
    return DrabeRexContentPreview(
        id = id,
        lessonPreview = lessonPreview,
        name = name,
        thumbnailUrl = thumbnailImage.src,
        progress = progress
            ?.let {
                fromFragment(it.drabeRexProgress)
            },
        size = pages,
    )
}

/**
 * Each branch returns from inside an inline let, so the first non-null preview wins. For example,
 * if both the question and the quiz preview are set, a QuestionContentPreview is returned. content
 * is used only in the question branch.
 */
fun toContentPreview(
    contentUnlinked: ContentBookmarkUnlinkedContentPreview,
    content: ContentBookmarkUnlinked.LinkedContent?
): ContentPreview? {
    contentUnlinked.onUnlinkedQuestionPreview
        ?.let {
            // A question preview always gets size 0.
            return QuestionContentPreview(
                id = it.id,
                name = it.name,
                size = 0,
                quiz = content?.onQuizPreview?.let {
                    // A quiz preview is attached only when the linked content is a quiz preview.
                    // Its lesson is built from that quiz's lesson preview fragment.
                    QuestionQuizPreview(
                        quizId = it.id,
                        name = it.name,
                        lesson = it.lesson.lessonPreview.fromFragment()
                    )
                }
            )
        }
    contentUnlinked.onUnlinkedQuizPreview
        ?.let {
            // The quiz, video and offline-material branches set lessonPreview to null and leave
            // the other fields at their constructor defaults. Of these three, only video copies a
            // thumbnail.
            return QuizContentPreview(
                id = it.id,
                name = it.name,
                lessonPreview = null,
            )
        }
    contentUnlinked.onUnlinkedVideoPreview
        ?.let {
            return VideoContentPreview(
                id = it.id,
                name = it.name,
                lessonPreview = null,
                thumbnailUrl = it.thumbnailImage.src
            )
        }
    contentUnlinked.onUnlinkedDrabeRexPreview?.let {
        return DrabeRexContentPreview(
            id = it.id,
            name = it.name,
            lessonPreview = null,
        )
    }
    // Reached only when none of the four previews is present.
    return null
}
