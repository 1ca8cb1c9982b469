/*
 * Converts the GraphQL VideoQuestion fragment into QuestionInVideo and fills gaps with defaults
 * instead of failing.
 */
package com.prinelix.android.models.lesson.video

import com.prinelix.android.graphQL.fragment.VideoQuestion

fun VideoQuestion.toQuestionInVideo(): QuestionInVideo {
    // Image content takes precedence over text, and if neither branch is present the content is
    // null.
    val content = questionContent.run {
        onImageVideoQuestionContent?.let { QuestionInVideo.Content.Image(it.image.src) }
            ?: onTextVideoQuestionContent?.let { QuestionInVideo.Content.Text(it.text) }
    }
    return QuestionInVideo(
        id = id,
        seconds = displaySeconds,
        questionText = "",
        firstAnswer = answers.getOrNull(0).toAnswerInVideo(),
        secondAnswer = answers.getOrNull(1).toAnswerInVideo(),
        explanationSecond = explanationSeconds,
        content = content
    )
}

/**
 * A missing answer or answer body gives empty text and isCorrect false.
 */
fun VideoQuestion.Answer?.toAnswerInVideo(): AnswerInVideo {
    return AnswerInVideo(
        text = this?.videoQuestionAnswer?.text.orEmpty(),
        isCorrect = this?.videoQuestionAnswer?.correct == true,
    )
}
