/*
 * Input with a required reaction, question passing id and question source, plus optional comment
 * and reasons; all five fields feed equality, hashing and text form.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.Optional

class CourseQuizPassingSubmitOpenAiAnswerFeedbackInput(
    val comment: Optional<String?>,
    val questionPassingId: String,
    val questionSource: QuestionSourceEnum,
    val reaction: AiResponseUserFeedbackReactionEnum,
    val reasons: Optional<List<AiResponseUserFeedbackDislikeReasonsEnum>?>,
) {
    override fun toString(): String = "CourseQuizPassingSubmitOpenAiAnswerFeedbackInput(comment=$comment, questionPassingId=$questionPassingId, questionSource=$questionSource, reaction=$reaction, reasons=$reasons)"

    override fun hashCode(): Int {
        // Apollo's Optional separates Absent, a field left out, from Present(null), an explicit
        // null, so inputs differing only in that way compare unequal.
        var result = comment.hashCode()
        result = 31 * result + questionPassingId.hashCode()
        result = 31 * result + questionSource.hashCode()
        result = 31 * result + reaction.hashCode()
        result = 31 * result + reasons.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CourseQuizPassingSubmitOpenAiAnswerFeedbackInput) return false
        // Five plain equals checks in declaration order, so reasons lists must match element by
        // element and in order.
        if (comment != other.comment) return false
        if (questionPassingId != other.questionPassingId) return false
        if (questionSource != other.questionSource) return false
        if (reaction != other.reaction) return false
        if (reasons != other.reasons) return false
        return true
    }
}
