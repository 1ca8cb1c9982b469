/*
 * Maps a GraphQL ContentDiscussion fragment to InboxContentDiscussion in one expression. Statuses
 * map one to one, and the preview comes from contentV2, as a question shaped by the linked quiz or
 * exam simulator or else as a video. The lesson id comes from the video or the linked content.
 */
package com.prinelix.android.models.inbox

import com.prinelix.android.graphQL.fragment.ContentDiscussion
import com.prinelix.android.graphQL.type.ContentDiscussionStatusEnum
import com.prinelix.android.models.content.ExamSimulatorQuestionContentPreview
import com.prinelix.android.models.content.QuestionContentPreview
import com.prinelix.android.models.content.VideoContentPreview
import com.prinelix.android.models.course.toCourse
import com.prinelix.android.models.lesson.Lesson
import com.prinelix.android.models.quiz.QuestionQuizPreview

/**
 * Mapping graphQL [ContentDiscussion] to [InboxContentDiscussion]
 */
fun ContentDiscussion.toInboxContentDiscussion() = InboxContentDiscussion(
    id = id,
    lastQuestionAt = lastQuestionAt,
    status = when (status) {
        // Every status not matched here falls to UNKNOWN.
        ContentDiscussionStatusEnum.NEW -> ContentDiscussionStatus.NEW
        ContentDiscussionStatusEnum.ANSWERED -> ContentDiscussionStatus.ANSWERED
        ContentDiscussionStatusEnum.CLAIMED -> ContentDiscussionStatus.CLAIMED
        ContentDiscussionStatusEnum.PENDING -> ContentDiscussionStatus.PENDING
        else -> ContentDiscussionStatus.UNKNOWN
    },
    text = if (hasOnlyTeacherAutomatedQuestion) teacherAutomatedQuestion?.text ?: text else text,
    content = run {
        // Both are read before the question branch so it can pick a preview type, and either may
        // be null.
        val quiz = linkedContent?.linkedContent?.onQuizPreview
        val examSimulator = linkedContent?.linkedContent?.onExamSimulatorPreview
        // A question preview wins. The video branch runs only when onQuestionPreview is null, and
        // content is null when neither exists.
        contentV2.onQuestionPreview?.run {
            when {
                // Quiz beats exam simulator when both are set. The preview takes the quiz name
                // instead of the question name, with size 0.
                quiz != null -> {
                    QuestionContentPreview(
                        id = id,
                        name = quiz.name,
                        size = 0,
                        quiz = QuestionQuizPreview(
                            quizId = quiz.id,
                            name = quiz.name,
                            lesson = null,
                        )
                    )
                }
                // size -1 and isSelected false are fixed values, not read from the fragment.
                examSimulator != null -> {
                    ExamSimulatorQuestionContentPreview(
                        id = id,
                        lessonPreview = null,
                        name = name,
                        size = -1,
                        isSelected = false,
                        examSimulatorId = examSimulator.id
                    )
                }
                else -> {
                    QuestionContentPreview(
                        id = id,
                        name = name,
                        size = 0,
                        quiz = null
                    )
                }
            }
        } ?: contentV2.onVideoPreview?.run {
            VideoContentPreview(
                id = id,
                name = name
            )
        }
    },
    course = course.shortCourse.toCourse(),
    // A video preview takes its lesson from the video only; otherwise the linked quiz or exam simulator is used
    lesson = Lesson(lessonId = contentV2.onVideoPreview?.let { video -> video.lessonV2?.id ?: "" } ?: run {
        // A null linked content also ends as an empty id through the outer elvis.
        linkedContent?.linkedContent?.run {
            val quiz = onQuizPreview
            val examSimulator = onExamSimulatorPreview
            when {
                quiz != null -> quiz.lesson.id
                examSimulator != null -> examSimulator.lesson.id
                else -> ""
            }
        }
    } ?: ""),
    hasOnlyTeacherAutomatedQuestion = hasOnlyTeacherAutomatedQuestion
)
