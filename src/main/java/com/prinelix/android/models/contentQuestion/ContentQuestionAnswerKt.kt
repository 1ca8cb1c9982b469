/*
 * Converts the GraphQL answer fragment into the app's ContentQuestionAnswer. It rebuilds the
 * author, kind, explained video and feedback reasons from generated types into app model types.
 */
package com.prinelix.android.models.contentQuestion

import com.prinelix.android.graphQL.fragment.ContentAnswer
import com.prinelix.android.graphQL.type.FeedbackReasonEnum
import com.prinelix.android.graphQL.type.ContentAnswerKindType as GraphQlContentAnswerKindType
import com.prinelix.android.models.avatars.fromAvatar64
import com.prinelix.android.models.course.CoursePreview
import com.prinelix.android.models.lesson.Lesson
import com.prinelix.android.models.lesson.video.Video

/**
 * Only the nested image, explained video and feedback objects are null-checked here. The author
 * and kind are read without null checks.
 */
fun ContentAnswer.toModel(): ContentQuestionAnswer {
    val answerAuthor = this.author.contentAnswerAuthor
    // The answer fragment's author exposes no id, so this author model gets a null id. Question
    // authors built in ContentQuestionKt keep theirs.
    val author = ContentQuestionAuthor(
        avatar = answerAuthor.avatar.avatar64.fromAvatar64(),
        fullName = answerAuthor.fullName,
        id = null
    )

    val imageUrl = this.image64?.src

    val fullScreenImageUrl = this.fullScreenImage?.src

    // This is an exhaustive when used as a value, so a new generated enum case stops compilation
    // until it is mapped here. UNKNOWN__ carries values the generated client did not know.
    val kind = when (this.kind) {
        GraphQlContentAnswerKindType.BY_TEACHER -> ContentAnswerKindType.BY_TEACHER
        GraphQlContentAnswerKindType.GRATITUDE -> ContentAnswerKindType.GRATITUDE
        GraphQlContentAnswerKindType.INAPPROPRIATE -> ContentAnswerKindType.INAPPROPRIATE
        GraphQlContentAnswerKindType.NOT_RELEVANT -> ContentAnswerKindType.NOT_RELEVANT
        GraphQlContentAnswerKindType.REPEATED -> ContentAnswerKindType.REPEATED
        GraphQlContentAnswerKindType.UNCLEAR -> ContentAnswerKindType.UNCLEAR
        GraphQlContentAnswerKindType.EXPLAINED_IN_VIDEO -> ContentAnswerKindType.EXPLAINED_IN_VIDEO
        GraphQlContentAnswerKindType.OTHER -> ContentAnswerKindType.OTHER
        GraphQlContentAnswerKindType.UNKNOWN__ -> ContentAnswerKindType.UNKNOWN__
    }

    // A lesson is attached only when the video has lessonV2. Its course preview reuses the video's
    // course id and English name.
    val explainedVideo = this.explainedVideo?.let {
        Video(
            id = it.id,
            courseId = it.course.id,
            lesson = it.lessonV2?.let { lesson ->
                Lesson(
                    lessonId = lesson.id, course = CoursePreview(
                        id = it.course.id,
                        name = "",
                        englishName = it.course.englishName
                    )
                )
            }
        )
    }
    // Each feedback reason maps one to one, except the generated UNKNOWN__, which becomes UNKNOWN.
    // The order of the reasons is kept.
    val feedback = this.feedback?.reasons?.mapTo(ArrayList()) { reason ->
        when (reason) {
                FeedbackReasonEnum.ANSWERED_DIFFERENTLY -> ContentQuestionFeedback.ANSWERED_DIFFERENTLY
                FeedbackReasonEnum.SHORT -> ContentQuestionFeedback.SHORT
                FeedbackReasonEnum.NOT_UNDERSTAND -> ContentQuestionFeedback.NOT_UNDERSTAND
                FeedbackReasonEnum.LATE -> ContentQuestionFeedback.LATE
                FeedbackReasonEnum.BAD_METHOD -> ContentQuestionFeedback.BAD_METHOD
                FeedbackReasonEnum.NOT_RELATED -> ContentQuestionFeedback.NOT_RELATED
                FeedbackReasonEnum.UNKNOWN__ -> ContentQuestionFeedback.UNKNOWN
            }
        }

    // originalQuestion is left null here, and the answer id is taken from contentId.
    return ContentQuestionAnswer(
        id = this.contentId,
        author = author,
        imageUrl = imageUrl,
        fullScreenImageUrl = fullScreenImageUrl,
        kind = kind,
        text = this.text,
        canUpdate = this.canUpdateValue,
        originalQuestion = null,
        explainedVideo = explainedVideo,
        feedback = feedback,
    )
}
