/*
 * Input holding structured answers for one question, with a learning track fixed at Absent;
 * equality and hash use all three fields in the same order.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.Optional

class CourseQuizPassingSubmitComplexAnswerInput(
    val answers: ArrayList<QuestionComplexAnswerInput>,
    val questionId: String,
) {
    val learningTrack: Optional<LearningTrackInput?> = Optional.Absent

    override fun toString(): String = "CourseQuizPassingSubmitComplexAnswerInput(answers=$answers, learningTrack=$learningTrack, questionId=$questionId)"

    override fun hashCode(): Int {
        // answers keeps the caller's ArrayList reference, so changing that list later changes this
        // hash and equality.
        var result = answers.hashCode()
        result = 31 * result + learningTrack.hashCode()
        result = 31 * result + questionId.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CourseQuizPassingSubmitComplexAnswerInput) return false
        // Compares elements in order, using their own equals.
        if (answers != other.answers) return false
        if (learningTrack != other.learningTrack) return false
        if (questionId != other.questionId) return false
        return true
    }
}
